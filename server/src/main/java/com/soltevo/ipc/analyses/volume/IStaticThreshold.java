/*
 * Tests whether a workload sample crosses a threshold, given a forecast dynamic-threshold sample.
 */
package com.soltevo.ipc.analyses.volume;

import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.narwhal.workload.Sample;

public interface IStaticThreshold<E extends Enum<E>> {
	boolean cross(Sample<E> stat, Sample<ForecastStatisticType> dynamicThreshold);
}
