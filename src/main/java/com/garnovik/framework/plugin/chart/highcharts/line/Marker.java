package com.garnovik.framework.plugin.chart.highcharts.line;

import com.garnovik.framework.plugin.chart.highcharts.line.marker.States;

/**
 * A line's point marker.
 */
public class Marker {

	/**
	 * Public field, so it is written to JSON as "states"; callers may reassign it.
	 */
	public States states;

	/**
	 * Creates the states so callers can set hover or select fields without a null check.
	 */
	public Marker() {
		this.states = new States();
	}

}
