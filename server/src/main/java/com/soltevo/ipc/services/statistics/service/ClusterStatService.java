/*
 * Answers cluster statistic queries by delegating to two injected DAOs. The stat DAO returns
 * samples per cluster id over a time range, either for the statistic types the caller names or
 * through the overload that takes none. The metrics DAO returns a ranked top-N list. Both DAOs
 * arrive by setter injection and must be set before any query runs.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.statistics.dao.IClusterMetricsDao;
import com.soltevo.ipc.services.statistics.dao.IClusterStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClusterStatService implements IClusterStatService{
	
	private IClusterStatDao clusterStatDao;
	private IClusterMetricsDao clusterMetricDao;

	@Override
	public Map<Long, List<Sample<ClusterStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			ClusterStatisticType... clusterStatisticTypes) {
		return clusterStatDao.getPerformanceSamples(ids, fromTime, toTime, clusterStatisticTypes);
	}
	
	@Override
	public Map<Long, List<Sample<ClusterStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime) {
	    // Calls the DAO overload that takes no statistic types, so which types come back is
	    // decided by the DAO.
	    return clusterStatDao.getPerformanceSamples(ids, fromTime, toTime);		
	}
	
	@Override
	public List<StatisticsMetric> getTopNMetrics(ClusterStatisticType statType, 
			Date startDate, Date endDate, SortOrder sortOrder, Integer numResults) {
		// Passes sort order and result count through unchanged; ranking and limiting happen in the
		// DAO, not here.
		return clusterMetricDao.getTopNMetrics(statType, startDate, endDate, sortOrder, numResults);
	}
	
	@Autowired
	public void setClusterStatDao(IClusterStatDao clusterStatDao) {
		this.clusterStatDao = clusterStatDao;
	}
	
	@Autowired
	public void setClusterMetricDao(IClusterMetricsDao clusterMetricDao) {
		this.clusterMetricDao = clusterMetricDao;
	}

}
