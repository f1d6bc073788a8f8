/*
 * Declares storage and retrieval of WorkloadProvisionMapping rows, which tie a workload to its
 * cluster. The workload is addressed either by a numeric id or by a string key. Each row also
 * carries an SSL, a provisioning policy, a stats start time, budgeted IOPS and an SSL status.
 * Writers register clusters and workloads singly or in bulk, then update mappings by id or by key.
 * Readers fetch mappings by workload, cluster, workload type or SSL, and two methods return
 * workload counts per cluster and per SSL as Double values.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IWorkloadProvisionMappingDao {

	void addCluster(long clusterId);

	void addWorkload(long workloadId, long clusterId, String strWorkspaceKey, ElementType elementType);

	/**
	 * Unlike addWorkload, this also takes an SSL id as a nullable Long, and the cluster id comes
	 * after the element type.
	 */
	void addAssignedWorkload(long workloadId, String workspaceKey, ElementType elementType, long clusterId, Long slsId);

	/**
	 * The SSL id is a boxed Long, so the signature allows null.
	 */
	void assignSsl(String workloadKey, Long sslId);

	void assignProvisioningPolicy(String workloadKey, Long policyId);

	void addWorkloads(List<IElement> elements);

	List<WorkloadProvisionMapping> getNoSuggestedStorageServiceLevelMappings();

	List<WorkloadProvisionMapping> getAllMappings();

	/**
	 * There are two overloads: this one targets a single workload with an optional Long cluster
	 * id, and the other applies one start time to a whole set of workload ids.
	 */
	void setStatStartTime(long workloadId, Long clusterId, long statStartTime);

	void setStatStartTime(Set<Long> workloadIds, long statStartTime);

	void removeCluster(long clusterId);

	void removeWorkload(long workloadId);

	void removeWorkloadByKey(String workloadKey);

	void insertMappings(List<WorkloadProvisionMapping> mappings);

	/**
	 * Matches rows by workload id; the next method matches by workload key, so pick the one whose
	 * field the given mappings carry.
	 */
	void updateMappingsByWorkloadId(List<WorkloadProvisionMapping> mappings);

	void updateMappingsByWorkloadKey(List<WorkloadProvisionMapping> mappings);

	/**
	 * Sets the numeric id on the mapping found by key, so that the id-based lookups and updates
	 * can reach that row.
	 */
	void updateWorkloadIdByKey(String workloadKey, long workloadId);

	/**
	 * Takes four float IOPS figures in the order min, max, next quarter, peak;
	 * removeBudgetedIopsByWorkloadKey is its counterpart.
	 */
	void updateBudgetedIopsByWorkloadKey(String workloadKey, float minExpectedIops, float maxExpectedIops,
			float expectedNextQuarterIops, float expectedPeakIops);

	void removeBudgetedIopsByWorkloadKey(String workloadKey);

	WorkloadProvisionMapping getMappingByWorkloadId(long workloadId);

	List<WorkloadProvisionMapping> getMappingsByWorkloadIds(Set<Long> workloadIds);

	WorkloadProvisionMapping getMappingByWorkloadKey(String workloadKey);

	List<WorkloadProvisionMapping> getMappingsByCluster(long clusterId);

	// Map<cluster ID, Map<provisioned SSL key Or 'unassigned', workload count>>
	Map<Long, Map<String, Double>> getWorkloadCountPerCluster();

	// return <provisioned sslId, count> for the requested cluster
	Map<Long, Double> getSslWorkloadMappingByClusterId(long clusterId);

	List<WorkloadProvisionMapping> getMappingsBySuggestedSslId(long sslId);

	List<WorkloadProvisionMapping> getMappingsByWorkloadType(ElementType workloadType);

	void updateSslStatusByWorkloadId(long workloadId, StorageServiceLevelStatus status);

	void updateSslStatusByWorkloadIds(Set<Long> workloadIds, StorageServiceLevelStatus status);

	/**
	 * This overload caps the result size at limit, while the no-argument form below returns every
	 * match.
	 */
	List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl(int limit);

	List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl();

	/**
	 * Get workload provisioning mappings belonging to the list of workloads
	 * @param workloadKeys workload keys whose provisioning data is needed
	 * @return list of matching workload provisioning mappings
	 */
	List<WorkloadProvisionMapping> getMappingsByWorkloadKeys(Set<String> workloadKeys);

	/**
	 * Update workload status for all workloads assigned with given SSL
	 * @param sslId
	 */
    void updateWorkloadStatusForAcknowledgedSsl(long sslId);

}
