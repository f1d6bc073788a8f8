/*
 * Builds job-engine task graphs that create, delete and modify file shares (ONTAP volumes),
 * submits them as jobs and returns the job id. Each entry point starts an empty TaskGraph and adds
 * tasks one after another. A local lastTask holds the tail of the chain, and each new task is
 * linked to it with a guard. The builder helpers take a graph and a predecessor and return the
 * last task they added, so their chains can be joined. Before any task is added to a submitted
 * job, the cluster is queried synchronously for volume state, volume details and licenses, and a
 * bad request fails with an exception instead of producing a job. The injected services are the
 * only shared state, and one instance exists per request.
 */
package com.soltevo.dfm.provision.service.v1;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.DeleteQosPolicyTask;
import com.soltevo.dfm.impl.task.ModifyVolumeQosPolicyGroupTask;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapLicenseService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeSpaceInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.CifsShareAclDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.model.CifsShareAcl;
import com.soltevo.dfm.provision.rest.model.ExportRule;
import com.soltevo.dfm.provision.rest.model.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;
import com.soltevo.dfm.provision.rest.util.FileshareUtil.FilesharePatchParameter;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.ProvisionUtils.Strategy;
import com.soltevo.dfm.provision.service.tasks.CreateExportRuleTask;
import com.soltevo.dfm.provision.service.tasks.CreateIpSpaceTask;
import com.soltevo.dfm.provision.service.tasks.CreateQoSPolicyTask;
import com.soltevo.dfm.provision.service.tasks.CreateSvmTask;
import com.soltevo.dfm.provision.service.tasks.CreateVolumeTask;
import com.soltevo.dfm.provision.service.tasks.DeleteVolumeTask;
import com.soltevo.dfm.provision.service.tasks.DisableSisTask;
import com.soltevo.dfm.provision.service.tasks.EnableNfsServiceTask;
import com.soltevo.dfm.provision.service.tasks.EnableSisTask;
import com.soltevo.dfm.provision.service.tasks.ModifyQosPolicyTask;
import com.soltevo.dfm.provision.service.tasks.ModifyVolumeTask;
import com.soltevo.dfm.provision.service.tasks.OfflineVolumeTask;
import com.soltevo.dfm.provision.service.tasks.OnlineVolumeTask;
import com.soltevo.dfm.provision.service.tasks.PrepareCifsShareAclUpdateTask;
import com.soltevo.dfm.provision.service.tasks.PrepareDeleteVolumeCifsSharesTask;
import com.soltevo.dfm.provision.service.tasks.PrepareExportPolicyUpdateTask;
import com.soltevo.dfm.provision.service.tasks.PrepareWorkloadModificationTask;
import com.soltevo.dfm.provision.service.tasks.ResizeVolumeTask;
import com.soltevo.dfm.provision.service.tasks.SetSisConfigTask;
import com.soltevo.dfm.provision.service.tasks.SetVolumeSnapshotAutodeleteParamTask;
import com.soltevo.dfm.provision.service.tasks.UnmountVolumeTask;
import com.soltevo.dfm.provision.service.tasks.VerifySpaceAvailabilityTask;
import com.soltevo.dfm.provision.service.tasks.VerifyVolumeTask;
import com.soltevo.dfm.provision.service.tasks.WorkloadPlacementTask;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.CifsAccessPermission;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.dao.IWorkloadProvisionMappingDao;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fileshare provision service for use in the rest layer. Responsible for submitting the create, delete and modify
 * file share jobs.
 */
@Named("FileshareProvisionServiceV1")
@RequestScoped
public class FileshareProvisionService {
    /**
     * Runs the finished graphs. Each public entry point hands its graph over only after building
     * all of it, so an exception thrown while building means no job is submitted.
     */
    @Inject
    private JobEngine                       jobEngine;

    /**
     * Resolves per-cluster outbound services by ServiceType. Every lookup in this class passes a
     * fresh ClusterInfo built from a Cluster entity, and casts the result to the interface it
     * asked for.
     */
    @Inject
    private OntapOutboundServiceFactory     ontapOutboundServiceFactory;

    /**
     * Loads Cluster entities by numeric id. Modify, delete and QoS paths resolve the cluster with
     * it before asking for outbound services.
     */
    @Inject
    private DomainObjectEntityManager       domainObjectEntityManager;

    /**
     * Source of provisioning (storage efficiency) policies looked up by uuid in
     * getProvisioningPolicy.
     */
    @Inject
    private IProvisioningPolicyService      provisioningPolicyService;

    /**
     * Looks up storage service levels either by uuid (request input) or by numeric id (from the
     * workload mapping).
     */
    @Inject
    private IStorageServiceLevelService     storageServiceLevelService;

    /**
     * Used only in the create path, together with the entity manager, to find the cluster that
     * owns the given SVM key.
     */
    @Inject
    private ICoherenceService               coherenceService;

    /**
     * Maps a workload key to its provisioning record. isSslAssigned and
     * getWorkloadPerformanceServiceLevel read the storage service level id from it.
     */
    @Inject
    private IWorkloadProvisionMappingDao    workloadMappingDao;

    private static final SystemLogger logger = SystemLogger.getLogger(FileshareProvisionService.class);

    /**
     * This method is responsible for create the job to create fileshare task
     *
     * @param tenantKey
     * @param provisioningPolicyUuid
     * @param storageVMKey
     * @param aggregateKey
     * @param storageServiceLevelUuid
     * @param fileshareName
     * @param capacityInMB
     * @param mountpoint
     * @param exportPolicy
     * @param shareAclList
     * @param activeDirectoryKey
     * @param provisioningStrategy
     * @return id of the submitted job
     * @throws BaseException
     */
    public String createFileshare(String tenantKey, String provisioningPolicyUuid, String storageVMKey, String aggregateKey,
            String storageServiceLevelUuid, String fileshareName, long capacityInMB, String mountpoint,
            FileshareExportPolicyDto exportPolicy, Collection<CifsShareAclDto> shareAclList, String activeDirectoryKey,
            Strategy provisioningStrategy) throws BaseException {

        // The graph starts empty. addCreateVolumeTaskGraph makes the placement task its only root.
        TaskGraph taskGraph = new TaskGraph();
        // isLun is false, so the volume-only steps also run: the license check, export rule, QoS
        // policy creation and minimum throughput. The NFS enable and CIFS configuration steps
        // depend on the export policy and ACL input.
        addCreateVolumeTaskGraph(taskGraph, tenantKey, storageServiceLevelUuid, provisioningPolicyUuid,
                fileshareName, aggregateKey, capacityInMB, mountpoint, exportPolicy, shareAclList, storageVMKey, false,
                provisioningStrategy, activeDirectoryKey);

        // Runs only after the whole graph is built, so license or policy errors thrown while
        // building leave no job behind.
        Job job = jobEngine.submit(new Job("Create file share", JobType.PROVISION_FILESHARE_CREATE, JobCategory.PUBLIC,
                taskGraph));
        // The caller gets the raw id of the job just submitted and can use it to follow the job.
        return job.getID().getRawID();
    }

