package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for QoS volume workload statistics. Range queries return a map keyed by
 * workload id. Only the sample query takes clusterServerMode; the summary query takes fromTime
 * without it. Single-sample lookups work on one association id.
 */
public interface IQosVolumeWorkloadStatDao {
	/**
     * Return performance sample objects over a time range for a specific workload volume, from database.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   clusterServerMode   Associates with fromTime. If it is TRUE, then fromTime is from cluster server. If it is FALSE, then fromTime is from IPC server
     * @param   toTime              The end time of the resulting objects
     * @param   qosVolWorkloadId    The id of the requested workload volume
     * @param   statisticTypes       The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(final Long maxNum, 
    		final Set<Long> qosVolWorkloadId,
            final Date fromTime, final Date toTime, final boolean clusterServerMode, final StatisticUtils.StatStartTimeType startTimeType,
            final QosVolumeWorkloadStatisticType... statisticTypes);
    
    /**
     * Return performance summary objects over a time range for a specific workload volume, from database.
     *
     * @param   fromTime            The start time of the resulting objects
     * @param   toTime              The end time of the resulting objects
     * @param   qosVolWorkloadId    The id of the requested workload volume
     * @param   statisticTypes       The specific statistic fields to return
     * @return                      A list of Sample objects
     */
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSummaries(final Long maxNum, 
    		final Set<Long> qosVolWorkloadId,
            final Date fromTime, final Date toTime, final StatisticUtils.StatStartTimeType startTimeType,
            final QosVolumeWorkloadStatisticType... statisticTypes);
    
    /**
     * Returns the newest statistics time for one association, searching from startTime, given as a
     * long. Database failures surface as NetappInterfaceException.
     */
    public Long getLatestStatisticsTime(final long assocId, final long startTime) throws NetappInterfaceException;
    
    /**
     * Returns the first sample after the given date for one association; pairs with
     * getLastSampleBeforeTime to bracket a point in time.
     */
    public Sample<QosVolumeWorkloadStatisticType> getFirstSampleAfterTime(final Long maxNum, final long assocId, final Date date, 
    		final boolean isSingleSample) throws NetappInterfaceException;
    
    /**
     * Returns the last sample before the given date for one association, with the same maxNum and
     * isSingleSample arguments as getFirstSampleAfterTime.
     */
    public Sample<QosVolumeWorkloadStatisticType> getLastSampleBeforeTime(final Long maxNum, final long assocId, final Date date, 
    		final boolean isSingleSample) throws NetappInterfaceException;
}
