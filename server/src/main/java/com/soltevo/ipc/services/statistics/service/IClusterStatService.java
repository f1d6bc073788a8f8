/*
 * Contract for cluster statistics: samples for chosen types, performance samples with no type
 * argument, and a ranked top-N list for one type over a time range.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IClusterStatService {
	
	public Map<Long, List<Sample<ClusterStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, ClusterStatisticType... clusterStatisticTypes);
	
	/**
	 * No statistic types are accepted, so the implementation decides which ones are returned.
	 */
	public Map<Long, List<Sample<ClusterStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime);
	
	/**
	 * Here topN is a boxed Integer, unlike the primitive int used by the other top-N methods.
	 */
	public List<StatisticsMetric> getTopNMetrics(ClusterStatisticType statisticType, Date fromTime, 
			Date toTime, SortOrder sortOrder, Integer topN);
	
}
