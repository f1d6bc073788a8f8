package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaCoreSeasonality;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.util.PrimitiveFloatList;

public class TsaCoreQuadraticTrendModel extends TsaCoreAbstractModel {

	private float[] stepError = null;
	private float percentError = 0.0f;
	/**
	 * Set by doEstimation; doForecast reports an error while it is still null.
	 */
	AkTsaCoreQuadraticTrend quadTrend = null;

	public TsaCoreQuadraticTrendModel() {
	}

	@Override
	public TsaCoreAnalysisOutput doAnalysis() {

		return super.doAnalysis();
	}

	/**
	 * Copies the raw input points into the processed data used by the model.
	 */
	@Override
	public void preProcessData() {
		// pre-process data
		int i;
		PrimitiveFloatList points = ds.getDataIn().getPoints();
		float data[] = ds.getProcessedData();
		for (i = 0; i < points.size(); i++) {
			data[i] = points.get(i);
		}

		ds.setProcessedData(data);

	}

	/**
	 * This method modifies seasonality data after it's calculated; this model
	 * leaves it unchanged.
	 * 
	 * @param seasonal
	 * @return
	 */
	@Override
	public TsaCoreSeasonality postProcessSeasonalData(
			TsaCoreSeasonality seasonal) {
		return seasonal;
	}

	/**
	 * This method modifies forecast data after it's calculated; this model
	 * leaves it unchanged.
	 * 
	 * @param forecast
	 * @return
	 */
	@Override
	public TsaCoreForecast postProcessForecastData(TsaCoreForecast forecast) {
		return forecast;
	}

	/*
	 * TsaCoreQuadraticTrendModel.doEstimation 
	 * 
	 * Fit a quadratic trend to the input data and measure its error.
	 * Note: stepError is a period size array.
	 */
	@Override
	protected TsaCoreSeasonality doEstimation() {

		int n = ds.getDataIn().getPoints().size();
		// The forecast horizon also serves as the period here, so stepError has one entry for each
		// future point.
		int period = ds.getDataIn().getDesiredForecastedPoints();
		int totalPts = 0;// Total # of points in estimated period
		float dataPower = 0;// Data power
		float[] nbrTrials = new float[period];// Hold the # Trials per period offset
		float[] ts = ds.getProcessedData();

		TsaCoreSeasonality predic = new TsaCoreSeasonality();
		predic.setErrorCode(TsaErrorCodes.GOOD);

		// get quadratic trend model coefficients
		quadTrend = this.doQuadraticTrend();

		// calculate step err e.g. err calculated for each period entry,
		// like
		// monday entry, tuesday entry...
		// however here we are dealing with fuzzy data, so this only defines
		// size of array that is used for forecast
		stepError = new float[period];

		//calculate square deviation from actual data
		float stdDev = 0;
		int k=0;
		float nextPt;
		int i;
		for (i =0; i < n; i++ )
		{
	    	nextPt = quadTrend.getValue(i);
	    	// Mean absolute error for each offset, folded modulo period; doForecast reads entry i
	    	// - n as the half-width of the band.
	    	stepError[k] += Math.abs(nextPt - ts[i]);
	    	++nbrTrials[k];
	    	float currDev = (nextPt - ts[i]) * (nextPt - ts[i]);
	    	dataPower += (ts[i] * ts[i]);
	    	stdDev += currDev;	 
	    	++totalPts;	    	
	    	predic.addToPredictedPoint(nextPt);// Store copy of predicted time series

	    	++k;
	    	k = (k == (period)) ? 0 : k;
		}	
		// Average the values in Step Error		
		for (i = 0; i < period; ++i)
		{			
			stepError[i] /= nbrTrials[i];	
		}

		//find percent error
		percentError = (float) Math.sqrt(stdDev / dataPower);
		predic.setIndexOffset(0);
		predic.setPointCount(totalPts);
		predic.setActualPoints(ds.getDataIn().getPoints());
		predic.setActualPointLabels(ds.getDataIn().getPointLabels());
		// We need to stop here;
		if( percentError > 1.0f ) {
			predic.setConfidenceLevel(0);
            predic.setErrorCode(TsaErrorCodes.ESTIMATION_PERCENT_ERROR_TOO_HIGH);
		}
		else
		// Report confidence level - inverse of the average error.
			predic.setConfidenceLevel((int)(100.0f * (1.0f - percentError)));
		return predic;
	}

