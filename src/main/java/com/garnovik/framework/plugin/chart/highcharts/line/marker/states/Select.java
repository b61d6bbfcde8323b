/*
 * Marker select-state settings as public fields; enabled defaults to true, the others stay null.
 */
package com.garnovik.framework.plugin.chart.highcharts.line.marker.states;

public class Select {

	public Boolean enabled = true;
	public String fillColor;
	public String lineColor;
	public Number lineWidth;
	public Number radius;
}
