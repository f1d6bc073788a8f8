/*
 * Stores a fitted utilization/latency curve together with its fit parameters, optimal points,
 * distribution statistics and confidence. The sampled curve points sit in two parallel arrays of
 * fixed length 100, and nCurvePts tells how many of them are valid. The objects passed to the
 * setters are kept by reference.
 */
package com.soltevo.ipc.analyses.dataMining;

public class Curve {

    private double serviceCV;
    // CV of arrival distribution
    private double arrivalCV;
    private double dominantService;
    private CurveFitParams cParams;
    private OptimalPoint oPt;
    private OptimalPoint crudeOPt;
    private double confidenceFactor;

    // these are the fitted curve points for plotting and to be stored.
    private double[] curveUtil;
    private double[] curveLatency;
    // number of curve points, at most 100
    private int nCurvePts = 100;

    public Curve() {
        // Both buffers are sized for the 100-point maximum that setCurvePoints enforces.
        this.curveUtil = new double[this.nCurvePts];
        this.curveLatency = new double[this.nCurvePts];
    }

    /**
     * Copies the first nCurvePts utilization and latency values into the caller's arrays and
     * returns that count. Each target array must be at least that long. Before any setCurvePoints
     * call, this yields 100 zeros.
     */
    public int getCurvePoints(double[] curveX, double[] curveY) {
        System.arraycopy(this.curveUtil, 0, curveX, 0, this.nCurvePts);
        System.arraycopy(this.curveLatency, 0, curveY, 0, this.nCurvePts);
        return this.nCurvePts;
    }

    public void setCurvePoints(double[] curveX, double[] curveY, int nPts) {
        // A request for more than 100 points is ignored completely, so the previous points and
        // count remain.
        if (nPts > 100) {
            return;
        }
        // Entries beyond nPts keep their older values but are not returned, because the count
        // limits getCurvePoints.
        System.arraycopy(curveX, 0, this.curveUtil, 0, nPts);
        System.arraycopy(curveY, 0, this.curveLatency, 0, nPts);
        this.nCurvePts = nPts;
    }

    public double getServiceCV() {
        return this.serviceCV;
    }

    public void setServiceCV(double value) {
        this.serviceCV = value;
    }

    public double getArrivalCV() {
        return this.arrivalCV;
    }

    public void setArrivalCV(double value) {
        this.arrivalCV = value;
    }

    public double getDominantService() {
        return this.dominantService;
    }

    public void setDominantService(double value) {
        this.dominantService = value;
    }

    public void setConfidenceFactor(double value) {
        this.confidenceFactor = value;
    }

    public double getConfidenceFactor() {
        return this.confidenceFactor;
    }

    public CurveFitParams getCurveFitParams() {
        return this.cParams;
    }

    public void setCurveFitParams(CurveFitParams params) {
        this.cParams = params;
    }

    public OptimalPoint getOptimalPoint() {
        return this.oPt;
    }

    public void setOptimalPoint(OptimalPoint op) {
        this.oPt = op;
    }

    public OptimalPoint getCrudeOptimalPoint() {
        return this.crudeOPt;
    }

    public void setCrudeOptimalPoint(OptimalPoint crudeOp) {
        this.crudeOPt = crudeOp;
    }

}
