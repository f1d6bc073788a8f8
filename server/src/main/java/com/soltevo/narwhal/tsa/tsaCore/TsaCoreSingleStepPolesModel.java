package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaCoreSeasonality;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * TsaCore Single-Step Poles Model provides an basic prediction based on a fit to the poles
 * returned in the z transform of the input data set.  This version uses a least squares 
 * approach to the fitting.
 *
 *
 */

public class TsaCoreSingleStepPolesModel extends TsaCoreAbstractModel {

   	private float predError=0.0f;
   	private float percentError=0.0f;
   	private float [] arCoefs=null;
   	private FloatArrayList actualPts=null;

	/** This is a member variable: instance of PolesModel
	 */
   	TsaCorePolesModel akTsaCorePolesModel = new TsaCorePolesModel();

   	/**
   	 * Do the analysis based on the input data set.
   	 * 
   	 * @return TsaCoreAnalysisOutput
   	 */
	@Override
	public TsaCoreAnalysisOutput doAnalysis() {
		TsaCoreAnalysisOutput res = super.doAnalysis();
		if (res != null) {
			// The coefficients are cloned so later calls to calcARCoefs cannot change an output
			// already returned.
			res.setArCoefs(arCoefs == null ? null: new FloatArrayList(arCoefs.clone()));
		}
		return res;
	}

	public void init(TsaCoreAnalysisInput dataIn, FloatArrayList actualPtsIn, InterpolationData interpData) {
		super.init(dataIn, interpData);
		// A copy is taken so removing the mean does not alter the caller's list.
		actualPts = new FloatArrayList(actualPtsIn.toArray());
		 ds.removeMean(actualPts);
	} 	
    
    
  	/**
	 * Finds the AR coefficients for the processed data.
	 */
	protected TsaErrorCodes calcARCoefs(){
		int nbrCoefs = ds.getDataIn().getPointsPerSet();
		if (nbrCoefs <= 0) {
			return TsaErrorCodes.FAILED_TO_FIND_OPTIMAL_NUM_LP_COEFFS;
		}
		int nbrPts = ds.getDataIn().getPoints().size();
		// The number of coefficients is taken from the points per set, so a longer set gives a
		// higher-order fit.
		arCoefs = akTsaCorePolesModel.findMCoefs(ds.getProcessedData(), nbrPts, nbrCoefs, null);
		if (arCoefs==null) {
			return TsaErrorCodes.FAILED_TO_FIND_LP_COEFFS;
		}
		return TsaErrorCodes.GOOD;
	}

