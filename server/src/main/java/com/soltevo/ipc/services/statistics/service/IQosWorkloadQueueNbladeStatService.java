/*
 * Declares workload queue lookups for the Nblade side, each keyed by a Long cluster id and a
 * StatisticUtils.StatStartTimeType. There are four getPerformanceSamples overloads and one
 * summaries method. Overloads differ in whether an extra long qosNbladeId is passed and whether
 * the window ends at a Date or spans an int interval.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosWorkloadQueueNbladeStatService {

	/**
	 * @param clusterId
	 * @param ids
	 * @param startTime
	 * @param endTime
	 *            - this value is current date-time
	 * @param getExactWanSamples
	 * @param statStartTimeType
	 * @param statisticTypes
	 */
	public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
			Date startTime, Date endTime, boolean getExactWanSamples, StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueNbladeStatisticType... statisticTypes);

	/**
	 * Takes no boolean flag, unlike every getPerformanceSamples overload here.
	 */
	Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSummaries(Long clusterId,
			Set<Long> ids, Date startTime, Date endTime,
			StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueNbladeStatisticType... statisticTypes);

	/**
	 * Adds a primitive long qosNbladeId between clusterId and the id set; that extra long argument
	 * lets overload resolution pick this version.
	 */
	public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, long qosNbladeId,
            Set<Long> ids, Date startTime, Date endTime, boolean getExactWanSamples, StatisticUtils.StatStartTimeType statStartTimeType, QosWorkloadQueueNbladeStatisticType... statisticTypes);

	/**
	 * Interval form: an int replaces the end Date, and the id set is named qosNbladeIds rather
	 * than ids.
	 */
	public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId,
			Set<Long> qosNbladeIds, Date startTime, int interval, boolean getExactNodeSamples, StatisticUtils.StatStartTimeType statStartTimeType,
			QosWorkloadQueueNbladeStatisticType... statisticTypes);

	/**
	 * Combines the extra long qosNbladeId with the interval form, so a call needs both a long
	 * second argument and an int fifth argument to resolve here.
	 */
	public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, long qosNbladeId,
            Set<Long> qosNbladeIds, Date startTime, int interval, boolean getExactNodeSamples, StatisticUtils.StatStartTimeType statStartTimeType, QosWorkloadQueueNbladeStatisticType... statisticTypes);

}
