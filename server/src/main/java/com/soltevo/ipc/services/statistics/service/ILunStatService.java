/*
 * Contract for LUN statistics: performance samples, performance summaries and raw samples keyed by
 * LUN id, a ranked top-N list for one LUN with a matching void setter, and capacity samples for
 * one LUN.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ILunStatService {

	public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, 
			Date toTime, LunStatisticType... statisticTypes);
	
	public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSummaries(Set<Long> ids, Date fromTime, 
			Date toTime, LunStatisticType... statisticTypes);
	
	public Map<Long, List<Sample<LunStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, LunStatisticType... statisticTypes);
	
	public List<StatisticsMetric> getPerformanceTopNMetrics(long lunId,
			LunStatisticType statisticType, Date fromTime, Date toTime,
			SortOrder sortOrder, int topN);

	/**
	 * Takes the same parameters as getPerformanceTopNMetrics but returns nothing.
	 */
	public void setPerformanceTopNMetrics(long lunId,
			LunStatisticType statisticType, Date fromTime, Date toTime,
			SortOrder sortOrder, int topN);

	/**
	 * Unlike the other reads, this takes a single LUN id and returns a flat list rather than a
	 * map.
	 */
	public List<Sample<LunStatisticType>> getCapacitySamples(long lunId, Date fromTime, Date toTime, LunStatisticType... statisticTypes);
	
}
