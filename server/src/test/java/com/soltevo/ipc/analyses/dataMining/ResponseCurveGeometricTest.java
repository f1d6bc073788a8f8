package com.soltevo.ipc.analyses.dataMining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The response curve of the observation based optimal point: its third derivative, which the search for the
 * nearest point on the curve uses, is the slope of its second derivative, whatever the curve's asymptote.
 */
class ResponseCurveGeometricTest {

    @Test
    void thirdDerivativeIsTheSlopeOfTheSecondBelowAnAsymptoteOtherThanOne() {
        ResponseCurveGeometric curve = new ResponseCurveGeometric();
        double[] params = { 0.1, -1.5, 0.9, 0.5, 1.0 }; // asymptote at 90 percent utilization
        double x = 0.5;
        double h = 1e-6;

        double slope = (curve.secondDerivative(params, x + h, 5) - curve.secondDerivative(params, x - h, 5)) / (2 * h);

        assertEquals(slope, curve.thirdDerivative(params, x, 5), Math.abs(slope) * 1e-6);
    }
}
