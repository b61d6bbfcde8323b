/*
 * Groups a point marker's hover and select state settings, creating a fresh Hover and Select so
 * neither field starts null.
 */
package com.garnovik.framework.plugin.chart.highcharts.line.marker;

import com.garnovik.framework.plugin.chart.highcharts.line.marker.states.Hover;
import com.garnovik.framework.plugin.chart.highcharts.line.marker.states.Select;

public class States {

	public Hover hover;
	public Select select;

	public States() {
		this.hover = new Hover();
		this.select = new Select();
	}

}