  	/**
	 * Performs the estimation for error testing.
	 *
	 * @return TsaCoreSeasonality object containing predictions and error information
	 */
  	@Override
	protected TsaCoreSeasonality doEstimation(){
		//The number of points in the set.
		int n = ds.getDataIn().getPoints().size();
		//Output prediction object
		TsaCoreSeasonality predic = new TsaCoreSeasonality();
		predic.setErrorCode(TsaErrorCodes.GOOD);

		int totalPts = 0;
		float meanDev = 0.0f;
		float errorOfMean = 0.0f;
		float dataSum = 0.0f;

		//The number of trial data points.
		float nbrTrials = 0.0f;

		//The processed points
		float [] ts = ds.getProcessedData();

		TsaErrorCodes errCode;

		//Find the AR coefficients
		errCode = calcARCoefs();
		if (errCode != TsaErrorCodes.GOOD) {
			predic.setErrorCode(errCode);
			return predic;
		}
		int m = arCoefs.length; //Number of AR Coefficients

		// The loops below work on a private copy of the coefficients.
		float[] coefs = arCoefs.clone();

		//Parameter checks:
		//The length of the original time series must be defined.
		if (m>n || m==0)
		{
			errCode = TsaErrorCodes.PERIOD_GREATER_THAN_NUM_DATA_POINTS;
			predic.setErrorCode(errCode);
			return predic;
		}

		//Search point.
		int  validationOffset=m; //point required to begin prediction

		predError=0.0f;
		// Each point from m onward is predicted from the m points before it, with coefs[0]
		// weighting the nearest. For example, with m=2, ts[5] is estimated as coefs[0]*ts[4] +
		// coefs[1]*ts[3].
		for (int i=validationOffset; i < n; i++) {
			float nextPt=0.0f;
			for (int j=0; j<m; j++) {
				nextPt = nextPt+coefs[j]*ts[i-j-1];
			}
			predError = predError + Math.abs(nextPt - ts[i]); //prediction error confidence interval singe sided
			nbrTrials++;
			float currDev = Math.abs(nextPt - ts[i]);
			meanDev = meanDev + currDev;
			dataSum = dataSum + Math.abs(ts[i]);
			errorOfMean = errorOfMean + currDev*currDev;  // variance of error
			totalPts++;
			predic.addToPredictedPoint(nextPt);
		}
		// When m equals n the loop does not run, nbrTrials stays zero, and predError becomes NaN.
		predError = predError/nbrTrials;
		errorOfMean = errorOfMean*totalPts-meanDev; //variance of error
		errorOfMean = (float) Math.sqrt(errorOfMean)/totalPts; //std of the error
		if (dataSum==0.0f) { //some data is nearly zero...
			if (meanDev == 0.0f) {
				percentError=0.0f;
			} else {
				percentError=100.0f;
			}
		} else {
			// percentError is a ratio, not a percent: 0.25 means the summed deviation is a quarter
			// of the summed magnitude.
			percentError = (meanDev/dataSum);
		}
		predic.setIndexOffset(validationOffset); //offset from beginning of series.
		predic.setPointCount(totalPts);  //number of points predicted in this estimation (should be n-validationOffset);
        predic.setActualPoints(ds.getDataIn().getPoints());  //set actual points
        predic.setActualPointLabels(ds.getDataIn().getPointLabels());  //set actual labels

		// A ratio above 1.0 means the prediction errors outweigh the data itself.
		if (percentError > 1.0f ) { // error test failed...this may represent more than 100% error
			predic.setConfidenceLevel(0);
			predic.setErrorCode(TsaErrorCodes.ESTIMATION_PERCENT_ERROR_TOO_HIGH);
			return predic;
		}
		// For example, a ratio of 0.25 gives a confidence level of 75.
		predic.setConfidenceLevel((int)(100.0f*(1.0f-percentError))); // percent confidence level.
		return predic;
	}

	/**
	 * Performs the prediction beyond the known points.
	 * 
	 * @return TsaCoreForecast object containing forecasts and error information
	 */
  	@Override
	protected TsaCoreForecast doForecast() {
		int j=0;
		int m = arCoefs.length;
		float[] coefs = arCoefs.clone();
		TsaCoreForecast res = new TsaCoreForecast();
		res.setErrorCode(TsaErrorCodes.GOOD);
		float [] ts = ds.getProcessedData();
		//The number of points in the set.
		int n = ds.getDataIn().getPoints().size();
		// One point is forecast beyond the known actual points.
		int nfut = actualPts.size() + 1;//Number of future points
		float [] dummy = new float[n+nfut];

		//Parameter checks:
		//The length of the original time series must be defined.
		if (m>n || m==0)
		{
			res.setErrorCode(TsaErrorCodes.PERIOD_GREATER_THAN_NUM_DATA_POINTS);
			return res;
		}

		int i;

        for(i=0; i< n; i++) dummy[i] = ts[i];

        // Known actual points follow the processed series, so each forecast step uses real values
        // where they exist instead of earlier forecasts.
        for (i=0;i<actualPts.size();i++) dummy[i+n]=actualPts.get(i);

		//Start the prediction:
        for(i=n; i<n+nfut; i++){
            float futData =0.0f;
            for (j=0; j<m; j++){
               futData = futData + coefs[j]*dummy[i-j-1];
            }
            // 1.96 times the mean absolute error gives the band. The band is the same width for
            // every future point.
            float nxtError = 1.96f*predError;
			float upper = futData + nxtError;
			float lower = futData - nxtError;
			res.addToPredictedPoint(futData);
			res.addToUpperDThreshold(upper);
			res.addToLowerDThreshold(lower);

        }
		return res;
	}

  	public float getPercentError () {
		return percentError;
	}

	@Override
	public String toString()
	{
		return "SingleStepPolesModel";
	}
}
