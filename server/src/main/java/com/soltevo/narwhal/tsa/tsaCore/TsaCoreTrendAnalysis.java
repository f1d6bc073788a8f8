package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreLinearTrend;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * Applies a trend analysis including removing trend from the base
 * data and adding it back to the predicted data.
 * 
 */

public class TsaCoreTrendAnalysis {

	/**
	 * Creates a Linear Trend object with the calculated slope and intercept
	 * 
	 * @param data
	 * @param nN
	 * @return the trend, or null if the x variance is too small
	 */
	public static TsaCoreLinearTrend doLinearTrendAnalysis(float [] data, int nN) {
		TsaCoreLinearTrend trend = new TsaCoreLinearTrend();
		trend.setErrorCode(TsaErrorCodes.GOOD);
		// At least two points are needed, and nN must match the array length.
		if (nN <2 || data == null ||  nN != data.length) {
			trend.setErrorCode(TsaErrorCodes.LINEAR_TREND_BAD_DATA);
			return trend;
		}

		float xSum = 0.0f;
		float ySum = 0.0f;
		float xySum = 0.0f;
		float xSqrSum = 0.0f;
		float xVar = 0.0f;
		float slope = 0.0f;
		float intercept = 0.0f;
		// The x values are the indices 0 to nN-1, so their sum is (nN-1)*nN/2. For nN=4 that is 6.
		xSum = (float)(nN-1)*nN/2.0f;
		// nN numbers in series starting from 0: (n-1)*n/2
		// then n^2 summation to go: n(n-1)(2n-1)/6
		for(int i=0; i < nN; i++){
			xSqrSum += (float)(i*i);
			ySum += data[i];
			xySum +=i*data[i];
		}
		xVar = (nN*xSqrSum-xSum*xSum);
		// This returns null rather than an error-coded trend when the x variance is tiny. Callers
		// must check for null.
		if (xVar > 1e-14) {
			slope = (nN*xySum-xSum*ySum)/xVar;
		} else {
			return null;
		}
		// Slopes with magnitude under 0.001 are treated as no trend.
		if (Math.abs(slope) < 0.001) slope =0.0f; //dummy test for a real slope...
		intercept = (ySum-slope*xSum)/nN;
		trend.setSlope(slope);
		trend.setIntercept(intercept);
		return trend;
	}

  	/**
	 * Uses the slope and intercept calculated from the Linear Trend object
	 * to create an array of trend values for n points.
	 *
	 * @param trend
	 * @param n
	 * @return array of trend values for n points.
	 */
  	public float[] getTrendValues (TsaCoreLinearTrend trend, int n) {
		float [] trendVal = new float[n];
		for (int i=0; i<n; i++ ) {
			trendVal[i] = trend.getSlope()*i+trend.getIntercept();
		}
		return trendVal;
	}

  	/**
  	 * removeTrend removes the trend from the data
  	 *
  	 * @param offSet
  	 * @param data
  	 * @param n
  	 * @param trend
  	 */
  	public void removeTrend(int offSet, float [] data, int n, TsaCoreLinearTrend trend) {
  		for (int i=0; i<n; i++) {
            // offSet shifts the x value, so a slice taken later in the series is detrended against
            // its own position.
            data[i] = data[i] - (trend.getSlope()*(i+offSet) + trend.getIntercept());
		}
	}

  	/**
  	 * addTrendToArray --- will prevent the trend from going below zero
  	 * and instead set values equal to zero
  	 * @param offSet
  	 * @param data
  	 * @param n
  	 * @param trend
  	 */
  	public void addTrendToArray(int offSet, float [] data, int n, TsaCoreLinearTrend trend) {
  		for (int i=0; i<n; i++) {
            data[i] = data[i] + (trend.getSlope()*(i+offSet) + trend.getIntercept());
            // The result is clamped at zero, so adding back a trend that was removed earlier may
            // not restore the original values.
            if (data[i] < 0.0f) data[i] = 0.0f;
		}
	}

  	/**
  	 * removeTrendFromList removes the trend value from the data
  	 * Note: uses the index of the datalist as the x value
  	 * @param offSet
  	 * @param data
  	 * @param trend
  	 */
  	public void removeTrendFromList(int offSet, FloatArrayList data, TsaCoreLinearTrend trend) 
  	{
  		for (int i=0; i<data.size(); i++) {
              float t = data.get(i);
              t = t - (trend.getSlope()*(i+offSet) + trend.getIntercept());
              data.set(i, t);
  		}
  	}

  	/**
  	 * addTrendToList adds the trend value to the high frequency data
  	 * Note: uses the index of the datalist as the x value
  	 * @param offSet
  	 * @param data
  	 * @param trend
  	 */
  	public void addTrendToList(int offSet, FloatArrayList data, TsaCoreLinearTrend trend) 
  	{
  		for (int i=0; i<data.size(); i++) {
              float t = data.get(i);
              t = t + (trend.getSlope()*(i+offSet) + trend.getIntercept());
              if (t < 0.0f) t = 0.0f;
              data.set(i, t);
  		}
  	}

  	/**
  	 * checkForLinearTrend -- checks for linear trends in the data lists
  	 * @param data list
  	 * @return boolean true if data indicates a linear trend
  	 */
  	public static boolean checkForLinearTrend(PrimitiveFloatList data, int n)
  	{
  		// The series is split into four equal quarters. Any n mod 4 points at the end are ignored.
  		int quarter = n/4;
  		TsaCoreLinearTrend [] trend = new TsaCoreLinearTrend[4];
  		float temp[] = new float[quarter];

  		for(int j=0; j< 4; j++) {
  			for (int i=0; i<quarter; i++) {
  				temp[i] = data.get(j*quarter+i);
  			}

  			// If quarter is below 2, an error trend with zero slope is returned, so the check
  			// fails. A flat quarter can give null here.
  			trend[j] = doLinearTrendAnalysis(temp, quarter);
  			if (trend[j].getSlope() == 0) return false;
  			if (j > 0) {
  				// look for trends in same direction:
  				if (trend[j].getSlope()*trend[j-1].getSlope() < 0) return false;
  				// The intercepts must move in the same direction as the slope.
  				if (trend[j].getSlope()*(trend[j].getIntercept() - trend[j-1].getIntercept()) < 0) return false;
  				// The ratio is positive because of the sign check above. A slope shrinking to
  				// under a fifth of the previous one ends the trend.
  				if (trend[j].getSlope() / trend[j-1].getSlope() < (float)0.2) return false;
  			}
  		}

  		return true;
  	}
}
