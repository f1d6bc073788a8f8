package com.soltevo.narwhal.contention.domain;

import java.util.List;

/**
 * Holds the computed values for one statistic: current and forecast values, thresholds, change
 * values, and the dynamic and static states.
 */
public interface IStatResults<SR extends IStatResults<SR,S,C,ST>, 
														S extends IContentionAnalysisStatistic<ST>, 
														C extends Comparable<C>,
														ST extends Enum<ST>> {

	/**
	 * Reads this result's statistic from one sample, for example the average latency.
	 */
	Float invokeStatisticMethod(S statistic);
	C getStatisticName();
	String getStatisticDisplayName();

	/**
	 * @param currentStatisticValue the currentStatisticValue to set
	 */
        void setCurrentStatisticValue(Float currentStatisticValue);
	/**
	 * @return the currentStatisticValue
	 */
        Float getCurrentStatisticValue();

	/**
	 * Same lookup applied over a list of samples, reduced to one value.
	 */
	public Float invokeStatisticMethod(List<S> stats);

	/**
	 * @return the forecastStatisticValue
	 */
        Float getForecastStatisticValue();

	/**
	 * @param forecastStatisticValue the forecastStatisticValue to set
	 */
        void setForecastStatisticValue(Float forecastStatisticValue);

	/**
	 * @return the lowerThreshold
	 */
        Float getLowerThreshold();

	/**
	 * @param lowerThreshold the lowerThreshold to set
	 */
        void setLowerThreshold(Float lowerThreshold);

	/**
	 * @return the upperThreshold
	 */
	
        Float getUpperThreshold();
	/**
	 * @param upperThreshold the upperThreshold to set.
	 */
        void setUpperThreshold(Float upperThreshold);
	/**
	 * @param absChangeStatisticValue
	 */
        void setAbsChangeStatisticValue(Float absChangeStatisticValue);
	
	/**
	 * @return the absChangeStatisticValue
	 */
        Float getAbsChangeStatisticValue();
	
	/**
	 * @return the dynamicRangeChange
	 */
        Float getDynamicRangeChange();

	/**
	 * @param dynamicRangeChange the dynamicRangeChange to set
	 */
        void setDynamicRangeChange(Float dynamicRangeChange);

	/**
	 * @return the dynState
	 */
        ContentionAnalysisThresholdState getDynState();

	/**
	 * The dynamic-state and static-state setters give the two inputs that
	 * ContentionAnalysisThresholdState.setThresholdState combines.
	 */
	public void setNormalDynState();
	
	public void setAbnormalLowDynState();
	
	public void setAbnormalHighDynState();

	public void setMinimumMajorThreshold(Float minimumMajorThreshold);
	
	public void setCriticalStaticState();

	public void setAcceptableStaticState();

	/**
	 * @return the staticOverUtilPcnt
	 */
        Float getStaticOverUtilPcnt();

	/**
	 * @param staticOverUtilPcnt the staticOverUtilPcnt to set
	 */
        void setStaticOverUtilPcnt(Float staticOverUtilPcnt);
        
        /**
         * Returns the value named by the given type, so callers can select a field by enum.
         */
        public Float invokeStatResultMethod(ContentionAnalysisStatResultsType statResultsType);
        
        /**
         * Sets this result's threshold state from the states held in the given stat results.
         */
        void setThresholdState(SR statResults);

    
}
