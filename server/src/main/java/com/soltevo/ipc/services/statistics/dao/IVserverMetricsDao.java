package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VserverStatisticType;

import java.util.Date;
import java.util.List;

/**
 * This class abstracts away topN metric retrieval.
 */
public interface IVserverMetricsDao {
    /**
     * Fetches performance topN metrics for specified vserver
     *
     * @param vserverId
     * @param statType - the enum of type VserverStatisticType.
     * @param fromTime
     * @param toTime
     * @param sortOrder
     * @param topN
     * @return List of StatisticsMetric object
     */
    List<StatisticsMetric> getPerformanceTopNMetrics(long vserverId, VserverStatisticType statType,
            Date fromTime, Date toTime,
            SortOrder sortOrder, int topN);

    /**
     * Sets a topN result set of given vserverId and statType.
     *
     * @param vserverId
     * @param statType - the enum of type VserverStatisticType.
     * @param fromTime
     * @param toTime
     * @param sortOrder
     * @param topN
     */
    void setPerformanceTopNMetrics(long vserverId, VserverStatisticType statType,
            Date fromTime,
            Date toTime, SortOrder sortOrder, int topN);

}
