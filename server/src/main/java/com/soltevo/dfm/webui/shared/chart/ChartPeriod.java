/*
 * Period choices for a chart, each with a short code that toString returns.
 */
package com.soltevo.dfm.webui.shared.chart;

/**
 * {@link Enum} for storing the chart period selection range details
 * 
 */
public enum ChartPeriod {

    ONE_WEEK("1w"), ONE_MONTH("1m"), ONE_YEAR("1y");

    private final String values;

    ChartPeriod(final String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return this.values;
    }

    /**
     * Matches the code ignoring case, so "1M" gives ONE_MONTH; a null or unknown name gives null.
     */
    public static ChartPeriod fromChartPeriodName(final String name) {
        for (ChartPeriod chartPeriod : ChartPeriod.values()) {
            if (chartPeriod.toString().equalsIgnoreCase(name)) {
                return chartPeriod;
            }
        }
        return null;
    }
}
