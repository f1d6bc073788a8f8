/*
 * Builds a task graph that moves a volume to a requested export policy and sets the volume's mixed
 * protocol access flag, adding CIFS share setup when a CIFS request targets a volume with no
 * share. execute counts the CIFS shares on the volume, rejects more than one, and chooses
 * allowMixedProtocolAccess from the share count, the volume's current policy and whether the
 * requested policy enables CIFS or NFS. performExportPolicyOperation then either reuses a named
 * policy or creates a new one with its rules, modifies the volume, and chains deletion of the old
 * policy. getTaskGraph returns null until execute has run.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Export policy update task preparation.
 */
@SpecifiesTaskType(TaskType.PROVISION_PREPARE_EXPORT_POLICY_UPDATE)
public class PrepareExportPolicyUpdateTask implements MetaTask {

    /**
     * Logger
     */
    private static final SystemLogger logger = SystemLogger
            .getLogger(PrepareExportPolicyUpdateTask.class);

    /**
     * The cluster ID.
     */
    @TaskInput
    private long clusterId;

    /**
     * The SVM name.
     */
    @TaskInput
    private String svmName;

    /**
     * The Ontap outbound service factory.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Domain object entity manager.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Holds metatask task graph
     */
    private TaskGraph metaTaskGraph;

    /**
     * Holds volume name
     */
    private String volumeName;

    /**
     * Policy the volume has before the update; used to check for CIFS rules and passed on as the
     * policy to delete once the volume has been modified.
     */
    private String currentExportPolicyNameOfVolume;

    /**
     * The requested policy; its isToBeReused flag decides whether an existing policy is attached
     * or a new one is created, and its settings decide the CIFS and NFS request flags.
     */
    private FileshareExportPolicy exportPolicy;

    /**
     * Forwarded to every FileshareUtil and FileshareProvisionUtil call that reads or builds the
     * policy tasks.
     */
    private boolean exportPolicySharingSupported;

    /**
     * Constructor.
     * 
     * @param volumeName
     * @param exportPolicyName
     * @param exportPolicy
     * @param exportPolicySharingSupported
     */
    public PrepareExportPolicyUpdateTask(String volumeName, String exportPolicyName,
            FileshareExportPolicy exportPolicy, boolean exportPolicySharingSupported) {
        this.volumeName = volumeName;
        // The constructor's exportPolicyName is stored as the volume's current policy, not the
        // requested one.
        this.currentExportPolicyNameOfVolume = exportPolicyName;
        this.exportPolicy = exportPolicy;
        this.exportPolicySharingSupported = exportPolicySharingSupported;
    }

    /**
     * @return the name string for this task
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_PREPARE_EXPORT_POLICY_UPDATE.name();
    }

    /**
     * @return A description string for this task.
     */
    @Override
    public String getDescription() {
        return "Prepare Export Policy modification";
    }

