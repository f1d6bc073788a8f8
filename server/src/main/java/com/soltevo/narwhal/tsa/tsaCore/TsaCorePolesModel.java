package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaCoreSeasonality;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.collections.api.iterator.MutableFloatIterator;
import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * AR ("poles") model: the number of AR coefficients equals the period, so estimation and forecast
 * use one coefficient per period offset.
 */
public class TsaCorePolesModel extends TsaCoreAbstractModel {

	private float[] stepError;
	private float percentError;
	private float[] arCoefs;
	private int confidenceLevel = 999999999;
	private List<String> gStepError = new ArrayList<String>();

	public TsaCorePolesModel() {
		stepError = null;
		arCoefs = null;
		percentError = 0.0f;
	}

	@Override
	public TsaCoreAnalysisOutput doAnalysis() {

		TsaCoreAnalysisOutput res = super.doAnalysis();

		// Hands out a copy, so later changes to the result cannot alter the coefficients this
		// model keeps; stays null if no coefficients were computed.
		res.setArCoefs(arCoefs == null ? null : new FloatArrayList(arCoefs.clone()));

		return res;
	}

	/*
	 * TsaCorePolesModel.findOptCoefsNbr Return an optimal number of coefficients
	 * = where the model shows the strongest predictability up until the next
	 * data point is received.
	 * 
	 * Finds the # of AR coeffs which have Minimal 1-Step errors (Recursion Only)
	 *  
	 * @param: data.	Data
	 *        n.   	Number of points in input data array.
	 *        minNbrCoefs.  Minimum # of coefficients
	 *        maxNbrCoefs.  Maximum # of coefficients
	 */
	public LpCoefficientData findOptCoefsNbr(
			float[] data, 
			int n,
			int minNbrCoefs,
			int maxNbrCoefs
			) {

		int maxCoeffNum = maxNbrCoefs;
		int optNbrCoefs = minNbrCoefs;
		LpCoefficientData lpCoefficientData = new LpCoefficientData();
		lpCoefficientData.setErrorCode(TsaErrorCodes.GOOD);

		// Check inputs
		if (maxCoeffNum < minNbrCoefs) {
			lpCoefficientData
					.setErrorCode(TsaErrorCodes.MAX_NUM_COEFFS_LESS_THAN_MIN_NUM_COEFFS);
			return lpCoefficientData;
		}
		if (minNbrCoefs > n) {
			lpCoefficientData
					.setErrorCode(TsaErrorCodes.MIN_NUM_COEFFS_GREATER_THAN_NUM_DATA_POINTS);
			return lpCoefficientData;
		}

		// Fall back to the minimum when the maximum exceeds the data size
		if (maxCoeffNum > n) {
			// When the maximum exceeds n, the search range collapses to the minimum only, not to
			// n; the loop below then does not run.
			maxCoeffNum = minNbrCoefs;
		}
		// error[i] receives the prediction error after i+1 coefficients, so index i stands for
		// order i+1.
		float[] error = new float[maxCoeffNum];

		// Get values for coefficients
		float[] ret = findMCoefs(data, n, maxCoeffNum, error);
		if (ret == null) {
			lpCoefficientData
					.setErrorCode(TsaErrorCodes.FAILED_TO_FIND_LP_COEFFS);
			return lpCoefficientData;
		}

		boolean optFound = false;
		// Find optimal # of coeffs: Look for min error
		int nbrSpan = 0;

		// Stops at maxCoeffNum - 2 because each step reads error[i + 1].
		for (int i = minNbrCoefs; i < maxCoeffNum - 1; i++) {
			// A zero error ends the search with the current optNbrCoefs; it also keeps the next
			// line from dividing by zero.
			if (error[i] == 0.0f) {
				optFound = true;
				break;
			}
			// Look at share of change in step error
			float changePercent = (error[i] - error[i + 1]) / error[i];

			if (optFound) {
				++nbrSpan;
				// A plateau that holds for more than 10 further orders is accepted as the optimum.
				if (nbrSpan > 10) {
					break;
				}
				// A drop of more than 10% after a plateau was found cancels that plateau and
				// restarts the search.
				if (changePercent > 0.1) {
					optFound = false;
					nbrSpan = 0;
				}
			}
			// Have not found optimum, continue to 
			// track error.
			else {
				// An improvement below 0.1% marks a candidate plateau starting at index i.
				if (changePercent < 0.001) {
					optNbrCoefs = i;// Save index
					optFound = true;
				}
			}
		}// For each maxCoeffNum

		// If no optimum was found, go with 
		//the last # of Coeffs in range
		if (optFound == false) {
			// With no plateau the maximum is used; when the range was collapsed, the minimum is
			// kept.
			if (maxCoeffNum > minNbrCoefs) {
				optNbrCoefs = maxCoeffNum;
			}
		}

		lpCoefficientData.setOptimalPeriod(optNbrCoefs);
		return lpCoefficientData;
	}

