package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.analysisConstants.AnalysisConstants;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TsaAbnormalityAnalysis extends BaseAbnormalityAnalysis {
	private static final Log LOG = LogFactory.getLog(TsaAbnormalityAnalysis.class);
	
	public TsaAbnormalityAnalysis(float maxRangeChange, long statTimePeriodMS,
								int lpPeriod, long minNumTsaDays, int desiredPts) {
		super(maxRangeChange, statTimePeriodMS, lpPeriod, minNumTsaDays, desiredPts);
	}

	@Override
	public Date getTsaStartTime(Date time) {
		// Point count minus desiredPoints, e.g. 1200 computed with 1000 desired gives 200 extra
		// points passed to the analysis input.
		actualCount = tsaUtils.determineTsaPointCount(time, desiredPoints, statTimePeriodMS).intValue() - desiredPoints;
		return tsaUtils.determineTsaStartTime(time, desiredPoints, statTimePeriodMS);
	}
	
	public void findAndSetActualCount(Date time) {
		actualCount = tsaUtils.determineTsaPointCount(time, desiredPoints, statTimePeriodMS).intValue() - desiredPoints;
		tsaUtils.determineTsaStartTime(time, desiredPoints, statTimePeriodMS);
	}
	
	public TsaErrorCodes checkIfEnoughData(Date startTime, Date endTime, int numOfDataPoints) {
		tsaErrCode = TsaErrorCodes.GOOD;
		// Whole days, rounded down; the abs makes the order of start and end irrelevant.
		long numOfDays = Math.abs((endTime.getTime() - startTime.getTime())/AnalysisConstants.ONE_DAY_MS);
		if (numOfDays < minNumTsaDays) {
			LOG.debug("The Start date " + startTime.getTime() + " needs to be at least " + minNumTsaDays + " days back. No Dynamic Thresholding");
			tsaErrCode = TsaErrorCodes.NOT_ENOUGH_DAYS;
			return tsaErrCode;
		}
		else if (numOfDataPoints < (double) (minNumTsaDays*24*AnalysisConstants.ONE_HOUR_MS)/statTimePeriodMS*.5) {
			LOG.debug("Not enough points for the period. Only " + numOfDataPoints + " points of statistics. No Dynamic Thresholding");
			tsaErrCode = TsaErrorCodes.NOT_ENOUGH_DAYS;
			return tsaErrCode;
		}
		else {
			return tsaErrCode;
		}
	}
	
	/**
	 * Loads given thresholds into the shared fields before the range calculation reads them;
	 * current must not be null.
	 */
	public float determineDynamicRangeChange(Float current, Float forecast,
									Float upper, Float lower, boolean isThroughput) {
		this.lowerThreshold = lower;
		this.forecastValue = forecast;
		this.upperThreshold = upper;
		return determineDynamicRangeChange(current.floatValue(), isThroughput);
	}
	
	/**
	 * Determines the threshold state for the given metric value
	 * 
	 * @param currentValue - the actual value of a metric that is to be evaluated
	 * @param tsList - the time series list of data that is to be analyzed
	 * @param isUtilization - indicates whether the metric represents utilization (range 0-100)
	 * @param isThroughput - indicates whether the metric represents throughput (range 0-infinity(and positive only))
	 * @param period - period of the polling data
	 * 
	 * @return contentionAnalysisThresholdState showing if it abnormal and if so, is it high or low
	 */
	@Override
	public ContentionAnalysisThresholdState determineDynamicThresholdState( float currentValue,
    																	List<TimeSeriesDataPoint> tsList,
	  					   												boolean isUtilization,
	  					   												boolean isThroughput,
	  					   												int period) {
		ContentionAnalysisThresholdState thresholdState = ContentionAnalysisThresholdState.UNKNOWN;
		tsaErrCode = TsaErrorCodes.GOOD;
		tsaOutput = null;
		lowerThreshold = null;
		upperThreshold = null;
		forecastValue = null;
		
		TsaCoreAnalysisInput input = new TsaCoreAnalysisInput();
		
		Float absUpperBound = null;
		if(isUtilization) {
			// Utilization is capped at 100; other metrics get no absolute upper bound, and the
			// lower bound is 0.
			absUpperBound = 100f;
		}
		
		TsaServices.TSAInputError warning = tsaUtils.setupAkTsaCoreAnalysisInput(tsList, input, Integer.valueOf(actualCount), 
			Float.valueOf(0f), absUpperBound, period, statTimePeriodMS);
	
		if(warning != null) {
			LOG.debug(warning.displayName());
		}
	
		// The input has to be set on the shared services before doAnalysis runs.
		tsaUtils.tsaServices.setTsaInput(input);
		
		// run the tsa output now to give the lower, forecast, and upper value
		tsaOutput = tsaUtils.tsaServices.doAnalysis();
		// Missing points and too many nulls stop here with UNKNOWN; any other code is logged and
		// the forecast is still used.
		if (tsaOutput.getTsaErrorCode() != null) {
			tsaErrCode = tsaOutput.getTsaErrorCode();
			if (tsaOutput.getTsaErrorCode() == TsaErrorCodes.NOT_ENOUGH_DATA_POINTS) {
				LOG.debug("Insufficient number of data points, processing skipped.  " + tsaOutput.getTsaErrorCode().getDisplayName());
				return thresholdState;
			} else if (tsaOutput.getTsaErrorCode() == TsaErrorCodes.TOO_MANY_TOTAL_NULLS) {
				LOG.debug("Too many nulls in data, processing skipped.  " + tsaOutput.getTsaErrorCode().getDisplayName());
				return thresholdState;
			} else {
				LOG.debug("Interpolation confidence level low. " + tsaOutput.getTsaErrorCode().getDisplayName());
			}	
		}
		// Ensure that we still have output to work with.
		if (tsaOutput.getForecast() != null) {
			tsaStrategy.postProcessUpperAndLowerBounds(tsaOutput, isUtilization, isThroughput);
			if (tsaOutput.getForecast().getActualPoints() != null) {
				LOG.debug("Size: " + tsaOutput.getForecast().getActualPoints().size());
			}
			// With no actual points there is nothing to compare, so the state stays UNKNOWN.
			if (tsaOutput.getForecast().getActualPoints() == null) {
				return thresholdState;
			}
			int compareIndex = tsaOutput.getForecast().getActualPoints().size()-1; 
							// In this case, we want to compare only the last point - lining it up with the current value
	
			lowerThreshold = upperThreshold = 0f;
			// Get the outputs after forecasting value
			forecastValue = tsaOutput.getForecast().getPredictedPoints().get(compareIndex) *100f/100f;
			if (tsaOutput.getForecast().getLowerDThreshold().size() != 0) {
				LOG.debug("output.getForecast().getLowerDThreshold().size(): " 
						+ tsaOutput.getForecast().getLowerDThreshold().size() + ", " 
						+ "output.getForecast().getActualPoints().size():"
						+ tsaOutput.getForecast().getActualPoints().size());
				lowerThreshold = tsaOutput.getForecast().getLowerDThreshold().get(compareIndex) *100f/100f;
			}
			if (tsaOutput.getForecast().getUpperDThreshold().size() != 0) {
				upperThreshold = tsaOutput.getForecast().getUpperDThreshold().get(compareIndex) *100f/100f;
			}
	
			// Check to see if the current value is abnormal or not
			determineDynamicRangeChange(currentValue, isThroughput);
			
			// Abnormal only when outside the bounds and the change exceeds the allowed range
			if(currentValue < lowerThreshold && (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange)) {
				thresholdState = ContentionAnalysisThresholdState.ABNORMAL_LOW;
			} else if (currentValue > upperThreshold && (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange)) {
				thresholdState = ContentionAnalysisThresholdState.ABNORMAL_HIGH;
			} else {
				// Unlike the sigma variant, a completed forecast gives NORMAL instead of UNKNOWN.
				thresholdState = ContentionAnalysisThresholdState.NORMAL;
			}
		} else {
			LOG.debug(">>>>>> Forecast missing, output = " + tsaOutput);
			// With no forecast, the result is UNKNOWN and the error code is NULL_TSA_OUTPUT.
			tsaErrCode = TsaErrorCodes.NULL_TSA_OUTPUT;
			return thresholdState;
		}
		return thresholdState;
	}
	
}
