/*
 * Spring service that keeps the mappings between workloads and their provisioning settings. Most
 * methods pass their arguments straight to the mapping DAO, and only a few add logic of their own.
 * Two methods turn workload counts per cluster into rounded percentages of workloads that have an
 * assigned SSL, either for every cluster or for one cluster. Two others narrow the suggested-SSL
 * mappings to one node by asking the topology service which node hosts each volume or LUN. The
 * service holds no state beyond its two injected collaborators.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.provision.dao.IWorkloadProvisionMappingDao;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.ElementUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkloadProvisionMappingService implements IWorkloadProvisionMappingService {

	/**
	 * Handles every read and write of mappings; methods hand their arguments to it unchanged
	 * except where noted.
	 */
	@Autowired
	private IWorkloadProvisionMappingDao mappingDao;

	/**
	 * Used only by filterMappingsByNode, to find the node that hosts a volume or LUN.
	 */
	@Autowired
	private IObjTopologyService topologyService;

	@Override
	public void addCluster(long clusterId) {
		mappingDao.addCluster(clusterId);
	}

	@Override
	public void addWorkload(long clusterId, long workloadId, String workloadKey, ElementType workloadType) {
		mappingDao.addWorkload(clusterId, workloadId, workloadKey, workloadType);
	}

	@Override
	public void addWorkloads(List<IElement> workloads) {
		mappingDao.addWorkloads(workloads);
	}

	/**
	 * The workload type comes from the resource key itself, so callers supply only the key.
	 */
	@Override
	public void addAssignedWorkload(long clusterId, String workloadKey, long storageServiceLevelId, Long pslId) {
		ElementType workloadType = ElementUtils.getElementTypeFromResourceKey(workloadKey);
		mappingDao.addAssignedWorkload(clusterId, workloadKey, workloadType, storageServiceLevelId, pslId);
	}

	@Override
	public void assignSsl(String workloadUuid, Long storageServiceLevelAndProvPolicyId) {
		mappingDao.assignSsl(workloadUuid, storageServiceLevelAndProvPolicyId);
	}

	@Override
	public void assignProvisioningPolicy(String workloadUuid, Long storageServiceLevelAndProvPolicyId) {
		mappingDao.assignProvisioningPolicy(workloadUuid, storageServiceLevelAndProvPolicyId);
	}

	@Override
	public List<WorkloadProvisionMapping> getNoSuggestedSslMappings() {
		return mappingDao.getNoSuggestedStorageServiceLevelMappings();
	}

	@Override
	public List<WorkloadProvisionMapping> getAllMappings() {
		return mappingDao.getAllMappings();
	}

	@Override
	public void setStatStartTime(long clusterId, Long workloadId, long statStartTime) {
		mappingDao.setStatStartTime(clusterId, workloadId, statStartTime);
	}

	/**
	 * Bulk form of the single-workload overload: it sets one start time on every id in the set and
	 * takes no cluster id.
	 */
	@Override
	public void setStatStartTime(Set<Long> workloadIds, long statStartTime) {
		mappingDao.setStatStartTime(workloadIds, statStartTime);
	}

	@Override
	public void removeCluster(long clusterId) {
		mappingDao.removeCluster(clusterId);
	}

	@Override
	public void removeWorkload(long workloadId) {
		mappingDao.removeWorkload(workloadId);
	}

	@Override
	public void removeWorkloadByKey(final String key) {
		mappingDao.removeWorkloadByKey(key);
	}

	@Override
	public void insertMappings(List<WorkloadProvisionMapping> mappings) {
		mappingDao.insertMappings(mappings);
	}

	@Override
	public void updateMappingsByWorkloadId(List<WorkloadProvisionMapping> mappings) {
		mappingDao.updateMappingsByWorkloadId(mappings);
	}

	@Override
	public void updateMappingsByWorkloadKey(List<WorkloadProvisionMapping> mappings) {
		mappingDao.updateMappingsByWorkloadKey(mappings);
	}

	@Override
	public void updateWorkloadIdByKey(String key, long workloadId) {
		mappingDao.updateWorkloadIdByKey(key, workloadId);
	}

	@Override
	public void updateBudgetedIopsByWorkloadKey(String key, float budgetedIOPS, float maxBudgetedIops,
			float budgetedNonOverprovisionedIops, float maxBudgetedNonOverprovisionedIops) {
		mappingDao.updateBudgetedIopsByWorkloadKey(key, budgetedIOPS, maxBudgetedIops, budgetedNonOverprovisionedIops,
				maxBudgetedNonOverprovisionedIops);
	}

	@Override
	public void removeBudgetedIopsByWorkloadKey(String key) {
		mappingDao.removeBudgetedIopsByWorkloadKey(key);
	}

	@Override
	public WorkloadProvisionMapping getMappingByWorkloadId(long workloadId) {
		return mappingDao.getMappingByWorkloadId(workloadId);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsByWorkloadIds(Set<Long> workloadIds) {
		return mappingDao.getMappingsByWorkloadIds(workloadIds);
	}

	@Override
	public WorkloadProvisionMapping getMappingByWorkloadKey(String key) {
		return mappingDao.getMappingByWorkloadKey(key);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsByCluster(long clusterId) {
		return mappingDao.getMappingsByCluster(clusterId);
	}

	@Override
	public Map<Long, Long> getSslAssignedWorkloadPercentagePerCluster() {

		// Each cluster id maps to named counts. A missing SSL-mapped count is read as 0, so a
		// cluster with no SSL-mapped workloads still appears, at 0%. For example, 3 mapped out of
		// 8 in total gives 37.5, which Math.round turns into 38.
		Map<Long, Map<String, Double>> workloadMappings = mappingDao.getWorkloadCountPerCluster();
		Map<Long, Long> sslAssignedWorkloadPercentageByClusterMap = new HashMap<>();

		for (Map.Entry<Long, Map<String, Double>> workloadCountPerClusterMap : workloadMappings.entrySet()) {
			double percentage = (workloadCountPerClusterMap.getValue()
					.get("TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER") == null ? 0.00
							: workloadCountPerClusterMap.getValue()
									.get("TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER"))
					/ workloadCountPerClusterMap.getValue().get("TOTAL_WORKLOAD_COUNT_PER_CLUSTER") * 100;
			sslAssignedWorkloadPercentageByClusterMap.put(workloadCountPerClusterMap.getKey(), Math.round(percentage));
		}
		return sslAssignedWorkloadPercentageByClusterMap;
	}

	@Override
	public Long getSslAssignedWorkloadPercentageByClusterId(long clusterId) {
		// Counts for one cluster arrive grouped by SSL id. Every group adds to the total, but only
		// non-zero keys add to the mapped count. For example, {0: 2, 5: 3, 7: 1} gives 4 mapped
		// out of 6, which is 66.67 and rounds to 67.
		double totalSslMappedWorkload = 0.00;
		double totalWorkloadCount = 0.00;

		Map<Long, Double> sslMappedWorkloadByClusterIdMap = mappingDao.getSslWorkloadMappingByClusterId(clusterId);

		for (Map.Entry<Long, Double> workloadMap : sslMappedWorkloadByClusterIdMap.entrySet()) {
			// key 0 groups the workloads without an assigned SSL
			if (workloadMap.getKey() != 0) {
				totalSslMappedWorkload += workloadMap.getValue();
			}
			totalWorkloadCount += workloadMap.getValue();
		}

		// An empty map yields 0/0, which is NaN, and Math.round(NaN) returns 0.
		return Math.round((totalSslMappedWorkload * 100) / totalWorkloadCount);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsBySuggestedSslId(long suggestedSslId) {
		return mappingDao.getMappingsBySuggestedSslId(suggestedSslId);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsByWorkloadType(ElementType workloadType) {
		return mappingDao.getMappingsByWorkloadType(workloadType);
	}

	@Override
	public void updateSslStatusByWorkloadId(long workloadId, StorageServiceLevelStatus status) {
		mappingDao.updateSslStatusByWorkloadId(workloadId, status);
	}

	@Override
	public void updateSslStatusByWorkloadIds(Set<Long> workloadIds, StorageServiceLevelStatus status) {
		mappingDao.updateSslStatusByWorkloadIds(workloadIds, status);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl(int minNumOfDaysOfStats) {
		return mappingDao.getMappingsWithSuggestedSsl(minNumOfDaysOfStats);
	}

	/**
	 * The DAO applies the minimum-days filter first, and the result is then cut down to the given
	 * node; the overload below skips the days filter.
	 */
	@Override
	public List<WorkloadProvisionMapping> getMappingsWithSuggestedSslByNode(long nodeId, int minNumOfDaysOfStats) {
		return filterMappingsByNode(mappingDao.getMappingsWithSuggestedSsl(minNumOfDaysOfStats), nodeId);
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsWithSuggestedSslByNode(long nodeId) {
		return filterMappingsByNode(mappingDao.getMappingsWithSuggestedSsl(), nodeId);
	}

	/**
	 * Calls the topology service once for each mapping, so its cost grows with the size of the
	 * list the DAO returns.
	 */
	private List<WorkloadProvisionMapping> filterMappingsByNode(List<WorkloadProvisionMapping> mappings, long nodeId) {
		// Null or empty input returns the immutable Collections.emptyList, so this result cannot
		// be added to.
		if (mappings == null || mappings.isEmpty()) {
			return Collections.emptyList();
		}

		return mappings.stream().filter(m -> {
			Long mappingNodeId;
			// Only VOLUME workloads are looked up as volumes; every other type is looked up as a
			// LUN.
			if (m.getWorkloadType() == ElementType.VOLUME) {
				mappingNodeId = topologyService.getNodeByVol(m.getClusterId(), m.getWorkloadId());
			} else {
				mappingNodeId = topologyService.getNodeByLun(m.getClusterId(), m.getWorkloadId());
			}

			// The null check comes first because comparing a null Long with the primitive nodeId
			// would unbox it and throw a NullPointerException. A workload with no known node is
			// dropped from the result.
			return mappingNodeId != null && mappingNodeId == nodeId;
		}).collect(Collectors.toList());
	}

	@Override
	public List<WorkloadProvisionMapping> getMappingsByWorkloadKeys(Set<String> resourceKeys) {
		return mappingDao.getMappingsByWorkloadKeys(resourceKeys);
	}

	@Override
	public void updateWorkloadStatusForAcknowledgedSsl(long suggestedSslId) {
		mappingDao.updateWorkloadStatusForAcknowledgedSsl(suggestedSslId);
	}

}
