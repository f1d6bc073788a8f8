/*
 * Decides whether the newest point of a time series is abnormally high. When the series spans
 * enough time and has enough non-missing points it uses a TSA-based analysis, and otherwise a
 * standard-deviation analysis. Each isAbnormal call resets every result field and builds a fresh
 * analysis object. It passes that object the stored strategy, which is null unless setTsaStrategy
 * was called first, and copies the forecast, thresholds and dynamic change back, so the getters
 * reflect only the latest call. Missing points are encoded as Float.NEGATIVE_INFINITY throughout.
 */
package com.soltevo.narwhal.tsa.tsaServices;

import com.google.common.base.Preconditions;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AbnormalityAnalysis {
	
	private static final Log LOG = LogFactory.getLog(AbnormalityAnalysis.class);

	private final float maxRangeChange;
	private final long statTimePeriodMS;
	private final long lpPeriodMS;
	private final int lpPeriod;
	private final long minNumTsaDays;
	private final int desiredPoints;
	/**
	 * Result fields below are filled by isAbnormal and read through the getters; they stay null
	 * when no analysis produced them.
	 */
	private Float currentValue;
	private Float lowerThreshold;
	private Float upperThreshold;
	private Float forecastValue;
	private Float dynamicChange;
	private boolean isTsaPerformed;
	
	private ContentionAnalysisThresholdState dynState;
	
	private ITsaStrategy<?> tsaStrategy;
	
	public AbnormalityAnalysis(float maxRangeChange, long statTimePeriodMS,
			int lpPeriod, long minNumTsaDays, int desiredPoints) {
		this.maxRangeChange = maxRangeChange;
		this.statTimePeriodMS = statTimePeriodMS;
		this.minNumTsaDays = minNumTsaDays;
		this.lpPeriod = lpPeriod;
		// Computed in long arithmetic because statTimePeriodMS is long; e.g. lpPeriod 24 with
		// statTimePeriodMS 3600000 gives 86400000.
		this.lpPeriodMS = this.lpPeriod * statTimePeriodMS;
		this.desiredPoints = desiredPoints;
	}
	
	public boolean isAbnormal(List<TimeSeriesDataPoint> dataList,
			boolean isUtilization,boolean isThroughput) {
		Preconditions.checkArgument(dataList != null);
		
		// Initialize member variables
		currentValue = null;
		lowerThreshold = null;
		upperThreshold = null;
		forecastValue = null;
		dynamicChange = null;
		isTsaPerformed = false;
		dynState = ContentionAnalysisThresholdState.UNKNOWN;
		
		// An empty list yields false with state UNKNOWN.
		if (dataList.isEmpty()) {
			return false;
		}
		
		TsaAbnormalityAnalysis tsaAbnormalityAnalysis = new TsaAbnormalityAnalysis(
				maxRangeChange, statTimePeriodMS, lpPeriod, minNumTsaDays, desiredPoints);

		tsaAbnormalityAnalysis.setTsaStrategy(tsaStrategy);

		// The last element is taken as the end time and the first as the start time, so the list
		// is treated as ordered by time.
		Date endTime = dataList.get(dataList.size()-1).getTime();
		tsaAbnormalityAnalysis.findAndSetActualCount(endTime);
		
		// Use standard deviation of TSA has not enough data
		if (statTimePeriodMS > 0) { // can't calculate on zeros
			// Dividing back recovers lpPeriod, e.g. 86400000 / 3600000 = 24.
			Integer period = Long.valueOf(lpPeriodMS / statTimePeriodMS).intValue();
			
			// If not enough data, use standard deviation method
			int numOfNonNullPts = 0;
			// Only points not marked missing count toward the data sufficiency check.
			for (TimeSeriesDataPoint pt : dataList)
				if (pt.getValue() != Float.NEGATIVE_INFINITY)
					numOfNonNullPts++;
			Date startTime = dataList.get(0).getTime();
			if(tsaAbnormalityAnalysis.checkIfEnoughData(startTime, endTime, numOfNonNullPts)
					== TsaErrorCodes.GOOD){
				currentValue = dataList.get(dataList.size() - 1).getValue();
				// A missing latest value cannot be judged, so the state stays UNKNOWN and the
				// result is false.
				if (currentValue == Float.NEGATIVE_INFINITY) {
					dynState = ContentionAnalysisThresholdState.UNKNOWN;
					return false;
				}
	
				dynState =  tsaAbnormalityAnalysis.determineDynamicThresholdState(currentValue, dataList, isUtilization, isThroughput, period);
				isTsaPerformed = true;
				// On a TSA error with no usable output the call gives up. If an output exists,
				// thresholds fall back to mean plus or minus two standard deviations, with the
				// lower bound clamped at zero. For example, mean 50 and std 10 give 30 to 70,
				// while mean 5 and std 10 give 0 to 25.
				if (tsaAbnormalityAnalysis.getTsaErrorCode() != TsaErrorCodes.GOOD) {
					if (tsaAbnormalityAnalysis.getTsaErrorCode() == TsaErrorCodes.NO_BASIC_STATS_RETURNED 
							|| tsaAbnormalityAnalysis.getTsaOutput() == null) {
						LOG.error("TSA had enough data but still returned error of " 
								+ tsaAbnormalityAnalysis.getTsaErrorCode().toString());
						
						return false;
					} else {
						// Fall back to mean +/- two standard deviations of the TSA output
						forecastValue = tsaAbnormalityAnalysis.getTsaOutput().getMean();
						
						upperThreshold = forecastValue
								+ (2.0f * tsaAbnormalityAnalysis.getTsaOutput().getStd());
						
						lowerThreshold = Math.max(0.0f, forecastValue
								- (2.0f * tsaAbnormalityAnalysis.getTsaOutput().getStd()));
						
						// These are written into the analysis object because
						// determineDynamicRangeChange reads its forecast and threshold fields.
						tsaAbnormalityAnalysis.setForecastValue(forecastValue);
						tsaAbnormalityAnalysis.setUpperThreshold(upperThreshold);
						tsaAbnormalityAnalysis.setLowerThreshold(lowerThreshold);
						tsaAbnormalityAnalysis.determineDynamicRangeChange(currentValue, isThroughput);
						
						dynamicChange = tsaAbnormalityAnalysis.getDynamicChange();
						
						// Leaving the band is abnormal only when the dynamic change exceeds
						// maxRangeChange in either direction; smaller excursions are treated as
						// normal.
						if (currentValue < lowerThreshold) {
							if (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange) {
								dynState = ContentionAnalysisThresholdState.ABNORMAL_LOW;
							} else {
								dynState = ContentionAnalysisThresholdState.NORMAL;
							}
						} else if (currentValue > upperThreshold) {
							if (dynamicChange > maxRangeChange || dynamicChange < -maxRangeChange) {
								dynState = ContentionAnalysisThresholdState.ABNORMAL_HIGH;
							} else {
								dynState = ContentionAnalysisThresholdState.NORMAL;
							}
						} else {
							dynState = ContentionAnalysisThresholdState.NORMAL;
						}
					}
				}
	
				// Copied back on both the normal and the fallback path, so the getters always
				// match the analysis object.
				forecastValue = tsaAbnormalityAnalysis.getForecastValue();
				upperThreshold = tsaAbnormalityAnalysis.getUpperThreshold();
				lowerThreshold = tsaAbnormalityAnalysis.getLowerThreshold();
				dynamicChange = tsaAbnormalityAnalysis.getDynamicChange();
						
				// Only ABNORMAL_HIGH returns true; ABNORMAL_LOW is still visible through
				// getDynState.
				return dynState == ContentionAnalysisThresholdState.ABNORMAL_HIGH;
			}
			else {
				LOG.debug(">>>>> Not enough data for TSA, using standard deviation method.");
				
				currentValue = dataList.get(dataList.size() - 1).getValue();
				
				if (currentValue == Float.NEGATIVE_INFINITY) {
					LOG.debug("Current value is null");
					return false;
				}
				
				StdDevAbnormalityAnalysis stdDevAbnormalityAnalysis = new StdDevAbnormalityAnalysis(
						maxRangeChange, statTimePeriodMS, lpPeriod, minNumTsaDays, desiredPoints);
				
				stdDevAbnormalityAnalysis.setTsaStrategy(tsaStrategy);
				
				// This path applies its own sufficiency test on the raw list size, which includes
				// missing points.
				if(stdDevAbnormalityAnalysis.checkIfEnoughData(dataList.size()) != TsaErrorCodes.GOOD){
					LOG.debug(">>>>> STILL NOT ENOUGH DATA");
					return false;
				}
				
				stdDevAbnormalityAnalysis.findAndSetActualCount(endTime);
				
				dynState = stdDevAbnormalityAnalysis.determineDynamicThresholdState(currentValue, dataList, isUtilization, isThroughput, period);
				isTsaPerformed = true;
				
				forecastValue = stdDevAbnormalityAnalysis.getForecastValue();
				upperThreshold = stdDevAbnormalityAnalysis.getUpperThreshold();
				lowerThreshold = stdDevAbnormalityAnalysis.getLowerThreshold();
				dynamicChange = stdDevAbnormalityAnalysis.getDynamicChange();
				
				return dynState == ContentionAnalysisThresholdState.ABNORMAL_HIGH;
			}
		} 
		
		// Reached only when statTimePeriodMS is not positive, leaving the state UNKNOWN.
		return false;
	}
	
	public Float getCurrentValue() {
		return currentValue;
	}

	public Float getLowerThreshold() {
		return lowerThreshold;
	}

	public Float getUpperThreshold() {
		return upperThreshold;
	}

	public Float getForecastValue() {
		return forecastValue;
	}

	public Float getDynamicChange() {
		return dynamicChange;
	}

	public boolean isTsaPerformed() {
		return isTsaPerformed;
	}

	public ContentionAnalysisThresholdState getDynState() {
		return dynState;
	}
	
	public void setTsaStrategy(ITsaStrategy<?> tsaStrat) {
		this.tsaStrategy = tsaStrat;
	}
}
