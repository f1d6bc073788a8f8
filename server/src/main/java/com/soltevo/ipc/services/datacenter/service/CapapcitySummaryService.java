/*
 * Builds capacity summaries keyed by cluster ID from DAO rows and fills in display names the rows
 * lack. For one cluster it takes the first DAO row, then resolves an aggregate name for each disk
 * entry and the cluster name. For the whole data center it loads rows with a null cluster filter,
 * fetches every referenced cluster in one batch call, and resolves aggregate names with one lookup
 * per row. Cloud-tier data passes straight through from the DAO.
 */
package com.soltevo.ipc.services.datacenter.service;

import com.soltevo.ipc.domain.datacenter.CapacityDiskData;
import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.CloudTierData;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.datacenter.dao.ICapacitySummaryDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class CapapcitySummaryService implements ICapacitySummaryService {

	@Inject
	private ICapacitySummaryDao dao;

	@Inject
	private IClusterService clusterService;

	@Inject
	private IAggregateService aggregateService;

	@Override
	public Map<Long, CapacitySummaryData> getCapacitySummaryForCluster(long clusterId) {
		// An empty map is returned when the DAO has no row for the cluster; otherwise the map
		// holds one entry under the requested ID.
		Map<Long, CapacitySummaryData> result = new HashMap<>();
		if (!dao.getCapacitySummary(clusterId).isEmpty()) {
			// Only the first row is used; any further rows for the cluster are ignored.
			CapacitySummaryData data = dao.getCapacitySummary(clusterId).get(0);
			List<CapacityDiskData> diskDataList = data.getCapDiskList();

			for (CapacityDiskData diskData : diskDataList) {
				// Entries without an aggregate ID get a null name instead of a lookup.
				diskData.setAggregateName(diskData.getAggregateId() == null ? null
						: aggregateService.getAggregate(diskData.getAggregateId()).getName());
			}

			data.setClusterId(data.getClusterId());
			data.setClusterName(clusterService.getCluster(clusterId).getName());
			result.put(clusterId, data);
		}
		return result;
	}

	@Override
	public Map<Long, CapacitySummaryData> getCapacitySummaryForSite(long siteId) {
		throw new RuntimeException("Method not implemented!");
	}

	@Override
	public Map<Long, CapacitySummaryData> getCapacitySummaryForDataCenter() {
		// LinkedHashMap keeps DAO row order; if two rows share a cluster ID, the later row
		// replaces the value but keeps the first position.
		Map<Long, CapacitySummaryData> result = new LinkedHashMap<>();
		List<CapacitySummaryData> dataList = dao.getCapacitySummary(null);
		if (dataList != null && !dataList.isEmpty()) {
			// Collecting the IDs first lets the cluster names come from one batch call instead of
			// one lookup per row, and the set drops duplicate IDs.
			Set<Long> clusterIds = new HashSet<>();
			for (CapacitySummaryData data : dataList) {
				clusterIds.add(data.getClusterId());
			}
			Map<Long, Cluster> clusterMap = clusterService.getClusters(clusterIds);
			for (CapacitySummaryData data : dataList) {
				data.setAggregateName(data.getAggregateId() == null ? null
						: aggregateService.getAggregate(data.getAggregateId()).getName());
				data.setClusterId(data.getClusterId());
				data.setClusterName(clusterMap.get(data.getClusterId()).getName());
				result.put(data.getClusterId(), data);
			}
		}
		return result;
	}
	
	@Override
	public List<CloudTierData> getCloudTierSummaryForDataCenter() {
		return dao.getCloudTierSummaryForDataCenter();
	}
}
