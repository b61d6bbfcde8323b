package com.garnovik.framework.plugin.chart.highcharts;

/**
 * color
 */
public class Color {

    /**
     * 色板
     */
    public static final String Crimson                  = "#BF0B23";
}
