package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.sigma.SigmaAnalysis;
import com.soltevo.narwhal.sigma.SigmaAnalysisResult;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Takes its bounds from SigmaAnalysis over the series as given, not from the tsaServices forecast.
 */
public class StdDevAbnormalityAnalysis extends BaseAbnormalityAnalysis {
	
	public StdDevAbnormalityAnalysis(float maxRangeChange, long statTimePeriodMS,
								int lpPeriod, long minNumTsaDays, int desiredPts) {
		super(maxRangeChange, statTimePeriodMS, lpPeriod, minNumTsaDays, desiredPts);
	}
	
	/**
	 * Count is zeroed because this analysis does not use the extra points; the start-time result
	 * is discarded.
	 */
	public void findAndSetActualCount(Date time) {
		actualCount = 0;
		tsaUtils.determineTsaStartTime(time, desiredPoints, statTimePeriodMS);
	}
	
	public TsaErrorCodes checkIfEnoughData(int numOfDataPoints) {
		// Fewer than 30 points yields NO_BASIC_STATS_RETURNED; 30 itself passes.
		if (numOfDataPoints < 30) return TsaErrorCodes.NO_BASIC_STATS_RETURNED;
		return TsaErrorCodes.GOOD;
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
		// Results are reset before each call so values from the previous call never leak into this
		// one.
		tsaErrCode = TsaErrorCodes.GOOD;
		tsaOutput = null;
		lowerThreshold = null;
		upperThreshold = null;
		forecastValue  = null;
		float previousAverage = 0.0f;
		float previousAverageSquares = 0.0f;
		int prevCount = 0;
		// Bounds sit two standard deviations out, with no prior average, squares or count carried
		// in.
		float sigmaFactor = 2.0f;
		
		List<Float> points = new ArrayList<Float>();
		// Missing values (negative infinity) are passed on as nulls
		for(TimeSeriesDataPoint point : tsList) {
			points.add(point.getValue() == Float.NEGATIVE_INFINITY ? null : point.getValue());
		}
	
		
		float minPercentBound = tsaStrategy.getMinBoundPercent(isUtilization, isThroughput);
		float minAbsoluteBound = tsaStrategy.getMinBoundAbsolute(isUtilization, isThroughput);
        SigmaAnalysisResult sar = SigmaAnalysis.analyze(points, previousAverage, 
        								previousAverageSquares, prevCount, sigmaFactor, 
        								minPercentBound, minAbsoluteBound);
        forecastValue = sar.getMean();
        upperThreshold = sar.getUpperBound();
        // Negative lower bounds are clamped to 0, so a value can never be abnormal-low below zero.
        lowerThreshold = Math.max(0.0f, sar.getLowerBound());
        
        // Utilization can never be above 100
        if(isUtilization) {
        	upperThreshold = Math.min(100.0f, upperThreshold);
        }
	
		
		// Abnormal only when outside the bounds and the change exceeds the allowed range
		determineDynamicRangeChange(currentValue, isThroughput);
		// A value is abnormal only if it is both outside the bounds and its change exceeds
		// maxRangeChange either way; otherwise the state stays UNKNOWN, never NORMAL.
		if(currentValue < lowerThreshold && (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange)) {
			thresholdState = ContentionAnalysisThresholdState.ABNORMAL_LOW;
		} else if (currentValue > upperThreshold && (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange)) {
			thresholdState = ContentionAnalysisThresholdState.ABNORMAL_HIGH;
		}
        
		return thresholdState;	
	}

}
