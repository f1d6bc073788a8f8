package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;

/**
 * Interface for LUN related historical statistics. Defines Database related
 * operations for {@link com.soltevo.ipc.domain.stats.StatisticsMetric } objects.
 */
public interface ILunMetricsDao {

	/**
	 * Stores historical statistics for a LUN. Used to compute top N performance
	 * statistics over a time range.
	 *
	 * @param lunId
	 * @param statisticType
	 * @param startTime
	 * @param endTime
	 * @param sortOrder
	 * @param topN
	 */
	public void setPerformanceTopNMetrics(final long lunId, final LunStatisticType statisticType, final Date startTime,
			final Date endTime, final SortOrder sortOrder, final int topN);

	/**
	 * Gets historical statistics for a LUN. Used to compute top N performance
	 * statistics over a time range for a given <code>statisticType</code>
	 * 
	 * @param lunId
	 * @param statisticType
	 * @param startTime
	 * @param endTime
	 * @param sortOrder
	 * @param topN
	 */
	public List<StatisticsMetric> getPerformanceTopNMetrics(final long lunId, final LunStatisticType statisticType,
			final Date startTime, final Date endTime, final SortOrder sortOrder, final int topN);
}
