package com.garnovik.framework.plugin.chart.highcharts.line;

import java.util.Collection;

/**
 * One line of a line chart; JSonUtil leaves unset fields out of its JSON.
 */
public class LineSeries {

    /**
     * Name of the line, shown in the legend.
     */
    private String name;
    /**
     * The y values, in the order of the chart's x-axis categories.
     */
    private Collection<Number> data;
    /**
     * Point marker of the line; null unless set.
     */
    private Marker marker;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection<Number> getData() {
        return data;
    }

    /**
     * Stored as given, not copied, so later changes to the collection show in the output.
     */
    public void setData(Collection<Number> data) {
        this.data = data;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

}
