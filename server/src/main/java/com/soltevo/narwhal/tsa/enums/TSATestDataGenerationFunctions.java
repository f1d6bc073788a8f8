/*
 * Names the test-data generator functions, each constant carrying a function-name string separate
 * from the constant name.
 */
package com.soltevo.narwhal.tsa.enums;

public enum TSATestDataGenerationFunctions {
	/**
	 * Most names are camelCase, but this one contains a space, so names must be matched exactly
	 * and cannot be derived from the constant name.
	 */
	REPEATED_RANDOM("repeated random"),
	SAW("saw"),
	PERIODIC_PULSE("periodicPulse"),
	MULTIPLE_PERIOD_SINE("multiplePeriodSine"),
	SINE_PERIOD_7_TIMES_LP_PERIOD("sinePeriod7TimesLPPeriod"),
	SINE_PERIOD_4_TIMES_LP_PERIOD("sinePeriod4TimesLPPeriod"),
	SINE_PERIOD_EQUALS_LP_PERIOD("sinePeriodEqualsLPPeriod"),
	NYQUIST_FREQ_SINE("nyquistFreqSine"),
	INCREASING_AMPLITUDE_SINE("increasingAmplitudeSine"),
	INCREASING_PERIOD_SINE("increasingPeriodSine"),
	HI_FREQ_SINE("hiFreqSine"),
	LO_FREQ_SINE("loFreqSine"),
	INCREASING_HI_FREQ_SINE("increasingHiFreqSine"),
	INCREASING_LO_FREQ_SINE("increasingLoFreqSine"),
	DECREASING_HI_FREQ_SINE("decreasingHiFreqSine"),
	DECREASING_LO_FREQ_SINE("decreasingLoFreqSine"),
	PULSE("pulse"),
	STEP("step"),
	STEP_DOWN("stepDown"),
	INCREASING_LINEAR("increasingLinear"),
	DECREASING_LINEAR("decreasingLinear"),
	PULSE_AT_END("pulseAtEnd"),
	DIP_AT_END("dipAtEnd"),
	PULSE_TOWARD_END("pulseTowardEnd"),
	DIP_TOWARD_END("dipTowardEnd"),
	INCREASING_LOWER_FREQ_SINE("increasingLowerFreqSine"),
	STEP_TOWARDS_END("stepTowardsEnd"),
	STEP_DOWN_TOWARDS_END("stepDownTowardsEnd"),
	SINE_1DAY_PERIOD("sine1DayPeriod"),
	LOWER_FREQ_SINE("lowerFreqSine");
	
	/**
	 * Set once by the constructor and read through getFunctionName().
	 */
	String functionName;

	TSATestDataGenerationFunctions(String functionName){
		this.functionName = functionName;
	}

	/**
	 * Returns the stored string, for example "sinePeriod7TimesLPPeriod" for
	 * SINE_PERIOD_7_TIMES_LP_PERIOD.
	 */
	public String getFunctionName(){
		return this.functionName;
	}    
}
