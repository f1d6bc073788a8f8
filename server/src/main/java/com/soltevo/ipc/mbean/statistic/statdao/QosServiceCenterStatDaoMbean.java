/*
 * Adds to the service-center statistics DAO one lookup that returns samples per id for a time
 * window. It either goes through the inherited gap-filling path or converts the raw results of the
 * inherited performance query service directly. A NetappInterfaceException is logged, and the
 * caller gets an empty map instead of the exception.
 */
package com.soltevo.ipc.mbean.statistic.statdao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.services.statistics.dao.QosServiceCenterStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * DAO for querying statistics associated to the QoS service center.
 */
@Repository
public class QosServiceCenterStatDaoMbean extends QosServiceCenterStatDao{
    private static Logger logger = Logger.getLogger(QosServiceCenterStatDaoMbean.class);

    public QosServiceCenterStatDaoMbean() {
        super();
    }

    /**
     * enableGapFilling picks the path. preFillGapsWithNulls and startTimeType reach only
     * getPerformanceStatistics, so they have no effect when it is false.
     */
    public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType,
            boolean enableGapFilling, QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {
        // Starts empty so that an exception before either assignment still yields a non-null map.
        Map<Long, List<Sample<QosServiceCenterStatisticType>>> qosVwSamples = Maps.newHashMap();
        try{
            if (enableGapFilling) {
                qosVwSamples = getPerformanceStatistics(clusterId,ids, fromTime, toTime, preFillGapsWithNulls, startTimeType, QosServiceCenterStatisticType.class, qosServiceCenterStatisticTypes);
            }
            else{
                // Skips the gap-filling path; the query service's raw measurements are turned into
                // typed samples for the requested statistic types.
                qosVwSamples = StatisticUtils.convertMeasuremenStatsToSamples(qosServiceCenterPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime), QosServiceCenterStatisticType.class, qosServiceCenterStatisticTypes);
            }
        } catch (NetappInterfaceException e) {
            logger.error("Error while retrieving samples");
        }
        return qosVwSamples;
    }

}
