package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Vserver Statistics Service data access API
 */
public interface IVserverStatService {
	
	/**
	 * Method to get all performance samples for a list of Vserver
	 * ids, statistic types
	 * @param vserverIds Set of Longs representing vserver Ids
	 * @param from from time
	 * @param to to time
	 * @param statTypes various stat types to include.
	 * @return Map of Long vserver Ids and E type Sample
	 */
	public Map<Long, List<Sample<VserverStatisticType>>> getPerformanceSamples(
			Set<Long> vserverIds, Date from, Date to, 
	VserverStatisticType... statTypes);
	
	
	/**
	 * Method to get performance Top N metrics for a clusterId, statType
	 * @param clusterId Long cluster Id
	 * @param statType E Entity
	 * @param fromTime From Time
	 * @param toTime To Time
	 * @param sortOrder SortOrder enum DESC or ASC
	 * @param limit Sort Limit
	 * @return List of Entity Statistic Metrics
	 */
	public List<StatisticsMetric> getPerformanceTopNMetrics(
			long clusterId, VserverStatisticType statType, Date fromTime, 
			Date toTime, SortOrder sortOrder, int limit);


	/**
	 * Method to set performance Top N metrics
	 * @param clusterId Long cluster Id
	 * @param statType E Entity
	 * @param fromTime From Time
	 * @param toTime To Time
	 * @param sortOrder SortOrder enum DESC or ASC
	 * @param limit Sort Limit
	 */
	public void setPerformanceTopNMetrics(
			long clusterId, VserverStatisticType statType, Date fromTime,
			Date toTime, SortOrder sortOrder, int limit);	
}
