/*
 * Helps bulk policy assignment. It selects the target workloads by key or by filter and builds
 * key-to-object maps of workloads and clusters. It computes each workload's IOPS "give back", and
 * PSLBulkAssignBatchManager uses that value to split workloads into batches. It also resolves PSL
 * keys to objects, picks the modify job type and name for each workload kind, and records child
 * job completion. Two guards throw ProvisionOperationDeniedException when another bulk assignment
 * is running or already covers a workload. The static maps list which policy types each command
 * and each filter pairs with.
 */
package com.soltevo.dfm.provision.bulk;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.soltevo.common.exception.ProvisionOperationDeniedException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;
import com.soltevo.dfm.provision.rest.model.BulkAssignWorkloadFilter;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class BulkAssignUtil {

    private static final SystemLogger logger = SystemLogger.getLogger(BulkAssignUtil.class);
    /**
     * The manual command pairs with both policy types; the recommended command pairs only with
     * performance service level.
     */
    public static ListMultimap<BulkAssignPolicyCommand, BulkAssignPolicyType> commandPolicyMap = ArrayListMultimap
            .create();
    /**
     * The all and unassigned filters pair with both policy types; the not-matching-recommended
     * filter pairs only with performance service level.
     */
    public static ListMultimap<BulkAssignWorkloadFilter, BulkAssignPolicyType> filterPolicyMap;

    public static final String MODIFY_FILESHARE = "Modify file share";
    public static final String MODIFY_LUN = "Modify LUN";

    @Inject
    private IWorkloadViewDao workloadViewDao;

    @Inject
    private IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignParentJobMappingDao;

    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    static {
        commandPolicyMap.put(BulkAssignPolicyCommand.manual, BulkAssignPolicyType.performance_service_level);
        commandPolicyMap.put(BulkAssignPolicyCommand.manual, BulkAssignPolicyType.storage_efficiency_policy);
        commandPolicyMap.put(BulkAssignPolicyCommand.recommended, BulkAssignPolicyType.performance_service_level);
    }

    static {
        filterPolicyMap = ArrayListMultimap.create();
        filterPolicyMap.put(BulkAssignWorkloadFilter.all_workloads, BulkAssignPolicyType.performance_service_level);
        filterPolicyMap.put(BulkAssignWorkloadFilter.all_workloads, BulkAssignPolicyType.storage_efficiency_policy);
        filterPolicyMap.put(BulkAssignWorkloadFilter.unassigned_workloads, BulkAssignPolicyType.performance_service_level);
        filterPolicyMap.put(BulkAssignWorkloadFilter.unassigned_workloads, BulkAssignPolicyType.storage_efficiency_policy);
        filterPolicyMap.put(BulkAssignWorkloadFilter.workloads_not_matching_system_recommended, BulkAssignPolicyType.performance_service_level);
    }

    private BulkAssignUtil() {
    }

    /**
     * A non-empty key list wins, and the filter arguments are then ignored. A null or empty list
     * falls through to the filter.
     */
    public Map<String, WorkloadView> getWorkloadsMap(BulkAssignPolicyCommand policyCommand, BulkAssignPolicyType type,
            BulkAssignWorkloadFilter workloadFilter, List<String> workloadKeys) {
        if (CollectionUtils.isNotEmpty(workloadKeys)) {
            return getWorkloadsMapUsingKeys(workloadKeys);
        }
        return getWorkloadsMapUsingFilter(policyCommand, type, workloadFilter);
    }

    private Map<String, WorkloadView> getWorkloadsMapUsingKeys(List<String> workloadKeys) {
        Map<String, WorkloadView> workloadMap = new HashMap<>();
        List<WorkloadView> workloadViews = workloadViewDao.getAllWorkloadsByKeys(workloadKeys);
        // HashMap.put is used here, so if the DAO returns two views with the same key, the later
        // one silently replaces the earlier.
        workloadViews.stream().forEach(w -> workloadMap.put(w.getWorkloadKey(), w));
        return workloadMap;
    }

    private Map<String, WorkloadView> getWorkloadsMapUsingFilter(BulkAssignPolicyCommand policyCommand,
            BulkAssignPolicyType type, BulkAssignWorkloadFilter workloadFilter) {
        Map<String, WorkloadView> allWorkloadMap =  new HashMap<>();
        List<WorkloadView> workloadViews = getWorkloadsListUsingFilter(policyCommand, type, workloadFilter);
        if (CollectionUtils.isNotEmpty(workloadViews)) {
            // Unlike the key path, Collectors.toMap throws IllegalStateException on a duplicate
            // workload key. A null or empty list from the filter leaves the returned map empty
            // rather than null.
            Map<String, WorkloadView> workloadMap = workloadViews.stream().collect(Collectors.toMap(w -> w.getWorkloadKey(), w -> w));
            allWorkloadMap.putAll(workloadMap);
        }
        return allWorkloadMap;
    }

    /**
     * Returns null when the filter is null or none of the three cases applies. Under the all
     * filter, the recommended command narrows the result to workloads whose PSL differs from the
     * recommended one. Under the unassigned filter, it narrows the result to unassigned workloads
     * that have a recommended PSL.
     */
    private List<WorkloadView> getWorkloadsListUsingFilter(BulkAssignPolicyCommand policyCommand,
            BulkAssignPolicyType type, BulkAssignWorkloadFilter workloadFilter) {

        List<WorkloadView> workloadViews = null;
        if (workloadFilter == BulkAssignWorkloadFilter.all_workloads) {
            if (policyCommand == BulkAssignPolicyCommand.recommended) {
                workloadViews = workloadViewDao.getAllNonMatchingRecommendedPSLWorkloads();
            } else {
                workloadViews = workloadViewDao.getAllWorkloads();
            }
        } else if (workloadFilter == BulkAssignWorkloadFilter.unassigned_workloads) {
            if (policyCommand == BulkAssignPolicyCommand.recommended) {
                workloadViews = workloadViewDao.getAllUnassignedWorkloadsHavingRecommendedPSL();
            } else {
                workloadViews = getUnAssignedWorkloads(type);
            }
        } else if (workloadFilter == BulkAssignWorkloadFilter.workloads_not_matching_system_recommended) {
            workloadViews = workloadViewDao.getAllNonMatchingRecommendedPSLWorkloads();
        }
        return workloadViews;
    }

    /**
     * A null command takes the non-recommended branches. For example, the unassigned filter with
     * the storage efficiency type queries unassigned SEP workloads, and the not-matching filter
     * ignores the type.
     */
    public boolean isWorkloadAvailableForFilter(BulkAssignPolicyType type, BulkAssignWorkloadFilter workloadFilter) {
        return CollectionUtils.isNotEmpty(getWorkloadsListUsingFilter(null, type, workloadFilter));
    }

    /**
     * Any type other than the two listed, including null, returns null.
     */
    public List<WorkloadView> getUnAssignedWorkloads(BulkAssignPolicyType type) {
        List<WorkloadView> workloadViews = null;
        if (type == BulkAssignPolicyType.performance_service_level) {
            workloadViews = workloadViewDao.getAllUnassignedSSLWorkloads();
        } else if (type == BulkAssignPolicyType.storage_efficiency_policy) {
            workloadViews = workloadViewDao.getAllUnassignedSEPWorkloads();
        }
        return workloadViews;
    }

    public Map<String, Cluster> getClusterMap() {
        List<Cluster> clusters = domainObjectEntityManager.findAllObjectsByType(Cluster.class);
        // Keyed by the cluster's resource key as a string. Collectors.toMap throws
        // IllegalStateException if two clusters share a key.
        return clusters.stream().collect(Collectors.toMap(c -> c.getResourceKey().toString(), c -> c));
    }

    /**
     * Returns the expected IOPS per TB that moving the workload frees: the current PSL's value
     * minus the destination's. For example, moving from 2048 to 512 gives 1536, and moving an
     * unassigned workload to 512 gives -512. Unassigning from 2048 gives 2048, and unassigned to
     * unassigned gives 0. A recommended request for a workload with no suggestion returns
     * Long.MIN_VALUE + 1, which sorts it with the non-positive workloads.
     */
    public long calculateGiveBack(WorkloadView workload, BulkAssign bulkAssign) {
        StorageServiceLevel destinationPSL = null;
        // Computing this before the sentinel check costs no lookup in that case, because an empty
        // suggested key makes getPslObjectByKey return null without calling the service.
        destinationPSL = getDestinationPSL(workload, bulkAssign);

        if (isRecommendedBulkAssignButNoRecommendation(workload, bulkAssign)) {
            return Long.MIN_VALUE + 1;
        }

        // assigning to unassign
        if (destinationPSL == null) {
            // unassigned to unassigned
            if (isUnassignedWorkload(workload)) {
                return 0L;
            }
            // The workload is assigned but has no destination, so the whole current PSL capacity
            // is given back.
            return Math.round(getPslObjectByKey(workload.getAssignedSslUuid()).getExpectedIopsPerTb());
        }

        // assigning to PSL, both assigned and unassigned workloads
        long destinationIops = destinationPSL.getExpectedIopsPerTb();

        // unassigned to psl
        if (isUnassignedWorkload(workload)) {
            return Math.round(- destinationIops);
        }

        long assignedIops = getPslObjectByKey(workload.getAssignedSslUuid()).getExpectedIopsPerTb();
        return Math.round(assignedIops - destinationIops);
    }

    /**
     * The empty-suggestion case matters only for the recommended command; manual requests never
     * return true here.
     */
    public boolean isRecommendedBulkAssignButNoRecommendation(WorkloadView workload, BulkAssign bulkAssign) {
        return bulkAssign.getPolicyCommand() == BulkAssignPolicyCommand.recommended
                && StringUtils.isEmpty(workload.getSuggestedSslUuid());
    }

    /**
     * A workload counts as unassigned only when both the name equals the unassigned marker and the
     * UUID is null. An assigned name with a null UUID is treated as assigned.
     */
    public boolean isUnassignedWorkload(WorkloadView workload) {
        return workload.getAssignedSslName().equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())
                && workload.getAssignedSslUuid() == null;
    }

    /**
     * With manual, the request's policy key decides the destination; otherwise each workload's own
     * suggested PSL does. Either way, a null result means the workload is being unassigned.
     */
    public StorageServiceLevel getDestinationPSL(WorkloadView workload, BulkAssign bulkAssign) {
        StorageServiceLevel destinationPSL;
        if (bulkAssign.getPolicyCommand() == BulkAssignPolicyCommand.manual) {
            destinationPSL = getPslObjectByKey(bulkAssign.getPolicyKey());
        } else {
            destinationPSL = getPslObjectByKey(workload.getSuggestedSslUuid());
        }
        return destinationPSL;
    }

    /**
     * Skips the service call and returns null for an empty key or the unassigned marker string;
     * otherwise the service's result, possibly null, is returned.
     */
    public StorageServiceLevel getPslObjectByKey(String pslKey) {
        StorageServiceLevel storageServiceLevelPassed = null;
        if (!StringUtils.isEmpty(pslKey) && !pslKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
            storageServiceLevelPassed = storageServiceLevelService.getStorageServiceLevelByUuid(pslKey);
        }
        return storageServiceLevelPassed;
    }

    /**
     * Only FILE_SHARE gets the file share modify job; every other type, including null, gets the
     * LUN patch job.
     */
    public JobType getSpawnedJobType(WorkloadType workloadType) {
        return workloadType == WorkloadType.FILE_SHARE ?
                JobType.PROVISION_FILESHARE_MODIFY :
                    JobType.PROVISION_LUN_PATCH;
    }

    /**
     * Same choice as getSpawnedJobType, so a workload's job name matches its job type.
     */
    public String getSpawnedJobName(WorkloadType workloadType) {
        return workloadType == WorkloadType.FILE_SHARE ?
                MODIFY_FILESHARE :
                    MODIFY_LUN;
    }

    /**
     * Marks the mapping row for this workload under the given parent job as completed.
     */
    public void updateJobStatus(String workloadKey, String parentJobKey) {
        workloadBulkAssignParentJobMappingDao.updateJobStatus(BulkAssignMappings.BulkAssignChildJobStatus.completed.toString(),
                workloadKey,
                parentJobKey);
    }

    /**
     * Throws with a localized, logged message when the mapping DAO reports any bulk assignment in
     * progress; otherwise returns without effect.
     */
    public synchronized void verifyAnyBulkAssignJobRunning() {
        if (workloadBulkAssignParentJobMappingDao.isAnyBulkAssignJobRunning()) {
            String errorMsg = MsgKey.ALREADY_OTHER_BULK_ASSIGNING_RUNNING.localize();
            logger.error(errorMsg);
            throw new ProvisionOperationDeniedException(errorMsg);
        }
    }

    /**
     * The localized message takes workloadType then workloadName, which is the reverse of this
     * method's parameter order.
     */
    public void throwErrorIfWorkloadUnderPSLBulkAssign(String workloadName, String workloadKey, String workloadType) {
        if (workloadBulkAssignParentJobMappingDao.isWorkloadUnderPSLBulkAssign(workloadKey)) {
            String errorMsg = MsgKey.PSL_OF_WORKLOAD_IS_GETTING_UPDATED_BY_OTHER_BULK_ASSIGN_OPERATION.localize(workloadType,
                    workloadName);
            logger.error(errorMsg);
            throw new ProvisionOperationDeniedException(errorMsg);
        }
    }

}
