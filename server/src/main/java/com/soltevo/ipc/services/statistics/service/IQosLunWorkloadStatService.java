/*
 * Declares QoS LUN workload sample and summary queries, each scoped by a primitive long
 * instanceId. Each also takes one LUN id or a set of them, a start Date, either an end Date or an
 * int interval, and varargs statistic types. Single-LUN variants return one flat list, while set
 * variants return lists grouped by Long key.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosLunWorkloadStatService {

	List<Sample<QosLunWorkloadStatisticType>> getPerformanceSamplesByLunId(long instanceId,
			long lunId, Date startTime, Date endTime,
			QosLunWorkloadStatisticType... statistics);

	/**
	 * Summaries variants have the same parameter list as the matching samples variants, so only
	 * the method name selects which kind of result comes back.
	 */
	List<Sample<QosLunWorkloadStatisticType>> getPerformanceSummariesByLunId(long instanceId,
			long lunId, Date startTime, Date endTime,
			QosLunWorkloadStatisticType... statistics);

	Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamplesByLunIds(long instanceId,
			Set<Long> lunIds, Date startTime, Date endTime,
			QosLunWorkloadStatisticType... statistics);

	/**
	 * Signature is identical to getPerformanceSamplesByLunIds, so only the name marks the
	 * acquisition-time variant.
	 */
	Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamplesByLunIdsUsingAcqInfoTime(long instanceId,
			Set<Long> lunIds, Date startTime, Date endTime,
			QosLunWorkloadStatisticType... statistics);

	Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSummariesByLunIds(long instanceId,
			Set<Long> lunIds, Date startTime, Date endTime,
			QosLunWorkloadStatisticType... statistics);

	/**
	 * This overload and the next differ only in taking one long lunId or a Set, and return a list
	 * or a map accordingly.
	 */
	List<Sample<QosLunWorkloadStatisticType>> getPerformanceSamples(long instanceId, long lunId, Date startTime,
			Date endTime, QosLunWorkloadStatisticType... statisticTypes);

	Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(long instanceId, Set<Long> lunIds, Date startTime,
			Date endTime, QosLunWorkloadStatisticType... statisticTypes);

	/**
	 * The fourth argument decides the overload: an int picks this interval form, a Date picks the
	 * end-time form above.
	 */
	Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(long instanceId, Set<Long> lunIds, Date startTime,
			int interval, QosLunWorkloadStatisticType... statisticTypes);

}