    /**
     * @return a reference to the {@link TaskGraph} that has the export tasks
     */
    @Override
    public TaskGraph getTaskGraph() {
        return metaTaskGraph;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // A new graph per execute call, so earlier tasks are never carried over.
        metaTaskGraph = new TaskGraph();
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));
        List<CifsShareModel> cifsShareList = ontapCifsShareService.getCifsSharesByVolumeName(
                cluster, svmName, volumeName);

        // CollectionUtils.size returns 0 for a null list, so null counts as no share; more than
        // one share aborts before any task is added.
        if (CollectionUtils.size(cifsShareList) > 1) {
            logger.error(MsgKey.MODIFYING_EXPORT_POLICY_NOT_ALLOWED_MULTI_SHARE
                    .localize(volumeName));
            throw new ProvisioningException(MsgKey.MODIFYING_EXPORT_POLICY_NOT_ALLOWED_MULTI_SHARE
                    .localize(volumeName),
                    "");
        }
        boolean allowMixedProtocolAccess = false;
        // Both request flags are derived from the requested policy, not from the volume's current
        // one.
        boolean isCifsRequest = FileshareUtil.isCifsEnabled(exportPolicy,
                exportPolicySharingSupported);
        boolean isNfsRequest = FileshareUtil.isNfsAccessEnabled(exportPolicy,
                exportPolicySharingSupported);
        IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
        // Cifs share present.
        if (CollectionUtils.size(cifsShareList) == 1) {
            // Either the current policy is the default or none of its rules carry CIFS; in that
            // case a request that enables CIFS is rejected with an error, and any other request
            // turns mixed access on.
            if (FileshareProvisionUtil.isDefaultExportPolicy(currentExportPolicyNameOfVolume)
                    || FileshareProvisionUtil.noExportRulesWithCifs(ontapExportPolicyService,
                            cluster, svmName, currentExportPolicyNameOfVolume)) {
                if (isCifsRequest) {
                    // Enabling CIFS through the export policy is not allowed
                    // on a CIFS volume whose policy has no CIFS rules.
                    logger.error(MsgKey.MODIFYING_BOTH_ACCESS_CONTROL_IS_NOT_ALLOWED.localize(
                            "export_policy", volumeName));
                    throw new ProvisioningException(
                            MsgKey.MODIFYING_BOTH_ACCESS_CONTROL_IS_NOT_ALLOWED.localize(
                                    "export_policy",
                                    volumeName),
                            "access_control");
                }
                else {
                    // Allow mixed mode on the volume for a non-CIFS request.
                    allowMixedProtocolAccess = true;
                }
            }
            else {
                // Allow only one protocol access, either CIFS or
                // NFS.
                if (!isNfsRequest) {
                    // The current policy already has CIFS rules, so mixed access follows the NFS
                    // flag: a CIFS-only request gives false, an NFS request gives true.
                    allowMixedProtocolAccess = false;
                }
                else {
                    // Allow mixed mode on the volume by NFS request.
                    allowMixedProtocolAccess = true;
                }
            }
            // With one existing share only the policy and volume tasks are added; no CIFS
            // configuration tasks are built.
            performExportPolicyOperation(exportPolicy, allowMixedProtocolAccess);
        }
        // CIFS share not present
        if (CollectionUtils.size(cifsShareList) == 0) {
            // Allow mixed mode on the volume by CIFS request.
            if (isCifsRequest) {
                // No share yet: a CIFS request turns mixed access on, any other request leaves it
                // false.
                allowMixedProtocolAccess = true;
            }

            // prevTask is the task returned by addDeleteExportPolicyTask, so any CIFS setup below
            // is queued after the old policy is handled.
            Task prevTask = performExportPolicyOperation(exportPolicy, allowMixedProtocolAccess);
            IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
            // validateJunctionPath yields the mount path for the new share; the CIFS configuration
            // tasks are chained after prevTask and receive a null ACL list.
            if (isCifsRequest) {
                // Check whether the volume junction path is valid or not
                String mountPath = FileshareProvisionUtil.validateJunctionPath(ontapVolumeService,
                        cluster, svmName, volumeName);
                FileshareProvisionUtil.addTasksForCifsConfiguration(null, mountPath, null,
                        metaTaskGraph, prevTask);
            }
        }
    }

    /**
     * Returns the last task added so execute can chain after it. When the policy is reused, a
     * single ModifyVolumeTask carrying the policy name is added with no predecessor. Otherwise the
     * policy creation and rule tasks come first, then addVolumeModificationTask sets the mixed
     * access flag after them. Both paths end by chaining the old-policy delete after the volume
     * modification task.
     */
    private Task performExportPolicyOperation(FileshareExportPolicy exportPolicyModel,
            boolean allowMixedProtocolAccess) {

        Task lastTask = null;
        Task modificationTask = null;
        if (exportPolicyModel.isToBeReused()) {
            modificationTask = new ModifyVolumeTask(allowMixedProtocolAccess, volumeName,
                    exportPolicyModel.getExportPolicyName());
            metaTaskGraph.addTask(modificationTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        else {
            lastTask = FileshareProvisionUtil.createPolicyAndAddExportsTasks(metaTaskGraph, null,
                    exportPolicyModel, volumeName, exportPolicySharingSupported);
            modificationTask = addVolumeModificationTask(lastTask, allowMixedProtocolAccess);
        }
        // To delete old export policy.
        lastTask = FileshareProvisionUtil.addDeleteExportPolicyTask(metaTaskGraph,
                modificationTask, clusterId, svmName, currentExportPolicyNameOfVolume, volumeName,
                exportPolicySharingSupported);
        return lastTask;
    }

    /**
     * Adds a ModifyVolumeTask that passes null for its last two arguments, so only the mixed
     * access flag and volume name are given; when prevTask is null it becomes a root of the graph.
     */
    private Task addVolumeModificationTask(Task prevTask, boolean allowMixedAccess) {
        // a volume modify task to set the mixed protocol access state of the
        // volume
        ModifyVolumeTask modifyVolumeTask = null;
        modifyVolumeTask = new ModifyVolumeTask(allowMixedAccess, volumeName, null, null);
        if (prevTask == null) {
            metaTaskGraph.addTask(modifyVolumeTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        else {
            metaTaskGraph.addTask(modifyVolumeTask).withPredecessor(prevTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        return modifyVolumeTask;
    }
}
