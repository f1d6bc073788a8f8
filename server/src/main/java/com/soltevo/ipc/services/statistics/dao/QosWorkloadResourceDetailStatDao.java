/*
 * Maps QoS workload detail measurements to three float statistics (service time, wait time,
 * collection period) and feeds those measurements to the inherited ElementStatDao query code.
 * getPerformanceSamples forwards to the inherited getPerformanceStatistics with the statistic
 * enum's class. The protected getSamples and getSummaries overrides and getLatestStatsTime all go
 * through the injected detail query service, which must be set through the @Autowired setter
 * first.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.performance.service.QosWorkloadDetailPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadResourceDetailStatDao extends ElementStatDao<QosWorkloadDetailMeasurements, QosWorkloadResourceDetailStatisticType> implements IQosWorkloadResourceDetailStatDao {
    private QosWorkloadDetailPerformanceQueryService qosWorkloadDetailPerformanceQueryService;
    private static final Logger LOGGER = Logger.getLogger(QosWorkloadResourceDetailStatDao.class);
    @Override
    public Map<Long, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime,
            boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, QosWorkloadResourceDetailStatisticType... qosWorkloadResourceDetailStatisticTypes) {
        // Only the enum's class token is added; the remaining arguments are passed through
        // unchanged.
        return getPerformanceStatistics(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, QosWorkloadResourceDetailStatisticType.class, qosWorkloadResourceDetailStatisticTypes);
    }

    /**
     * Each supported type reads one measurement getter and casts the result to float; no derived
     * statistics are computed here.
     */
    public static Float getStatisticValue(QosWorkloadDetailMeasurements measurement, QosWorkloadResourceDetailStatisticType type) {
        switch (type) {
        case TOTAL_SERVICE_TIME:
            return (float) measurement.getServiceTime();
        case TOTAL_WAIT_TIME:
            return (float) measurement.getWaitTime();
        case COLLECTION_PERIOD:
            return (float) measurement.getCollectionPeriod();
        // Any other constant of QosWorkloadResourceDetailStatisticType throws, so adding a
        // constant requires adding a case here.
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Override
    protected Map<Long, List<SampleInfo<QosWorkloadDetailMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        // These overloads differ only in whether a clusterId narrows the query; each delegates to
        // the same-shaped service method.
        return qosWorkloadDetailPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<QosWorkloadDetailMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadDetailPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<QosWorkloadDetailMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadDetailPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<QosWorkloadDetailMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadDetailPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Autowired
    public void setQosWorkloadDetailPerformanceQueryService(
            QosWorkloadDetailPerformanceQueryService qosWorkloadDetailPerformanceQueryService) {
        this.qosWorkloadDetailPerformanceQueryService = qosWorkloadDetailPerformanceQueryService;
    }

    /**
     * Returns the newest sample's time for one object as a long, or null when there is none.
     */
    @Override
    public Long getLatestStatsTime(long clusterId, long objId) {
        try {
            Map<Long, SampleInfo<QosWorkloadDetailMeasurements>> map = qosWorkloadDetailPerformanceQueryService
                    .getLatestSample(clusterId, Collections.singleton(objId));
            // A null map and a map lacking objId are treated alike: no sample.
            if (map == null || !map.containsKey(objId)) {
                return null;
            }
            return map.get(objId).getTime().getTime();
        }
        catch (NetappInterfaceException e) {
            LOGGER.error(
                    "Exception while trying to fetch latest resource detail sample");
            return null;
        }
    }

}
