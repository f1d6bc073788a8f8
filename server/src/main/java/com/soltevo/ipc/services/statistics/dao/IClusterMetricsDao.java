/*
 * Declares one query that returns cluster statistic values for a time window, ranked by the given
 * sort order and limited to a top count.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;

public interface IClusterMetricsDao {

    public List<StatisticsMetric> getTopNMetrics(ClusterStatisticType statisticType, Date startTime, Date endTime, SortOrder sortOrder, Integer topN);
}
