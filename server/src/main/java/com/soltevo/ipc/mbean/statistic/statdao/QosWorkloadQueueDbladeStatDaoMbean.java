/*
 * Adds to the D-blade workload queue statistics DAO one lookup keyed by workload-node relationship
 * ids that returns samples per id for a time window. The enableGapFilling flag routes the call
 * either through the inherited getPerformanceStatistics or through the inherited D-blade query
 * service, with a conversion step afterwards. Failures of type NetappInterfaceException are
 * logged, and the empty starting map is returned.
 */
package com.soltevo.ipc.mbean.statistic.statdao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.services.statistics.dao.QosWorkloadQueueDbladeStatDao;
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
 * DAO for querying D-blade workload queue statistics.
 */
@Service
public class QosWorkloadQueueDbladeStatDaoMbean extends QosWorkloadQueueDbladeStatDao {
    private static final Logger LOG = Logger.getLogger(QosWorkloadQueueDbladeStatDaoMbean.class);

 

    public QosWorkloadQueueDbladeStatDaoMbean() {
        super();
    }


    /**
     * The ids are workload-node relationship ids; the gap-related arguments matter only on the
     * gap-filling branch.
     */
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType,
            boolean enableGapFilling, QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDBladeStatisticTypes) {
        // Returned unchanged if the query throws before either assignment, so callers get an empty
        // map rather than null.
        Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> dBladeSamples = Maps.newHashMap();
        try{
        if (enableGapFilling) {
            dBladeSamples = getPerformanceStatistics(clusterId,qosWorkloadNodeRelationshipIds,fromTime, toTime, preFillGapsWithNulls,startTimeType, QosWorkloadQueueDbladeStatisticType.class, qosWorkloadQueueDBladeStatisticTypes);
        } else {
            // Converts the raw D-blade measurements into samples of the requested
            // QosWorkloadQueueDbladeStatisticType values.
            dBladeSamples = StatisticUtils.convertMeasuremenStatsToSamples(qosWorkloadQueueDbladePerformanceQueryService.getSamples(clusterId,qosWorkloadNodeRelationshipIds, fromTime, toTime), QosWorkloadQueueDbladeStatisticType.class,qosWorkloadQueueDBladeStatisticTypes);
        }
        } catch (NetappInterfaceException e) {
            LOG.error("Error while retrieving samples");
        }
        return dBladeSamples;
    }



}
