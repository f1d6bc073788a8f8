/*
 * Adds to the volume-workload statistics DAO one lookup that returns samples per id for a time
 * window. A flag chooses between the inherited gap-filling statistics call and a direct conversion
 * of the inherited query service's raw samples. On a NetappInterfaceException the error is logged
 * and an empty map is returned.
 */
package com.soltevo.ipc.mbean.statistic.statdao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.statistics.dao.QosVolumeWorkloadStatDao;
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
 * DAO for querying statistics associated to the volume workload.
 */
@Repository
public class QosVolumeWorkloadStatDaoMbean extends QosVolumeWorkloadStatDao {
    private static Logger logger = Logger.getLogger(QosVolumeWorkloadStatDaoMbean.class);

    public QosVolumeWorkloadStatDaoMbean() {
        super();
    }


    /**
     * preFillGapsWithNulls and startTimeType are passed on only when enableGapFilling is true; the
     * direct path ignores them.
     */
    public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType,
            boolean enableGapFilling, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        // Pre-initialised so the method never returns null, even when the query throws.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVwSamples = Maps.newHashMap();
        try{
        if (enableGapFilling) {
            qosVwSamples = getPerformanceStatistics(clusterId,ids, fromTime, toTime, preFillGapsWithNulls, startTimeType, QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);
        }
        else{
            // Fetches raw samples for the same cluster, ids and window, then converts them using
            // QosVolumeWorkloadStatisticType and the requested types.
            qosVwSamples = StatisticUtils.convertMeasuremenStatsToSamples(qosVolumeWorkloadPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime), QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);
        }
        } catch (NetappInterfaceException e) {
            logger.error("Error while retrieving samples");
        }
        return qosVwSamples;
    }

}
