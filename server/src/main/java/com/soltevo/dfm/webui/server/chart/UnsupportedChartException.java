/*
 * Carries a prepared unsupported-chart response out of object resolution, so the caller returns it
 * instead of building chart data.
 */
package com.soltevo.dfm.webui.server.chart;

import com.soltevo.dfm.webui.shared.chart.UnsupportedChartDataResponse;

public class UnsupportedChartException extends Exception {
    /**
     * Set only by the constructor and handed back as is by the getter.
     */
    private UnsupportedChartDataResponse chartDataResponse;

    public UnsupportedChartException(UnsupportedChartDataResponse chartDataResponse) {
        super();
        this.chartDataResponse = chartDataResponse;
    }

    public UnsupportedChartDataResponse getChartDataResponse() {
        return chartDataResponse;
    }
}