	// End findOptCoefsNbr

	/*
	 * TsaCorePolesModel.findMCoefs Uses the Burg recursion method (recursion only) to
	 * find M AR coefficients of the data. 
	 * 
	 * - xms. Auto-correlation error at the output of the predictor for each coefficient
	 */
	public float[] findMCoefs(float[] data, int n, int m, float[] xms) {
		int j, k, i, p;
		float[] coefs = new float[m];
		// Sums run in double so that long series lose less precision than they would in float.
		double error = 0, pp, num, denom;
		
		// wk1 and wk2 hold the forward and backward prediction errors; wkm holds the coefficients
		// of the previous order.
		double[] wk1 = new double[n];
		double[] wk2 = new double[n];
		double[] wkm = new double[n];

		// find the sum of squares
		pp = 0.0;
		for (j = 0; j < n; j++) {
			pp = pp + data[j] * data[j];
		}

		// Mean power of the data; it is the starting prediction error before any coefficient
		// exists.
		error = pp / n;
		// trivial coefficients
		if (error == 0.0) {
			for (i = 0; i < m - 1; i++) {
				coefs[i] = 0.0f;
				if (xms != null) {
					xms[i] = (float) error;
				}
			}
			coefs[m - 1] = 1.0f;
			if (xms != null) {
				xms[m - 1] = (float) error;
			}
			return coefs;
		}

		for (j = 0; j < n; j++) {
			wk1[j] = data[j];
		}
		for (j = 0; j < n - 1; j++) {
			wk2[j] = data[j + 1];
		}
		for (k = 1; k <= m; k++) {
			p = k - 1;
			// compute the numerator and denominator of the update
			num = 0.0;
			denom = 0.0;
			for (j = 0; j < n - k; j++) {
				num = num + wk1[j] * wk2[j];
				denom = denom + wk1[j] * wk1[j] + wk2[j] * wk2[j];
			}
			// Values below 1e-14 are treated as zero so rounding noise does not make a spurious
			// coefficient.
			if (Math.abs(num) < 1e-14) {
				num = 0.0;
			}
			if (Math.abs(denom) < 1e-14) {
				denom = 0.0;
			}
			// update the coefficient
			if ((num >= 0) || (num <= 0)) {
				if ((denom > 0) || (denom < 0)) {
					// Reflection coefficient 2*sum(f*b)/sum(f^2+b^2); its magnitude is at most 1,
					// so the error below never turns negative.
					coefs[p] = (float) (2 * num / denom);
				} else {
					if (num != 0.0) {
						// A nonzero numerator over a zero denominator cannot be resolved, so the
						// whole fit fails.
						return null; // Since Denominator is 0
					} else {
						coefs[p] = 0.0f;
					}
				}
			} else {
				return null;// Since Numerator is not available
			}

			error *= 1.0 - coefs[p] * coefs[p];

			if (xms != null) {
				xms[k - 1] = (float) error;
			}
			// recursion
			if (k != 1) {
				for (i = 0; i < p; i++) {
					// Levinson update: each older coefficient is corrected using the new
					// reflection coefficient and the previous coefficients in reverse order.
					coefs[i] = (float) (wkm[i] - coefs[p] * wkm[p - i - 1]);
				}
			}
			// Returns before the error arrays are updated, since order m needs no further step.
			if (k == m) {
				return coefs;
			}
			// save in temporary array
			for (i = 0; i < k; i++) {
				wkm[i] = coefs[i];
				
			}
			// recursive update of the forward and backward errors
			for (j = 0; j < n - k - 1; j++) {
				wk1[j] = wk1[j] - wkm[p] * wk2[j];
				wk2[j] = wk2[j + 1] - wkm[p] * wk1[j + 1];
			}
		}// for k

		// Reached only when m is less than 1.
		return null;

	}// End findMCoefs

	protected TsaErrorCodes calcARCoefs() {
		int nbrCoefs = ds.getDataIn().getPointsPerSet();
		if (nbrCoefs <= 0) {
			return TsaErrorCodes.FAILED_TO_FIND_LP_COEFFS;
		}

		int nbrPts = ds.getDataIn().getPoints().size();
		// Needs at least two periods of data, e.g. a period of 7 needs 14 points.
		if (nbrPts < 2 * nbrCoefs) {
			return TsaErrorCodes.NUM_DATA_POINTS_LESS_THAN_TWO_PERIODS;
		}

		arCoefs = findMCoefs(ds.getProcessedData(), nbrPts, nbrCoefs, null);
		if (arCoefs == null) {
			return TsaErrorCodes.FAILED_TO_FIND_LP_COEFFS;
		}

		return TsaErrorCodes.GOOD;
	}

