package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for QoS service center statistics. Both overloads return a map keyed by
 * service center id. clusterServerMode tells whether fromTime is cluster server time or IPC server
 * time, so callers must set it to match the source of fromTime.
 */
public interface IQosServiceCenterStatDao {
    /**
     * Return performance sample objects over a time range for a specific workload service center, from database.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   clusterServerMode   Associates with fromTime. If it is TRUE, then fromTime is from cluster server. If it is FALSE, then fromTime is from IPC server
     * @param   toTime              The end time of the resulting objects
     * @param   qosServCenterId     The id of the requested workload service center
     * @param   statisticTypes       The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(final Long maxNum, 
            final Set<Long> qosServCenterId, final Date fromTime, final Date toTime, final boolean clusterServerMode, 
            final QosServiceCenterStatisticType... statisticTypes);
    
    /**
     * Return performance sample objects over a time range for a specific workload service center, from database,
     * using the given start time type.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   clusterServerMode   Associates with fromTime. If it is TRUE, then fromTime is from cluster server. If it is FALSE, then fromTime is from IPC server
     * @param   toTime              The end time of the resulting objects
     * @param   qosServCenterId     The id of the requested workload service center
     * @param   statisticTypes       The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(final Long maxNum, 
            final Set<Long> qosServCenterId, final Date fromTime, final Date toTime, final boolean clusterServerMode, 
            final StatisticUtils.StatStartTimeType startTimeType, final QosServiceCenterStatisticType... statisticTypes);
}
