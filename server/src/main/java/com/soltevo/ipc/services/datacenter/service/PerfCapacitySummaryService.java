/*
 * Assembles performance-capacity summaries for a time window and attaches the cluster and node
 * names that the DAO results don't carry. The single-cluster path loads one summary and resolves
 * up to three worst-node names with one batch node lookup. The data-center path takes the clusters
 * the trend DAO ranks nearest to full on used headroom and loads each through
 * populatePerfCapacitySummaryData. If that list holds fewer than five clusters, it tops up with
 * the other clusters that have the highest used performance capacity. The result map iterates in
 * that ranking order.
 */
package com.soltevo.ipc.services.datacenter.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.datacenter.dao.IPerfCapacitySummaryDao;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.trend.dao.ITrendDao;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Perf Capacity Summary Service
 */
@Service
public class PerfCapacitySummaryService implements IPerfCapacitySummaryService {

	/**
	 * Caps the data-center top-up, which adds only MAX_CLUSTER_COUNT minus the number of
	 * constrained clusters.
	 */
	private static final int MAX_CLUSTER_COUNT = 5;

	@Inject
	private IPerfCapacitySummaryDao dao;

	@Inject
	private ITrendDao trendDao;
	
	@Inject
	private IClusterService clusterService;
	
	@Inject
	private INodeService nodeService;

	@Override
	public Map<Long, PerfCapacitySummaryData> getPerfCapacitySummaryForCluster(Long clusterId, Date fromTime,
			Date toTime) {
		Cluster cluster = clusterService.getCluster(clusterId);

		// The DAO takes a list, so the single ID is wrapped.
		List<Long> clusterIds = Arrays.asList(clusterId);
		Map<Long, PerfCapacitySummaryData> summaryMap = new HashMap<>();
		// This path reads the perf-capacity, IOPS and MBPS worst-node IDs from the result, whereas
		// populatePerfCapacitySummaryData uses a different DAO method and resolves only the
		// perf-capacity node.
		PerfCapacitySummaryData data = dao.getAllPerformanceCapacitySummary(clusterIds, fromTime, toTime);
		data.setClusterId(cluster.getClusterId());
		data.setClusterName(cluster.getName());
		
		// The set merges IDs when one node is worst on several measures; for example, the same
		// node for IOPS and MBPS gives two IDs and one fewer lookup.
		Set<Long> nodeIds = new HashSet<>();
		nodeIds.add(data.getNodeIdWithLeastPerfCapacityRemainingDays());
		nodeIds.add(data.getNodeIdWithLeastIopsRemainingDays());
		nodeIds.add(data.getNodeIdWithLeastMbpsRemainingDays());
		
		Map<Long, Node> nodeNames = nodeService.getNodes(nodeIds);
		
		Node nodePerfCapacity = nodeNames.get(data.getNodeIdWithLeastPerfCapacityRemainingDays());
		// A node missing from the lookup leaves its name unset instead of failing; the same holds
		// for IOPS and MBPS below.
		if(nodePerfCapacity != null) {
			data.setNodeNameWithLeastPerfCapacityRemainingDays(nodePerfCapacity.getName());
		}
		
		Node nodeIops = nodeNames.get(data.getNodeIdWithLeastIopsRemainingDays());
		if(nodeIops != null) {
			data.setNodeNameWithLeastIopsRemainingDays(nodeIops.getName());
		}
		
		Node nodeMbps = nodeNames.get(data.getNodeIdWithLeastMbpsRemainingDays());
		if(nodeMbps != null) {
			data.setNodeNameWithLeastMbpsRemainingDays(nodeMbps.getName());
		}
		
		summaryMap.put(clusterId, data);
		return summaryMap;
	}

	/*
	 * Step 1: Find top 5 performance capacity constrained clusters 
	 * Step 2: For those clusters, load the summary data and node names
	 * 
	 * Step 3: Fill up to 5 clusters with the remaining clusters having the
	 * highest used performance capacity
	 * 
	 */
	@Override
	public Map<Long, PerfCapacitySummaryData> getPerfCapacitySummaryForDataCenter(Date fromTime, Date toTime) {
		// LinkedHashMap keeps the constrained clusters first in trend order, followed by the
		// top-up clusters in descending used capacity.
		Map<Long, PerfCapacitySummaryData> summaryMap = new LinkedHashMap<>();

		// Step 1
		List<Long> clusterIds = trendDao.get5ClusterIdsWithMinDaysToFull(ElementType.CLUSTER_NODE,
				StatType.USED_HEADROOM);

		// Step 2
		if (!clusterIds.isEmpty()) {
			// Each cluster costs a cluster lookup, a DAO query and at most one node lookup.
			for (Long clusterId : clusterIds) {
				populatePerfCapacitySummaryData(summaryMap, fromTime, toTime, clusterId,
						clusterService.getCluster(clusterId).getName());
			}
		}

		// Step 3
		if (clusterIds.size() < MAX_CLUSTER_COUNT) {
			// The clusters are copied into a list so its size can be compared with the constrained
			// count.
			List<Cluster> clusters = Lists.newArrayList(clusterService.getClusters());
			// The top-up runs only when clusters exist beyond those already chosen; for example,
			// two constrained clusters out of six leave four candidates.
			if (clusters != null && !clusters.isEmpty() && clusters.size() > clusterIds.size()) {
				Map<Long, PerfCapacitySummaryData> tempSummaryMap = new HashMap<>();
				for (Cluster cluster : clusters) {
					// Clusters already in the constrained list are skipped, so no cluster is added
					// twice.
					if (!clusterIds.contains(cluster.getClusterId()))
						populatePerfCapacitySummaryData(tempSummaryMap, fromTime, toTime, cluster.getClusterId(),
								cluster.getName());
				}
				if (!tempSummaryMap.isEmpty()) {
					// Candidates are ranked by used performance capacity, highest first with nulls
					// last, and cut to the free slots; with two constrained clusters, the three
					// highest are kept. Keys come from a map, so the merge function never fires,
					// and LinkedHashMap preserves the sorted order.
					Map<Long, PerfCapacitySummaryData> sortedMap = tempSummaryMap.entrySet().stream()
							.sorted(Comparator.comparing(
									e -> e.getValue().getUsedPerfCapacity(),
									Comparator.nullsLast(Comparator.reverseOrder())))
							.limit(MAX_CLUSTER_COUNT - clusterIds.size())
							.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1,
									LinkedHashMap::new));
					// putAll appends after the constrained entries, so the final order holds.
					summaryMap.putAll(sortedMap);
				}
			}
		}
		return summaryMap;
	}

	/**
	 * Loads the summary for one cluster and stamps it with the given ID and name. It resolves only
	 * the perf-capacity worst node and skips that lookup when the ID is null.
	 */
	private void populatePerfCapacitySummaryData(Map<Long, PerfCapacitySummaryData> summaryMap, Date fromTime,
			Date toTime, Long clusterId, String clusterName) {
		PerfCapacitySummaryData data = dao.getPerformanceCapacitySummary(Arrays.asList(clusterId), fromTime, toTime);
		data.setClusterId(clusterId);
		data.setClusterName(clusterName);
		if(data.getNodeIdWithLeastPerfCapacityRemainingDays() != null) {
			Node nodePerfCapacity = nodeService.getNode(data.getNodeIdWithLeastPerfCapacityRemainingDays());
			if(nodePerfCapacity != null) {
				data.setNodeNameWithLeastPerfCapacityRemainingDays(nodePerfCapacity.getName());
			}
		}
		
		// Writes into the caller's map, whose type decides the ordering.
		summaryMap.put(clusterId, data);
	}

}
