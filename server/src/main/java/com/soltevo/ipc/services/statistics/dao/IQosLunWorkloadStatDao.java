package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for QoS LUN workload statistics. Sample queries take a set of workload ids
 * and return a map keyed by workload id; single-sample lookups take one association id and a
 * cut-off date.
 */
public interface IQosLunWorkloadStatDao {
    /**
     * Return performance sample objects over a time range for a specific workload lun, from database.
     *
     * @param   maxNum
     * @param   qosWorkloadId       The id of the requested workload
     * @param   fromTime            The start time of the resulting objects
     * @param   toTime              The end time of the resulting objects
     * @param   statisticTypes       The specific statistic fields to return
     */
    public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(Long maxNum, Set<Long> qosWorkloadId,
            Date fromTime, Date toTime, QosLunWorkloadStatisticType... statisticTypes);

    /**
     * Return performance summary objects over a time range for a specific workload lun, from database.
     *
     * @param   totalOpsVolumeType  The averagelatency field is calculated with weighted average, which is dependant on total ops. This field
     *                              specifies which total ops field to use in the calculation
     * @param   statisticTypes       The specific statistic fields to return
     * @param   fromTime            The start time of the resulting objects
     * @param   toTime              The end time of the resulting objects
     * @param   qosWorkloadId The id of the requested workload
     * @return                      A list of Sample objects
     */
    public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSummaries(Long totalOpsVolumeType,
            Set<Long> qosWorkloadId, Date fromTime, Date toTime, QosLunWorkloadStatisticType... statisticTypes);

    /**
     * Returns the time of the newest statistics for one association within a cluster, as a Long.
     * Database failures surface as NetappInterfaceException.
     */
    public Long getLatestStatisticsTime(long clusterId, long assocId) throws NetappInterfaceException;

    /**
     * Returns the first sample after the given date for one association. maxNum and isSingleSample
     * are passed as with the range queries.
     */
    public Sample<QosLunWorkloadStatisticType> getFirstSampleAfterTime(Long maxNum, long assocId, Date date,
            boolean isSingleSample) throws NetappInterfaceException;

    /**
     * Returns the last sample before the given date for one association, the counterpart of
     * getFirstSampleAfterTime, with the same maxNum and isSingleSample arguments.
     */
    public Sample<QosLunWorkloadStatisticType> getLastSampleBeforeTime(Long maxNum, long assocId, Date date, boolean isSingleSample)
            throws NetappInterfaceException;
}
