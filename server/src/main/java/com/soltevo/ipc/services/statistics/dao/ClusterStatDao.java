/*
 * Builds per-cluster performance samples from the inherited getPerformanceStatistics, then
 * overwrites the two headroom statistics with values from the node and aggregate headroom DAOs.
 * Raw samples and summaries come from the injected cluster query service, either across all given
 * ids or limited to one cluster. getStatisticValue returns 0 for both headroom types, so those
 * sample values stay placeholders until getPerformanceSamples replaces them. All three
 * collaborators are set by setter injection.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.services.performance.service.ClusterPerformanceQueryService;
import com.soltevo.ipc.services.statistics.headroom.dao.AggregateHeadroomStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.NodeHeadroomStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ClusterStatDao extends ElementStatDao<ClusterMeasurements, ClusterStatisticType> implements IClusterStatDao {
	private ClusterPerformanceQueryService clusterPerformanceQueryService;
	private NodeHeadroomStatDao nodeHeadroomStatDao;
	private AggregateHeadroomStatDao aggregateHeadroomStatDao;

	@Override
	public Map<Long, List<Sample<ClusterStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
	                                                                           ClusterStatisticType... clusterStatisticTypes) {
		List<ClusterStatisticType> clusterStatTypeList;
		// No requested types means every ClusterStatisticType, headroom included.
		if (clusterStatisticTypes.length == 0) {
			clusterStatTypeList = new ArrayList<>();
			clusterStatTypeList.addAll(Arrays.asList(ClusterStatisticType.values()));
		} else {
			clusterStatTypeList = Arrays.asList(clusterStatisticTypes);
		}

		Map<Long, List<Sample<ClusterStatisticType>>> clusterSampleMap = getPerformanceStatistics(null, ids, fromTime, toTime, false,
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, ClusterStatisticType.class,
				clusterStatTypeList.toArray(new ClusterStatisticType[clusterStatTypeList.size()]));

		// Headroom lookups cost extra queries, so they run only when a headroom type was
		// requested.
		boolean hasNodeHeadroom = clusterStatTypeList.contains(ClusterStatisticType.NODE_USED_HEADROOM);
		boolean hasAggregateHeadroom = clusterStatTypeList.contains(ClusterStatisticType.AGGREGATE_USED_HEADROOM);
		if (hasNodeHeadroom || hasAggregateHeadroom) {
			// Headroom is per time period, so it is computed once per cluster and applied to all samples returned.
			for (Map.Entry<Long, List<Sample<ClusterStatisticType>>> entry : clusterSampleMap.entrySet()) {
				// Clusters with no samples are skipped, so no headroom query is made for them.
				if (entry.getValue().size() > 0) {
					// A single maximum over the whole fromTime to toTime window is fetched per
					// cluster. Example: three samples for cluster 5 all receive the same node
					// value.
					Float nodeMaxUsedHeadroom = hasNodeHeadroom ? nodeHeadroomStatDao.getMaxUsedHeadroom(entry.getKey(), fromTime, toTime) : null;
					Float aggrMaxUsedHeadroom = hasAggregateHeadroom ? aggregateHeadroomStatDao.getMaxUsedHeadroom(entry.getKey(), fromTime, toTime) : null;

					for (Sample<ClusterStatisticType> stat : entry.getValue()) {
						if (hasNodeHeadroom) {
							stat.setStatistic(ClusterStatisticType.NODE_USED_HEADROOM, nodeMaxUsedHeadroom);
						}
						if (hasAggregateHeadroom) {
							stat.setStatistic(ClusterStatisticType.AGGREGATE_USED_HEADROOM, aggrMaxUsedHeadroom);
						}
					}
				}
			}
		}
		return clusterSampleMap;
	}

	@Override
	protected Map<Long, List<SampleInfo<ClusterMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return clusterPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<ClusterMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return clusterPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<ClusterMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return clusterPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<ClusterMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return clusterPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Maps each type to its measurement getter. A type not handled here throws
	 * UnsupportedOperationException.
	 */
	public static Float getStatisticValue(ClusterMeasurements clusterMeasurement, ClusterStatisticType type) {
		switch (type) {
			case IOPS:
				return clusterMeasurement.getClusterOps();
			case THROUGHPUT:
				return clusterMeasurement.getClusterThroughput();
			case VOLUME_THROUGHPUT:
				return clusterMeasurement.getClusterVolumeThroughput();
			case MAX_NODE_UTILIZATION:
				return clusterMeasurement.getClusterMaxNodeUtilization();
			case MAX_AGGREGATE_UTILIZATION:
				return clusterMeasurement.getClusterMaxAggregateUtilization();
			// Headroom is not part of the measurement, so 0 stands in until getPerformanceSamples
			// overwrites it with the DAO value.
			case NODE_USED_HEADROOM:
				return 0f;
			case AGGREGATE_USED_HEADROOM:
				return 0f;
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	@Autowired
	public void setClusterPerformanceQueryService(ClusterPerformanceQueryService clusterPerformanceQueryService) {
		this.clusterPerformanceQueryService = clusterPerformanceQueryService;
	}

	@Autowired
	public void setNodeHeadroomStatDao(NodeHeadroomStatDao nodeHeadroomStatDao) {
		this.nodeHeadroomStatDao = nodeHeadroomStatDao;
	}

	@Autowired
	public void setAggregateHeadroomStatDao(AggregateHeadroomStatDao aggregateHeadroomStatDao) {
		this.aggregateHeadroomStatDao = aggregateHeadroomStatDao;
	}
}