    /**
     * This method is responsible for create the job to delete fileshare task
     *
     * @param clusterId
     * @param vserverName
     * @param fileshareName
     * @param fileshareKey
     * @return id of the submitted job
     */
    public String deleteFileshare(long clusterId, String vserverName, String fileshareName, String fileshareKey) {
        TaskGraph taskGraph = new TaskGraph();

        // A null predecessor makes the verify task a root. isLun false adds CIFS share cleanup,
        // unmount, export policy cleanup and QoS policy deletion around the volume delete.
        addVolumeDeleteTasks(taskGraph, null, clusterId, vserverName, fileshareName, fileshareKey, false);

        Job job = jobEngine.submit(new Job("Delete file share", JobType.PROVISION_FILESHARE_DELETE, JobCategory.PUBLIC,
                taskGraph));
        return job.getID().getRawID();
    }

    /**
     * This method is responsible for create the job to modify fileshare
     *
     * @param clusterId
     * @param vserverName
     * @param fileshareName
     * @param fileshareKey
     * @param storageServiceLevelUuid
     * @param exportPolicy
     * @param cifsShareAcls
     * @param capacity
     * @param state
     * @param provisioningPolicyUuid
     * @return id of the submitted job
     * @throws BaseException
     */
    @Transactional(readOnly = true)
    public String modifyFileshare(Long clusterId, String vserverName, String fileshareName, String fileshareKey,
            String storageServiceLevelUuid, FileshareExportPolicyDto exportPolicy, List<CifsShareAclDto> cifsShareAcls,
            Long capacity, String state, String provisioningPolicyUuid) throws BaseException {
        // Times the synchronous part of the request: ZAPI queries and graph building up to
        // submission. stopAndLog is reached only when no exception is thrown first.
        StopWatch stopWatch = new StopWatch().withCategory("modify.fileshare")
                .withTag("shareName:%s from vserver:%s", fileshareName, vserverName).start();

        // No export policy in the request gives a null model. The export policy branch below reads
        // the DTO, not this model, for its flags.
        FileshareExportPolicy exportPolicyModel = exportPolicy != null ? convertFileShareExportPolicyDtoToModel(
                exportPolicy) : null;
        // A null or empty ACL collection gives a null list, not an empty one.
        List<CifsShareAcl> cifsShareAclModelList = convertCifsShareAclDtoToModel(cifsShareAcls);

        // identifyPatchParam reduces the request to one FilesharePatchParameter. Each block below
        // compares against a different constant, so at most one of them (export policy, ACL,
        // state, capacity, SSL or provisioning policy) adds tasks after the prepare task.
        FilesharePatchParameter patchParameter = FilesharePatchParameter.identifyPatchParam(capacity, state,
                exportPolicyModel, storageServiceLevelUuid, provisioningPolicyUuid, cifsShareAclModelList);

        // If this returns null, the error messages below show the numeric cluster id instead of
        // the full name.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        // Filled only in the export policy branch. It may stay empty when neither CIFS nor NFS
        // access is enabled.
        List<String> licenses = new ArrayList<String>();
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // A single call returns a map keyed "VolumeStateInfo", "VolumeInfoModel" and
        // "VolumeSpaceInfoModel". The later branches read from it instead of querying the volume
        // again.
        Map<String, Object> volumeInfoWithStateAndSpace = ontapVolumeService.getVolumeInfoWithStateAndSpace(cluster,
                vserverName, fileshareName);
        String currentVolumeState = (String) volumeInfoWithStateAndSpace.get("VolumeStateInfo");

        // A state patch is allowed in any current state, so an offline share can be brought back
        // online. Every other patch needs an online volume. A null, empty or offline state raises
        // VOLUME_OFFLINE, and restricted or error raises VOLUME_RESTRICTED, both against the
        // operational_state field.
        if (!patchParameter.equals(FilesharePatchParameter.STATE)) {
            if (Strings.isNullOrEmpty(currentVolumeState)
                    || currentVolumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
                throw new OperationInvalidException(MsgKey.VOLUME_OFFLINE.localize(fileshareName, vserverName,
                        cluster == null ? clusterId : cluster.getFullName()), "operational_state");
            } else if (currentVolumeState.equals(VolumeState.RESTRICTED.toZapiValue())
                    || currentVolumeState.equals(VolumeState.ERROR.toZapiValue())) {
                throw new OperationInvalidException(MsgKey.VOLUME_RESTRICTED.localize(fileshareName, vserverName,
                        cluster == null ? clusterId : cluster.getFullName()), "operational_state");
            }
        }

        TaskGraph taskGraph = new TaskGraph();
        // Supplies the aggregate name, current export policy name, QoS policy name and size used
        // by the branches below.
        VolumeInfoModel volumeInfo = (VolumeInfoModel) volumeInfoWithStateAndSpace.get("VolumeInfoModel");

        // The single root of the modify graph. Every branch chains after it through lastTask.
        PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(clusterId, vserverName,
                patchParameter, fileshareName, volumeInfo.getAggregateName(), storageServiceLevelUuid, fileshareKey);
        taskGraph.addTask(prepareModifyTask);
        Task lastTask = prepareModifyTask;

        // Fetched for every patch type, but used only by the export policy and ACL branches.
        IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));
        // The required licenses follow the requested access. For example, CIFS and NFS both
        // enabled gives ["cifs", "nfs"], and NFS only gives ["nfs"].
        if (patchParameter.equals(FilesharePatchParameter.EXPORT_POLICY)) {
            if (exportPolicy.isCifsEnabled()) {
                licenses.add("cifs");
            }
            if (exportPolicy.isNfsAccessEnabled()) {
                licenses.add("nfs");
            }
            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, licenses);

            /**
             * Either switch the volume to an existing named export policy,
             * or update the export rules of its current export policy.
             */
            if (null != exportPolicy.getExportPolicyName()) {
                // A named policy switches the volume to an existing policy. Its rules are not
                // edited.
                String exportPolicyName = exportPolicy.getExportPolicyName();

                IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory.getServiceByType(ServiceType.EXPORT_POLICY_SERVICE,
                        new ClusterInfo(cluster));
                // Checked synchronously on the SVM, so an unknown name fails the request with an
                // export_policy_name error before any job exists.
                Boolean validExportPolicyName = ontapExportPolicyService.doesExportPolicyNameExist(cluster, vserverName,
                        exportPolicyName);
                if (!validExportPolicyName) {
                    logger.error("Export policy name '%s' does not exist.", exportPolicyName);
                    throw new BaseException(MsgKey.EXPORT_POLICY_DOES_NOT_EXIST.localize(exportPolicyName),
                            "export_policy_name");
                }

                // Only the share name and the new policy name are filled in here. The two middle
                // arguments are null.
                ModifyVolumeTask modifyVolumeTask = new ModifyVolumeTask(fileshareName, null, null,
                        exportPolicy.getExportPolicyName());
                taskGraph.addTask(modifyVolumeTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyVolumeTask;
                // The delete step for the volume's previous policy, read before the job, is
                // chained after the switch. The previous policy is handled only once the volume
                // points at the new one, and the helper returns the new tail.
                lastTask = FileshareProvisionUtil.addDeleteExportPolicyTask(taskGraph, lastTask, clusterId,
                        vserverName, volumeInfo.getExportPolicy(), fileshareName, false);

            } else {
                // When both are enabled, the CIFS rule is added first, so the chain becomes
                // prepare -> CIFS rule -> NFS rule -> policy update.
                if (exportPolicy.isCifsEnabled()) {
                    Task createExportRuleForCifsTask = createExportRuleForDefaultExportPolicy(true);
                    taskGraph.addTask(createExportRuleForCifsTask).withPredecessor(lastTask)
                            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    lastTask = createExportRuleForCifsTask;
                }
                if (exportPolicy.isNfsAccessEnabled()) {
                    Task createExportRuleForNfsTask = createExportRuleForDefaultExportPolicy(false);
                    taskGraph.addTask(createExportRuleForNfsTask).withPredecessor(lastTask)
                            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    lastTask = createExportRuleForNfsTask;
                }
                // Rejects an update with no rules when the volume already uses the default export
                // policy. It throws before submission, so the rule tasks already added are never
                // run.
                if (volumeInfo.getExportPolicy().equals(ProvisionUtils.getDefaultExportPolicyName())
                        && exportPolicy.isRulesEmpty()) {
                    throw new BaseException(MsgKey.EXPORT_POLICY_ALREADY_SET_TO_DEFAULT.localize(fileshareName), "");

                }
                // Gets the policy name the volume had when the request arrived and the converted
                // rule model, so the update is worked out against that starting policy.
                PrepareExportPolicyUpdateTask prepareExportPolicyUpdateTask = new PrepareExportPolicyUpdateTask(
                        fileshareName, volumeInfo.getExportPolicy(), exportPolicyModel, false);
                taskGraph.addTask(prepareExportPolicyUpdateTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = prepareExportPolicyUpdateTask;

                // Enable the NFS service when CIFS is not enabled
                if (!exportPolicy.isCifsEnabled()) {
                    EnableNfsServiceTask enableNfsServiceTask = new EnableNfsServiceTask();

                    // Added after the policy update. For NFS-only requests, the chain in this
                    // branch ends at the NFS enable task.
                    taskGraph.addTask(enableNfsServiceTask).withPredecessor(lastTask)
                            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

                    lastTask = enableNfsServiceTask;
                }

            }
        }

        if (patchParameter.equals(FilesharePatchParameter.ACL)) {
            // An ACL change always needs a CIFS license, whatever the export policy DTO says. The
            // DTO is not read in this branch.
            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, Arrays.asList("cifs"));
            // ACL changes need a CIFS export rule
            Task createExportRuleTask = createExportRuleForDefaultExportPolicy(true);
            taskGraph.addTask(createExportRuleTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createExportRuleTask;

            // The ACL list is null if the request carried none or an empty one. The current export
            // policy name is passed along with it.
            PrepareCifsShareAclUpdateTask prepareCifsShareAclUpdateTask = new PrepareCifsShareAclUpdateTask(
                    cifsShareAclModelList, fileshareName, volumeInfo.getExportPolicy());
            ProvisionUtils.addTaskToTaskGraph(taskGraph, prepareCifsShareAclUpdateTask, lastTask);
            lastTask = prepareCifsShareAclUpdateTask;

        }
        if (patchParameter.equals(FilesharePatchParameter.STATE)) {
            // A file share is always a volume here, so the offline task is built for a volume, not
            // a LUN.
            boolean isLun = false;
            // Case-insensitive comparison with the raw state reported by the cluster. For example,
            // "ONLINE" against a current "online" is rejected as no change.
            if (state.equalsIgnoreCase(currentVolumeState)) {
                throw new InvalidInputException(MsgKey.INPUT_STATE_SAME_AS_CURRENT_STATE.localize(fileshareName, state),
                        "operational_state");
            }
            // A value that is neither offline nor online adds no task, and the job runs with only
            // the prepare task.
            if (state.equalsIgnoreCase(VolumeState.OFFLINE.toString())) {
                UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, vserverName, fileshareName);
                // Unmount comes first. Offline is guarded on all predecessors succeeding, so the
                // volume goes offline only after a successful unmount.
                taskGraph.addTask(unmountVolumeTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ANY_PREDECESSORS_SUCCEEDED);

                OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, fileshareName,
                        isLun);

                taskGraph.addTask(offlineVolumeTask).withPredecessor(unmountVolumeTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = offlineVolumeTask;
            } else if (state.equalsIgnoreCase(VolumeState.ONLINE.toString())) {
                // Bringing a volume online adds a single task, with no mount step.
                OnlineVolumeTask onlineVolumeTask = new OnlineVolumeTask(clusterId, vserverName, fileshareName);
                taskGraph.addTask(onlineVolumeTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ANY_PREDECESSORS_SUCCEEDED);
                lastTask = onlineVolumeTask;
            }
        }

        if (patchParameter.equals(FilesharePatchParameter.CAPACITY)) {
            // Only growth or the same size is accepted. The requested MB value is converted to
            // bytes and compared with the current size in volumeInfo, so any smaller value fails
            // against capacity_in_mb.
            if (ProvisionUtils.convertMBtoBytes(capacity) < volumeInfo.getSize()) {
                throw new InvalidInputException(MsgKey.CAPACITYINMB_CANNOT_BE_ZERO_OR_LESSER.localize(),
                        "capacity_in_mb");
            }
            // Checks space on the volume's current aggregate first. The QoS change and the resize
            // run only if this check succeeds.
            VerifySpaceAvailabilityTask verifySpaceAvailabilityTask = new VerifySpaceAvailabilityTask(
                    volumeInfo.getAggregateName(), fileshareKey, fileshareName,
                    ProvisionUtils.convertMBtoBytes(capacity), null);
            taskGraph.addTask(verifySpaceAvailabilityTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = verifySpaceAvailabilityTask;

            /**
             * Since in modify workload, only ADAPTIVE QoS policy group
             * can be modified in terms of max and min throughput,
             * modify QoS policy only if Adaptive QoS is assigned to file share
             */
            if (isSslAssigned(fileshareKey) && !StringUtils.isEmpty(volumeInfo.getQosPolicy())
                    && ProvisionUtils.isManagedQos(volumeInfo.getQosPolicy())) {

                // An SSL is known to be assigned here, so the mapping's SSL id is non-null. Both
                // throughput limits are recalculated from that SSL and the new capacity in MB.
                StorageServiceLevel storageServiceLevel = getWorkloadPerformanceServiceLevel(fileshareKey);

                Long maxThroughput = ProvisionUtils.calculateMaxThroughputForQoS(storageServiceLevel, capacity);
                Long minThroughput = ProvisionUtils.calculateMinThroughputForQoS(storageServiceLevel, capacity);
                ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(volumeInfo.getQosPolicy(),
                        maxThroughput, minThroughput);

                taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyQosPolicyTask;
            }
            // The resize is the tail of this branch and follows the optional QoS update.
            ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(fileshareName,
                    ProvisionUtils.convertMBtoBytes(capacity), fileshareKey, false);
            taskGraph.addTask(resizeVolumeTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = resizeVolumeTask;
        }

        if (patchParameter.equals(FilesharePatchParameter.SSL)) {
            // Fixed to false, so the delete of the old QoS policy in the assign path below always
            // runs when a policy name is present.
            boolean isLun = false;

            // The special UNASSIGNED value removes the SSL. Any other value is treated as the uuid
            // of a level to assign. A non-null uuid is expected.
            if (storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
                // An SSL can be unassigned only if the workload mapping records an SSL id.
                if (!isSslAssigned(fileshareKey)) {
                    throw new InvalidInputException(
                            MsgKey.CANNOT_UNASSIGN_SSL_FOR_WORKLOAD.localize("file share"), "performance_service_level_uuid");
                }
                // reset the qos-adaptive policy group first
                Long sslId = null;
                // A null SSL id resets the volume's QoS policy group. The reset is chained before
                // the delete, so the old policy is deleted only after the volume has been changed.
                ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask = new ModifyVolumeQosPolicyGroupTask(
                        clusterId, vserverName, fileshareName, fileshareKey, sslId);
                taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyVolumeQosAdaptivePolicyGroupTask;

                // A volume with no QoS policy ends this branch at the reset task.
                if (null != volumeInfo.getQosPolicy()) {
                    DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId, volumeInfo.getQosPolicy());
                    taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
                            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    lastTask = deleteQosPolicyTask;
                }
            } else {
                // In the assign path, an unknown uuid fails with performance_service_level_uuid,
                // and the graph is never submitted.
                StorageServiceLevel storageServiceLevel = storageServiceLevelService
                        .getStorageServiceLevelByUuid(storageServiceLevelUuid);
                if (null == storageServiceLevel) {
                    throw new ResourceUnavailableException(
                            MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid),
                            "performance_service_level_uuid");
                }

                // Passes the space info already fetched, so the helper does not query the volume
                // again. With isLun false, it returns the minimum-throughput task, giving prepare
                // -> create QoS -> attach -> set minimum.
                lastTask = addApplyQosPolicyTasks(taskGraph, lastTask,
                        storageServiceLevel, clusterId, vserverName, fileshareName, isLun, fileshareKey,
                        storageServiceLevel.getId(), (VolumeSpaceInfoModel) volumeInfoWithStateAndSpace
                                .get("VolumeSpaceInfoModel"));

                // When new ssl has been assigned, delete existing qos policy group of volume
                if (!isLun) {
                    if (null != volumeInfo.getQosPolicy()) {
                        // The volume's old policy name, read before the job, is deleted only after
                        // the new policy has been created and attached.
                        DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId,
                                volumeInfo.getQosPolicy());
                        taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
                                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                        lastTask = deleteQosPolicyTask;
                    }
                }
            }
        }

        // Handling update of storage efficiency in file share
        if (patchParameter.equals(FilesharePatchParameter.PROVISIONING_POLICY)) {

            // A null uuid also gives null here, so a missing uuid and an unknown uuid both end in
            // PROVISIONING_POLICY_NOT_FOUND.
            ProvisioningPolicy provisioningPolicy = getProvisioningPolicy(provisioningPolicyUuid);

            boolean provisioningPolicyProvided = false;

            if (provisioningPolicy == null) {
                logger.debug("Storage Efficiency Policy was not provided in request");
                throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid),
                        "storage_efficiency_policy_uuid");
            }

            provisioningPolicyProvided = true;

            if (provisioningPolicyProvided) {
                // SIS enable/config or disable is chained first, then the volume itself is
                // modified with the policy, which becomes the tail.
                lastTask = addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy, fileshareName, false);

                ModifyVolumeTask modifyVolumeTask = new ModifyVolumeTask(fileshareName, fileshareKey, provisioningPolicy);
                taskGraph.addTask(modifyVolumeTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyVolumeTask;
            }

        }

        // Submission happens before the stopwatch stops, so the logged time includes job
        // submission.
        Job job = jobEngine.submit(new Job("Modify file share", JobType.PROVISION_FILESHARE_MODIFY, JobCategory.PUBLIC,
                taskGraph));
        stopWatch.stopAndLog();
        logger.debug("Time elapsed in executing the ZAPI and creating the modify file share job for share:%s is %s",
                fileshareName, stopWatch.getElapsedTimeHMS());

        return job.getID().getRawID();
    }

    public boolean isSslAssigned(String workloadKey) {

        // The mapping is dereferenced directly, so a mapping is expected to exist for the key. The
        // result is true only when it holds a non-null SSL id.
        WorkloadProvisionMapping workloadMapping = workloadMappingDao.getMappingByWorkloadKey(workloadKey);
        return workloadMapping.getStorageServiceLevelId() != null;
    }

    public StorageServiceLevel getWorkloadPerformanceServiceLevel(String workloadKey)
            throws ResourceUnavailableException {

        // Goes from workload key to SSL id to level. A missing level is logged and raised as
        // ResourceUnavailableException with an empty field name.
        WorkloadProvisionMapping workloadMapping = workloadMappingDao.getMappingByWorkloadKey(workloadKey);
        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelById(workloadMapping.getStorageServiceLevelId());
        if (null == storageServiceLevel) {
            logger.error(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND_FOR_WORKLOAD.localize(workloadKey));
            throw new ResourceUnavailableException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND_FOR_WORKLOAD
                    .localize(workloadKey), "");
        }

        return storageServiceLevel;
    }

    /**
     * Get the volume state
     *
     * @param vserverName
     * @param fileshareName
     * @param cluster
     * @return
     */
    private String getVolumeStateInfo(String vserverName, String fileshareName, Cluster cluster) {
        // Returns the state string as the cluster reports it. addVolumeDeleteTasks uses it to
        // decide, while building the graph, whether an offline step is needed.
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        return ontapVolumeService.getVolumeStateInfo(cluster, vserverName, fileshareName);
    }

    /**
     * Adds the verify/unmount/offline/delete volume tasks to the given
     * taskgraph,
     * and returns the last task added.
     *
     * @param taskGraph
     * @param prevTask
     * @param clusterId
     * @param vserverName
     * @param fileshareName
     * @param fileshareKey
     * @param isLun
     * @return last task added to the graph
     */
    @Transactional(readOnly = true)
    public Task addVolumeDeleteTasks(TaskGraph taskGraph, Task prevTask, long clusterId, String vserverName,
            String fileshareName, String fileshareKey, boolean isLun) {
        // prevTask may be null, as deleteFileshare passes, which makes the verify task a root.
        Task lastTask = prevTask;
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        VerifyVolumeTask verifyVolumeTask = new VerifyVolumeTask(clusterId, vserverName, fileshareName, fileshareKey,
                isLun);

        ProvisionUtils.addTaskToTaskGraph(taskGraph, verifyVolumeTask, lastTask);
        lastTask = verifyVolumeTask;

        // For volumes, the chain runs verify -> CIFS share cleanup -> unmount. For LUNs, it goes
        // straight from verify to the offline or delete step.
        if (!isLun) {
            PrepareDeleteVolumeCifsSharesTask prepareDeleteVolumeCifsSharesTask = new PrepareDeleteVolumeCifsSharesTask(
                    clusterId, vserverName, fileshareName);

            ProvisionUtils.addTaskToTaskGraph(taskGraph, prepareDeleteVolumeCifsSharesTask, lastTask);

            UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, vserverName, fileshareName);

            taskGraph.addTask(unmountVolumeTask).withPredecessor(prepareDeleteVolumeCifsSharesTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = unmountVolumeTask;
        }
        // The state is read now, not when the job runs. An empty or already offline state skips
        // the offline task, so delete follows unmount (or verify) directly.
        String currentVolumeState = getVolumeStateInfo(vserverName, fileshareName, cluster);
        if (!Strings.isNullOrEmpty(currentVolumeState) && !currentVolumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
            OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, fileshareName, isLun);

            taskGraph.addTask(offlineVolumeTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = offlineVolumeTask;
        }

        // Guarded on all predecessors succeeding, so the volume is deleted only if every earlier
        // step worked.
        DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, vserverName, fileshareName, fileshareKey,
                isLun);
        taskGraph.addTask(deleteVolumeTask).withPredecessor(lastTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = deleteVolumeTask;
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory
                        .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // Read synchronously so the export and QoS policy names are captured before the job
        // deletes the volume.
        VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(cluster, vserverName, fileshareName);
        if (!isLun) {
            // Export policy cleanup hangs off the delete task and returns the new tail.
            lastTask = FileshareProvisionUtil.addDeleteExportPolicyTask(taskGraph, deleteVolumeTask, clusterId,
                    vserverName, volumeInfo.getExportPolicy(), fileshareName, false);
        }

        // Deleting the QoS policy comes last. For LUNs, neither policy step is added and the
        // delete task is returned.
        if (null != volumeInfo.getQosPolicy() && !isLun) {
            DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId, volumeInfo.getQosPolicy());
            taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteQosPolicyTask;
        }
        return lastTask;
    }

    /**
     * Creates a QoS policy for the SSL, sized from the volume's space. For volumes, it then
     * attaches the policy through the SSL id and sets a minimum throughput. For LUNs only the
     * create task is added, and prevTask itself is returned, so a caller chaining on the result
     * does not wait for that create task.
     */
    @Transactional(readOnly = true)
    public Task addApplyQosPolicyTasks(TaskGraph taskGraph, Task prevTask, StorageServiceLevel storageServiceLevel,
            long clusterId, String vserverName, String fileshareName, boolean isLun, String fileshareKey, long sslId,
            VolumeSpaceInfoModel volumeSpace) {
        Task lastTask = prevTask;

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory
                        .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // Space info supplied by the caller is used as is. Otherwise it is fetched from the
        // cluster now.
        VolumeSpaceInfoModel volumeSpaceInfo = volumeSpace != null ? volumeSpace : ontapVolumeService
                .getVolumeSpaceInfo(cluster, vserverName, fileshareName);

        // The policy is created from the SSL uuid and the volume size in bytes.
        CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(storageServiceLevel.getUuid(),
                volumeSpaceInfo.getSize(), isLun);
        taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        if (!isLun) {
            ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask = new ModifyVolumeQosPolicyGroupTask(
                    clusterId, vserverName, fileshareName, fileshareKey, sslId);
            taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).withPredecessor(createQosPolicyTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyVolumeQosAdaptivePolicyGroupTask;

            // The size is converted back to MB to compute the minimum, the same unit the create
            // path passes as capacityInMB.
            Long minThroughput = ProvisionUtils.calculateMinThroughputForQoS(storageServiceLevel,
                    ProvisionUtils.convertBytesToMB(volumeSpaceInfo.getSize()));
            // This two-argument form carries only null and the minimum. The capacity branch of
            // modifyFileshare uses the three-argument form with policy name, maximum and minimum.
            ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
            taskGraph.addTask(modifyQosPolicyTask).withPredecessor(modifyVolumeQosAdaptivePolicyGroupTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyQosPolicyTask;
        }
        return lastTask;
    }

    /**
     * Builds a task graph that takes the root volume offline and deletes it.
     *
     * @param clusterId
     * @param vserverName
     * @param rootVolumeName
     * @return TaskGraph
     */
    public TaskGraph getDeleteRootVolumeTaskGraph(long clusterId, String vserverName, String rootVolumeName) {
        // The graph is returned, not submitted. Offline is its only root and delete runs only
        // after it succeeds. There is no unmount or policy cleanup, and a null workload key is
        // passed to the delete.
        TaskGraph taskGraph = new TaskGraph();

        OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, rootVolumeName, false);
        taskGraph.addTask(offlineVolumeTask);

        DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, vserverName, rootVolumeName, null, false);
        taskGraph.addTask(deleteVolumeTask).withPredecessor(offlineVolumeTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        return taskGraph;
    }

    /**
     * Adds the create volume onto the given taskgraph, and returns the last
     * task added.
     *
     * @param taskGraph
     * @param tenantKey
     * @param storageServiceLevelKey
     * @param provisioningPolicyUuid
     * @param fileshareName
     * @param aggregateKey
     * @param capacityInMB
     * @param mountpoint
     * @param exportPolicy
     * @param cifsShareAclList
     * @param storageVMKey
     * @param isLun
     * @param provisioningStrategy
     * @param activeDirectoryKey
     * @return last task added to the graph
     * @throws BaseException
     */
    public Task addCreateVolumeTaskGraph(TaskGraph taskGraph, String tenantKey, String storageServiceLevelKey,
            String provisioningPolicyUuid, String fileshareName, String aggregateKey, long capacityInMB,
            String mountpoint, FileshareExportPolicyDto exportPolicy,
            Collection<CifsShareAclDto> cifsShareAclList, String storageVMKey, boolean isLun,
            Strategy provisioningStrategy, String activeDirectoryKey) throws BaseException {
        // Set only for volumes. It chooses between CIFS and NFS for the license, the export rule,
        // the NFS service step and the flags of the create volume task.
        boolean configureCifsShare = false;
        ProvisioningPolicy provisioningPolicy = null;
        boolean provisioningPolicyProvided = false;

        // A null or unknown uuid leaves the policy null. Creation still goes ahead, but without
        // storage efficiency tasks and with a null thin-provisioning value.
        provisioningPolicy = getProvisioningPolicy(provisioningPolicyUuid);

        if (provisioningPolicy != null) {
            provisioningPolicyProvided = true;
        } else {
            logger.debug("Storage Efficiency Policy was not provided in request");
        }

        // The strategy decides whether the tenant or the SVM key drives provisioning. The
        // unsanitized key names the SVM, and the sanitized one names the IP space.
        String provisioningKey = ProvisionUtils.getKeyToUseFromProvisioningStrategy(tenantKey, storageVMKey,
                provisioningStrategy);

        String sanitizedUniqueKey = ProvisionUtils.getSanitizedProvisioningKey(provisioningKey, provisioningStrategy);
        // Used by the QoS and create volume tasks. Placement gets its byte value from mbToBytes
        // instead.
        Long sizeInBytes = ProvisionUtils.convertMBtoBytes(capacityInMB);
        if (!isLun) {
            // The license check runs before any task is added. A CIFS license is needed if CIFS is
            // enabled or any ACL collection was passed; otherwise an NFS license is needed.
            configureCifsShare = ifConfigureCifsShare(exportPolicy, cifsShareAclList);

            Cluster cluster = ProvisionUtils
                    .getClusterForSvm(coherenceService, domainObjectEntityManager, storageVMKey);
            String license = configureCifsShare ? "cifs" : "nfs";
            IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));

            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, Arrays.asList(license));
        }

        Task lastTask = null;

        // Root of the create graph. For example, capacityInMB 10 reaches it as 10 * 1024 * 1024 =
        // 10485760 bytes.
        WorkloadPlacementTask placementTask = new WorkloadPlacementTask(storageServiceLevelKey,
                mbToBytes(capacityInMB), aggregateKey, storageVMKey, provisioningStrategy);
        taskGraph.addTask(placementTask);
        lastTask = placementTask;

        // Only the TENANT strategy adds an IP space, and it is created before the SVM.
        if (provisioningStrategy.equals(Strategy.TENANT)) {
            CreateIpSpaceTask createIpSpaceTask = new CreateIpSpaceTask(sanitizedUniqueKey);

            taskGraph.addTask(createIpSpaceTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createIpSpaceTask;
        }

        CreateSvmTask createSvmTask = new CreateSvmTask(provisioningKey, activeDirectoryKey, provisioningStrategy);
        taskGraph.addTask(createSvmTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = createSvmTask;

        // For NFS the chain is SVM -> enable NFS -> export rule -> create QoS -> export policy
        // tasks. For CIFS the enable step is skipped and the rule uses NTLM.
        if (!isLun) {
            // Enable the NFS service when no CIFS share is configured
            if (!configureCifsShare) {
                EnableNfsServiceTask enableNfsServiceTask = new EnableNfsServiceTask();
                taskGraph.addTask(enableNfsServiceTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = enableNfsServiceTask;
            }
            Task createExportRuleTask = createExportRuleForDefaultExportPolicy(configureCifsShare);
            taskGraph.addTask(createExportRuleTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createExportRuleTask;

            // Linked only to the export rule task, and then passed to the export policy helper as
            // its predecessor.
            CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(storageServiceLevelKey, sizeInBytes,
                    isLun);
            taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

            FileshareExportPolicy exportPolicyModel = exportPolicy != null ? convertFileShareExportPolicyDtoToModel(
                    exportPolicy) : null;
            // exportPolicyModel is null when no DTO was sent. The helper returns the task that
            // create volume must wait for.
            lastTask = FileshareProvisionUtil.createPolicyAndAddExportsTasks(taskGraph, createQosPolicyTask,
                    exportPolicyModel, fileshareName, false);
        }

        // The CIFS and NFS flags are always opposite values of configureCifsShare. For LUNs the
        // volume follows the SVM task directly.
        CreateVolumeTask createVolumeTask = new CreateVolumeTask(fileshareName, storageServiceLevelKey, sizeInBytes,
                mountpoint, configureCifsShare, !configureCifsShare, provisioningPolicyProvided ? provisioningPolicy
                        .getSpaceThinProvisioned() : null, isLun);

        taskGraph.addTask(createVolumeTask).withPredecessor(lastTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = createVolumeTask;
        if (!isLun) {
            // Looked up by the same key used for placement. A null key gives a null level.
            StorageServiceLevel storageServiceLevel = getPerformanceServiceLevel(storageServiceLevelKey);

            // The minimum throughput is based on the requested capacity in MB, not on the size the
            // volume ends up with.
            Long minThroughput = ProvisionUtils.calculateMinThroughputForQoS(storageServiceLevel, capacityInMB);
            ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
            taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyQosPolicyTask;
        }
        // Snapshot autodelete is set with the pair "state" = "on" for every created volume, LUN or
        // not.
        SetVolumeSnapshotAutodeleteParamTask setSnapAutoDeleteOnTask = new SetVolumeSnapshotAutodeleteParamTask(
                fileshareName, getSnapAutodeleteParamStateName(), getSnapAutodeleteParamStateValue());
        taskGraph.addTask(setSnapAutoDeleteOnTask).withPredecessor(lastTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = setSnapAutoDeleteOnTask;

        if (provisioningPolicyProvided) {
            // Storage efficiency is added only when a policy was found, after snapshot autodelete.
            lastTask = addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy, fileshareName, isLun);
        }

        if (configureCifsShare) {
            // CIFS configuration comes last and receives a null list when the ACL collection was
            // empty.
            List<CifsShareAcl> cifsShareAclModelList = convertCifsShareAclDtoToModel(cifsShareAclList);
            Task configureCifsTask = FileshareProvisionUtil.addTasksForCifsConfiguration(activeDirectoryKey,
                    mountpoint, cifsShareAclModelList, taskGraph, lastTask);
            lastTask = configureCifsTask;
        }

        return lastTask;
    }

    /**
     * Decides whether a CIFS share is configured: when CIFS is enabled on the export policy or share ACLs are given.
     *
     * @param exportPolicy
     * @param cifsShareAclList
     * @return true if a CIFS share should be configured
     */
    private boolean ifConfigureCifsShare(FileshareExportPolicyDto exportPolicy,
            Collection<CifsShareAclDto> cifsShareAclList) {
        // Any non-null ACL collection selects CIFS, even an empty one. For example, exportPolicy
        // null and ACLs [] gives true, while both null gives false.
        return (Objects.nonNull(exportPolicy) && exportPolicy.isCifsEnabled()) || Objects.nonNull(cifsShareAclList);
    }

    /**
     * Builds a task that creates an export rule for any client, using NTLM for CIFS or SYS for NFSv3/NFSv4.
     *
     * @param configureCifsShare
     * @return the create export rule task
     */
    private Task createExportRuleForDefaultExportPolicy(boolean configureCifsShare) {

        List<ExportRuleSecurityFlavor> readOnlyRule;
        List<ExportRuleSecurityFlavor> readWriteRule;
        boolean nfsv3 = false, nfsv4 = false, cifs = false;

        // Create export rule on top of export policy
        if (!configureCifsShare) {
            readOnlyRule = Lists.newArrayList(ExportRuleSecurityFlavor.SYS);
            readWriteRule = Lists.newArrayList(ExportRuleSecurityFlavor.SYS);
            // The NFS rule turns on v3 and v4 together with SYS for read-only and read-write. The
            // CIFS rule turns on only cifs with NTLM.
            nfsv3 = nfsv4 = true;
        } else {
            readOnlyRule = Lists.newArrayList(ExportRuleSecurityFlavor.NTLM);
            readWriteRule = Lists.newArrayList(ExportRuleSecurityFlavor.NTLM);
            cifs = true;
        }

        return new CreateExportRuleTask(getAnyClientStr(), nfsv3, nfsv4, cifs, readOnlyRule, readWriteRule);
    }

    /**
     * Get a ProvisioningPolicy object from database
     *
     * @param provisioningPolicyKey
     * @return ProvisioningPolicy object, or null if provisioningPolicyKey is
     * null
     */
    public ProvisioningPolicy getProvisioningPolicy(String provisioningPolicyKey) {
        ProvisioningPolicy provisioningPolicy = null;

        if (provisioningPolicyKey != null) {
            // A uuid that resolves to nothing also yields null here, and each caller decides
            // whether that is an error.
            provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyKey);
        }
        return provisioningPolicy;
    }

    /**
     * Retrieve storage service level.
     *
     * @param performanceServiceLevelUuid
     * @return StorageServiceLevel object or null if performanceServiceLevelUuid is not provided
     */
    public StorageServiceLevel getPerformanceServiceLevel(String performanceServiceLevelUuid) {
        StorageServiceLevel performanceServiceLevel = null;

        if (performanceServiceLevelUuid != null) {

            // Looked up by uuid, unlike getWorkloadPerformanceServiceLevel, which goes through the
            // workload mapping's numeric id.
            performanceServiceLevel = storageServiceLevelService
                    .getStorageServiceLevelByUuid(performanceServiceLevelUuid);
        }
        return performanceServiceLevel;
    }

    /**
     * Add tasks to use the provisioning policy
     *
     * @param taskGraph
     * @param prevTask
     * @param provisioningPolicy
     * @param volumeName
     * @param isLun
     * @return last Task added to the graph
     */
    public Task addStorageEfficiencyTasks(TaskGraph taskGraph, Task prevTask, ProvisioningPolicy provisioningPolicy,
            String volumeName, boolean isLun) {
        Task lastTask = prevTask;
        // Handle different dedup modes.
        if (!provisioningPolicy.getDeduplication().getValue().equals(Deduplication.NONE.getValue())) {
            EnableSisTask enableSisTask = new EnableSisTask(volumeName);
            taskGraph.addTask(enableSisTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

            SetSisConfigTask setSisConfigTask = new SetSisConfigTask(volumeName,
                    provisioningPolicy.getId(), provisioningPolicy.getCompression(), provisioningPolicy
                            .getDeduplication(), isLun);
            // The config task is linked to the enable task only, so the settings apply after SIS
            // is on, and it becomes the returned tail.
            taskGraph.addTask(setSisConfigTask).withPredecessor(enableSisTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = setSisConfigTask;
        } else {
            DisableSisTask disableSisTask = new DisableSisTask(volumeName, provisioningPolicy.getId(), isLun);
            taskGraph.addTask(disableSisTask).withPredecessor(lastTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = disableSisTask;
        }
        return lastTask;
    }

    /**
     * The conversion from MB to Bytes
     *
     * @param capacityInMB
     * @return capacity in bytes
     */
    long mbToBytes(long capacityInMB) {
        // Uses binary megabytes: 1 MB = 1048576 bytes, so 100 MB gives 104857600. Long arithmetic
        // wraps for inputs above Long.MAX_VALUE / 1048576.
        return capacityInMB * 1024 * 1024;
    }

    /**
     * Return a string that represents Any Client
     * @return textual representation of ANY_CLIENT.
     */
    private String getAnyClientStr() {
        // The IPv4 CIDR that matches all clients, used as the allowed-clients value of default
        // export rules.
        return "0.0.0.0/0";
    }

    private String getSnapAutodeleteParamStateName() {
        // Name half of the snapshot autodelete parameter pair passed to
        // SetVolumeSnapshotAutodeleteParamTask.
        return "state";
    }

    private String getSnapAutodeleteParamStateValue() {
        // Value half of the pair, which turns the "state" parameter on.
        return "on";
    }

    /**
     * Converts the fileshare export policy Dto to model
     * @param dto
     * @return the model, or null if dto is null
     */
    private FileshareExportPolicy convertFileShareExportPolicyDtoToModel(FileshareExportPolicyDto dto) {
        FileshareExportPolicy exportPolicy = null;
        if (dto != null) {
            exportPolicy = new FileshareExportPolicy();
            // The policy name is copied even when null, and the export policy branch treats null
            // as "update rules" rather than "switch policy".
            exportPolicy.setExportPolicyName(dto.getExportPolicyName());

            // A null or empty rule list becomes null, not an empty list. Each security flavor is
            // mapped by name with valueOf, so a flavor name with no matching
            // ExportRuleSecurityFlavor constant throws IllegalArgumentException.
            List<ExportRule> exportRules = !CollectionUtils.isEmpty(dto.getRules()) ?
                    dto.getRules().stream().map(rule -> {

                        List<ExportRuleSecurityFlavor> readOnlyruleList = !CollectionUtils
                                .isEmpty(rule.getReadOnlyRule()) ? rule.getReadOnlyRule()
                                .stream()
                                .map(exportSecFlavour -> ExportRuleSecurityFlavor
                                        .valueOf(exportSecFlavour.toString()))
                                .collect(Collectors.toList()) : null;
                        List<ExportRuleSecurityFlavor> readWriteRulelist = !CollectionUtils
                                .isEmpty(rule.getReadWriteRule()) ? rule.getReadWriteRule()
                                .stream()
                                .map(exportSecFlavour -> ExportRuleSecurityFlavor
                                        .valueOf(exportSecFlavour.toString()))
                                .collect(Collectors.toList()) : null;

                        // Clients, protocol flags and index are copied as given. Empty flavor
                        // lists arrive here as null.
                        ExportRule exportRuleModel = new ExportRule()
                                .setAllowedClients(rule.getAllowedClients())
                                .setCifs(rule.getCifs())
                                .setIndex(rule.getIndex())
                                .setNfsv3(rule.getNfsv3())
                                .setNfsv4(rule.getNfsv4())
                                .setReadOnlyRule(readOnlyruleList)
                                .setReadWriteRule(readWriteRulelist);

                        return exportRuleModel;
                    }).collect(Collectors.toList()) : null;

            exportPolicy.setRules(exportRules);
        }
        return exportPolicy;
    }

    /**
     * Convert the cifshareDto to model
     * @param cifsShareAclsDto
     * @return the model list, or null if the input is empty
     */
    private  List<CifsShareAcl> convertCifsShareAclDtoToModel(Collection<CifsShareAclDto> cifsShareAclsDto) {
        // Null or empty input gives null. Each permission is upper-cased before valueOf, so "read"
        // is looked up as "READ", and a null permission stays null.
        List<CifsShareAcl> cifsShareAclModelList = !CollectionUtils.isEmpty(cifsShareAclsDto) ? cifsShareAclsDto.stream()
                .map(cifsAclDto -> {

                    CifsShareAcl cifsAclModel = new CifsShareAcl()
                            .setPermission(cifsAclDto.getPermission() != null ? CifsAccessPermission.valueOf(cifsAclDto
                                    .getPermission().toUpperCase()) : null)
                            .setUserOrGroup(cifsAclDto.getUserOrGroup());
                    return cifsAclModel;
                }).collect(Collectors.toList()) : null;
        return cifsShareAclModelList;

    }
}
