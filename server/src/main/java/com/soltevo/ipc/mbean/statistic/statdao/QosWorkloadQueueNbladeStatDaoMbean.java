/*
 * Adds to the N-blade workload queue statistics DAO one lookup keyed by workload-node relationship
 * ids that returns samples per id for a time window. When enableGapFilling is set it delegates to
 * the inherited getPerformanceStatistics. Otherwise it converts raw samples from the inherited
 * N-blade query service. A NetappInterfaceException is logged, leaving the empty starting map as
 * the result.
 */
package com.soltevo.ipc.mbean.statistic.statdao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.statistics.dao.QosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * DAO for querying N-blade workload queue statistics.
 */
@Service
public class QosWorkloadQueueNbladeStatDaoMbean extends QosWorkloadQueueNbladeStatDao {
    private static final Logger LOG = Logger.getLogger(QosWorkloadQueueNbladeStatDaoMbean.class);

 

    public QosWorkloadQueueNbladeStatDaoMbean() {
        super();
    }

    /**
     * preFillGapsWithNulls and startTimeType take effect only when enableGapFilling is true.
     */
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType,
            boolean enableGapFilling, QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // Initialised empty so that a failed query still returns a non-null map.
        Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> nBladeSamples = Maps.newHashMap();
        try{
        if (enableGapFilling) {
            nBladeSamples = getPerformanceStatistics(clusterId,qosWorkloadNodeRelationshipIds,fromTime, toTime, preFillGapsWithNulls, startTimeType, QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
        } else {
            // Reads raw samples for the same cluster, relationship ids and window, and converts
            // them for the requested N-blade statistic types.
            nBladeSamples = StatisticUtils.convertMeasuremenStatsToSamples(qosWorkloadQueueNbladePerformanceQueryService.getSamples(clusterId,qosWorkloadNodeRelationshipIds, fromTime, toTime), QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
        }
    } catch (NetappInterfaceException e) {
        LOG.error("Error while retrieving samples");
    }
    return nBladeSamples;
}

 
}
