/*
 * Holds three parallel ImmutableLists, time points, ops values and latency values, stored as given
 * and returned unchanged by the getters. Nothing checks that they are non-null or of equal length,
 * so keeping index i aligned across all three is up to the caller.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import com.google.common.collect.ImmutableList;
import com.google.gwt.user.client.rpc.IsSerializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class OpsLatencyData implements IsSerializable
{  
	private final ImmutableList<Long> timePoints;
	private final ImmutableList<Integer> opsValues;
	private final ImmutableList<Integer> latencyValues;
	
	public OpsLatencyData(final ImmutableList<Long> timePoints, final ImmutableList<Integer> opsValues, final ImmutableList<Integer> latencyValues)
	{
		this.timePoints = timePoints;
		this.opsValues = opsValues;
		this.latencyValues = latencyValues;
	}

	public ImmutableList<Long> getTimePoints()
	{
		return timePoints;
	}

	public ImmutableList<Integer> getOpsValues()
	{
		return opsValues;
	}

	public ImmutableList<Integer> getLatencyValues()
	{
		return latencyValues;
	}

}