	/*
	 * Least-squares fit of a + b*x + c*x^2 to the input points.
	 */
	protected AkTsaCoreQuadraticTrend doQuadraticTrend() 
	{
		int n = ds.getDataIn().getPoints().size();
		float[] data = ds.getDataIn().getPoints().getFloatArray();
		AkTsaCoreQuadraticTrend trend = new AkTsaCoreQuadraticTrend();

		float p = 0;
		float q = 0;
		float r = 0;
		float s = 0;
		float t = 0;
		float u = 0;
		float v = 0;
		
		// Sum of x for x = 0..n-1, e.g. n = 4 gives 6.
		p = ((float) (n - 1)*n/2f);

		for (int i = 0; i < n; ++i) 
		{
			q += (i*i);	
			r += ((float) i*i*i);
			s += ((float) i*i*i*i);
			t += data[i];
			u += (i*data[i]);
			v += (i*i*data[i]);			
		}		
		
		// Determinant of the 3x3 normal equations; when it is near zero all three coefficients
		// stay 0.
		float w = n*q*s + 2*p*q*r - q*q*q - p*p*s - n*r*r;
		float c = 0f;
		float b = 0f;
		float a = 0f;
		if (Math.abs(w) > 1.e-14)
		{
			// Cramer's rule for the normal equations of a + b*x + c*x^2.
			c = (n*q*v + p*r*t + p*q*u - q*q*t - p*p*v - n*r*u)/w;
			b = (n*s*u + p*q*v + q*r*t - q*q*u - p*s*t - n*r*v)/w;
			a = (q*s*t + q*r*u + p*r*v - q*q*v - p*s*u - r*r*t)/w;
		}
		trend.setQuadCoef(c);
		trend.setLinearCoef(b);
		trend.setConstantTerm(a);
		

		return trend;

	}

	/**
	 * Generate the forecasted data and the error levels 
     * (predicted step errors for upper/lower thresholds).
	 */
	@Override
	protected TsaCoreForecast doForecast() {

		TsaCoreForecast res = new TsaCoreForecast();
		res.setErrorCode(TsaErrorCodes.GOOD);
		int n = ds.getDataIn().getPoints().size();
		int nfut = ds.getDataIn().getDesiredForecastedPoints();

		if ( quadTrend == null )
		{
			res.setErrorCode(TsaErrorCodes.QUADRATIC_TREND_PARAMS_MISSING);
			return res;

		}
		for (int i = n; i < n + nfut; ++i) {// For each predicted value,
			float futData = quadTrend.getValue(i);
			float upper = futData + stepError[i - n];
			float lower = futData - stepError[i - n];
			// Lower bound is held at 0 or above, with no shift by the mean.
			if (lower < 0) {
				lower = 0;
			}
			res.addToPredictedPoint(futData);
			res.addToUpperDThreshold(upper);
			res.addToLowerDThreshold(lower);
		}// for i

		return res;
	}// doForecast()

	public float getPercentError() {
		return this.percentError;
	}

	@Override
	public String toString() {
		return "linear trend model";
	}
	public static class AkTsaCoreQuadraticTrend{		
		private float c;
		private float b;
		private float a;
		public AkTsaCoreQuadraticTrend(){
			c = 0f;
			b = 0f;
			a = 0f;
		}
		public AkTsaCoreQuadraticTrend(float quadCoef, float linearCoef, float constantTerm){
			c = quadCoef;
			b = linearCoef;
			a = constantTerm;
		}
		public float getQuadCoef(){
			return this.c;
		}
		public void setQuadCoef(float quadCoef){
			this.c = quadCoef;
		}
		public float getLinearCoef(){
			return this.b;
		}
		public void setLinearCoef(float linearCoef){
			this.b = linearCoef;
		}
		public float getConstantTerm(){
			return this.a;
		}
		public void setConstantTerm(float constantTerm){
			this.a = constantTerm;
		}
		
		public float getValue(float x) 
		{
			return a + x * b + x * x * c;
		}
		
	}	

}// end class
