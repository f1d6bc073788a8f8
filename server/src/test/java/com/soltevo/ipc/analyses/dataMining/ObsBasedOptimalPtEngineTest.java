package com.soltevo.ipc.analyses.dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The observation based optimal point of the headroom analysis: observations of a queue (latency s / (1 - u)) give a
 * hybrid curve whose optimal point lies where latency starts to grow fast; observations that fill too few bins of
 * utilization give no curve.
 */
class ObsBasedOptimalPtEngineTest {

    private static final double SERVICE_TIME = 2.0;

    @Test
    void observationsOfAQueueGiveAnOptimalPointBeforeTheKneeOfTheirCurve() {
        double[] utilization = new double[80];
        double[] latency = new double[80];
        for (int i = 0; i < 80; i++) {
            utilization[i] = 5 + i; // percent
            latency[i] = SERVICE_TIME / (1 - utilization[i] / 100);
        }
        ObsBasedOptimalPtEngine engine = new ObsBasedOptimalPtEngine();

        assertEquals(0, ObsBasedOptimalPtEngine.processDataUsing1DgridMedian(engine, utilization, latency, 80,
                new OptimalPoint(0.5, 2 * SERVICE_TIME), SERVICE_TIME));

        OptimalPoint optimalPoint = engine.getHybridCurve().getOptimalPoint();
        assertTrue(optimalPoint.getX() > 0.3 && optimalPoint.getX() < 0.95, "utilization " + optimalPoint.getX());
        assertTrue(optimalPoint.getY() > SERVICE_TIME && optimalPoint.getY() < 10 * SERVICE_TIME, "latency " + optimalPoint.getY());
        double[] x = new double[100];
        double[] y = new double[100];
        engine.producePoints(engine.getHybridCurve().getCurveFitParams(), x, y, 100);
        assertEquals(0.5, x[50], 1e-9);
        assertEquals(SERVICE_TIME / 0.5, y[50], SERVICE_TIME * 0.5, "the curve passes near the observations");
    }

    @Test
    void observationsInTooFewBinsOfUtilizationGiveNoCurve() {
        double[] utilization = { 41, 42, 43, 44, 46, 47, 48, 49 }; // two bins of 5 percent
        double[] latency = { 3, 3, 3, 3, 3, 3, 3, 3 };

        assertEquals(-1, ObsBasedOptimalPtEngine.processDataUsing1DgridMedian(new ObsBasedOptimalPtEngine(), utilization,
                latency, utilization.length, new OptimalPoint(0.5, 4), SERVICE_TIME));
    }
}
