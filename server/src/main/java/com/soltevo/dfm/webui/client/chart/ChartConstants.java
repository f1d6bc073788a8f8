/*
 * Holds the colours and series names for the lag duration chart: one line colour and two threshold
 * colours, each matched by a series name.
 */
package com.soltevo.dfm.webui.client.chart;

public final class ChartConstants {
    public static final String NORMAL_LINE_COLOR = "#0072D9";
    public static final String WARNING_THRESHOLD_COLOR = "#FFC857";
    public static final String ERROR_THRESHOLD_COLOR = "#D99C57";

    public static final String LAG_DURATION_SERIES_NAME = "Lag Duration";
    public static final String LAG_DURATION_WARNING_THRESHOLD_SERIES_NAME = "Lag Warning Threshold";
    public static final String LAG_DURATION_ERROR_THRESHOLD_SERIES_NAME = "Lag Error Threshold";

    /**
     * Private so no instances are made.
     */
    private ChartConstants() {
    }
}
