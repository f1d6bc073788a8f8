/*
 * Builds job task graphs that create, modify or delete file share volumes on a storage cluster,
 * and submits them to the job engine. The public entry points createFileshare, modifyFileshare and
 * deleteFileshare each build one TaskGraph, submit one Job and return its key. The add* helpers
 * take a predecessor task, chain their own tasks after it and return the last task they added, so
 * a caller passes that result into the next helper to keep a single ordered chain. Volume state,
 * licences and policy lookups are checked synchronously against the cluster while the graph is
 * built. A failed check throws before the job is submitted, so no job is created for it.
 */
package com.soltevo.dfm.provision.service.v2;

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
import com.soltevo.dfm.provision.bulk.BulkAssignUtil;
import com.soltevo.dfm.provision.enums.FileshareType;
import com.soltevo.dfm.provision.rest.controller.v2.JobsController;
import com.soltevo.dfm.provision.rest.dto.v2.CifsShareAclDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.model.CifsShareAcl;
import com.soltevo.dfm.provision.rest.model.ExportRule;
import com.soltevo.dfm.provision.rest.model.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.rest.util.FileshareUtil.FilesharePatchParameter;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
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
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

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
 * This service class defines operations on fileshare.
 */
@Named("FileshareProvisionServiceV2")
@RequestScoped
public class FileshareProvisionService {

    /**
     * Receives every graph built here. createFileshare, modifyFileshare and deleteFileshare each
     * submit exactly one Job to it and read the returned Job's raw id as the job key.
     */
    @Inject
    private JobEngine jobEngine;

    /**
     * Hands out per-cluster outbound services (volume, export policy, licence) chosen by
     * ServiceType and a ClusterInfo. Each result is cast to the specific service interface its
     * caller needs, so the ServiceType and the cast must stay paired.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Resolves the Cluster entity by numeric id in the modify, delete and QoS paths. The create
     * path reaches the cluster through the storage VM key instead.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Used only by getProvisioningPolicy to look up a storage efficiency policy by uuid.
     */
    @Inject
    private IProvisioningPolicyService provisioningPolicyService;

    /**
     * Looks up service levels by uuid (for assignment and creation) or by id (for the level
     * already mapped to a workload).
     */
    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    /**
     * Resolves a storage VM key to an object whose name is used as the vserver name in the create
     * path. It also helps ProvisionUtils find that VM's cluster.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Maps a workload key to its provisioning mapping record, whose storage service level id tells
     * whether a level is assigned. Both isSslAssigned and getWorkloadPerformanceServiceLevel read
     * it.
     */
    @Inject
    private IWorkloadProvisionMappingDao workloadMappingDao;

    /**
     * Checked at the start of delete and modify; it throws when the named workload is part of a
     * bulk service-level assignment, so no graph is built for it.
     */
    @Inject
    private BulkAssignUtil bulkAssignUtil;
    
