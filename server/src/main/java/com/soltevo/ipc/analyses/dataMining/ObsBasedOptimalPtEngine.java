package com.soltevo.ipc.analyses.dataMining;

import com.soltevo.ipc.analyses.modelBasedOptimalPoint.HalfLatencyRule;

import java.util.Arrays;

/**
 * Observation based optimal point of a resource: the observed (utilization, latency) pairs are binned on
 * a one-dimensional grid of utilization, the bins' medians together with the model based optimal point
 * and the no-load latency are fitted with the geometric response curve (ResponseCurveGeometric, the
 * vertical asymptote its third coefficient), and the optimal point of that hybrid curve is where half of
 * its latency meets its throughput-weighted latency (HalfLatencyRule). Utilization is a fraction on the
 * curve (the observations come in percent).
 */
public class ObsBasedOptimalPtEngine {

    private static final int NUM_PARAMS = 5;
    private static final int VERTICAL_ASYMPTOTE_INDEX = 2;
    private static final double[] PMIN = { 0.0, -50.0, .2, -1.e6, 0.0 };
    private static final double[] PMAX = { 1.e25, 0.0, 1.01, 400000.0, 1000.0 };
    private static final int IT_MAX = 1000;
    private static final double EPSILON = .001;
    private static final int NUM_BINS = 20;
    /** the fewest occupied bins a fit is made from */
    private static final int MIN_NUM_BINS = 3;
    private static final int NUM_CURVE_POINTS = 100;

    private final Curve hybridCurve = new Curve();

    public Curve getHybridCurve() {
        return this.hybridCurve;
    }

    /**
     * Fits the engine's hybrid curve to the observations and sets its curve points and optimal point.
     *
     * @return 0 when fitted, -1 when the observations fill fewer than three bins or the fit fails
     */
    public static int processDataUsing1DgridMedian(ObsBasedOptimalPtEngine engine, double[] utilization, double[] latency,
            int numPts, OptimalPoint modelBasedPoint, double serviceMean) {
        double[] util = new double[numPts];
        for (int i = 0; i < numPts; i++) {
            util[i] = utilization[i] / 100.0;
        }
        BinnedData binnedData = new BinnedData(NUM_BINS, 1.0);
        new BinUtils().computeBinMedians(numPts, util, latency, binnedData);

        double[] x = new double[NUM_BINS + 2];
        double[] y = new double[NUM_BINS + 2];
        int n = 0;
        for (int j = 0; j < binnedData.getNumBins(); j++) {
            if (binnedData.getBinCounts(j) > 0) {
                x[n] = binnedData.getBinnedUtil(j);
                y[n] = binnedData.getBinnedData(j);
                n++;
            }
        }
        if (n < MIN_NUM_BINS) {
            return -1;
        }
        if (modelBasedPoint != null && modelBasedPoint.getX() > 0 && modelBasedPoint.getY() > 0) {
            x[n] = modelBasedPoint.getX();
            y[n] = modelBasedPoint.getY();
            n++;
        }
        if (serviceMean > 0) {
            x[n] = 0.0;
            y[n] = serviceMean;
            n++;
        }

        // the latencies are fitted normalized by their maximum
        double maxLatency = 0.0;
        for (int i = 0; i < n; i++) {
            maxLatency = Math.max(maxLatency, y[i]);
        }
        double[] dataX = new double[n];
        double[] dataY = new double[n];
        double minLatency = 1.0;
        for (int i = 0; i < n; i++) {
            dataX[i] = x[i];
            dataY[i] = y[i] / maxLatency;
            minLatency = Math.min(minLatency, dataY[i]);
        }
        double[] pinit = { 0.1, -1.0, 1.0, 0.0, minLatency };
        double[] coeffs = new double[NUM_PARAMS];
        int[] numIters = { 0 };
        double[] ressq = { 0.0 };
        CurveUtils.gaussnewton(new ResponseCurveGeometric(), dataX, dataY, dataX.clone(), dataY.clone(), pinit, PMIN.clone(),
                PMAX.clone(), NUM_PARAMS, n, IT_MAX, EPSILON, numIters, coeffs, VERTICAL_ASYMPTOTE_INDEX, ressq);
        for (double coeff : coeffs) {
            if (Double.isNaN(coeff) || Double.isInfinite(coeff)) {
                return -1;
            }
        }

        CurveFitParams params = new CurveFitParams();
        params.setCurveFitCoeffs(coeffs);
        params.setRespNormFactor(maxLatency);
        params.setSquareError(ressq[0]);
        params.setIterations1(numIters[0]);
        params.setNumDataPoints(n);
        Curve curve = engine.getHybridCurve();
        curve.setCurveFitParams(params);

        double[] curveUtil = new double[NUM_CURVE_POINTS];
        double[] curveLatency = new double[NUM_CURVE_POINTS];
        engine.producePoints(params, curveUtil, curveLatency, NUM_CURVE_POINTS);
        curve.setCurvePoints(curveUtil, curveLatency, NUM_CURVE_POINTS);
        // past the asymptote the curve has no latency: the optimal point is sought below it
        int finite = 0;
        while (finite < NUM_CURVE_POINTS && !Double.isNaN(curveLatency[finite]) && !Double.isInfinite(curveLatency[finite])) {
            finite++;
        }
        if (finite < 2) {
            return -1;
        }
        double[] optimalPoint = HalfLatencyRule.computeOptimalPoint(Arrays.copyOf(curveUtil, finite),
                Arrays.copyOf(curveLatency, finite));
        curve.setOptimalPoint(new OptimalPoint(optimalPoint[0], optimalPoint[1]));
        return 0;
    }

    /**
     * The curve of the fitted parameters at n utilizations: x[i] = i / n, y[i] its latency (NaN at and past the
     * vertical asymptote).
     */
    public void producePoints(CurveFitParams params, double[] x, double[] y, int n) {
        ResponseCurveGeometric responseCurve = new ResponseCurveGeometric();
        double[] coeffs = params.getCurveFitCoeffs();
        for (int i = 0; i < n; i++) {
            x[i] = (double) i / n;
            y[i] = responseCurve.value(coeffs, x[i]) * params.getRespNormFactor();
        }
    }
}
