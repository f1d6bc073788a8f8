package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link NetAppNode}
 * statistics objects.
 */
public interface INodeMetricsDao {

    /**
     * Get performance statistics for top N nodes for a specified
     * <code>statisticType</code>
     * 
     * @param clusterId
     * @param statisticType
     *            - {@link NodeStatisticType} for which top N values have to be
     *            found
     * @param startTime
     * @param endTime
     * @param sortOrder
     * @param topN
     *            - the value of N in top N nodes
     */

    public List<StatisticsMetric> getPerformanceTopNMetrics(final long clusterId, final NodeStatisticType statisticType,
            final Date startTime, final Date endTime, final SortOrder sortOrder, final Integer topN);

    /**
     * Computes and stores performance statistics for top N nodes for a
     * specified <code>statisticType</code> for a given cluster.
     * 
     * @param clusterId
     * @param statisticType
     * @param startTime
     * @param endTime
     * @param sortOrder
     * @param topN
     */
    public void setPerformanceTopNMetrics(final long clusterId, final NodeStatisticType statisticType,
            final Date startTime, final Date endTime, final SortOrder sortOrder, final Integer topN);

    /**
     * Gets sum of total_ops for the given nodes
     *
     * @param nodeIds
     * @param clusterId
     * @return
     */
    public Long getTotalOpsSum(final Set<Long> nodeIds, final long clusterId);
}
