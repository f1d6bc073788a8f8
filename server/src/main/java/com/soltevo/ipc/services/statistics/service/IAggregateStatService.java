/*
 * Contract for aggregate performance data: raw and performance samples keyed by aggregate id, a
 * cluster-scoped variant with a gap-filling switch, ranked top-N metrics for one aggregate with a
 * matching void setter, and an operations total.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IAggregateStatService {
	
	public Map<Long, List<Sample<AggregateStatisticType>>> getSamples(Set<Long> ids, Date fromTime, 
			Date toTime, AggregateStatisticType... aggregateStatisticTypes);
	
	public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, 
			Date toTime, AggregateStatisticType... aggregateStatisticTypes);
	
	/**
	 * The gap-filling flag is a boxed Boolean here, while clusterId is a primitive long.
	 */
	public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(long clusterId, Set<Long> ids,
			Date fromTime, Date toTime, Boolean preFillGapsWithNulls,
			AggregateStatisticType... aggregateStatisticTypes);

	public List<StatisticsMetric> getPerformanceTopNMetrics(long aggregateId,
			AggregateStatisticType statisticType, Date fromTime, Date toTime,
			SortOrder sortOrder, int topN);

	/**
	 * Takes the same parameters as getPerformanceTopNMetrics but returns nothing, so any effect it
	 * has lies in the implementation.
	 */
	void setPerformanceTopNMetrics(long aggregateId,
			AggregateStatisticType statisticType, Date fromTime, Date toTime,
			SortOrder sortOrder, int topN);

	/**
	 * Needs both a cluster id and an aggregate id, and returns the total as a boxed Long.
	 */
	Long getTotalOpsSum(long clusterId, long aggregateId);

}