	/*
	 * TsaCorePolesModel.doEstimation 
	 * 
	 * Run the model against the input data. 
	 * Input: m coefficients calculated from the input data.
	 * Note: stepError is a period size array.
	 */
	@Override
	protected TsaCoreSeasonality doEstimation() {
		int n = ds.getDataIn().getPoints().size();
		int totalPts = 0;// Total # of points in estimated period
		float meanDev = 0;// Mean deviation from the data
		float errorOfMean = 0;// Standard deviation from the mean
		float dataSum = 0;// Data sum linear terms only, no deviations
		float[] dummy = new float[n];
		float dummySave[] = new float[n];

		float[] ts = ds.getProcessedData();
		TsaCoreSeasonality predic = new TsaCoreSeasonality();
		predic.setErrorCode(TsaErrorCodes.GOOD);

		TsaErrorCodes errCode = calcARCoefs();
		if (errCode != TsaErrorCodes.GOOD) {
			predic.setErrorCode(errCode);
			return predic;
		}

		if (arCoefs == null) {
			predic.setErrorCode(TsaErrorCodes.CALCULATION_OF_LP_COEFFS_FAILED);
			return predic;
		}

		int m = arCoefs.length;
		int period = m;// *** ONE-DIMENSIONAL ONLY ***
		float[] nbrTrials = new float[period];// Hold the # Trials per period offset
		float[] coefs = arCoefs.clone();

		// Create arrays
		stepError = new float[period];

		if( m > n || m == 0) {
			predic.setErrorCode( TsaErrorCodes.NUM_OF_LP_COEFFS_GREATER_THAN_NUM_OF_DATA_POINTS );
			return predic;
		}

		// Use the same # of points as the # of Coefficients
		int startPt = period;
		// The first period seeds the predictor, so at least one more period is needed to measure
		// error.
		if( n < startPt + period ) {
			predic.setErrorCode( TsaErrorCodes.NUM_DATA_POINTS_LESS_THAN_TWO_PERIODS );
			return predic;
		}
		int estOffset = Math.max(startPt, m);

		// Fill the data arrays with zero + existing time series data. 
		int i;
		for (i = m; i < n; i++) {
			dummy[i] = 0f;
		}
		for (i = 0; i < m; i++) {
			dummy[i] = ts[i];
		}

		// Regenerate the time series, restarting from the actual data after each period.
		int k = 0;
		// From the seed onward each point is predicted from the previous m values; the predictions
		// feed later ones.
		for (i = estOffset; i < n; i++) 
        {
            int j;
			for (j = 0; j < m; j++) 
            {
            	dummy[i] += coefs[j] * dummy[i - j - 1];
            }
			predic.addToPredictedPoint(dummy[i]); // Store copy of predicted time series

			// Save the predicted value for error analysis.
			dummySave[i] = dummy[i];

			++k;
			if (k == (period) ) {
				// Replace the last cycle of predicted points with the original ts[] data.
				for (j = i - period; j <= i; j++) {
					dummy[j] = ts[j];
				}
				k = 0;
			}
		}

		// Accumulate the weighted step errors per period offset.
		k = 0;
		float weight = 0;
		float wCoff = 0;
		float totalWeight[] = new float[period];
		for (i = 0; i < period; i++) {
			totalWeight[i] = 0;
			stepError[i] = 0;
		}

		for (i = estOffset; i < n; i++) {
			// Weight grows quadratically from 1 at the start to about 10 at the end, favouring
			// recent errors.
			weight = 9.0f / (n * n) * (i * i) + 1.0f;
			totalWeight[k] += weight;

			// Uses the largest deviation within two points on either side, cut at both ends of the
			// series.
			int r = Math.min(2, i - estOffset);
			r = Math.min(r, n - 1 - i);
			float fmax = 0;
			if (i == estOffset) {
				// At the edges only the point and its single neighbour are compared.
				stepError[k] += weight * Math.max(Math.abs(dummySave[i] - ts[i]), Math.abs(dummySave[i + 1] - ts[i + 1]));
			} else if (i == n - 1) {
				stepError[k] += weight * Math.max(Math.abs(dummySave[i] - ts[i]), Math.abs(dummySave[i - 1] - ts[i - 1]));
			} else {
				for (int j = -r; j < r + 1; j++) {
					fmax = Math.max(fmax, Math.abs(dummySave[i - j] - ts[i - j]));
				}

				stepError[k] += weight * fmax;
			}
			++nbrTrials[k];

			float currDev = Math.abs(dummySave[i] - ts[i]);
			meanDev += currDev;
			dataSum += Math.abs(ts[i]);
			errorOfMean += (currDev * currDev);
			++totalPts;

			++k;
			k = (k == period) ? 0 : k;
		}

		wCoff = 1.0f;
		if (getGStepError() != null) {
			getGStepError().clear();
		}
		for (i = 0; i < period; i++) {
			// Weighted mean of the error for each period offset; doForecast uses it to widen its
			// bounds.
			stepError[i] = wCoff * stepError[i] / totalWeight[i];
			getGStepError().add(Double.toString(stepError[i]));
		}

		meanDev = (meanDev / totalPts);

		// Calculate the variance (square of standard deviation)
		errorOfMean = (errorOfMean / totalPts) - (meanDev * meanDev);
		
		// Get the standard deviation
		errorOfMean = (float) Math.sqrt(errorOfMean);

		// Precaution:
		if (dataSum == 0.0) {
			if (meanDev == 0.0) {
				percentError = 0.0f; // Perfect Score
			} else {
				percentError = 100.0f;
			}
		} else {
			// Sum of deviations over sum of absolute data, e.g. 5 over 100 gives 0.05, which is a
			// confidence of 95.
			percentError = (meanDev * totalPts) / dataSum;
		}
		
		predic.setIndexOffset( estOffset );
		predic.setPointCount( totalPts );
		predic.setActualPoints(ds.getDataIn().getPoints());
		predic.setActualPointLabels(ds.getDataIn().getPointLabels());
		
		// We need to stop here;
		if( percentError > 1.0f ) {
			predic.setConfidenceLevel( 0 );
            predic.setErrorCode( TsaErrorCodes.ESTIMATION_PERCENT_ERROR_TOO_HIGH );
			return predic;
		}
		// Report confidence level - inverse of the average error.
		predic.setConfidenceLevel( (int)(100.0f * (1.0f - percentError)));

		return predic;
	}

