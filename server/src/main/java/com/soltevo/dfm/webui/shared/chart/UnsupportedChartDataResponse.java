package com.soltevo.dfm.webui.shared.chart;

/**
 * Chart response for an object whose chart cannot be drawn, with the reason to show instead.
 */
public class UnsupportedChartDataResponse extends ChartDataResponse {

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
