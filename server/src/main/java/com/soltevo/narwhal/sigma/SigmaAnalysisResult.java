/*
 * Carries the result of one sigma analysis: the band limits around the mean, the standard
 * deviation, and the running mean, mean of squares and count behind them. Those last three can be
 * passed back to SigmaAnalysis.analyze as previous statistics to extend the run with new values.
 */
package com.soltevo.narwhal.sigma;

public class SigmaAnalysisResult {

	private float upperBound;
	
	private float lowerBound;
	
	private float sigma;
	
	private float mean;
	
	private float meanSquares;
	
	private int count;

    /**Constructor for sigma analysis result
     *
     * @param upperBound
     * @param lowerBound
     * @param sigma
     * @param mean
     * @param meanSquares
     * @param count
     */
	protected SigmaAnalysisResult(float upperBound, float lowerBound, float sigma,
			float mean, float meanSquares, int count) {
		super();
		
		this.upperBound = upperBound;
		this.lowerBound = lowerBound;
		this.sigma = sigma;
		this.mean = mean;
		this.meanSquares = meanSquares;
		this.count = count;
	}

	public float getUpperBound() {
		return upperBound;
	}

	public float getLowerBound() {
		return lowerBound;
	}

	public float getSigma() {
		return sigma;
	}

	public float getMean() {
		return mean;
	}

	public float getMeanSquares() {
		return meanSquares;
	}

	public int getCount() {
		return count;
	}
}
