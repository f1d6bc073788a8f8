package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service that deals with performing CRUD operations on WorkloadProvisionMapping object.
 */
public interface IWorkloadProvisionMappingService {
    /**
     * Adds new WorkloadProvisionMapping entries for LUNs and volumes on a cluster.
     * @param clusterId ID of cluster.
     */
    void addCluster(long clusterId);

    /**
     * Adds or updates WorkloadProvisionMapping entry for a specific workload (a LUN or a volume).
     * @param clusterId ID of cluster.
     * @param workloadId ID of workload.
     * @param workloadUuid UUID of LUN or volume.
     * @param workloadType must be LUN or VOLUME.
     */
    void addWorkload(long clusterId, long workloadId, String workloadUuid, ElementType workloadType);

    /**
     * Adds or updates WorkloadProvisionMapping entries for the given workloads.
     * @param workloads LUNs and volumes to add.
     */
    void addWorkloads(List<IElement> workloads);

    /**
     * Adds a mapping for a workload by name with an SSL already assigned; the id may be null.
     */
    void addAssignedWorkload(long clusterId, String workloadName, long workloadId, Long sslId);

    /**
     * Find WorkloadProvisionMapping entry by workload UUID and assign a SSL to it.
     * @param workloadUuid UUID of workload.
     * @param sslId ID of SSL.
     */
    void assignSsl(String workloadUuid, Long sslId);

    /**
     * Find WorkloadProvisionMapping entry by workload UUID and assign a provisioning policy to it.
     * @param workloadUuid UUID of workload.
     * @param policyId ID of provisioning policy.
     */
    void assignProvisioningPolicy(String workloadUuid, Long policyId);

    /**
     * Get mappings that have no suggested SSL.
     *
     * @return mappings without a suggested SSL
     */
    List<WorkloadProvisionMapping> getNoSuggestedSslMappings();

    List<WorkloadProvisionMapping> getAllMappings();

    /**
     * Sets the stat start time for a cluster's workloads; the oldest existing start time is passed
     * alongside.
     */
    void setStatStartTime(long clusterId, Long oldestStatStartTime, long startTime);

    /**
     * Sets one start time for every workload id in the set.
     */
    void setStatStartTime(Set<Long> workloadIds, long startTime);

    void removeCluster(long clusterId);

    /**
     * Remove WorkloadProvisionMapping entry by workload ID.
     * @param workloadId ID of workload.
     */
    void removeWorkload(long workloadId);

    /**
     * Remove WorkloadProvisionMapping entry by workload UUID.
     * @param workloadUuid UUID of workload.
     */
    void removeWorkloadByKey(String workloadUuid);

    /**
     * Inserts new mapping rows; the update methods below key rows by workload id or by UUID key.
     */
    void insertMappings(List<WorkloadProvisionMapping> updatedRpList);

    void updateMappingsByWorkloadId(List<WorkloadProvisionMapping> rpList);

    void updateMappingsByWorkloadKey(List<WorkloadProvisionMapping> rpList);

    /**
     * Rebinds the mapping with this UUID key to a new workload id.
     */
    void updateWorkloadIdByKey(String key, long workloadId);

    /**
     * Stores the previous total, min, max and allocated budgeted IOPS for the workload under this
     * key.
     */
    void updateBudgetedIopsByWorkloadKey(String key, float prevTotalWorkloadIops, float prevMinWorkloadIops,
            float prevMaxWorkloadIops, float prevAllocatedBudgetedIops);

    /**
     * Clears the budgeted IOPS values stored for this workload key.
     */
    void removeBudgetedIopsByWorkloadKey(String workloadKey);

    /**
     * Find WorkloadProvisionMapping entry by workload ID.
     * @param workloadId ID of workload.
     */
    WorkloadProvisionMapping getMappingByWorkloadId(long workloadId);

    List<WorkloadProvisionMapping> getMappingsByWorkloadIds(Set<Long> workloadIds);

    /**
     * Find WorkloadProvisionMapping entry by workload UUID.
     * @param workloadUuid UUID of workload.
     */
    WorkloadProvisionMapping getMappingByWorkloadKey(String workloadUuid);

    List<WorkloadProvisionMapping> getMappingsByCluster(long objId);

    /**
     * Returns the percentage of workloads with an assigned SSL, keyed by cluster id.
     */
    Map<Long, Long> getSslAssignedWorkloadPercentagePerCluster();

    Long getSslAssignedWorkloadPercentageByClusterId(long clusterId);

    List<WorkloadProvisionMapping> getMappingsBySuggestedSslId(long sslId);

    /**
     * Get mappings of a specific workload type (LUN or volume).
     * @param workloadType Type of workload, must be WORKLOAD_LUN or WORKLOAD_VOLUME
     * @return List of WorkloadProvisionMapping
     */
    List<WorkloadProvisionMapping> getMappingsByWorkloadType(ElementType workloadType);

    void updateSslStatusByWorkloadId(long workloadId, StorageServiceLevelStatus sslStatus);

    void updateSslStatusByWorkloadIds(Set<Long> workloadIds, StorageServiceLevelStatus sslStatus);

    /**
     * Returns mappings whose suggested SSL rank is within topRank.
     */
    List<WorkloadProvisionMapping> getMappingsWithSuggestedSsl(int topRank);

    List<WorkloadProvisionMapping> getMappingsByWorkloadKeys(Set<String> workloadUuids);

    List<WorkloadProvisionMapping> getMappingsWithSuggestedSslByNode(long nodeId, int topRank);

    List<WorkloadProvisionMapping> getMappingsWithSuggestedSslByNode(long nodeId);

    /**
     * Updates workload status once the suggested level with this id is acknowledged.
     */
    void updateWorkloadStatusForAcknowledgedSsl(long sslId);
}
