/*
 * Contract giving seed IOPS per aggregate, default seed IOPS by aggregate type or overall, and
 * expected latency per aggregate.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.resource.Aggregate;

public interface IAggregateSeedValueAnalysis {

	int getSeedIops(long aggregateId);

	int getDefaultSeedIops(Aggregate.AggregateType aggrType);

	int getDefaultSeedIops();

	float getExpectedLatencyForAggr(long aggregateId, Aggregate.AggregateDerivedType aggregateDeviceType);

}
