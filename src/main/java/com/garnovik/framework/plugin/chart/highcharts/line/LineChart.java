/*
 * Plain bean holding a line chart's collection of LineSeries and its x-axis category labels; both
 * fields start null and the setters store the caller's collections without copying them.
 */
package com.garnovik.framework.plugin.chart.highcharts.line;

import java.util.Collection;

public class LineChart {

    private Collection<LineSeries> lines;
    private Collection<String> xAxisCategories;

    public Collection<LineSeries> getLines() {
        return lines;
    }

    public void setLines(Collection<LineSeries> lines) {
        this.lines = lines;
    }

    public Collection<String> getxAxisCategories() {
        return xAxisCategories;
    }

    public void setxAxisCategories(Collection<String> xAxisCategories) {
        this.xAxisCategories = xAxisCategories;
    }

}
