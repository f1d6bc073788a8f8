/*
 * Lists the outcomes of the time-series analysis, each paired with a fixed numeric code and a
 * Severity. The numeric codes do not follow declaration order, so callers should compare constants
 * or their numbers and never ordinal(). Display text comes from a resource bundle keyed by the
 * constant name, so renaming a constant also needs the bundle key renamed.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.tsa.util.LoadBundleTsa;

public enum TsaErrorCodes {
	    UNDEFINED(1000, Severity.MODERATE),
		NULL_INPUT(1009, Severity.SEVERE),
	    TOO_MANY_CONSECUTIVE_NULLS(1001, Severity.SEVERE),
	    TOO_MANY_TOTAL_NULLS(1002, Severity.SEVERE),
	    NOT_ENOUGH_DATA_POINTS(1003, Severity.SEVERE),
	    NO_STAT_DATA(1004, Severity.SEVERE),
	    NOT_ENOUGH_DAYS(1005, Severity.SEVERE),
		MORE_DATA_PLEASE(1010, Severity.SEVERE),
	    UNKNOWN(9006, Severity.MODERATE),
	    /**
	     * GOOD is the only constant with code 0 and the only one with MILD severity; every other
	     * constant is MODERATE or SEVERE.
	     */
	    GOOD(0, Severity.MILD),
	    NULL_TSA_OUTPUT(9008, Severity.SEVERE),
	    CALCULATION_OF_LP_COEFFS_FAILED(2011, Severity.SEVERE),
	    NUM_OF_LP_COEFFS_GREATER_THAN_NUM_OF_DATA_POINTS(2012, Severity.SEVERE),
	    LP_COEFFS_ARRAY_IS_NULL(4013, Severity.SEVERE),
	    NUM_DATA_POINTS_LESS_THAN_TWO_PERIODS(2014, Severity.SEVERE),
	    ESTIMATION_PERCENT_ERROR_TOO_HIGH(4015, Severity.MODERATE),
	    PERIOD_GREATER_THAN_NUM_DATA_POINTS(2016, Severity.SEVERE),
	    STEP_ERROR_NOT_INITIALIZED(4017, Severity.SEVERE),
	    NUM_REQUESTED_LESS_THAN_NUM_FUTURE_POINTS(2018, Severity.MODERATE),
	    MAX_NUM_COEFFS_LESS_THAN_MIN_NUM_COEFFS(3019, Severity.MODERATE),
	    MIN_NUM_COEFFS_GREATER_THAN_NUM_DATA_POINTS(2020, Severity.MODERATE),
	    FAILED_TO_FIND_LP_COEFFS(4021, Severity.SEVERE),
	    DO_ANALYSIS_FAILED(9022, Severity.SEVERE),
		FAILED_TO_FIND_OPTIMAL_NUM_LP_COEFFS(4023, Severity.MODERATE),
	    DO_ESTIMATION_FAILED(9024, Severity.SEVERE),
	    DO_FORECAST_FAILED(9025, Severity.SEVERE),		
	    DO_LINEAR_TREND_FAILED(9026, Severity.SEVERE),
		LINEAR_TREND_PARAMS_MISSING(4027, Severity.MODERATE),
	    DO_QUADRATIC_TREND_FAILED(9028, Severity.MODERATE),
		QUADRATIC_TREND_PARAMS_MISSING(4029, Severity.MODERATE),
	    LINEAR_TREND_BAD_DATA(3030, Severity.MODERATE),
		LINEAR_INTERPOLATION_NULL_DATA(2031, Severity.SEVERE),
		DO_ANALYSIS_NULL_INPUT(4032, Severity.SEVERE),
	    ACTUAL_COUNT_GREATER_THAN_NUM_DATA_POINTS(2033, Severity.MODERATE),
		TSA_SESSION_DOES_NOT_EXIST(9029, Severity.MODERATE),	
		PERIOD_NOT_SET(4022, Severity.SEVERE),
		INTERPOLATION_FAILED(4024, Severity.SEVERE),
		NOT_ENOUGH_NON_NULL_DATA_POINTS(4025, Severity.SEVERE),	
		NO_BASIC_STATS_RETURNED(4026, Severity.SEVERE);

	    /**
	     * The numeric code and severity are set once per constant at declaration and cannot change
	     * afterwards.
	     */
	    private final int val;
	    private final Severity severity;

	    TsaErrorCodes(int val, Severity sev) {
	        this.val = val;
	        this.severity = sev;
	    }

	    public int toInt() {
	        return val;
	    }

	    public Severity getSeverity() {
	        return severity;
	    }

	    /**
	     * val() returns the same number as toInt(), and severity() the same value as
	     * getSeverity(), so each pair is interchangeable.
	     */
	    public int val() {
	        return val;
	    }

	    public Severity severity() {
	        return severity;
	    }

	    /**
	     * Looks up the "tsaErrorCodes" bundle with the constant name, for example "NULL_INPUT",
	     * not with its numeric code 1009.
	     */
	    public String getDisplayName() {
	    	return LoadBundleTsa.getBundleValue("tsaErrorCodes", toString());
	    }

	}
