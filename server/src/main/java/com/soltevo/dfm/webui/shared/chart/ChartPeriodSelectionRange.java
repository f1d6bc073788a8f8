package com.soltevo.dfm.webui.shared.chart;

/**
 * To hold chart period selection range information
 * 
 */
public class ChartPeriodSelectionRange implements ChartRange {

    /**
     * Variable to hold period for which the chart needs to be shown
     */
    private ChartPeriod chartPeriod;

    /**
     * @param range - range value for the corresponding chart data
     */
    public void setPeriod(ChartPeriod range) {
        this.chartPeriod = range;
    }

    /**
     * @return the period for which the chart is shown
     */
    public ChartPeriod getPeriod() {
        return this.chartPeriod;
    }

    /**
     * Helper method to set chartPeriod to the ChartRange object.This is useful when chaining the
     * method
     * calls
     * 
     * @param chartPeriod the period to set
     * @return this range object
     */
    public ChartPeriodSelectionRange withChartSelectioPeriod(ChartPeriod chartPeriod) {
        // Returns this so the range can be built and passed on in one chained expression.
        setPeriod(chartPeriod);
        return this;
    }

}
