/*
 * Declares QoS service-center sample queries, mostly getPerformanceSamples overloads that differ
 * in how targets and the time window are given. Targets come either as a cluster id plus target
 * ids or as a set of QosServiceCenter objects. The window is an end Date, an int interval, or an
 * end Date with extra time-selection arguments. One more method returns ResourceInContentionStats
 * for a cluster and a set of node ids.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosServiceCenterStatService {

	Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> serviceCenterIds, Date startTime,
			Date endTime, QosServiceCenterStatisticType... statisticTypes);

	/**
	 * A Date fourth argument resolves to the overload above and an int resolves to this interval
	 * form.
	 */
	Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> serviceCenterIds, Date startTime,
			int interval, QosServiceCenterStatisticType... statisticTypes);

	/**
	 * Takes QosServiceCenter objects instead of a cluster id and Long ids.
	 */
	Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(
			Set<QosServiceCenter> serviceCenters, Date startTime,
			Date endTime, QosServiceCenterStatisticType... statisticTypes);

	/**
	 * Adds a boolean and a StatisticUtils.StatStartTimeType before the varargs, and both must be
	 * passed explicitly.
	 */
	Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(
			Long clusterId, Set<Long> targetIds, Date startTime, Date endTime,
			boolean useAcqInfoTime, StatisticUtils.StatStartTimeType startTimeType,
			QosServiceCenterStatisticType... statisticTypes);

	/**
	 * Returns a list of ResourceInContentionStats rather than a Long-keyed sample map, and takes
	 * no statistic types.
	 */
	List<ResourceInContentionStats> getNetworkDelayPercentSamples(long clusterId, Set<Long> nodeIds,
			Date startTime, Date endTime);
}
