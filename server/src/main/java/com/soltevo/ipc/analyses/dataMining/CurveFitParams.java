/*
 * Holds the inputs and results of one curve fit as mutable fields, each with a getter and a
 * setter. These cover the data ranges, normalization factors, fitted coefficients and squared
 * errors, plus two sets of stop condition, elapsed time and iteration count. FitCurve writes
 * maxima, normalization factors, coefficients, squared error and iteration count here, and
 * fitCurveGeometric5Update reads the coefficients back as its starting point. The coefficient
 * array is the only field copied on the way in and out, through the static arrayCopy, so a caller
 * never holds the same array as this object.
 */
package com.soltevo.ipc.analyses.dataMining;

public class CurveFitParams { 
	
	/**
	 * The 0.0 initializer applies only to xPutAsymptote, but the other fields on this line also
	 * start at Java's default of 0.0.
	 */
	private double minXPut, maxXPut, maxResp, xPutAsymptote=0.0;
	private double xPutNormFactor=0.0, respNormFactor,confidenceFactor=0.0;
	/**
	 * curveFitCoeffs starts as six zeros, so getCurveFitCoeffs before any set returns six zeros.
	 * The setter replaces the array with a copy of whatever length it is given, for example five
	 * entries from FitCurve.
	 */
	private double squareError=0.0,squareError2, curveFitCoeffs[]=new double[6],
			expoGrowth, midPt, bestFitSlope, intervalA, intervalB, intersectionX, slopeAtZero,
		    expoFactor;
	/**
	 * Both stop conditions stay null until their setters are called.
	 */
	private ReturnCondition iter1StopCondition, iter2StopCondition;
	private double iter1ElapsedTime, iter2ElapsedTime;
	private int iterations1,iterations2;
	private int numDataPoints;
	private double maxFiniteUtilization;
	private double maxFiniteLatency;
	
	public double getMinXPut() {
		return minXPut;
	}
	public double getMaxXPut() {
		return maxXPut;
	}
	public double getMaxResp() {
		return maxResp;
	}
	public double getXPutAsymptote() {
		return xPutAsymptote;
	}
	public double getXPutNormFactor() {
		return xPutNormFactor;
	}
	public double getRespNormFactor() {
		return respNormFactor;
	}
	public double getConfidenceFactor() {
		return confidenceFactor;
	}
	public double getSquareError() {
		return squareError;
	}
	public double getSquareError2() {
		return squareError2;
	}
	/**
	 * Returns a fresh copy, so writing into the result leaves the stored coefficients unchanged;
	 * it returns null if the stored array is null.
	 */
	public double [] getCurveFitCoeffs() {
		return arrayCopy(curveFitCoeffs);
	}
	public ReturnCondition getIter1StopCondition() {
		return iter1StopCondition;
	}
	public ReturnCondition getIter2StopCondition() {
		return iter2StopCondition;
	}
	public double getIter1ElapsedTime() {
		return iter1ElapsedTime;
	}
	public double getIter2ElapsedTime() {
		return iter2ElapsedTime;
	}
	public int getIterations1() {
		return iterations1;
	}
	public int getIterations2() {
		return iterations2;
	}
	public int getNumDataPoints() {
		return numDataPoints;
	}
	public double getExpoGrowth() {
		return expoGrowth;
	}
	public double getMidPt() {
		return midPt;
	}
	public double getBestFitSlope() {
		return bestFitSlope;
	}
	public double getIntervalA() {
		return intervalA;
	}
	public double getIntervalB() {
		return intervalB;
	}
	public double getIntersectionX() {
		return intersectionX;
	}
	public double getSlopeAtZero() {
		return slopeAtZero;
	}
	
	public double getMaxFiniteUtilization() {
		return maxFiniteUtilization;
	}
	public void setMaxFiniteUtilization(double value) {
		this.maxFiniteUtilization = value;
	}
	
	public double getMaxFiniteLatency() {
		return maxFiniteLatency;
	}
	public void setMaxFiniteLatency(double value){
		maxFiniteLatency = value;
	}

