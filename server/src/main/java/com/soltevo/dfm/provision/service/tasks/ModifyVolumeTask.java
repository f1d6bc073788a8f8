/*
 * Changes settings of an existing volume on a cluster through its volume service, after making
 * sure a coherence change record exists for the volume. Changes run only while the record's status
 * is SKIP. patchParameter chooses between two changes: applying an export policy, which falls back
 * to a default name, or setting space reserve from the provisioning policy and storing that
 * policy's id in coherence against volumeKey. Mixed-protocol access is handled separately: when
 * allowMixedProtocolAccess is set, the security style becomes mixed. clusterId, svmName,
 * patchParameter and exportPolicyName are task inputs, while the other state comes from the
 * constructors.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_MODIFY_VOLUME)
public class ModifyVolumeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(ModifyVolumeTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @TaskInput
    private FileshareUtil.FilesharePatchParameter patchParameter;

    @TaskInput
    private String exportPolicyName;

    private boolean allowMixedProtocolAccess;

    private String volumeName;

    private String volumeKey;

    private ProvisioningPolicy provisioningPolicy;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * Assigning only non-null values still leaves the field null when null is passed, so this
     * matches a plain assignment. allowMixedProtocolAccess stays false with this constructor, so
     * execute never changes the security style.
     */
    public ModifyVolumeTask(String volumeName, String volumeKey, ProvisioningPolicy provisioningPolicy) {
        this.volumeName = volumeName;
        if (null != volumeKey) {
            this.volumeKey = volumeKey;
        }
        if (null != provisioningPolicy) {
            this.provisioningPolicy = provisioningPolicy;
        }
    }

    /**
     * Sets every constructor-owned field, including the mixed-access flag that lets execute switch
     * the security style to mixed.
     */
    public ModifyVolumeTask(boolean allowMixedProtocolAccess, String volumeName, String volumeKey, ProvisioningPolicy provisioningPolicy) {
        this.allowMixedProtocolAccess = allowMixedProtocolAccess;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
        this.provisioningPolicy = provisioningPolicy;
    }

    /**
     * A non-null export policy given here replaces the default name that execute would otherwise
     * apply for an EXPORT_POLICY patch.
     */
    public ModifyVolumeTask(String volumeName, String volumeKey, ProvisioningPolicy provisioningPolicy, String exportPolicyName) {
        this.volumeName = volumeName;
        if (null != volumeKey) {
            this.volumeKey = volumeKey;
        }
        if (null != provisioningPolicy) {
            this.provisioningPolicy = provisioningPolicy;
        }
        if (null != exportPolicyName) {
            this.exportPolicyName = exportPolicyName;
        }
    }

    /**
     * Sets only the mixed-access flag, the volume name and the export policy; volumeKey and
     * provisioningPolicy stay null.
     */
    public ModifyVolumeTask(boolean allowMixedProtocolAccess, String volumeName, String exportPolicyName) {
        this.allowMixedProtocolAccess = allowMixedProtocolAccess;
        this.volumeName = volumeName;
        this.exportPolicyName = exportPolicyName;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_MODIFY_VOLUME.name();
    }

    @Override
    public String getDescription() {
        return String.format("Modify fileshare %s on SVM %s", volumeName, svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // A null status aborts the task before the cluster is looked up or any volume call is
        // made.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, volumeName, ElementType.VOLUME, svmName);
        if(null == status) {
            logger.error("Coherence is in inconsistent state. Volume '%s', svm '%s', cluster '%d'", volumeName, svmName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

        // Every change below depends on the SKIP status. With any other status, or a null
        // patchParameter, no patch is applied and the else branch logs an error.
        if ((status.getObjStatus() == CoherenceObjectStatus.ObjStatus.SKIP) && patchParameter != null) {
            if (patchParameter.equals(FileshareUtil.FilesharePatchParameter.EXPORT_POLICY)) {
                // If no name was supplied, the default from ProvisionUtils is applied, and the
                // field keeps that name for the log line.
                exportPolicyName = null == exportPolicyName ? ProvisionUtils.getDefaultExportPolicyName() : exportPolicyName;
                ontapVolumeService.modifyVolumeExportPolicy(cluster, svmName, volumeName, exportPolicyName);
                logger.info(String.format("Modify file share %s on SVM %s. Applying export policy %s", volumeName, svmName, exportPolicyName));
            }
            // patchParameter holds a single value, so at most one of this branch and the export
            // policy branch runs. This branch reads provisioningPolicy, so a policy must have been
            // set through a constructor.
            if (patchParameter.equals(FileshareUtil.FilesharePatchParameter.PROVISIONING_POLICY)) {
                Long ppId = provisioningPolicy.getId();
                // Guarantee will depend upon provisioning policy
                ontapVolumeService.modifyVolumeSpaceReserve(cluster, svmName, volumeName, TaskUtils.getSpaceGuarantee(provisioningPolicy.getSpaceThinProvisioned()));
                // update coherence with new provisioning policy
                coherenceService.updateWorkloadProvisioningPolicy(volumeKey, ppId);
                // The coherence update runs only after the space reserve call returns, so a
                // failing cluster call leaves the stored policy id unchanged.
                logger.info("updated coherence with provisioning policy for fileshare '%s', policy ID %d ", volumeKey, ppId);
            }
        } else {
            logger.error("No parameter was passed to modify");
        }
        // Independent of patchParameter: with SKIP status and the flag set, the security style
        // changes even when no patch was applied.
        if ((status.getObjStatus() == CoherenceObjectStatus.ObjStatus.SKIP) && allowMixedProtocolAccess) {
            logger.info("Setting up NAS mixed access for the file share %s", volumeName);
            //Call ontap api to change security-style and set the unix-permission
            ontapVolumeService.setSecurityStyle(cluster, svmName, volumeName, "mixed", FileshareProvisionUtil.getUnixPermission());
        }
    }
}
