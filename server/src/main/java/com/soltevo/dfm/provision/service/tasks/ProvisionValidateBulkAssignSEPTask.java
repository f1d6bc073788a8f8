/*
 * Checks one workload before a bulk storage efficiency policy assignment and throws a
 * ProvisioningException on the first problem. The shorter constructor leaves the SVM name, cluster
 * name and LUN state null, so the offline-LUN check never fires for such instances. execute
 * rejects an offline LUN, an unresolved policy, and a policy equal to the one the workload already
 * has. For LUN workloads it then applies two rules that compare thin provisioning in the policy,
 * the volume and the LUNs. Each rejection writes the same localized text to the log as it puts in
 * the exception.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunState;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.provision.IWorkloadPolicy;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.services.provision.service.WorkloadProvisionMappingService;

import jakarta.inject.Inject;

import org.apache.commons.lang.ObjectUtils;

/**
 * Task to validate bulk updation of storage efficiency policy for resource (volume/lun)
 */
@SpecifiesTaskType(TaskType.PROVISION_VALIDATE_BULK_ASSIGN_SEP)
public class ProvisionValidateBulkAssignSEPTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(ProvisionValidateBulkAssignSEPTask.class);

    @Inject
    private transient WorkloadProvisionMappingService workloadMappingService;

    private String sepKey;
    private String workloadKey;
    private String workloadName;
    private String workloadSVMName;
    private String workloadClusterName;
    /**
     * Cast from IWorkloadPolicy in both constructors; null means sepKey matched no policy.
     */
    private ProvisioningPolicy storageEfficiencyPolicy;
    /**
     * These Boolean wrappers are unboxed in execute. isLun is read whenever execute gets past the
     * policy comparison. isMultiLun is read only for LUNs, and isAnyLunThick only when the first
     * two conditions of the multi-LUN rule hold, so a null value fails only where it is reached.
     */
    private Boolean isLun;
    /**
     * The volume's space guarantee text; null skips the thin-volume rule.
     */
    private String volumeSpaceGuarantee;
    private Boolean isMultiLun;
    private Boolean isAnyLunThick;
    private String currentLunState;

    /**
     * The short form omits SVM name, cluster name and LUN state.
     */
    public ProvisionValidateBulkAssignSEPTask(String sepKey,
                                              String workloadKey, String workloadName, IWorkloadPolicy storageEfficiencyPolicy, Boolean isLun, String volumeSpaceGuarantee,
                                              Boolean isMultiLun, Boolean isAnyLunThick) {
        this.sepKey = sepKey;
        this.workloadKey = workloadKey;
        this.workloadName = workloadName;
        this.storageEfficiencyPolicy = (ProvisioningPolicy) storageEfficiencyPolicy;
        this.isLun = isLun;
        this.volumeSpaceGuarantee = volumeSpaceGuarantee;
        this.isMultiLun = isMultiLun;
        this.isAnyLunThick = isAnyLunThick;
    }

    /**
     * In this form currentLunState comes before workloadClusterName in the argument list, unlike
     * the field order.
     */
    public ProvisionValidateBulkAssignSEPTask(String sepKey, String workloadKey, String workloadName,
                                                      String workloadSVMName, String currentLunState,
                                                      String workloadClusterName, IWorkloadPolicy storageEfficiencyPolicy, Boolean isLun,
                                                      String volumeSpaceGuarantee, Boolean isMultiLun, Boolean isAnyLunThick) {

        this.sepKey = sepKey;
        this.workloadKey = workloadKey;
        this.workloadName = workloadName;
        this.storageEfficiencyPolicy = (ProvisioningPolicy) storageEfficiencyPolicy;
        this.isLun = isLun;
        this.volumeSpaceGuarantee = volumeSpaceGuarantee;
        this.isMultiLun = isMultiLun;
        this.isAnyLunThick = isAnyLunThick;
        this.workloadSVMName = workloadSVMName;
        this.workloadClusterName = workloadClusterName;
        this.currentLunState = currentLunState;
    }

    @Override
    public String getDescription() {
        return "Validate bulk assignment for storage efficiency policy";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_VALIDATE_BULK_ASSIGN_SEP.name();
    }

    @Override
    public void execute() {

        if ((currentLunState != null) && (currentLunState.equals(LunState.OFFLINE.toZapiValue()))) {
            logger.error("Cannot perform storage service level bulk assign operation. LUN %s, on storage VM %s and cluster %s, is offline", workloadName, workloadSVMName,
                workloadClusterName);
            throw new ProvisioningException(MsgKey.LUN_OFFLINE.localize(workloadName, workloadSVMName, workloadClusterName));
        }
        if (storageEfficiencyPolicy == null) {
            logger.error(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(sepKey));
            throw new ProvisioningException(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(sepKey));
        }

        // ObjectUtils.compare returns 0 when both ids are equal, for example 7 and 7, and also
        // when both are null, and an equal id counts as nothing to change. A workload with no
        // mapping skips this check.
        WorkloadProvisionMapping workloadMapping = this.workloadMappingService.getMappingByWorkloadKey(workloadKey);
        if ((null != workloadMapping) && ((ObjectUtils.compare(workloadMapping.getProvisioningPolicyId(),
            storageEfficiencyPolicy.getId()) == 0))) {
            logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("Storage Efficiency Policy",
                storageEfficiencyPolicy.getName()));
            throw new ProvisioningException(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("Storage Efficiency Policy",
                storageEfficiencyPolicy.getName()));
        }

        if (isLun) {
            // First LUN rule: a policy that is not thin-provisioned is refused when the volume's
            // guarantee counts as thin according to ProvisionUtils.
            if ((volumeSpaceGuarantee != null) && (!isPolicySpaceThinProvisioned(storageEfficiencyPolicy))
                && ProvisionUtils.isSpaceThinProvisioned(volumeSpaceGuarantee)) {
                logger.error(String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(workloadName),
                    MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()));
                throw new ProvisioningException(String.format("%s %s",
                    MsgKey.LUN_CANNOT_BE_MODIFIED.localize(workloadName),
                    MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()));
            }
            // Second LUN rule: on a volume with several LUNs, a thin-provisioned policy is refused
            // if any LUN is thick.
            if (isMultiLun && isPolicySpaceThinProvisioned(storageEfficiencyPolicy) && isAnyLunThick) {
                logger.error(String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(workloadName),
                    MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
                throw new ProvisioningException(String.format("%s %s",
                    MsgKey.LUN_CANNOT_BE_MODIFIED.localize(workloadName),
                    MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
            }
        }
    }

    /**
     * A missing thin-provisioning flag counts as not thin, so the first LUN rule treats such a
     * policy as not thin.
     */
    private boolean isPolicySpaceThinProvisioned(ProvisioningPolicy provisioningPolicy) {
        return ((provisioningPolicy.getSpaceThinProvisioned() == null) ? false : provisioningPolicy
            .getSpaceThinProvisioned());
    }
}