	/**
	 * Generate the forecasted data and the error levels 
     * (3.32 * predicted step errors for upper/lower thresholds).
	 */
	@Override
	protected TsaCoreForecast doForecast() {
		int i, j = 0;
		int m = arCoefs.length;

		float[] coefs = arCoefs.clone();
		TsaCoreForecast res = new TsaCoreForecast();

		float[] ts = ds.getProcessedData();
		int n = ds.getDataIn().getPoints().size();
		int period = m;
		int nfut = ds.getDataIn().getDesiredForecastedPoints();
		Float absLowerBound = ds.getAbsLowerBound();
		Float absUpperBound = ds.getAbsUpperBound();
		
		float[] dummy;
		dummy = new float[n + nfut];
		int nbrPredicted;
		int inPeriod;
		// Matches the period offset of the first future point with the offset used when stepError
		// was accumulated.
		int stepErrOffset = n % m;

		if( m > n || m == 0) {
			res.setErrorCode( TsaErrorCodes.PERIOD_GREATER_THAN_NUM_DATA_POINTS );
			return res;
		}
		if (stepError == null) {
			res.setErrorCode( TsaErrorCodes.STEP_ERROR_NOT_INITIALIZED );
			return res;
		}

		for (i = 0; i < n; i++) {
			dummy[i] = ts[i];
		}

		nbrPredicted = 0;
		float thismean = ds.getOrigMean();
		for (i = n; i < n + nfut; i++) {// For each predicted value,
			float futData = 0;
			for (j = 0; j < m; j++) {
				futData += coefs[j] * dummy[i - j - 1];
			}
			inPeriod = (stepErrOffset + nbrPredicted) % period;
			//Usually use 1.0sigma ( +- 68.3% ), 2.0sigma (+- 95.4%), 3.0 sigma (99.73%) and 3.32 sigma (+- 99.9%)
			float predError = 3.32f * stepError[inPeriod];
			float errBoundUpper = predError;
			float errBoundLower = predError;
			dummy[i] = futData;

			float upper = futData + errBoundUpper;
			float lower = futData - errBoundLower;
			// Clamps are compared on the original scale, so the mean is added first and removed
			// again after.
			if (absLowerBound != null && lower + thismean < absLowerBound) {
				lower = absLowerBound - thismean;
			}
			if (absUpperBound != null && upper + thismean > absUpperBound) {
				upper = absUpperBound - thismean;
			}

			res.addToPredictedPoint(futData);
			res.addToUpperDThreshold(upper);
			res.addToLowerDThreshold(lower);
			nbrPredicted++;
		}// for i

		return res;
	}// doForecast()

