/*
 * Checks one workload before a bulk performance service level assignment and throws a
 * ProvisioningException on the first problem found. execute first rejects a restricted or offline
 * volume and an offline LUN. For a manual command it then checks three things: an unassignment
 * needs a level currently assigned, a named level must have been resolved into psl, and a
 * system-suggested level is refused. For a recommended command the suggested uuid must resolve
 * through sslService to a level that is not system-suggested. Commands other than manual and
 * recommended get only the state checks.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.ipc.domain.provision.IWorkloadPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.services.provision.dao.IWorkloadProvisionMappingDao;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;

import jakarta.inject.Inject;

/**
 * Task to validate bulk assignment of performance service level for resource (volume/lun)
 */
@SpecifiesTaskType(TaskType.PROVISION_VALIDATE_BULK_ASSIGN_PSL)
public class ProvisionValidateBulkAssignPSLTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(ProvisionValidateBulkAssignSEPTask.class);

    @Inject
    private transient IWorkloadProvisionMappingDao workloadMappingDao;

    @Inject
    private transient IStorageServiceLevelService sslService;

    /**
     * Either the key of the level being assigned or the TaskUtils UNASSIGNED marker. It is read
     * only for the manual command.
     */
    private String policyKey;
    private BulkAssignPolicyCommand policyCommand;
    private String workloadKey;
    private String workloadName;
    private String workloadSVMName;
    private String workloadClusterName;
    /**
     * Read only for the recommended command; there it is looked up afresh instead of using psl.
     */
    private String suggestedPslUuid;
    /**
     * The level resolved by the caller from policyKey; null means no level was found for that key.
     */
    private StorageServiceLevel psl;
    /**
     * Both states are compared with ZAPI values. currentLunState may be null, which skips the LUN
     * check, but currentVolumeState is dereferenced directly, so it must be non-null.
     */
    private String currentVolumeState;
    private String currentLunState;

    public ProvisionValidateBulkAssignPSLTask(String policyKey, BulkAssignPolicyCommand policyCommand, String workloadKey, String workloadName, String workloadSVMName,
                                                      String workloadClusterName, String suggestedPslUuid, IWorkloadPolicy psl, String currentVolumeState, String currentLunState) {
        this.policyKey = policyKey;
        this.policyCommand = policyCommand;
        this.workloadKey = workloadKey;
        this.workloadName = workloadName;
        this.workloadSVMName = workloadSVMName;
        this.workloadClusterName = workloadClusterName;
        this.suggestedPslUuid = suggestedPslUuid;
        // A non-null policy that is not a StorageServiceLevel fails this cast with
        // ClassCastException during construction.
        this.psl = (StorageServiceLevel) psl;
        this.currentVolumeState = currentVolumeState;
        this.currentLunState = currentLunState;
    }

    public String getDescription() {
        return "Validate bulk assignment for performance service level";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_VALIDATE_BULK_ASSIGN_PSL.name();
    }

    @Override
    public void execute() {

        // State checks run first in a fixed order: restricted volume, then offline volume, then
        // offline LUN. Only the first match is reported, and all three use the workload, SVM and
        // cluster names.
        if (currentVolumeState.equals(VolumeState.RESTRICTED.toZapiValue())) {
            logger.error("Cannot perform performance bulk assign operation. Volume %s, on storage VM %s and cluster %s, is restricted", workloadName, workloadSVMName, workloadClusterName);
            throw new ProvisioningException(MsgKey.VOLUME_RESTRICTED.localize(workloadName, workloadSVMName, workloadClusterName));
        }
        if (currentVolumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
            logger.error("Cannot perform performance service level bulk assign operation. Volume %s, on storage VM %s and cluster %s, is offline", workloadName, workloadSVMName,
                workloadClusterName);
            throw new ProvisioningException(MsgKey.VOLUME_OFFLINE.localize(workloadName, workloadSVMName, workloadClusterName));
        }
        if ((currentLunState != null) && (currentLunState.equals(LunState.OFFLINE.toZapiValue()))) {
            logger.error("Cannot perform performance service level bulk assign operation. LUN %s, on storage VM %s and cluster %s, is offline", workloadName, workloadSVMName,
                workloadClusterName);
            throw new ProvisioningException(MsgKey.LUN_OFFLINE.localize(workloadName, workloadSVMName, workloadClusterName));
        }

        // validate only when the command is manual assignment of the SSL to Workload
        if (policyCommand == BulkAssignPolicyCommand.manual) {
            // validate whether the PSL is set for the Volume if requested for manual Unassign operation
            if (policyKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
                // The mapping is fetched only for an unassignment. A mapping with no storage
                // service level id means there is nothing to remove, so the request is refused.
                WorkloadProvisionMapping workloadMapping = workloadMappingDao.getMappingByWorkloadKey(workloadKey);
                if (workloadMapping.getStorageServiceLevelId() == null) {
                    logger.error("The Performance Service Level cannot be unassigned as no Performance Service Level is assigned to the Workload with Key %s", workloadKey);
                    throw new ProvisioningException(MsgKey.CANNOT_UNASSIGN_PSL_FOR_WORKLOAD.localize(workloadKey));
                }
            }
            // When the policyKey is other than Unassigned value, then selected PSL is validated to find if it exists.
            if ((policyKey != null) && (!policyKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString()))) {
                if (psl == null) {
                    logger.error("No Performance Service Level found to assign for Workload with Key %s", workloadKey);
                    throw new ProvisioningException(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(policyKey));
                }
            }
            // When the selected PSL is system-suggested PSL, then selected PSL cannot be assigned to the Workload
            if (psl != null) {
                if (psl.getType() == StorageServiceLevel.SSLType.SYSTEM_SUGGESTED) {
                    logger.error("System-suggested Performance Service Level %s cannot be assigned", psl.getUuid());
                    throw new ProvisioningException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Assign", "system-suggested"));
                }
            }
        }
        // validate the recommended PSL if requested for recommended operation
        if (policyCommand == BulkAssignPolicyCommand.recommended) {
            if (suggestedPslUuid != null) {
                StorageServiceLevel suggestedPsl = sslService.getStorageServiceLevelByUuid(suggestedPslUuid);
                if (suggestedPsl == null) {
                    logger.error("No recommended Performance Service Level found to assign for Workload with Key %s", workloadKey);
                    throw new ProvisioningException(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(suggestedPslUuid));
                }
                if (suggestedPsl.getType() == StorageServiceLevel.SSLType.SYSTEM_SUGGESTED) {
                    logger.error("System-suggested Performance Service Level %s cannot be assigned", suggestedPslUuid);
                    throw new ProvisioningException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Assign", "system-suggested"));
                }
            } else {
                logger.error("No Recommended Performance Service Level found to assign for Workload with Key %s", workloadKey);
                throw new ProvisioningException(MsgKey.CANNOT_ASSIGN_RECOMMENDED_PSL_FOR_WORKLOAD.localize(workloadKey, "workload_key"));
            }
        }
    }

}
