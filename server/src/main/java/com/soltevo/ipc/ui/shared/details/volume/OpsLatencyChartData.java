/*
 * Bundles the data for an ops and latency chart into three immutable parts: the measured series,
 * an expected range and a gap range, each built from parallel ImmutableLists in the constructor.
 * Flat getters forward to whichever part holds the list, so callers never reach the parts
 * directly. Missing points can be marked with the NULL_VALUE sentinel, which the static isNull
 * test recognizes alongside a plain null.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import com.google.common.collect.ImmutableList;
import com.google.gwt.user.client.rpc.IsSerializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class OpsLatencyChartData implements IsSerializable
{  
	/**
	 * Sentinel for a missing point, equal to Integer.MIN_VALUE, which is -2147483648.
	 */
	public static final Integer NULL_VALUE = Integer.MIN_VALUE;

	private final OpsLatencyData opsLatencyData;
	
	private final OpsLatencyRangeData opsLatencyExpectedRangeData;

	private final OpsLatencyRangeData opsLatencyGapData;
												
	/**
	 * Arguments are consumed by position: the first three build the measured data, the next five
	 * the expected range and the last five the gap range. Many share a type, so swapped arguments
	 * still compile and mislabel series, and nothing checks that list lengths match.
	 */
	public OpsLatencyChartData (final ImmutableList<Long> timePoints, 
								final ImmutableList<Integer> opsValues, 
								final ImmutableList<Integer> latencyValues, 
								final ImmutableList<Long> expectedRangeTimePoints, 
								final ImmutableList<Integer> expectedOpsLTValues,
								final ImmutableList<Integer> expectedOpsUTValues, 
								final ImmutableList<Integer> expectedLatencyLTValues,
								final ImmutableList<Integer> expectedLatencyUTValues,
								final ImmutableList<Long> gapTimePoints, 
								final ImmutableList<Integer> opsNullLTValues,
								final ImmutableList<Integer> opsNullUTValues, 
								final ImmutableList<Integer> latencyNullLTValues,
								final ImmutableList<Integer> latencyNullUTValues)
	{
		this.opsLatencyData = new OpsLatencyData(timePoints, opsValues, latencyValues);
		
		this.opsLatencyExpectedRangeData =  new OpsLatencyRangeData(expectedRangeTimePoints, expectedOpsLTValues, expectedOpsUTValues, expectedLatencyLTValues, expectedLatencyUTValues);
		
		this.opsLatencyGapData = new OpsLatencyRangeData(gapTimePoints, opsNullLTValues, opsNullUTValues, latencyNullLTValues, latencyNullUTValues);
		
	}

	public ImmutableList<Long> getTimePoints()
	{
		return opsLatencyData.getTimePoints();
	}

	public ImmutableList<Long> getGapTimePoints()
	{
		return opsLatencyGapData.getTimePoints();
	}
	
	public ImmutableList<Long> getExpectedRangeTimePoints()
	{
		return opsLatencyExpectedRangeData.getTimePoints();
	}

	public ImmutableList<Integer> getOpsValues()
	{
		return opsLatencyData.getOpsValues();
	}

	public ImmutableList<Integer> getLatencyValues()
	{
		return opsLatencyData.getLatencyValues();
	}
	
	public ImmutableList<Integer> getExpectedOpsLTValues()
	{
		return opsLatencyExpectedRangeData.getOpsRangeLTValues();
	}

	public ImmutableList<Integer> getExpectedOpsUTValues()
	{
		return opsLatencyExpectedRangeData.getOpsRangeUTValues();
	}

	public ImmutableList<Integer> getExpectedLatencyLTValues()
	{
		return opsLatencyExpectedRangeData.getLatencyRangeLTValues();
	}

	public ImmutableList<Integer> getExpectedLatencyUTValues()
	{
		return opsLatencyExpectedRangeData.getLatencyRangeUTValues();
	}
	
	public ImmutableList<Integer> getOpsNullLTValues()
	{
		return opsLatencyGapData.getOpsRangeLTValues();
	}

	public ImmutableList<Integer> getOpsNullUTValues()
	{
		return opsLatencyGapData.getOpsRangeUTValues();
	}

	public ImmutableList<Integer> getLatencyNullLTValues()
	{
		return opsLatencyGapData.getLatencyRangeLTValues();
	}

	public ImmutableList<Integer> getLatencyNullUTValues()
	{
		return opsLatencyGapData.getLatencyRangeUTValues();
	}
	
	/**
	 * Uses equals rather than == because two boxed Integer.MIN_VALUE values need not be one
	 * object. For example, null and Integer.MIN_VALUE both give true, while 0 gives false.
	 */
	public static boolean isNull(final Integer value)
	{
		return (null == value) || NULL_VALUE.equals(value);
	}
}
