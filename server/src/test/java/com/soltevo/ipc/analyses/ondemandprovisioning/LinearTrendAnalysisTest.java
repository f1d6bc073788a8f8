package com.soltevo.ipc.analyses.ondemandprovisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The least-squares line through a series: its index runs past the square root of the int range on long series.
 */
class LinearTrendAnalysisTest {

    @Test
    void aSeriesLongerThan46341PointsFitsItsTrend() {
        int n = 50000;
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            y[i] = 2.0 * i + 1.0;
        }

        LinearTrend trend = LinearTrendAnalysis.doLinearTrendAnalysis(y, n);

        assertEquals(2.0, trend.getSlope(), 1e-6);
        assertEquals(1.0, trend.getIntercept(), 1e-3);
    }
}