    public double getConfidenceLevel()
    {
    	return this.confidenceLevel;
    }

    // Recalculates the forecast and its thresholds from newly received data points.
    public TsaErrorCodes adjustForecastPts( 
    		float[] ts, 
    		int n, 
    		FloatArrayList arCoefs, 
    		int nfut, 
    		FloatArrayList newPts, 
    		TsaCoreForecast out )
    {
    	int i, j = 0;
    	int k = 0;
    	int numPred = nfut;
    	TsaErrorCodes errCode = TsaErrorCodes.GOOD;

    	int m = arCoefs.size();
		float[] dummy = new float[n + numPred];

		if( m > n || m == 0) {
    		numPred = 0;
    		errCode = TsaErrorCodes.PERIOD_GREATER_THAN_NUM_DATA_POINTS;
			return errCode;
		}

		// Fill the data array with the time series followed by the new data points.
		for (i = 0; i < n; i++) {
    		dummy[i] = ts[i];
    	}
    	MutableFloatIterator iter = newPts.floatIterator();
    	while( iter.hasNext() ) {
    		dummy[i++] = iter.next();
    		if( i >= n + numPred ) {
    			break;
    		}
    	}

    	// Unreachable in practice, because the fill loop stops at n + numPred.
    	if( i - n > numPred ) {
    		errCode = TsaErrorCodes.NUM_REQUESTED_LESS_THAN_NUM_FUTURE_POINTS;
    		return errCode;
    	}
    	if( i == n ) {
    		// No new data.
    		return errCode;
    	}
    	int inPts = i;
    	
        float nextPt;
        float upper;
        float lower;
        FloatArrayList predPts = out.getPredictedPoints();
        FloatArrayList lowerPts = out.getLowerDThreshold();
        FloatArrayList upperPts = out.getUpperDThreshold();
        // One-step band widths are taken from the first forecast point and used for every point
        // covered by new data.
        float oneStepU = upperPts.get(0) - predPts.get(0);
        float oneStepL = predPts.get(0) - lowerPts.get(0);
        for( i = n; i < n + numPred; i++ ) 
        {
        	nextPt = 0;
        	k = i - n;
            for (j = 0; j < m; j++) {
            	nextPt += arCoefs.get(j) * dummy[i - j - 1];
        	}
            // Points past the new data keep their earlier band widths, moved to follow the revised
            // prediction.
            if( i >= inPts ) {
            	// Beyond the new data: continue the series with the prediction.
            	dummy[i] = nextPt;
            	// Shift the upper/lower bounds by the change of the forecast point
                float shiftingDelta = nextPt - predPts.get(k);
                upper = upperPts.get(k);
                lower = lowerPts.get(k);                
            	upper += shiftingDelta;
                lower += shiftingDelta;
            }
            else {
            	// Within the new data: use the one-step bounds around the prediction.
            	upper = oneStepU + nextPt;
            	lower = nextPt - oneStepL;
        	}
            // Save the adjusted values
            predPts.set(k, nextPt);
            upperPts.set(k, upper);
            lowerPts.set(k, lower);
        }
            
        return errCode;
        }

    public FloatArrayList singleStepForecast(
    		List<Float> inPoints, 
    		int offset, 
    		List<Float> arCoefs ) 
	{
	  	int i, j = 0;

    	int n = inPoints.size();
    	int m = arCoefs.size();
		float[] dummy = new float[n];
		FloatArrayList pred = new FloatArrayList();

		// Returns null when there are fewer points than coefficients; offset must be at least m so
		// the indexes stay in range.
		if( m > n || m == 0) {
			return null;
		}

		for (i = 0; i < n; i++) {
    		dummy[i] = inPoints.get(i);
    	}

        for( i = offset; i < n; i++ ) 
        {
        	float nextPt = 0;
            for (j = 0; j < m; j++) {
            	nextPt += arCoefs.get(j) * dummy[i - j - 1];
        	}
            pred.add(nextPt);
        }
            
        return pred;
		}
  
  public float getPercentError(){
	  return this.percentError;
	  }
  
	@Override
	public String toString() {
		return "PolesModel";
	}

	public List<String> getGStepError() {
		return gStepError;
	}

	public float getCurrentNSigma() {
		return 3.32f;// *** NOT DYNAMIC ***
}

} // TsaCorePolesModel
