package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link StatisticsMetric} objects of aggregates.
 **/
public interface IAggregateMetricsDao {

    /**
     * Compute and store top n stats for an aggregate over a time range
     *
     * @param aggregateId
     * @param statisticType
     * @param startTime
     * @param endTime
     * @param sortOrder
     * @param topN
     */
    public void setPerformanceTopNMetrics(final long aggregateId, final AggregateStatisticType statisticType, final Date startTime,
            final Date endTime, final SortOrder sortOrder, final int topN);

    /**
     * Get top n stats for an aggregate over a time range
     *
     * @param aggregateId
     * @param statisticType
     * @param startTime
     * @param endTime
     * @param sortOrder
     * @param topN
     * @return List<StatisticsMetric>
     */
    public List<StatisticsMetric> getPerformanceTopNMetrics(final long aggregateId, final AggregateStatisticType statisticType, final Date startTime,
            final Date endTime, final SortOrder sortOrder, final int topN);

    /**
     * Get sum of total_ops for the given aggregates
     *
     * @param aggregateIds
     * @param startTime
     * @param endTime
     * @return
     */
    public Long getTotalOpsSum(final Set<Long> aggregateIds, final long startTime, final long endTime);

}
