/*
 * Holds the configuration, result fields and range-deviation calculation used by the abnormality
 * analyses. The constructor configures a TsaUtils helper and reads back the adjusted
 * desiredPoints. At this level determineDynamicThresholdState and getTsaStartTime return null.
 * determineDynamicRangeChange needs forecastValue, upperThreshold and lowerThreshold set
 * beforehand, since it unboxes them.
 */
package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BaseAbnormalityAnalysis {
	
	protected static final Log LOG = LogFactory.getLog(BaseAbnormalityAnalysis.class);
	protected final float maxRangeChange;
	protected final long statTimePeriodMS;
	protected long lpPeriodMS;
	protected int lpPeriod;
	protected int desiredPoints;
	protected final long minNumTsaDays;
	
	protected TsaErrorCodes tsaErrCode;
	protected TsaCoreAnalysisOutput tsaOutput;
	protected Float dynamicChange;
	protected Float lowerThreshold;
	protected Float upperThreshold;
	protected Float forecastValue;
	protected int actualCount;
	
	protected final TsaUtils tsaUtils;
	protected ITsaStrategy<?> tsaStrategy;

	
	protected BaseAbnormalityAnalysis(float maxRangeChange, long statTimePeriodMS,
			int lpPeriod, long minNumTsaDays, int desiredPts) {
	    this.maxRangeChange = maxRangeChange;
	    this.statTimePeriodMS = statTimePeriodMS;
	    this.minNumTsaDays= minNumTsaDays;
	    this.desiredPoints = desiredPts;
	    this.lpPeriodMS = lpPeriod * statTimePeriodMS;
	    this.lpPeriod = lpPeriod;

	    tsaUtils = new TsaUtils();
	    tsaUtils.tsaServices.setDesiredPoints(desiredPts);
	    tsaUtils.tsaServices.setDefaultRestrictionsOnData(lpPeriod);
	    tsaUtils.adjustTsaDesiredNumOfPoints(statTimePeriodMS, lpPeriodMS);
	    // The stored value is overwritten with the one TsaUtils settles on after adjustment, so it
	    // may differ from desiredPts.
	    desiredPoints = tsaUtils.tsaServices.getDesiredPoints();
	}
	
	public TsaErrorCodes getTsaErrorCode() {
		return tsaErrCode;
	}
	
	public TsaCoreAnalysisOutput getTsaOutput() { 
		return tsaOutput;
	}
	
	public Float getDynamicChange() {
		return dynamicChange;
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
	
	public Date getTsaStartTime(Date time) {
		return null;
	}

	public Integer getTsaLinearPredictionPeriod() {
		return lpPeriod;
	}
	
	public void setForecastValue(float fcastValue) {
		forecastValue = fcastValue;
	}
	
	public void setLowerThreshold(float lThreshold) {
		lowerThreshold = lThreshold;
	}
	
	public void setUpperThreshold(float uThreshold) {
		upperThreshold = uThreshold;
	}
	
	public ContentionAnalysisThresholdState determineDynamicThresholdState(
			Date startTime, Date endTime, float currentValue,
			List<TimeSeriesDataPoint> tsList, boolean isUtilization,
			boolean isPositiveImpact) {
		// This overload ignores startTime and endTime and always uses lpPeriod as the period.
		return determineDynamicThresholdState(currentValue, tsList, 
				isUtilization, isPositiveImpact, lpPeriod);
	}
	
	public ContentionAnalysisThresholdState determineDynamicThresholdState(
			float currentValue, List<TimeSeriesDataPoint> tsList,
			boolean isUtilization, boolean isPositiveImpact, int period) {
		return null;
	}
	 
	/**
	 * Determines the deviation of the current value from the forecast based on positive or negative impact
	 * @param float Current
	 * @param isPositiveImpact
	 * @return float RangeDeviation calculated from bounds
	 */
	protected float determineDynamicRangeChange(float currentValue,  boolean isPositiveImpact) {
		
		// Result is how far the current value has moved from the forecast toward the bound on its
		// side, in percent, signed by impact. For example, forecast 50, upper 70, current 60 and
		// positive impact give (10/20)*1*100 = 50; without positive impact the result is -50.
		float rangeDeviation = 0;
		float rangeBound=0;
		int impact =1;

		// Forecasted value is used as a boundary marker.  Only consider values beyond forecast
		if (currentValue >= forecastValue) {
			// The upper bound applies at or above the forecast and the lower bound below it.
			rangeBound = upperThreshold; 
		}
		else {
			rangeBound = lowerThreshold;
		}
		
		// Impact is +1 for movement in the favourable direction: upward when isPositiveImpact is
		// true, downward otherwise.
		if (isPositiveImpact == true ) {
			if (currentValue >= forecastValue) {
				impact = 1;          
			} else {
				impact = -1;
			}
		}else {
			if (currentValue >= forecastValue) {
				impact = -1;          
			} else {
				impact = 1;
			}
		}
		if (LOG.isDebugEnabled()) 
		{
			LOG.debug(" Current: " + currentValue + " Forecast: " + forecastValue +
			      " Boundary: "  + rangeBound + " Upper: " + upperThreshold + " Lower: " +
			      lowerThreshold);
		}		
		// Set range deviation to an arbitrarily high value if the current value does not equal the fcast
		if (rangeBound == forecastValue && (currentValue - forecastValue) != 0) {
			// A bound equal to the forecast would divide by zero, so a large fixed deviation is
			// used instead; forecast 50, bound 50 and current 53 give 10003 times impact.
			rangeDeviation = (10000.0f + (currentValue - forecastValue)) * impact;
		} else {
			// Convert the current value into a percent distance from forecast to
			// the edge of the prediction interval.
			rangeDeviation = (currentValue - forecastValue) / (rangeBound - forecastValue);
			rangeDeviation = rangeDeviation * impact * 100;
		}

		float fltVal = rangeDeviation;
		
		// NaN arises when current, forecast and bound are all equal (0/0) and is reported as zero
		// change.
		if (Float.isNaN(fltVal)) {
			fltVal = 0.0f;
		}
		
		// Stored so getDynamicChange returns the most recent result.
		dynamicChange = fltVal;
		return fltVal;
	}

	public void setTsaStrategy(ITsaStrategy<?> strat) {
		this.tsaStrategy = strat;
	}

}
