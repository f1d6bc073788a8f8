package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for QoS workload resource detail statistics. The result is keyed by resource
 * detail id. clusterServerMode tells whether fromTime is cluster or IPC server time, and
 * startTimeType is passed through as a StatStartTimeType.
 */
public interface IQosWorkloadResourceDetailStatDao {
	/**
     * Get performance samples of a specific QoS workload resource detail item over a time range.
     *
     * @param   maxNum              Maximum number of samples returned
     * @param   qosWlResId          The id of the requested workload resource detail item
     * @param   fromTime            The start time of the resulting objects
     * @param   clusterServerMode   Associates with fromTime. If it is TRUE, then fromTime is from cluster server. If it is FALSE, then fromTime is from IPC server
     * @param   toTime              The end time of the resulting objects
     * @param   statisticTypes      The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(final Long maxNum, 
            final Set<Long> qosWlResId,
            final Date fromTime, final Date toTime, final boolean clusterServerMode, 
            final StatisticUtils.StatStartTimeType startTimeType,
            final QosWorkloadResourceDetailStatisticType... statisticTypes);
}
