/*
 * Declares QoS workload queue lookups keyed by a Long cluster id, each taking a
 * StatisticUtils.StatStartTimeType and varargs statistic types. Variants select by a set of ids,
 * by one workload and one qosDbladeId, by a workload set and one qosDbladeId, or by a start Date
 * plus int interval. The summaries method is the only one with no boolean flag.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosWorkloadQueueDbladeStatService {

	Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId,
			Set<Long> ids, Date startTime, Date endTime, boolean getExactWanSamples,
			StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueDbladeStatisticType... statisticTypes);

	Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSummaries(Long clusterId,
			Set<Long> ids, Date startTime, Date endTime,
			StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueDbladeStatisticType... statisticTypes);

	/**
	 * Returns a flat list for one workload and one qosDbladeId, both primitive longs, so neither
	 * can be null.
	 */
	List<Sample<QosWorkloadQueueDbladeStatisticType>> getPerformanceSamplesByWkldAndNode(
			Long clusterId, long wkldId, long qosDbladeId, Date startTime,
			Date endTime, boolean getExactWanSamples,
			StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueDbladeStatisticType... statisticTypes);

	/**
	 * Its boolean is named getExactNodeSamples, while the first method's is named
	 * getExactWanSamples; both are plain positional booleans.
	 */
	Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamplesbyWkldIdsAndNode(Long clusterId, Set<Long> wkldIds, long qosDbladeId, Date startTime, Date endTime, boolean getExactNodeSamples, StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueDbladeStatisticType... statisticTypes);

	/**
	 * Has the same parameter count as the first getPerformanceSamples overload; only the fourth
	 * argument, an int here and a Date there, tells them apart.
	 */
	Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId,
			Set<Long> qosDbladeIds, Date startTime, int interval,
			boolean getExactNodeSamples, StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueDbladeStatisticType... statisticTypes);

}
