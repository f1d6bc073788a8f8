package com.soltevo.narwhal.workload;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Represents a statistical range (high-low) over an interval. Samples are
 * immutable after construction.
 * 
 */
public class RangeSample<E extends Enum<E>> extends AbstractSample {
	private final Map<E, Float> highStatistics;
	private final Map<E, Float> lowStatistics;

	public RangeSample(long id, long time, Map<E, Float> highStatisticValues,
			Map<E, Float> lowStatisticValues) {
		super(id, time);
		Preconditions.checkArgument(
				highStatisticValues != null && lowStatisticValues != null,
				"Statistic values cannot be null");
		// High and low must describe the same statistic types, so each high value has a matching
		// low value.
		Preconditions.checkArgument(highStatisticValues.keySet().equals(
				lowStatisticValues.keySet()),
				"Statistic types must match for high and low statistics");

		// EnumMap's copy constructor throws on an empty map that is not an EnumMap, because it
		// cannot infer the key type. Empty input therefore uses the shared immutable empty map.
		// Non-empty input is copied, so later changes to the caller's map do not reach this
		// sample.
		highStatistics = highStatisticValues.isEmpty() 
				? Collections.<E,Float>emptyMap() : new EnumMap<E, Float>(highStatisticValues);
		lowStatistics = lowStatisticValues.isEmpty() 
				? Collections.<E,Float>emptyMap() : new EnumMap<E, Float>(lowStatisticValues);
	}

	/**
	 * @return an unmodifiable map of statistic high values
	 */
	public Map<E, Float> getHighStatistics() {
		return Collections.unmodifiableMap(highStatistics);
	}

	/**
	 * @return an unmodifiable map of statistic low values
	 */
	public Map<E, Float> getLowStatistics() {
		return Collections.unmodifiableMap(lowStatistics);
	}

	/**
	 * @return the high statistic typed by the given statistic type
	 */
	public Float getHighStatistic(E statisticType) {
		return highStatistics.get(statisticType);
	}

	/**
	 * @return the low statistic typed by the given statistic type
	 */
	public Float getLowStatistic(E statisticType) {
		return lowStatistics.get(statisticType);
	}
	
	/**
	 * Returns true if this range sample contains no statistics
	 * @return true if this sample is empty
	 */
	public boolean isEmpty(){
		// The key sets always match, so both maps are empty together.
		return highStatistics.isEmpty() && lowStatistics.isEmpty();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(getId());
		sb.append(", time=").append(getTimestamp());
		sb.append(", highStats=").append(getHighStatistics());
		sb.append(", lowStats=").append(getLowStatistics());
		return sb.toString();
	}
}