	public void setXPutAsymptote(double newXPutAsymptote) {
		xPutAsymptote = newXPutAsymptote;
	}
	public void setMinXPut(double newMinXPut) {
		minXPut = newMinXPut;
	}
	public void setMaxXPut(double newMaxXPut) {
		maxXPut = newMaxXPut;
	}
	public void setMaxResp(double newMaxResp) {
		maxResp = newMaxResp;
	}
	public void setXPutNormFactor(double newXPutNormFactor) {
		xPutNormFactor = newXPutNormFactor;
	}
	public void setRespNormFactor(double newRespNormFactor) {
		respNormFactor = newRespNormFactor;
	}
	public void setConfidenceFactor(double newConfFactor) {
		confidenceFactor = newConfFactor;
	}
	public void setSquareError(double newSquareError) {
		squareError = newSquareError;
	}
	public void setSquareError2(double newSquareError) {
		squareError2 = newSquareError;
	}
	/**
	 * Stores a copy, so later writes to the caller's array do not reach this object. A null or
	 * empty argument stores null.
	 */
	public void setCurveFitCoeffs(double[] newCurveFitCoeffs) {
		curveFitCoeffs = arrayCopy(newCurveFitCoeffs);
	}
	public void setIter1StopCondition(ReturnCondition newIter1StopCondition) {
		iter1StopCondition = newIter1StopCondition;
	}
	public void setIter2StopCondition(ReturnCondition newIter2StopCondition) {
		iter2StopCondition = newIter2StopCondition;
	}
	public void setIter1ElapsedTime(double newIter1ElapsedTime) {
		iter1ElapsedTime = newIter1ElapsedTime;
	}
	public void setIter2ElapsedTime(double newIter2ElapsedTime) {
		iter2ElapsedTime = newIter2ElapsedTime;
	}
	public void setIterations1(int newIterations1) {
		iterations1 = newIterations1;
	}
	public void setIterations2(int newIterations2) {
		iterations2 = newIterations2;
	}
	public void setNumDataPoints(int newNumDataPoints) {
		numDataPoints = newNumDataPoints;
	}
	public void setExpoGrowth(double newExpoGrowth) {
		expoGrowth = newExpoGrowth;
	}
	public void setMidPt(double newMidPt) {
		midPt = newMidPt;
	}
	public void setBestFitSlope(double newBestFitSlope) {
		bestFitSlope = newBestFitSlope;
	}
	public void setIntervalA(double newIntervalA) {
		intervalA = newIntervalA;
	}
	public void setIntervalB(double newIntervalB) {
		intervalB = newIntervalB;
	}
	public void setIntersectionX(double newIntersectionX) {
		intersectionX = newIntersectionX;
	}
	public void setSlopeAtZero(double newSlopeAtZero) {
		slopeAtZero = newSlopeAtZero;
	}
	
	public double getExpoFactor() {
		return expoFactor;
	}

	public void setExpoFactor(double expoFactor) {
		this.expoFactor = expoFactor;
	}

	@Override
	public String toString() {
		// Reads coefficients 0 through 4 only. It needs at least five stored entries: fewer throws
		// ArrayIndexOutOfBoundsException, and a null array (after setting an empty one) throws
		// NullPointerException.
		return "confidenceFactor="+confidenceFactor + "\n" + 
	           "curveFitCoeffs0="+curveFitCoeffs[0] + "\n" +
	           "curveFitCoeffs1="+curveFitCoeffs[1] + "\n" +
	           "curveFitCoeffs2="+curveFitCoeffs[2] + "\n" +
	           "curveFitCoeffs3="+curveFitCoeffs[3] + "\n" +
	           "curveFitCoeffs4="+curveFitCoeffs[4] + "\n" +
	           "xPutAsymptote="+xPutAsymptote;
         }
	
	/**
	 * Maps both null and a zero-length array to null rather than to an empty array. For example,
	 * new double[0] gives null, while {1.0, 2.0} gives a new two-element array with the same
	 * values.
	 */
	public static double [] arrayCopy(double[] array) {
		double[] copy;
		if (array == null || array.length == 0) {
			copy = null;
		} else {
			copy = new double[array.length];
			System.arraycopy(array, 0, copy, 0, array.length);
		} 
		return copy;
	}
}
