/*
 * Declares the query contract for performance statistics of QoS workload resource details. Results
 * map each QosWorkloadResourceDetail object, not a numeric id, to its list of samples typed by
 * QosWorkloadResourceDetailStatisticType. Callers give the window either as a from/to pair or as a
 * start date plus an int interval. Most variants also take a StatStartTimeType and a varargs list
 * of statistic types that selects what comes back. One method returns a single Float latency for a
 * volume workload instead of samples.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQosWorkloadResourceDetailStatService {

	/**
	 * Takes the window as a from/to pair, plus a flag for filling gaps with nulls.
	 */
	Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(
			Set<QosWorkloadResourceDetail> ids, Date from, Date to,
			boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTime, 
			QosWorkloadResourceDetailStatisticType... statTypes);
	
	/**
	 * Same key and sample shape as the sample queries, but with no gap-fill flag.
	 */
	Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSummaries(
			Set<QosWorkloadResourceDetail> ids, Date from, Date to, StatisticUtils.StatStartTimeType startTime, 
			QosWorkloadResourceDetailStatisticType... stats);
	
	/**
	 * Same as the from/to sample query, except that the end date is replaced by an int interval.
	 */
	Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(
			Set<QosWorkloadResourceDetail> ids, Date from, int interval,
			boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTime, 
			QosWorkloadResourceDetailStatisticType... statTypes);
	
	/**
	 * @param serviceCenter Specify the QosServiceCenter
	 * @param qosWorkloadResourceDetailIds QosWorkloadResourceDetail Ids
	 * @param from Specify start time
	 * @param to Specify end time
	 * @param statTypes QosWorkloadResourceDetailStatisticType
	 * 
	 * @return a Map of sample lists, with the QosWorkloadResourceDetail as the key
	 */	
	Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getCpuDbladeTotalStats(
			QosServiceCenter serviceCenter,
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetailIds, Date from, Date to,
			QosWorkloadResourceDetailStatisticType... statTypes);
	
	/**
	 * Takes only the window and the statistic types, with no gap-fill flag or StatStartTimeType
	 * argument.
	 */
	Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamplesFromAcquisitionStartTime(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceIds, Date from, Date to, 
			QosWorkloadResourceDetailStatisticType... statTypes);
	
	/**
	 * Gets the QoS limit latency
	 */
	Float getQoSLimitLatency(QosVolumeWorkload vw, Date from, Date to);
	
}
