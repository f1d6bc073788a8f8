package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for QoS NBlade work queue statistics. Both calls return a map keyed by queue
 * id and take maxNum and a StatStartTimeType. Only the sample query takes clusterServerMode, which
 * says whether fromTime is cluster or IPC server time.
 */
public interface IQosWorkloadQueueNbladeStatDao {
	/**
     * Return performance sample objects over a time range for a specific NBlade work queue, from database.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   clusterServerMode   Associates with fromTime. If it is TRUE, then fromTime is from cluster server. If it is FALSE, then fromTime is from IPC server
     * @param   toTime              The end time of the resulting objects
     * @param   qosWkQNblId         ID of the requested NBlade work queue
     * @param   statisticTypes       The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(final Long maxNum, 
    		final Set<Long> qosWkQNblId,
            final Date fromTime, final Date toTime, final boolean clusterServerMode, final StatisticUtils.StatStartTimeType startTimeType,
            final QosWorkloadQueueNbladeStatisticType... statisticTypes);
    
    /**
     * Return performance summary objects over a time range for a specific NBlade work queue, from database.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   toTime              The end time of the resulting objects
     * @param   qosWkQNblId         ID of the requested NBlade work queue
     * @param   statisticTypes       The specific statistic fields to return
     * @return                      A list of Sample objects
     */
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSummaries(final Long maxNum, 
    		final Set<Long> qosWkQNblId,
            final Date fromTime, final Date toTime, final StatisticUtils.StatStartTimeType startTimeType,
            final QosWorkloadQueueNbladeStatisticType... statisticTypes);
}
