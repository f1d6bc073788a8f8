package com.soltevo.ipc.analyses.dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The two-parameter Kingman fit: points that lie on y = A*(1/(1-x) - 1) + B give back A and B, scaled by the
 * largest response, with the asymptote kept at 1.
 */
class FitCurveKingmanTest {

    @Test
    void twoArgumentFitReturnsTheCoefficientsOfPointsOnTheCurve() {
        double[] util = { 0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7 };
        double[] latency = new double[util.length];
        for (int i = 0; i < util.length; i++) {
            latency[i] = 2.0 * (1.0 / (1.0 - util[i]) - 1.0) + 1.0;
        }
        double maxLatency = latency[util.length - 1];

        double[] coeffs = new FitCurveKingman().fitCurveGeoBKingman(util, latency).getCurveFitCoeffs();

        assertEquals(2.0 / maxLatency, coeffs[0], 1e-3);
        assertEquals(1.0 / maxLatency, coeffs[1], 1e-3);
        assertEquals(1.0, coeffs[2], 0.0);
    }
}
