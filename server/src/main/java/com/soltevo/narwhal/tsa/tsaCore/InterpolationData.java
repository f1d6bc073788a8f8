package com.soltevo.narwhal.tsa.tsaCore;

import java.util.Arrays;

// DomainClass
// A class that defines the data from the interpolation process. The final series points
// may have a different length than the given series points due to the interpolation and so
// a field is necessary to indicate the size of the final series points array.
public class InterpolationData {
	private int numGivenPoints;			    // The number of points in the source series
	private int numFinalPoints;				// The number of points in the final series
	private int[] missingPoints;			// array of indices of missing points

    private float[] x;                      // Stores the x values of the known points.
    private float[] y;                      // Stores the y values of the known points.
	private int defaultPeriod;                  // Stores the default period

	/**
	 * Returns a copy so callers cannot change the stored array; returns null if never set.
	 */
	public float[] getX() {
		return x != null ? Arrays.copyOf(x, x.length) : null;
	}
	public void setX(float[] xPts) {
		// Copies the input; a null argument throws NullPointerException, unlike the null-tolerant
		// getter.
		x = new float[xPts.length];
		System.arraycopy(xPts, 0, x, 0, xPts.length);
	}
	
	public float[] getY() {
		return y != null ? Arrays.copyOf(y, y.length) : null;
	}
	public void setY(float[] yPts) {
		y = new float[yPts.length];
		System.arraycopy(yPts, 0, y, 0, yPts.length);
	}

	public int[] getMissingPoints() {
		return missingPoints != null ? Arrays.copyOf(missingPoints, missingPoints.length) : null;	
	}

	public void setMissingPoints(int[] msngPts) {
		// Copies indices so later changes to the caller's array don't reach this object.
		missingPoints = new int[msngPts.length];
		System.arraycopy(msngPts, 0, missingPoints, 0, msngPts.length);
	}

	// The number of points in the source series.
	public int getNumGivenPoints() {
		return (numGivenPoints);
	}

	public void setNumGivenPoints(int numGivenPts) {
		numGivenPoints = numGivenPts;
	}

	/**
	 * May differ from numGivenPoints because interpolation can change the series length.
	 */
	public int getNumFinalPoints() {
		return (numFinalPoints);
	}

	public void setNumFinalPoints(int numFinalPts) {
		numFinalPoints = numFinalPts;
	}

	public int getDefaultPeriod() {
		return defaultPeriod;
	}
	public void setDefaultPeriod(int defaultPeriod) {
		this.defaultPeriod = defaultPeriod;
	}

	/**
	 * Does a deep copy of this instance of InterpolationData and 
	 * returns the 'copy'
	 * 
	 * @return Deep Clone of this instance of InterpolationData.
	 */
	public InterpolationData copy() {
		// Arrays are copied element by element, so the copy shares no mutable state with this
		// instance; null arrays stay null.
		InterpolationData copy = new InterpolationData();

		copy.numGivenPoints = this.numGivenPoints;
		copy.numFinalPoints = this.numFinalPoints;
	    if (missingPoints != null) {            
			copy.missingPoints = new int[missingPoints.length];
    		System.arraycopy(this.missingPoints, 0, copy.missingPoints, 0, this.missingPoints.length);
		}
	    if( x != null ) {
			copy.x = new float[x.length];
			System.arraycopy(this.x, 0, copy.x, 0, this.x.length);
		}
	    if( y != null ) {
			copy.y = new float[y.length];
			System.arraycopy(this.y, 0, copy.y, 0, this.y.length);
		}
		copy.defaultPeriod = this.defaultPeriod;
		
		return copy;
	}
}
