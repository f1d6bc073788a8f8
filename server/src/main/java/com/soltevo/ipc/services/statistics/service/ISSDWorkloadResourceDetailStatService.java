package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This service is responsible for fetching of the SSD utilization statistics and
 * also clearing the statistics cache. 
 *
 */
public interface ISSDWorkloadResourceDetailStatService {

	/**
	 * Returns SSD utilization samples per resource detail between from and to; no statistic types
	 * are passed, so the service picks what it returns.
	 */
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getSSDWorkloadUtilization(
			Set<QosWorkloadResourceDetail> ids, Date from, Date to,
			boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTime);

	/**
	 * Clean up the statistics cached for resource represented by workloadId.
	 * @param workloadId
	 */
	public void clearCache(long workloadId);

	/**
	 * Clean up the statistics cached for resource represented by workloadId within the
	 * time range from -> to.
	 * @param workloadId
	 * @param from
	 * @param to
	 */
	public void clearCache(long workloadId, long from, long to);
}
