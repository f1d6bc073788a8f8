package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;

public class TsaStrategyDefault<C> extends TsaStrategyBase<C> {

    /**
     * Percent. It is turned into a fraction of 0.05 before use.
     */
    private static int defaultMinBoundPercent = 5;  // 5%

	public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut) {
	
		float defaultMinBoundFrac = defaultMinBoundPercent / 100.0f;
		// Applies the default fraction with no absolute minimum, so only the percent rule widens
		// the bounds.
		postProcessUpperAndLowerBounds(tsaOut, defaultMinBoundFrac, null);
		
	}

	/**
	 * These overloads ignore the extra arguments and all apply the same 5% default.
	 */
	public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, boolean isUtilization, boolean isThroughput) {
		postProcessUpperAndLowerBounds(tsaOut);
	} 
	
	public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, C statType) {

		postProcessUpperAndLowerBounds(tsaOut);
		
	}
	
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput tsaOut, C statType, float staticThreshold) {
		
	    postProcessUpperAndLowerBounds(tsaOut);

	}
	
	
	public float getMinBoundAbsolute(C statType) {

		// This value and the percent getters below are not used by the postProcess overloads in
		// this class.
		return 1.0f; //  absolute distance over/ under forecast point
	}

	public float getMinBoundPercent(C statType) {
		return 0.05f; //  % distance over/ under forecast point of predicted point
	}
	
	// the next 2 methods differentiate between utilization and throughput stats types
	public float getMinBoundAbsolute(boolean isUtilization, boolean isThroughput) {
		return 1.0f; //  absolute distance over/ under forecast point
	} 
	
	public float getMinBoundPercent(boolean isUtilization, boolean isThroughput) {
		return 0.05f; //  % distance over/ under forecast point of predicted point
	} 
	
}
