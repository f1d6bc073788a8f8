package com.soltevo.dfm.webui.shared.chart;

/**
 * The kind of chart a chart response is drawn as.
 */
public enum ChartType {
    /**
     * A line chart with one line per data series.
     */
    MSLine
}