    /**
     * Shared by all instances; used for debug timing output and for the error logged when a
     * workload's service level cannot be found.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(FileshareProvisionService.class);

    /**
     * This method creates task graph and job for fileshare creation
     */
    public JobCreateDto createFileshare(HttpServletRequest request, String tenantKey, String provisioningPolicyUuid, String storageVMKey,
                                        String aggregateKey, String storageServiceLevelUuid,
                                        String fileshareName, long sizeInbytes, String mountpoint,
                                        FileshareExportPolicyDto exportPolicy, Collection<CifsShareAclDto> shareAclList,
                                        String activeDirectoryKey, ProvisionUtils.Strategy provisioningStrategy,
                                        FileshareType type) throws BaseException {
        // A fresh graph per request. The create chain does not hang off the graph's start task,
        // because its first task, the placement task, is added with no predecessor.
        TaskGraph taskGraph = new TaskGraph();
        // isLun is false, so the full file share path runs: export policy lookup, licence check,
        // CIFS/NFS setup, QoS and snapshot autodelete. Any validation exception propagates from
        // here before the job is submitted.
        addCreateVolumeTaskGraph(taskGraph, tenantKey, storageServiceLevelUuid, provisioningPolicyUuid, fileshareName, aggregateKey, sizeInbytes, mountpoint, exportPolicy,
            shareAclList, storageVMKey, false, provisioningStrategy, activeDirectoryKey, type);
        // The job's type and category decide how the engine lists it. The display name is fixed
        // text, not the share name.
        Job job = jobEngine.submit(new Job("Create file share", JobType.PROVISION_FILESHARE_CREATE,
            JobCategory.PUBLIC, taskGraph));
        // The raw id serves both as the returned job key and as the path element of the self link.
        String jobKey = job.getID().getRawID();
        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        // Attaches a link to the job resource under JobsController, built from the incoming
        // request, so the caller can poll the job.
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);
        return jobCreateDto;
    }

    /**
     * This method creates job for fileshare deletion.
     *
     * @return key of the submitted job
     */
    public String deleteFileshare(long clusterId, String vserverName, String fileshareName, String fileshareKey) {
        // Error if workload is under PSL bulk assign workflow.
        bulkAssignUtil.throwErrorIfWorkloadUnderPSLBulkAssign(fileshareName, fileshareKey, "fileshare");
        // A separate graph for deletion; all deletion tasks are chained inside
        // addVolumeDeleteTasks.
        TaskGraph taskGraph = new TaskGraph();
        // A null prevTask is passed, so the first task (volume verification) is added through
        // ProvisionUtils.addTaskToTaskGraph with that null predecessor. isLun is false, so CIFS
        // share removal, unmount, export policy deletion and QoS policy deletion are included.
        addVolumeDeleteTasks(taskGraph, null, clusterId, vserverName, fileshareName, fileshareKey, false);
        Job job = jobEngine.submit(new Job("Delete file share", JobType.PROVISION_FILESHARE_DELETE,
            JobCategory.PUBLIC, taskGraph));
        // Unlike create and modify, only the raw job key is returned here, with no DTO or self
        // link.
        return job.getID().getRawID();
    }

    /**
     * This method creates task graph and job for fileshare modification.
     */
    @Transactional(readOnly = true)
    public JobCreateDto modifyFileshare(HttpServletRequest request, Long clusterId, String vserverName,
                                        String fileshareName, String fileshareKey, String storageServiceLevelUuid,
                                        FileshareExportPolicyDto exportPolicy, List<CifsShareAclDto> cifsShareAcls, Long sizeInBytes, String state,
                                        String provisioningPolicyUuid) throws BaseException {
        // Error if workload is under PSL bulk assign workflow.
        bulkAssignUtil.throwErrorIfWorkloadUnderPSLBulkAssign(fileshareName, fileshareKey, "fileshare");
        TaskGraph taskGraph = new TaskGraph();
        // The chain is anchored at the graph's start task, so the first task added by
        // addModifyFileshareTasks has a real predecessor.
        Task prevTask = taskGraph.getStartTask();
        // Exactly one kind of change is applied per request; addModifyFileshareTasks chooses it
        // from the supplied arguments and may throw before anything is submitted.
        addModifyFileshareTasks(taskGraph, prevTask, clusterId, vserverName, fileshareName, fileshareKey,
            storageServiceLevelUuid, exportPolicy, cifsShareAcls, sizeInBytes, state, provisioningPolicyUuid);
        // Submission happens only after the whole chain and all synchronous checks have succeeded.
        Job job = jobEngine.submit(new Job("Modify file share", JobType.PROVISION_FILESHARE_MODIFY,
            JobCategory.PUBLIC, taskGraph));
        String jobKey = job.getID().getRawID();
        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);
        return jobCreateDto;
    }

    /**
     * This method adds the tasks for fileshare modification to the task graph.
     *
     * @return last task in the job
     */
    @Transactional(readOnly = true)
    public Task addModifyFileshareTasks(TaskGraph taskGraph, Task prevTask, Long clusterId, String vserverName,
                                        String fileshareName, String fileshareKey, String storageServiceLevelUuid,
                                        FileshareExportPolicyDto exportPolicyDto, List<CifsShareAclDto> cifsShareAcls, Long sizeInBytes,
                                        String state, String provisioningPolicyUuid) throws BaseException {

        // Times the synchronous cluster queries and graph building. The result is logged only at
        // the normal end of the method; an exception thrown on the way leaves it unlogged.
        StopWatch stopWatch = new StopWatch().withCategory("modify.fileshare")
                .withTag("shareName:%s from vserver:%s", fileshareName, vserverName).start();
        Task lastTask = prevTask;
        // A null DTO stays null, and the later export policy branch then relies on
        // exportPolicyEmpty and the matching-policy lookup to decide the target.
        FileshareExportPolicy exportPolicyFromUserInput = exportPolicyDto != null ? convertFileShareExportPolicyDtoToModel(exportPolicyDto) : null;
        // A null or empty ACL collection becomes null rather than an empty list.
        List<CifsShareAcl> cifsShareAclModelList = convertCifsShareAclDtoToModel(cifsShareAcls);
        // determine param to be modified
        FilesharePatchParameter patchParameter = FileshareUtil.FilesharePatchParameter.identifyPatchParam(sizeInBytes, state, exportPolicyFromUserInput, storageServiceLevelUuid, provisioningPolicyUuid, cifsShareAclModelList);
        // The cluster may be null here. The error messages below fall back to the numeric
        // clusterId in that case instead of the cluster's full name.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // One call returns a map keyed by "VolumeStateInfo", "VolumeInfoModel" and
        // "VolumeSpaceInfoModel". All three are read later in this method, and the space info is
        // handed on to the QoS path so it is not queried again.
        Map<String, Object> volumeInfoWithStateAndSpace = ontapVolumeService.getVolumeInfoWithStateAndSpace(cluster, vserverName, fileshareName);
        String currentVolumeState = (String) volumeInfoWithStateAndSpace.get("VolumeStateInfo");
        // A state change is exempt so that an offline volume can be brought back online. Every
        // other change needs an online volume: a null or empty state, or offline, throws one
        // message and restricted throws another, both against the operational_state field.
        if (!patchParameter.equals(FilesharePatchParameter.STATE)) {
            if (Strings.isNullOrEmpty(currentVolumeState) || currentVolumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
                throw new OperationInvalidException(MsgKey.VOLUME_OFFLINE.localize(fileshareName, vserverName, (cluster == null ? clusterId : cluster.getFullName())),
                        "operational_state");
            } else if (currentVolumeState.equals(VolumeState.RESTRICTED.toZapiValue())) {
                throw new OperationInvalidException(MsgKey.VOLUME_RESTRICTED.localize(fileshareName, vserverName, (cluster == null ? clusterId : cluster.getFullName())),
                        "operational_state");
            }
        }

        // Supplies the aggregate name, current export policy name, QoS policy name and current
        // size used by the branches below.
        VolumeInfoModel volumeInfo = (VolumeInfoModel) volumeInfoWithStateAndSpace.get("VolumeInfoModel");
        // Receives the chosen patch parameter and the aggregate name so the job can prepare the
        // workload before the specific change runs.
        PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(clusterId, vserverName,
            patchParameter, fileshareName, volumeInfo.getAggregateName(), storageServiceLevelUuid, fileshareKey);
        // Every branch below chains after this task, so the prepare step always runs first and
        // must succeed.
        taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = prepareModifyTask;
        // For export policy changes, CIFS and NFS flags come from the input rules when rules were
        // given. Otherwise they come from an existing policy on the vserver that matches the input
        // and can be reused.
        if (patchParameter.equals(FilesharePatchParameter.EXPORT_POLICY)) {
            boolean isCifsEnabled = false;
            boolean isNfsEnabled = false;
            FileshareExportPolicy matchingExportPolicy = null;
            // For an empty export policy DTO both flags stay false: no licence is checked, no
            // default rule is added, and the NFS service step below is still added because CIFS is
            // off.
            if (!exportPolicyEmpty(exportPolicyDto)) {
                IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory.getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
                matchingExportPolicy = FileshareProvisionUtil.findExportPolicyToReuse(ontapExportPolicyService, cluster, vserverName, exportPolicyFromUserInput);
                isCifsEnabled = Objects.nonNull(exportPolicyFromUserInput.getRules()) ? exportPolicyFromUserInput.isCifsEnabled() : matchingExportPolicy.isCifsEnabled();
                isNfsEnabled = Objects.nonNull(exportPolicyFromUserInput.getRules()) ? exportPolicyFromUserInput.isNfsAccessEnabled() : matchingExportPolicy.isNfsAccessEnabled();
            }
            // For example, with both protocols enabled the licence list is ["cifs", "nfs"]; with
            // neither it is empty.
            List<String> licenses = new ArrayList<>();
            if (isCifsEnabled) {
                licenses.add("cifs");
            }
            if (isNfsEnabled) {
                licenses.add("nfs");
            }
            IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));
            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, licenses);
            // Here the CIFS default rule is added before the NFS one. The create path adds them in
            // the opposite order.
            if (isCifsEnabled) {
                Task createExportRuleForCifsTask = createExportRuleForDefaultExportPolicy(true);
                taskGraph.addTask(createExportRuleForCifsTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createExportRuleForCifsTask;
            }
            if (isNfsEnabled) {
                Task createExportRuleForNfsTask = createExportRuleForDefaultExportPolicy(false);
                taskGraph.addTask(createExportRuleForNfsTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createExportRuleForNfsTask;
            }
            // An empty export policy on a volume that already carries the default policy name is
            // rejected. The graph built so far is discarded because the exception propagates
            // before submission.
            if (volumeInfo.getExportPolicy().equals(ProvisionUtils.getDefaultExportPolicyName()) && exportPolicyEmpty(exportPolicyDto)) {
                throw new BaseException(MsgKey.EXPORT_POLICY_ALREADY_SET_TO_DEFAULT.localize(fileshareName), "");
            }
            // Assigned matching export policy if exists otherwise assign input during Export rule creation
            FileshareExportPolicy policyModel = Objects.nonNull(matchingExportPolicy) ? matchingExportPolicy : exportPolicyFromUserInput;
            // The task is given the volume's current export policy name and the target model,
            // either the reused policy or the user's input. The final flag is passed as true.
            PrepareExportPolicyUpdateTask prepareExportPolicyUpdateTask = new PrepareExportPolicyUpdateTask(fileshareName,
                    volumeInfo.getExportPolicy(), policyModel, true);
            taskGraph.addTask(prepareExportPolicyUpdateTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = prepareExportPolicyUpdateTask;
            // enable nfs service if cifs is not enabled
            if (!isCifsEnabled) {
                // Added only when CIFS is off, which includes the empty-policy case; it runs after
                // the export policy update.
                EnableNfsServiceTask enableNfsServiceTask = new EnableNfsServiceTask();
                taskGraph.addTask(enableNfsServiceTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = enableNfsServiceTask;
            }
        }

        // Fetched for every patch kind, but used only in the ACL branch below.
        IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));

        // For share Acl changes, license check for cifs is required
        if (patchParameter.equals(FilesharePatchParameter.ACL)) {
            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, Arrays.asList("cifs"));
            // A default CIFS export rule for any client is created before the ACL update, so the
            // share's policy admits CIFS clients.
            Task createExportRuleTask = createExportRuleForDefaultExportPolicy(true);
            taskGraph.addTask(createExportRuleTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createExportRuleTask;
            // Receives the converted ACL list, which is null when none was supplied, together with
            // the volume's current export policy name.
            PrepareCifsShareAclUpdateTask prepareCifsShareAclUpdateTask = new PrepareCifsShareAclUpdateTask(cifsShareAclModelList, fileshareName,volumeInfo.getExportPolicy());
            // Chained through the ProvisionUtils helper rather than the builder calls used
            // elsewhere in this method.
            ProvisionUtils.addTaskToTaskGraph(taskGraph, prepareCifsShareAclUpdateTask, lastTask);
            lastTask = prepareCifsShareAclUpdateTask;
        }

        // The requested state is compared case-insensitively with the current state; asking for
        // the same state throws. Offline adds unmount then offline, online adds online, and any
        // other value adds no task.
        if (patchParameter.equals(FilesharePatchParameter.STATE)) {
            // Always false for a file share; it is passed to the offline task so that task treats
            // the target as a volume, not a LUN.
            boolean isLun = false;
            if (state.equalsIgnoreCase(currentVolumeState)) {
                throw new InvalidInputException(MsgKey.INPUT_STATE_SAME_AS_CURRENT_STATE.localize(fileshareName,state), "operational_state");
            }
            if (state.equalsIgnoreCase(VolumeState.OFFLINE.toString())) {
                // unmount
                UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, vserverName, fileshareName);
                // This task uses ANY_PREDECESSORS_SUCCEEDED, unlike the ALL_PREDECESSORS_SUCCEEDED
                // guard on most tasks in this chain.
                taskGraph.addTask(unmountVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ANY_PREDECESSORS_SUCCEEDED);
                // offline
                OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, fileshareName, isLun);
                // Offline runs only if the unmount succeeded, so the volume is unmounted before it
                // goes offline.
                taskGraph.addTask(offlineVolumeTask).withPredecessor(unmountVolumeTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = offlineVolumeTask;
            } else if (state.equalsIgnoreCase(VolumeState.ONLINE.toString())) {
                // online
                OnlineVolumeTask onlineVolumeTask = new OnlineVolumeTask(clusterId, vserverName, fileshareName);
                taskGraph.addTask(onlineVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ANY_PREDECESSORS_SUCCEEDED);
                lastTask = onlineVolumeTask;
            }
        }

        // The new size may not be below the current size, and an equal size passes. For example,
        // at a current size of 100 GiB a request for 50 GiB throws, while 200 GiB adds the space
        // check, an optional QoS update and the resize.
        if (patchParameter.equals(FilesharePatchParameter.CAPACITY)) {
            if (sizeInBytes < volumeInfo.getSize()) {
                throw new InvalidInputException(MsgKey.SIZE_CANNOT_BE_ZERO_OR_LESSER.localize(), "space.size");
            }
            // Checks on the volume's own aggregate that the requested total size fits. The last
            // argument is passed as null.
            VerifySpaceAvailabilityTask verifySpaceAvailabilityTask = new VerifySpaceAvailabilityTask(volumeInfo.getAggregateName(), fileshareKey, fileshareName, sizeInBytes, null);
            taskGraph.addTask(verifySpaceAvailabilityTask).withPredecessor(lastTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = verifySpaceAvailabilityTask;
            // Update managed qos policy throughput if a PSL is assigned to the workload
            if (isSslAssigned(fileshareKey) && StringUtils.isNotEmpty(volumeInfo.getQosPolicy())
                    && ProvisionUtils.isManagedQos(volumeInfo.getQosPolicy())) {
                // The assigned level is resolved through the workload mapping. Both throughput
                // bounds are then derived from it and the new byte size, and applied before the
                // resize task.
                StorageServiceLevel storageServiceLevel = getWorkloadPerformanceServiceLevel(fileshareKey);
                Long maxThroughput = ProvisionUtils.calculateMaxThroughputForQoSBySizeInBytes(storageServiceLevel, sizeInBytes);
                Long minThroughput = ProvisionUtils.calculateMinThroughputForQoSBySizeInBytes(storageServiceLevel, sizeInBytes);
                // Adjusts the volume's managed policy in place, by its current name, so the policy
                // follows the larger size.
                ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(volumeInfo.getQosPolicy(), maxThroughput, minThroughput);
                taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyQosPolicyTask;
            }
            // Add task to resize volume
            ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(fileshareName, sizeInBytes.longValue(), fileshareKey, false);
            // The resize is last in this branch, so it runs only after the space check and any QoS
            // update have succeeded.
            taskGraph.addTask(resizeVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = resizeVolumeTask;
        }

        // Either unassigns the service level (the uuid equals the UNASSIGNED marker string) or
        // assigns a new one by uuid.
        if (patchParameter.equals(FilesharePatchParameter.SSL)) {
            boolean isLun = false;
            if (storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
                // Unassigning needs an existing assignment; otherwise an InvalidInputException is
                // thrown against performance_service_level.key.
                if (!isSslAssigned(fileshareKey)) {
                    throw new InvalidInputException(MsgKey.CANNOT_UNASSIGN_PSL_FOR_WORKLOAD.localize("file share"), "performance_service_level.key");
                }
                // A null level id makes the task detach the volume from its adaptive policy group.
                Long sslId = null;
                // set qosAdaptivePolicyGroup null for volume
                ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask = new ModifyVolumeQosPolicyGroupTask(
                        clusterId, vserverName, fileshareName, fileshareKey, sslId);
                taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyVolumeQosAdaptivePolicyGroupTask;
                // The old QoS policy is deleted only after the volume has been detached from it,
                // because the delete task follows the detach task in the chain.
                if (null != volumeInfo.getQosPolicy()) {
                    DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId,
                            volumeInfo.getQosPolicy());
                    taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
                            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    lastTask = deleteQosPolicyTask;
                }
            } else {
                // An unknown uuid throws ResourceUnavailableException before any QoS task is
                // added.
                StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid);
                if (null == storageServiceLevel) {
                    throw new ResourceUnavailableException(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(storageServiceLevelUuid), "performance_service_level.key");
                }
                // Apply qos policy
                lastTask = addApplyQosPolicyTasks(taskGraph, lastTask, storageServiceLevel, clusterId, vserverName,
                        fileshareName, isLun, fileshareKey, storageServiceLevel.getId(), (VolumeSpaceInfoModel) volumeInfoWithStateAndSpace.get("VolumeSpaceInfoModel"));
                // delete previous qos policy
                if (!isLun && null != volumeInfo.getQosPolicy()) {
                    // isLun is always false here, so the condition reduces to whether a QoS policy
                    // was set. The old policy is deleted only after the new one has been created
                    // and assigned, because it follows them in the chain.
                    DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId, volumeInfo.getQosPolicy());
                    taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    lastTask = deleteQosPolicyTask;
                }
            }
        }

        // The policy must resolve; a null or unknown uuid throws. provisioningPolicyProvided is
        // therefore always true when the following block is reached.
        if (patchParameter.equals(FilesharePatchParameter.PROVISIONING_POLICY)) {
            ProvisioningPolicy provisioningPolicy = getProvisioningPolicy(provisioningPolicyUuid);
            boolean provisioningPolicyProvided = false;
            if (provisioningPolicy == null) {
                logger.debug("Storage Efficiency Policy was not provided in request");
                throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(provisioningPolicyUuid), "storage_efficiency_policy.key");
            } else {
                provisioningPolicyProvided = true;
            }
            if (provisioningPolicyProvided) {
                // The efficiency tasks run before the volume modification, and both take the same
                // policy.
                lastTask = addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy, fileshareName, false);
                ModifyVolumeTask modifyVolumeTask = new ModifyVolumeTask(fileshareName, fileshareKey, provisioningPolicy);
                taskGraph.addTask(modifyVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = modifyVolumeTask;
            }
        }
        // Reached only when no check above threw.
        stopWatch.stopAndLog();
        logger.debug("Time elapsed in executing the ZAPI and creating the modify file share job for share:%s is %s"
            , fileshareName, stopWatch.getElapsedTimeHMS());
        // The last chained task is returned so a caller can append further tasks after the
        // modification.
        return lastTask;
    }

    /**
     * Counts the parameters set on the DTO through ParameterValidationUtil. Zero means the caller
     * sent an export policy with no fields, which the modify path compares against the default
     * policy name.
     */
    private boolean exportPolicyEmpty(FileshareExportPolicyDto exportPolicyDto) {
        return ParameterValidationUtil.getInputParamSize(exportPolicyDto) == 0;
    }

    /**
     * Check if any PSL is assigned to a workload
     *
     * @param workloadKey key of the workload
     * @return wheather PSL is assigned or not
     */
    public boolean isSslAssigned(String workloadKey) {
        // A level counts as assigned when the workload's mapping has a non-null storage service
        // level id.
        WorkloadProvisionMapping workloadMapping = workloadMappingDao.getMappingByWorkloadKey(workloadKey);
        return (workloadMapping.getStorageServiceLevelId() != null);
    }

    /**
     * Get storage service level assigned for workload
     *
     * @param workloadKey key of the workload
     * @return storage service level
     */
    public StorageServiceLevel getWorkloadPerformanceServiceLevel(String workloadKey) throws ResourceUnavailableException {
        // Resolves the workload's level through its mapping's id. A missing level is logged and
        // thrown as ResourceUnavailableException with an empty field name.
        WorkloadProvisionMapping workloadMapping = workloadMappingDao.getMappingByWorkloadKey(workloadKey);
        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelById(workloadMapping.getStorageServiceLevelId());
        if (null == storageServiceLevel) {
            logger.error(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND_FOR_WORKLOAD.localize(workloadKey));
            throw new ResourceUnavailableException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND_FOR_WORKLOAD.localize(workloadKey), "");
        }
        return storageServiceLevel;
    }

    /**
     * Queries the live state string through the volume service; the delete path uses it to decide
     * whether an offline step is needed.
     */
    private String getVolumeStateInfo(String vserverName, String fileshareName, Cluster cluster) {
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        return ontapVolumeService.getVolumeStateInfo(cluster, vserverName, fileshareName);
    }

    /**
     * This method adds the tasks for deleting a volume,
     * unmount and offline are performed before deleting. After the volume is deleted its
     * export policy and qos policy are deleted for fileshares.
     *
     * @return last task in the job
     */
    @Transactional(readOnly = true)
    public Task addVolumeDeleteTasks(TaskGraph taskGraph, Task prevTask, long clusterId, String vserverName, String fileshareName, String fileshareKey, boolean isLun) {
        // Tasks are chained from prevTask, which may be null or the graph's start task depending
        // on the caller.
        Task lastTask = prevTask;
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Verification comes first, so every later deletion task depends on its success.
        VerifyVolumeTask verifyVolumeTask = new VerifyVolumeTask(clusterId, vserverName, fileshareName, fileshareKey, isLun);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, verifyVolumeTask, lastTask);
        lastTask = verifyVolumeTask;

        // Only applicable for case of fileshare and not lun
        if (!isLun) {
            // delete CifsShares shares
            PrepareDeleteVolumeCifsSharesTask prepareDeleteVolumeCifsSharesTask = new PrepareDeleteVolumeCifsSharesTask(clusterId, vserverName, fileshareName);
            // Runs after verification; the unmount below waits for it, so CIFS shares are removed
            // before the volume is unmounted.
            ProvisionUtils.addTaskToTaskGraph(taskGraph, prepareDeleteVolumeCifsSharesTask, lastTask);
            // unmount
            UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, vserverName, fileshareName);
            // Uses the CIFS share task as its explicit predecessor, so lastTask moves from the
            // verify task to the unmount task.
            taskGraph.addTask(unmountVolumeTask).withPredecessor(prepareDeleteVolumeCifsSharesTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = unmountVolumeTask;
        }
        // set state to offline
        String currentVolumeState = getVolumeStateInfo(vserverName, fileshareName, cluster);
        // The state is read while the graph is being built. The offline task is added only for a
        // non-empty state other than offline; with a null or empty state, deletion follows the
        // unmount (or verification, for a LUN) directly.
        if (!Strings.isNullOrEmpty(currentVolumeState) && !currentVolumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
            OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, fileshareName, isLun);
            taskGraph.addTask(offlineVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = offlineVolumeTask;
        }
        // delete volume of type fileshare or volume(lun)
        DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, vserverName, fileshareName, fileshareKey, isLun);
        taskGraph.addTask(deleteVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = deleteVolumeTask;
        // Delete export policy after the deletion of volume
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // Read now, while the volume still exists, so the export policy and QoS policy names are
        // captured for the tasks that run after the volume is deleted.
        VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(cluster, vserverName, fileshareName);
        if (!isLun) {
            // Hangs off the delete-volume task, and the task it returns becomes the new end of the
            // chain.
            lastTask = FileshareProvisionUtil.addDeleteExportPolicyTask(taskGraph, deleteVolumeTask, clusterId, vserverName,
                    volumeInfo.getExportPolicy(), fileshareName, true);
        }
        // If qos policygroup is assigned, then it has to be deleted
        if (null != volumeInfo.getQosPolicy() && !isLun) {
            // Chained after the export policy deletion, so the QoS policy group is removed last.
            DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId, volumeInfo.getQosPolicy());
            taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteQosPolicyTask;
        }
        return lastTask;
    }

    /**
     * Creates a QoS policy sized by the volume's current size. For a file share it also assigns
     * the policy group to the volume and sets the minimum throughput. The space info passed in is
     * used when present, avoiding another query; otherwise it is fetched from the cluster.
     */
    @Transactional(readOnly = true)
    public Task addApplyQosPolicyTasks(TaskGraph taskGraph, Task prevTask,
                                       StorageServiceLevel storageServiceLevel, long clusterId, String vserverName, String fileshareName,
                                       boolean isLun, String fileshareKey, long sslId, VolumeSpaceInfoModel volumeSpace) {
        Task lastTask = prevTask;
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // The modify path passes the space info from its combined query; other callers may pass
        // null to force a fresh lookup.
        VolumeSpaceInfoModel volumeSpaceInfo = volumeSpace != null ? volumeSpace : ontapVolumeService.getVolumeSpaceInfo(cluster, vserverName, fileshareName);
        // create qos policy
        CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(storageServiceLevel.getUuid(),
                volumeSpaceInfo.getSize().longValue(), isLun);
        // Uses the level's uuid and the current size in bytes, not any requested new size.
        taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        // only applicable for case of fileshare and not lun
        if (!isLun) {
            // assign qos policy group to volume
            ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask = new ModifyVolumeQosPolicyGroupTask(
                    clusterId, vserverName, fileshareName, fileshareKey, sslId);
            // Assigns the group only after it exists, and passes the level id so the volume is
            // linked to that level.
            taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).withPredecessor(createQosPolicyTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyVolumeQosAdaptivePolicyGroupTask;

            //for qos policy set min throughput based on size
            Long minThroughput = ProvisionUtils.calculateMinThroughputForQoS(
                    storageServiceLevel,
                    ProvisionUtils.convertBytesToMB(volumeSpaceInfo.getSize()));
            // The minimum throughput comes from the level and the size converted to MB. The first
            // argument, passed as null, is a policy name, as the modify path passes one in that
            // position.
            ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
            taskGraph.addTask(modifyQosPolicyTask).withPredecessor(modifyVolumeQosAdaptivePolicyGroupTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyQosPolicyTask;
        }
        return lastTask;
    }

    /**
     * This method returns task graph for deletion of root volume.
     *
     * @return TaskGraph
     */
    public TaskGraph getDeleteRootVolumeTaskGraph(long clusterId, String vserverName, String rootVolumeName) {
        // The root volume graph has no verify or unmount step: offline runs first, then the
        // delete, which is guarded on offline succeeding.
        TaskGraph taskGraph = new TaskGraph();
        OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, vserverName, rootVolumeName, false);
        taskGraph.addTask(offlineVolumeTask);

        // The workload key is null because a root volume has none; isLun is false.
        DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, vserverName, rootVolumeName, null, false);
        taskGraph.addTask(deleteVolumeTask).withPredecessor(offlineVolumeTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        return taskGraph;
    }

    /**
     * This method include all the task required to create fileshare in the task graph.
     *
     * @return last task in the job
     */
    public Task addCreateVolumeTaskGraph(TaskGraph taskGraph, String tenantKey, String storageServiceLevelKey, String provisioningPolicyUuid,
                                         String fileshareName, String aggregateKey, long sizeInBytes, String mountpoint,
                                         FileshareExportPolicyDto exportPolicyDto, Collection<CifsShareAclDto> cifsShareAclList,
                                         String storageVMKey, boolean isLun, ProvisionUtils.Strategy provisioningStrategy, String activeDirectoryKey,
                                         FileshareType type) throws BaseException {
        // These flags decide the licences checked, the service and export rule tasks added, and
        // the protocol arguments of the volume creation task.
        boolean configureCifsShare = false;
        boolean configureNfsShare = false;

        ProvisioningPolicy provisioningPolicy = null;
        boolean provisioningPolicyProvided = false;
        // A null uuid skips the lookup. A null result, whether for a null or an unknown uuid, only
        // disables thin provisioning input and efficiency tasks and does not throw.
        provisioningPolicy = getProvisioningPolicy(provisioningPolicyUuid);
        if (provisioningPolicy != null) {
            provisioningPolicyProvided = true;
        } else {
            logger.debug("Storage Efficiency Policy was not provided in request");
        }

        // The provisioning key is chosen by strategy; its sanitised form is used only for the IP
        // space name in the TENANT case.
        String provisioningKey = ProvisionUtils.getKeyToUseFromProvisioningStrategy(tenantKey, storageVMKey, provisioningStrategy);
        String sanitizedUniqueKey = ProvisionUtils.getSanitizedProvisioningKey(provisioningKey, provisioningStrategy);
        String vserverName = coherenceService.getObject(storageVMKey).getName();
        // Found through the storage VM key, so the export policy and licence services act on the
        // cluster hosting that VM.
        Cluster cluster = ProvisionUtils.getClusterForSvm(coherenceService, domainObjectEntityManager, storageVMKey);

        FileshareExportPolicy exportPolicyInCreateReq = null;
        FileshareExportPolicy matchedExistingExportPolicyToReuse = null;

        // Export policy lookup and license check are only needed for fileshares, not for luns
        if (!isLun) {
            exportPolicyInCreateReq = convertFileShareExportPolicyDtoToModel(exportPolicyDto);
            IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory.getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
            // Looks for an existing policy on the vserver that the request can reuse; its protocol
            // flags also feed the CIFS and NFS decisions.
            matchedExistingExportPolicyToReuse = FileshareProvisionUtil.findExportPolicyToReuse(ontapExportPolicyService, cluster, vserverName, exportPolicyInCreateReq);
            // For example, a request with no export policy and no ACL list gives CIFS false and
            // NFS true; an ACL list alone gives CIFS true and NFS false; a policy with both
            // protocols gives both.
            configureCifsShare = ifConfigureCifsShare(exportPolicyDto, matchedExistingExportPolicyToReuse, cifsShareAclList);
            configureNfsShare = ifConfigureNfsShare(exportPolicyDto, matchedExistingExportPolicyToReuse, cifsShareAclList);
            List<String> licenses = new ArrayList<>();
            if (configureCifsShare) {
                licenses.add("cifs");
            }
            if (configureNfsShare) {
                licenses.add("nfs");
            }
            IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));
            // Fails before any task is added if a needed protocol licence is missing; an empty
            // list is passed when neither protocol is configured.
            ProvisionUtils.checkForLicenseValidation(ontapLicenseService, cluster, licenses);
        }

        Task lastTask = null;
        // Placement is the root of the create chain and has no predecessor.
        WorkloadPlacementTask placementTask = new WorkloadPlacementTask(storageServiceLevelKey, sizeInBytes, aggregateKey, storageVMKey, provisioningStrategy);
        taskGraph.addTask(placementTask);
        lastTask = placementTask;

        // Only the TENANT strategy creates an IP space, named from the sanitised key, before the
        // storage VM task.
        if (provisioningStrategy.equals(ProvisionUtils.Strategy.TENANT)) {
            CreateIpSpaceTask createIpSpaceTask = new CreateIpSpaceTask(sanitizedUniqueKey);
            taskGraph.addTask(createIpSpaceTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createIpSpaceTask;
        }

        // Always added, even for an existing storage VM; the key and the strategy tell the task
        // what to create or use.
        CreateSvmTask createSvmTask = new CreateSvmTask(provisioningKey, activeDirectoryKey, provisioningStrategy);
        taskGraph.addTask(createSvmTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = createSvmTask;

        if (!isLun) {
            // enable nfs service and add the default nfs export rule
            if (configureNfsShare) {
                // The NFS service is enabled before its any-client export rule is added.
                EnableNfsServiceTask enableNfsServiceTask = new EnableNfsServiceTask();
                taskGraph.addTask(enableNfsServiceTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = enableNfsServiceTask;
                Task createExportRuleForNfsTask = createExportRuleForDefaultExportPolicy(false);
                taskGraph.addTask(createExportRuleForNfsTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createExportRuleForNfsTask;
            }

            if (configureCifsShare) {
                // Added after the NFS steps when both protocols are configured.
                Task createExportRuleForCifsTask = createExportRuleForDefaultExportPolicy(true);
                taskGraph.addTask(createExportRuleForCifsTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createExportRuleForCifsTask;
            }

            // Created before the volume, from the level key and the requested size in bytes.
            CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(storageServiceLevelKey, sizeInBytes, isLun);
            taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createQosPolicyTask;

            // Export policy creation or reuse happens only when a DTO was supplied; otherwise no
            // policy tasks are added.
            boolean ifExportPolicyToBeCreatedOrReused = Objects.nonNull(exportPolicyDto);
            if (ifExportPolicyToBeCreatedOrReused) {
                lastTask = FileshareProvisionUtil.createPolicyAndAddExportsTasks(taskGraph, lastTask, matchedExistingExportPolicyToReuse, exportPolicyInCreateReq, fileshareName);
            }
        }
        // Null when no efficiency policy was found, leaving thin provisioning unspecified for the
        // volume task.
        Boolean isThinProvisioned = provisioningPolicyProvided ? provisioningPolicy.getSpaceThinProvisioned() : null;
        CreateVolumeTask createVolumeTask;
        // The dp type uses a separate constructor that passes the type value and a null
        // mountpoint; other types pass the requested mountpoint.
        if(type==FileshareType.dp) {
            createVolumeTask= new CreateVolumeTask(fileshareName, storageServiceLevelKey, FileshareType.dp.getValue(), sizeInBytes, null, configureCifsShare,
                    configureNfsShare, isThinProvisioned, isLun);
        } else {
            createVolumeTask = new CreateVolumeTask(
                    fileshareName, storageServiceLevelKey, sizeInBytes, mountpoint, configureCifsShare,
                    configureNfsShare, isThinProvisioned, isLun);
        }

        // The volume is created only after placement, storage VM, protocol, QoS and export policy
        // tasks have succeeded.
        taskGraph.addTask(createVolumeTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = createVolumeTask;

        if (!isLun) {
            // Resolved by uuid; a null key yields null.
            StorageServiceLevel storageServiceLevel = getPerformanceServiceLevel(storageServiceLevelKey);
            // Set adaptive qos policy min throughput based on size
            Long minThroughput = ProvisionUtils.calculateMinThroughputForQoSBySizeInBytes(storageServiceLevel, sizeInBytes);
            // A null first argument, with the minimum throughput derived from the level and the
            // requested size in bytes.
            ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
            taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyQosPolicyTask;
        }
        // Set auto delete parameter for automatic snapshot deletion if free space on volume is low
        if(type!=FileshareType.dp) {
            // Turns on snapshot autodelete by setting parameter "state" to "on". The enclosing
            // check skips this for dp volumes.
            SetVolumeSnapshotAutodeleteParamTask setSnapAutoDeleteOnTask = new SetVolumeSnapshotAutodeleteParamTask(fileshareName, getSnapAutodeleteParamStateName(), getSnapAutodeleteParamStateValue());
            taskGraph.addTask(setSnapAutoDeleteOnTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = setSnapAutoDeleteOnTask;
        }
        
        if (provisioningPolicyProvided) {
            // Efficiency tasks are added only when a policy was found; otherwise the chain goes
            // straight to CIFS setup.
            lastTask = addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy, fileshareName, isLun);
        }

        if (configureCifsShare) {
            // Null or empty ACLs convert to null before being passed to the CIFS configuration
            // helper.
            List<CifsShareAcl> cifsShareAclModelList = convertCifsShareAclDtoToModel(cifsShareAclList);
            // CIFS configuration is last and uses the active directory key and mountpoint; its
            // returned task ends the chain.
            Task configureCifsTask = FileshareProvisionUtil.addTasksForCifsConfiguration(activeDirectoryKey, mountpoint, cifsShareAclModelList, taskGraph, lastTask);
            lastTask = configureCifsTask;
        }

        return lastTask;
    }

    /**
     * CIFS is configured when the request's policy enables it, when the reused policy enables it,
     * or when any ACL collection is supplied, even an empty one.
     */
    private boolean ifConfigureCifsShare(FileshareExportPolicyDto exportPolicy
            , FileshareExportPolicy exportPolicyToReuse
            , Collection<CifsShareAclDto> cifsShareAclList) {
        return (Objects.nonNull(exportPolicy) && exportPolicy.isCifsEnabled())
                || (Objects.nonNull(exportPolicyToReuse) && exportPolicyToReuse.isCifsEnabled())
                || Objects.nonNull(cifsShareAclList);
    }

    /**
     * NFS is the default when neither an export policy nor an ACL collection is supplied.
     * Otherwise it is configured when the request's policy or the reused policy enables NFS
     * access.
     */
    private boolean ifConfigureNfsShare(FileshareExportPolicyDto exportPolicy
            , FileshareExportPolicy exportPolicyToReuse
            , Collection<CifsShareAclDto> cifsShareAclList) {
        return (Objects.isNull(exportPolicy) && Objects.isNull(cifsShareAclList))
                || (Objects.nonNull(exportPolicy) && exportPolicy.isNfsAccessEnabled())
                || (Objects.nonNull(exportPolicyToReuse) && exportPolicyToReuse.isNfsAccessEnabled());
    }

    /**
     * Creates an export rule task allowing any client, for cifs (NTLM) or for nfs v3/v4 (SYS).
     */
    private Task createExportRuleForDefaultExportPolicy(boolean configureCifsShare) {
        // CIFS rules use NTLM for read-only and read-write with only the CIFS flag set. NFS rules
        // use SYS with both the v3 and v4 flags set.
        boolean nfsv3 = false, nfsv4 = false, cifs = false;
        List<ExportRuleSecurityFlavor> readOnlyRule, readWriteRule;
        if (!configureCifsShare) {
            readOnlyRule = Lists.newArrayList(ExportRuleSecurityFlavor.SYS);
            readWriteRule = Lists.newArrayList(ExportRuleSecurityFlavor.SYS);
            nfsv3 = true;
            nfsv4 = true;
        } else {
            readOnlyRule = Lists.newArrayList(ExportRuleSecurityFlavor.NTLM);
            readWriteRule = Lists.newArrayList(ExportRuleSecurityFlavor.NTLM);
            cifs = true;
        }
        // Every default rule admits any client address.
        return new CreateExportRuleTask(getAnyClientStr(), nfsv3, nfsv4, cifs, readOnlyRule, readWriteRule);
    }

    /**
     * A null key returns null without a lookup; callers treat null as no efficiency policy.
     */
    public ProvisioningPolicy getProvisioningPolicy(String provisioningPolicyKey) {
        ProvisioningPolicy provisioningPolicy = null;
        if (provisioningPolicyKey != null) {
            provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyKey);
        }
        return provisioningPolicy;
    }

    /**
     * A null uuid returns null without a lookup.
     */
    public StorageServiceLevel getPerformanceServiceLevel(String performanceServiceLevelUuid) {
        StorageServiceLevel performanceServiceLevel = null;
        if (performanceServiceLevelUuid != null) {
            performanceServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(performanceServiceLevelUuid);
        }
        return performanceServiceLevel;
    }

    /**
     * A deduplication value other than NONE adds enable then configure, passing compression and
     * deduplication. NONE adds a single disable task. The last task added is returned for
     * chaining.
     */
    public Task addStorageEfficiencyTasks(TaskGraph taskGraph, Task prevTask, ProvisioningPolicy provisioningPolicy, String volumeName, boolean isLun) {
        Task lastTask = prevTask;
        // Enable and configure sis if deduplication is set, otherwise disable it
        if (!provisioningPolicy.getDeduplication().getValue().equals(Deduplication.NONE.getValue())) {
            EnableSisTask enableSisTask = new EnableSisTask(volumeName);
            taskGraph.addTask(enableSisTask).withPredecessor(lastTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            SetSisConfigTask setSisConfigTask = new SetSisConfigTask(volumeName, provisioningPolicy.getId(),
                    provisioningPolicy.getCompression(), provisioningPolicy.getDeduplication(), isLun);
            // Configuration follows enabling directly, so it runs only after the enable step has
            // succeeded.
            taskGraph.addTask(setSisConfigTask).withPredecessor(enableSisTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = setSisConfigTask;
        } else {
            DisableSisTask disableSisTask = new DisableSisTask(volumeName, provisioningPolicy.getId(), isLun);
            taskGraph.addTask(disableSisTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = disableSisTask;
        }
        return lastTask;
    }

    /**
     * Multiplies by 1024 twice in long arithmetic; for example 5 MB gives 5242880 bytes. Inputs
     * above 8,796,093,022,207 MB overflow silently.
     */
    long mbToBytes(long capacityInMB) {
        return capacityInMB * 1024L * 1024L;
    }

    private String getAnyClientStr() {
        // In CIDR notation a /0 prefix matches every IPv4 address.
        return "0.0.0.0/0";
    }

    private String getSnapAutodeleteParamStateName() {
        // Name of the snapshot autodelete parameter; it is paired with the value from
        // getSnapAutodeleteParamStateValue.
        return "state";
    }

    private String getSnapAutodeleteParamStateValue() {
        return "on";
    }

    /**
     * Copies key, name tag and rules. An empty or null rule list becomes null rules, and each
     * security flavour is mapped through its value via fromValue.
     */
    private FileshareExportPolicy convertFileShareExportPolicyDtoToModel(FileshareExportPolicyDto dto){
        if(dto!=null){
            FileshareExportPolicy exportPolicy = new FileshareExportPolicy();
            exportPolicy.setKey(dto.getKey());
            exportPolicy.setNameTag(dto.getNameTag());

            // Each DTO rule maps to one model rule with the same index, clients, protocol flags
            // and protocols.
            List<ExportRule> exportRules = !CollectionUtils.isEmpty(dto.getRules()) ? dto.getRules().stream().map(rule->{
                // An empty or null flavour list becomes null rather than an empty list, both here
                // and for the read-write list.
                List<ExportRuleSecurityFlavor> readOnlyruleList = !CollectionUtils.isEmpty(rule.getReadOnlyRule()) ? rule.getReadOnlyRule().stream().
                        map(exportSecFlavour->ExportRuleSecurityFlavor.fromValue(exportSecFlavour.getZapiValue())).
                        collect(Collectors.toList()) : null;
                List<ExportRuleSecurityFlavor> readWriteRulelist = !CollectionUtils.isEmpty(rule.getReadWriteRule()) ? rule.getReadWriteRule().stream().
                        map(exportSecFlavour->ExportRuleSecurityFlavor.fromValue(exportSecFlavour.getZapiValue())).
                        collect(Collectors.toList()) : null;

                ExportRule exportRuleModel = new ExportRule().setAllowedClients(rule.getClientsAsStr()).
                        setCifs(rule.isCifs()).setIndex(rule.getIndex()).setNfsv3(rule.isNfs3()).
                        setNfsv4(rule.isNfs4()).setReadOnlyRule(readOnlyruleList).
                        setReadWriteRule(readWriteRulelist).setProtocols(rule.getProtocolsAsListOfStr());

                return  exportRuleModel;
            }).collect(Collectors.toList()) : null;
            exportPolicy.setRules(exportRules);
            return exportPolicy;
        }
        return null;
    }

    /**
     * Returns null for a null or empty input. Each permission is upper-cased and resolved with
     * Enum.valueOf, which throws IllegalArgumentException for an unknown name; a null permission
     * stays null.
     */
    private List<CifsShareAcl> convertCifsShareAclDtoToModel(Collection<CifsShareAclDto> cifsShareAclsDto){

        return !CollectionUtils.isEmpty(cifsShareAclsDto) ? cifsShareAclsDto.stream().map(cifsAclDto->{
            CifsShareAcl cifsAclModel = new CifsShareAcl().
                    setPermission(cifsAclDto.getPermission() != null ? CifsAccessPermission.valueOf(cifsAclDto.getPermission().toUpperCase()) : null).
                    setUserOrGroup(cifsAclDto.getUserOrGroup());
            return cifsAclModel;
        }).collect(Collectors.toList()) : null;

    }

}
