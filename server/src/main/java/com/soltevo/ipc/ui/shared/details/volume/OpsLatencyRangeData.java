/*
 * Holds time points with LT and UT value lists for ops and for latency, stored as given and
 * returned by the getters. OpsLatencyChartData builds two of these, one for its expected range and
 * one for its gap data.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import com.google.common.collect.ImmutableList;
import com.google.gwt.user.client.rpc.IsSerializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class OpsLatencyRangeData implements IsSerializable
{  
	private final ImmutableList<Long> timePoints;
	private final ImmutableList<Integer> opsRangeLTValues;
	private final ImmutableList<Integer> opsRangeUTValues;
	private final ImmutableList<Integer> latencyRangeLTValues;
	private final ImmutableList<Integer> latencyRangeUTValues;
		
	/**
	 * The four Integer lists share one type, so their order, ops LT, ops UT, latency LT, latency
	 * UT, is enforced only by position; no length check ties them to timePoints.
	 */
	public OpsLatencyRangeData(final ImmutableList<Long> timePoints, 
							final ImmutableList<Integer> opsRangeLTValues,
							final ImmutableList<Integer> opsRangeUTValues, 
							final ImmutableList<Integer> latencyRangeLTValues,
							final ImmutableList<Integer> latencyRangeUTValues)
	{
		this.timePoints = timePoints;
		this.opsRangeLTValues = opsRangeLTValues;
		this.opsRangeUTValues = opsRangeUTValues;
		this.latencyRangeLTValues = latencyRangeLTValues;
		this.latencyRangeUTValues = latencyRangeUTValues;
	}

	public ImmutableList<Long> getTimePoints()
	{
		return timePoints;
	}

	public ImmutableList<Integer> getOpsRangeLTValues()
	{
		return opsRangeLTValues;
	}

	public ImmutableList<Integer> getOpsRangeUTValues()
	{
		return opsRangeUTValues;
	}

	public ImmutableList<Integer> getLatencyRangeLTValues()
	{
		return latencyRangeLTValues;
	}

	public ImmutableList<Integer> getLatencyRangeUTValues()
	{
		return latencyRangeUTValues;
	}
	
}
