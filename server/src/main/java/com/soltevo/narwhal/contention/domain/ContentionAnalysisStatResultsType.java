/*
 * Lists the result fields a stat result can report, each tied to a camel-case key string returned
 * by value(). IStatResults.invokeStatResultMethod takes one of these constants and returns a Float
 * for it.
 */
package com.soltevo.narwhal.contention.domain;

/**
 * This enum assigns parameterized values to the constructors
 */
public enum ContentionAnalysisStatResultsType{
	
	CURRENT_STATISTIC_VALUE ("currentStatisticValue"),
	MINIMUM_MAJOR_THRESHOLD ("minimumMajorThreshold"),
	STATIC_STATE ("staticState"),
	STATIC_OVER_UTIL_PCNT ("staticOverUtilPcnt"),
	AVG_STATISTIC_VALUE ("avgStatisticValue"),
	FORECAST_STATISTIC_VALUE ("forecastStatisticValue"),
	DYNAMIC_RANGE_CHANGE ("dynamicRangeChange"),
	ABS_CHANGE_STATISTIC_VALUE ("absChangeStatisticValue"),
	DYN_STATE ("dynState"),
	UPPER_THRESHOLD ("upperThreshold"),
	LOWER_THRESHOLD ("lowerThreshold"),
	LINEAR_TREND ("linearTrend"),
	STATE ("state"),
        CONT_CORRELATION_FACTOR ("contCorrelationFactor");
	
	private final String   value;
	/**
	 * Each constant's key string is stored here once and returned unchanged by value().
	 */
	ContentionAnalysisStatResultsType (String val) {
		value=val;
	}
	public String value() {
		return value;
	}
}
