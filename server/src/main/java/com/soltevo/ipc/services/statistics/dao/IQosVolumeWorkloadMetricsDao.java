package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;

import java.util.Date;
import java.util.List;

/**
 * Interface for workload related historical statistics. Defines Database related
 * operations for {@link com.soltevo.ipc.domain.stats.StatisticsMetric } objects.
 */
public interface IQosVolumeWorkloadMetricsDao {

	/**
	 * Stores historical statistics for a workload. Used to compute top N performance
	 * statistics over a time range.
	 *
	 * @param qosVolId
	 * @param statisticType			QoS Volume workload statistic type for collecting & storing
	 * @param startTime
	 * @param endTime
	 * @param sortOrder
	 * @param topN
	 */
	public void setPerformanceTopNMetrics(final long qosVolId, final QosVolumeWorkloadStatisticType statisticType, 
			final Date startTime, final Date endTime, final SortOrder sortOrder, final int topN);

	/**
	 * Gets historical statistics for a workload. Used to compute top N performance
	 * statistics over a time range for a given <code>statisticType</code>
	 * 
	 * @param qosVolId
	 * @param statisticType 		QoS Volume workload statistic type which top_n is based on
	 * @param startTime
	 * @param endTime
	 * @param sortOrder
	 * @param topN
	 */
	public List<StatisticsMetric> getPerformanceTopNMetrics(final long qosVolId, final QosVolumeWorkloadStatisticType statisticType,
			final Date startTime, final Date endTime, final SortOrder sortOrder, final int topN);
}
