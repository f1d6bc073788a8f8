/*
 * Submits snapshot work on ONTAP volumes to the JobEngine as asynchronous jobs, and reads snapshot
 * details directly from the cluster. Create, delete and restore each build a one-task graph and
 * return the raw job id. The read methods look up the cluster, get a snapshot service from the
 * outbound factory and map each SnapshotInfo to a DTO with a canonical resource key. Creating a
 * file share from a snapshot chains clone, split, split-status, QoS creation and QoS assignment
 * tasks, then optionally export-policy and snapshot-policy tasks. addSnapshotPolicyTasks appends
 * schedule tasks in hourly, daily, weekly, monthly order, then one policy task, and returns the
 * chain's tail so callers can keep chaining.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.ModifyVolumeQosPolicyGroupTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareSnapshotListDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotScheduleDto;
import com.soltevo.dfm.provision.rest.model.ExportRule;
import com.soltevo.dfm.provision.rest.model.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.tasks.CreateQoSPolicyTask;
import com.soltevo.dfm.provision.service.tasks.CreateSnapshotPolicyTask;
import com.soltevo.dfm.provision.service.tasks.CreateSnapshotScheduleTask;
import com.soltevo.dfm.provision.service.tasks.CreateSnapshotTask;
import com.soltevo.dfm.provision.service.tasks.CreateVolumeCloneTask;
import com.soltevo.dfm.provision.service.tasks.DeleteSnapshotTask;
import com.soltevo.dfm.provision.service.tasks.GetOntapJobStatusTask;
import com.soltevo.dfm.provision.service.tasks.ModifyVolumeExportPolicyTask;
import com.soltevo.dfm.provision.service.tasks.ModifyVolumeSnapshotPolicyTask;
import com.soltevo.dfm.provision.service.tasks.RestoreSnapshotTask;
import com.soltevo.dfm.provision.service.tasks.StartSplitCloneVolumeTask;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped, so each request gets its own instance with its own injected collaborators; none
 * of the methods below keep state between calls.
 */
@Named("SnapshotProvisionServiceV2")
@RequestScoped
public class SnapshotProvisionService {

    /**
     * Used for an invalid snapshot name and for a snapshot id that the cluster no longer reports.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(SnapshotProvisionService.class);

    @Inject
    private JobEngine jobEngine;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    public static final int MAX_RECORDS_UNLIMITED = Integer.MAX_VALUE - 10;

    /**
     * The name is checked before any task is built, so an invalid name throws
     * InvalidInputException and no job is submitted. The returned id only means the job was
     * accepted; the snapshot itself is created later, when the job engine runs the task.
     */
    public String createSnapshot(long clusterId, String svmName, String volumeUuid, String volumeName, String snapshotName)
            throws InvalidInputException {

        validateSnapshotName(snapshotName);

        TaskGraph taskGraph = new TaskGraph();
        CreateSnapshotTask createSnapshotTask = new CreateSnapshotTask(clusterId, svmName, volumeUuid, volumeName,
                snapshotName);
        taskGraph.addTask(createSnapshotTask);

        Job job = jobEngine.submit(
                new Job("Create snapshot for file share", JobType.PROVISION_SNAPSHOT_CREATE, JobCategory.PUBLIC,
                        taskGraph));
        return job.getID().getRawID();
    }

    /**
     * LUN variant: the snapshot gets a comment made of a fixed prefix plus the LUN name, so
     * lunName "lun1" yields "AIQUM_SNAPSHOT_lun1". A null lunName becomes the text "null" through
     * string concatenation. The name is validated first, as in the file share variant.
     */
    public String createSnapshot(long clusterId, String svmName, String volumeUuid, String volumeName,
                                  String lunName, String snapshotName) throws InvalidInputException {
        validateSnapshotName(snapshotName);

        String comment = "AIQUM_SNAPSHOT_" + lunName;
        TaskGraph taskGraph = new TaskGraph();
        CreateSnapshotTask createSnapshotTask = new CreateSnapshotTask(clusterId, svmName, volumeUuid, volumeName,
                                                                        lunName, snapshotName, comment);
        taskGraph.addTask(createSnapshotTask);

        Job job = jobEngine.submit(
                new Job("Create snapshot for LUN", JobType.PROVISION_SNAPSHOT_CREATE, JobCategory.PUBLIC, taskGraph));
        return job.getID().getRawID();
    }

    /**
     * The snapshot is identified by UUID, not by name, and no input check is done here; any
     * failure surfaces only in the job's task result. Returns the raw job id.
     */
    public String deleteSnapshot(long clusterId, String svmName, String volumeName, String snapshotUuid) {
        TaskGraph taskGraph = new TaskGraph();
        DeleteSnapshotTask deleteSnapshotTask = new DeleteSnapshotTask(clusterId, svmName, volumeName, snapshotUuid);
        taskGraph.addTask(deleteSnapshotTask);

        Job job = jobEngine.submit(
                new Job("Delete snapshot for file share", JobType.PROVISION_SNAPSHOT_DELETE, JobCategory.PUBLIC,
                        taskGraph));

        return job.getID().getRawID();

    }

    /**
     * Same shape as delete: a single restore task keyed by snapshot UUID, run asynchronously, with
     * the job id as the only result.
     */
    public String restoreSnapshot(long clusterId, String svmName, String volumeName, String snapshotUuid) {
        TaskGraph taskGraph = new TaskGraph();
        RestoreSnapshotTask restoreSnapshotTask = new RestoreSnapshotTask(clusterId, svmName, volumeName, snapshotUuid);
        taskGraph.addTask(restoreSnapshotTask);

        Job job = jobEngine.submit(
                new Job("Restore snapshot on file share", JobType.PROVISION_SNAPSHOT_RESTORE, JobCategory.PUBLIC,
                        taskGraph));

        return job.getID().getRawID();
    }

    /**
     * Reads the cluster synchronously rather than through a job. ONTAP API failures become
     * InternalErrorException carrying the localized reason. The volume UUID supplied by the caller
     * goes into every snapshot key, so it must match volumeName for the keys to be consistent.
     */
    @Transactional(readOnly = true)
    public List<FileshareSnapshotListDto> getAllSnapshots(long clusterId, String svmName, String fileshareKey, String volumeUuid, String volumeName)
    {
        Cluster cluster = clusterEntityManager.findById(clusterId);

        IOntapSnapshotService ontapSnapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));

        List<SnapshotInfo> snapshotInfos;

        try {
            snapshotInfos = ontapSnapshotService.getSnapshotsInVolume(cluster, svmName, volumeName);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_GET_SNAPSHOT.localize(aee.getMessage()), aee);
        }
        // An empty volume gives an empty list. Created time comes from the snapshot's access time
        // in millis, and the raw total is passed as KB, which matches the 1024-byte block unit
        // noted below. Each key combines cluster UUID, volume UUID and snapshot instance UUID.
        List<FileshareSnapshotListDto> snapshotListDtos = snapshotInfos.stream().map(
                snapshotInfo -> new FileshareSnapshotListDto()
                                    .withName(snapshotInfo.getName())
                                    .withState(snapshotInfo.getState())
                                    .withCreatedTime(snapshotInfo.getAccessTime().getMillis())
                                    .withSizeInKB(snapshotInfo.getTotal().doubleValue())
                                    .withSnapshotKey(getSnapshotKey(cluster, volumeUuid, snapshotInfo.getSnapshotInstanceUuid()))
        ).collect(Collectors.toList());

        return snapshotListDtos;
    }

    /**
     * The snapshot UUID is read from the key's "snapshot_uuid" property, which is the same
     * property getSnapshotKey writes, so keys returned by getAllSnapshots can be passed straight
     * back here. The caller's key is echoed into the DTO rather than rebuilt.
     */
    @Transactional(readOnly = true)
    public FileshareSnapshotListDto getSnapshot(long clusterId, String svmName, String fileshareKey, String volumeName, String snapshotKey) {
        Cluster cluster = clusterEntityManager.findById(clusterId);

        IOntapSnapshotService ontapSnapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));

        ResourceKey snapshotResourceKey = ResourceKey.fromCanonicalForm(snapshotKey);
        String snapshotUuid = snapshotResourceKey.getProperty("snapshot_uuid");

        SnapshotInfo snapshotInfo;
        try {
            snapshotInfo = ontapSnapshotService.getSnapshotInfoByInstanceUuid(cluster, svmName, volumeName, snapshotUuid);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_GET_SNAPSHOT.localize(aee.getMessage()), aee);
        }

        // A snapshot that is not found is logged and reported as null rather than as an exception,
        // so callers must handle a null result.
        if (snapshotInfo == null) {
            logger.error(MsgKey.UNABLE_TO_FIND_SNAPSHOT_DETAILS.localize());
            return null;
        }

        FileshareSnapshotListDto snapshotListDto = new FileshareSnapshotListDto()
                .withName(snapshotInfo.getName())
                .withState(snapshotInfo.getState())
                .withCreatedTime(snapshotInfo.getAccessTime().getMillis())
                .withSizeInKB(snapshotInfo.getTotal().doubleValue())
                .withSnapshotKey(snapshotKey);

        return snapshotListDto;
    }

    /**
     * Every task below waits on its predecessor and runs only if it succeeded, so the first
     * failure stops everything after it. The clone is created in the parent SVM, and all later
     * tasks address it there by cloneVolumeName.
     */
    public String createFileshareFromSnapshot(long clusterId, String parentSvmName, String parentVolumeName,
            String parentSnapshotUuid, String cloneVolumeName, String cloneMountpoint, FileshareExportPolicyDto cloneExportPolicy,
            SnapshotScheduleDto cloneSnapshotPolicy, String sslKey) {

        //1. Create clone task
        //2. Start split clone for volume created
        //3. Get status of the split clone ONTAP job
        //4. Create QoS policy for volume clone
        //5. Apply QoS policy on new clone volume

        //6. Create export policy and rules - if provided
        //7. Modify clone volume export policy - if export policy creation and rules success

        //8. Create snapshot policy and schedules - if provided
        //9. Modify clone volume snapshot policy - if snapshot policy creation and schedules success

        TaskGraph taskGraph = new TaskGraph();

        // Task 1: Create clone task
        boolean isSplit = true;
        // The clone is taken from the parent volume at the snapshot identified by UUID and mounted
        // at cloneMountpoint.
        CreateVolumeCloneTask createVolumeCloneTask = new CreateVolumeCloneTask(clusterId, parentSvmName, parentVolumeName,
                parentSnapshotUuid, cloneVolumeName, cloneMountpoint);
        taskGraph.addTask(createVolumeCloneTask);

        // Task 2: Start split clone for volume created
        StartSplitCloneVolumeTask startSplitCloneVolumeTask = new StartSplitCloneVolumeTask(clusterId, parentSvmName, cloneVolumeName);
        // The split cannot start until the clone exists, so the split task is chained to the clone
        // task.
        taskGraph.addTask(startSplitCloneVolumeTask)
                .withPredecessor(createVolumeCloneTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        // Task 3: Get status of the split clone ONTAP job
        GetOntapJobStatusTask getOntapJobStatusTask = new GetOntapJobStatusTask(clusterId);
        // Receives only the cluster id, and runs only after the split has been started.
        taskGraph.addTask(getOntapJobStatusTask)
                .withPredecessor(startSplitCloneVolumeTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        // Task 4: Create QoS policy for clone volume
        CreateQoSPolicyTask createQoSAdaptivePolicyTask = new CreateQoSPolicyTask(clusterId, parentSvmName, sslKey);
        // The QoS policy is created in the parent SVM and uses sslKey; it is created only after
        // the split status check has succeeded.
        taskGraph.addTask(createQoSAdaptivePolicyTask)
                .withPredecessor(getOntapJobStatusTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        // Task 5: Apply QoS policy group on new clone volume
        ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask = new ModifyVolumeQosPolicyGroupTask(clusterId, parentSvmName, cloneVolumeName);
        // The policy group is applied to the clone volume only once the policy exists. This task
        // is the tail of the mandatory chain, and both optional branches hang off it.
        taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask)
                .withPredecessor(createQoSAdaptivePolicyTask)
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        //Points last Task
        Task previousTask = modifyVolumeQosAdaptivePolicyGroupTask;

        // Optional Export policy task
        if(cloneExportPolicy != null)
        {
            //Task 6: Create export policy and rules
            FileshareExportPolicy cloneExportPolicyModel = convertFileShareExportPolicyDtoToModel(cloneExportPolicy);
            // The helper adds the export policy and rule tasks after previousTask; isSplit is
            // always true here. It returns the task that the volume's export policy change must
            // wait on.
            Task exportPolicyTask = FileshareProvisionUtil.createPolicyAndAddExportsTasks(taskGraph, previousTask,
                    cloneExportPolicyModel, cloneVolumeName, isSplit);

            //Task 7: Modify clone volume export policy
            ModifyVolumeExportPolicyTask modifyVolumeExportPolicyTask = new ModifyVolumeExportPolicyTask(clusterId, parentSvmName, cloneVolumeName);
            // The volume is switched to the new export policy only after the policy and its rules
            // were created successfully.
            taskGraph.addTask(modifyVolumeExportPolicyTask)
                    .withPredecessor(exportPolicyTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

            // Moving the tail here makes the snapshot policy chain start after the export change
            // when both are given; without export settings it starts after the QoS assignment.
            previousTask = modifyVolumeExportPolicyTask;
        }

        // Optional Snapshot policy task
        if(cloneSnapshotPolicy != null)
        {
            //Task 8: Create snapshot schedules and snapshot policy for the clone volume
            Task createSnapshotPolicyTask = addSnapshotPolicyTasks(taskGraph, previousTask, cloneSnapshotPolicy,
                    ProvisionUtils.getTenantKeyFromSvmName(parentSvmName), cloneVolumeName);

            //Task 9: Modify clone volume snapshot policy
            ModifyVolumeSnapshotPolicyTask modifyVolumeSnapshotPolicyTask = new ModifyVolumeSnapshotPolicyTask(clusterId,
                    parentSvmName, cloneVolumeName);

            // If the schedule DTO holds no schedules, addSnapshotPolicyTasks returns previousTask
            // unchanged and adds nothing. The volume modification then depends directly on that
            // earlier step.
            taskGraph.addTask(modifyVolumeSnapshotPolicyTask)
                    .withPredecessor(createSnapshotPolicyTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }

        // Submitted only after the whole graph is built; the caller tracks progress through the
        // returned id.
        Job job = jobEngine.submit(
                new Job("Create file share from snapshot", JobType.PROVISION_SNAPSHOT_CREATE_FILESHARE, JobCategory.PUBLIC,
                        taskGraph));
        return job.getID().getRawID();
    }

    /**
     * Logs the rejected value and throws with the field name "name", so the REST layer can point
     * at the offending input.
     */
    private void validateSnapshotName(String snapshotName) throws InvalidInputException {
        if (!ParameterValidationUtil.isValidSnapshotName(snapshotName)) {
            logger.error("Invalid name: %s", snapshotName);
            throw new InvalidInputException(MsgKey.SNAPSHOT_INVALID_NAME.localize(), "name");
        }
    }

    /**
     * Builds the canonical key string: the domain is the cluster UUID, the type is SNAPSHOT, and
     * there are two properties. getSnapshot parses this form back with fromCanonicalForm.
     */
    private String getSnapshotKey(Cluster cluster, String volumeUuid, String snapshotUuid)
    {
        return new ResourceKey.Builder().withDomain(cluster.getUuid())
                .withResourceType(ResourceType.SNAPSHOT)
                .withProperty("volume_uuid", volumeUuid)
                .withProperty("snapshot_uuid", snapshotUuid)
                .build().toString();
    }


    /* Snapshot Utilities*/

//  ONTAPI API returns snapshot total sizes in unit of 1024 byte blocks hence divide by 1024
    private static Double getSnapshotSizeInMB(Long numberOf1024ByteBlocks) {
        // Converts 1024-byte blocks to MB; for example, 2048 blocks gives 2048 / 1024.0 = 2.0.
        // Unboxing a null argument throws NullPointerException.
        return numberOf1024ByteBlocks / 1024.0;
    }

    /**
     * Public so other provisioning flows can reuse it. A null policy, or a policy with no
     * schedules, adds nothing and returns prevTask. Otherwise every schedule task is chained in
     * series after prevTask, and the policy task comes last.
     */
    public Task addSnapshotPolicyTasks(TaskGraph taskGraph, Task prevTask,
                                       SnapshotScheduleDto snapshotPolicy, String provisioningKey, String fileshareName)
    {
        Task lastTask = prevTask;
        List<Pair<String, Integer>> schedules = new LinkedList<>();
        if(null != snapshotPolicy)
        {
            SnapshotScheduleDto.SnapHourlyScheduleDto hourlySchedule = snapshotPolicy.getHourlySchedule();
            if(null != hourlySchedule)
            {
                // For example, key "t1", share "fs" and suffix "hourly" give
                // "NSLM_t1_fs_hourly_<millis>"; the suffix keeps names distinct even within one
                // millisecond.
                String scheduleName = getScheduleName(provisioningKey, fileshareName, getHourlySuffix());
                // The hourly schedule takes only the minute, cast to short; the daily schedule
                // below passes long values, and the weekly and monthly ones use shorts with extra
                // day fields.
                CreateSnapshotScheduleTask createHourlyScheduleTask = new CreateSnapshotScheduleTask(scheduleName,
                        hourlySchedule.getMinute().shortValue());
                // Each schedule waits on the previous one, so schedules are created one at a time
                // and a single failure skips the rest.
                taskGraph.addTask(createHourlyScheduleTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createHourlyScheduleTask;
                // Each schedule name is paired with its retention count, and list order follows
                // the fixed hourly, daily, weekly, monthly sequence.
                schedules.add(Pair.of(scheduleName, hourlySchedule.getSnapshotsToKeep()));
            }

            SnapshotScheduleDto.SnapDailyScheduleDto dailySchedule = snapshotPolicy.getDailySchedule();
            if(null != dailySchedule)
            {
                String scheduleName = getScheduleName(provisioningKey, fileshareName, getDailySuffix());
                CreateSnapshotScheduleTask createDailyScheduleTask = new CreateSnapshotScheduleTask(scheduleName,
                        dailySchedule.getMinute().longValue(), dailySchedule.getHour().longValue());
                taskGraph.addTask(createDailyScheduleTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createDailyScheduleTask;
                schedules.add(Pair.of(scheduleName, dailySchedule.getSnapshotsToKeep()));
            }

            SnapshotScheduleDto.SnapWeeklyScheduleDto weeklySchedule = snapshotPolicy.getWeeklySchedule();
            if(null != weeklySchedule)
            {
                String scheduleName = getScheduleName(provisioningKey, fileshareName, getWeeklySuffix());
                CreateSnapshotScheduleTask createWeeklyScheduleTask = new CreateSnapshotScheduleTask(scheduleName,
                        weeklySchedule.getMinute().shortValue(), weeklySchedule.getHour().shortValue(), weeklySchedule.getDay().getIntDayOfWeek());
                taskGraph.addTask(createWeeklyScheduleTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createWeeklyScheduleTask;
                schedules.add(Pair.of(scheduleName, weeklySchedule.getSnapshotsToKeep()));
            }

            SnapshotScheduleDto.SnapMonthlyScheduleDto monthlySchedule = snapshotPolicy.getMonthlySchedule();
            if(null != monthlySchedule)
            {
                String scheduleName = getScheduleName(provisioningKey, fileshareName, getMonthlySuffix());
                CreateSnapshotScheduleTask createMonthlyScheduleTask = new CreateSnapshotScheduleTask(scheduleName,
                        monthlySchedule.getMinute().shortValue(), monthlySchedule.getHour().shortValue(),
                        monthlySchedule.getDaysOfMonth());
                taskGraph.addTask(createMonthlyScheduleTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createMonthlyScheduleTask;
                schedules.add(Pair.of(scheduleName, monthlySchedule.getSnapshotsToKeep()));
            }

            // The policy is created only if at least one schedule was added; otherwise the
            // returned tail stays prevTask.
            if(!schedules.isEmpty())
            {
                // The policy name uses the share name and a timestamp but not the provisioning
                // key, unlike the schedule names.
                String snapPolicyName = getSnapPolicyName(fileshareName);
                CreateSnapshotPolicyTask createSnapPolicyTask = new CreateSnapshotPolicyTask(
                        snapPolicyName, snapshotPolicy.isEnabled(), schedules);
                // Chained to the last schedule, so every referenced schedule already exists when
                // the policy is created.
                taskGraph.addTask(createSnapPolicyTask).withPredecessor(lastTask)
                        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = createSnapPolicyTask;
            }
        }
        // Returns the last task added, or prevTask if none was added, so the caller can chain
        // further work after it.
        return lastTask;
    }


    private String getHourlySuffix() {
        return "hourly";
    }

    private String getDailySuffix() {
        return "daily";
    }

    private String getWeeklySuffix() {
        return "weekly";
    }

    private String getMonthlySuffix() {
        return "monthly";
    }

    private String getSnapPolicyName(String fileshareName)
    {
        // The millisecond timestamp makes repeated calls for the same share produce different
        // names, for example "NSLM_fs_<millis>".
        return String.format("NSLM_%s_%d", fileshareName, System.currentTimeMillis());
    }

    private String getScheduleName(String provisioningKey, String fileshareName, String suffix)
    {
        // The format is "NSLM_" followed by provisioning key, share name, frequency suffix and a
        // millisecond timestamp, joined by underscores.
        return String.format("NSLM_%s_%s_%s_%d", provisioningKey, fileshareName, suffix, System.currentTimeMillis());
    }

    /**
     * A null DTO gives null. A null or empty rule list sets the rules to null, not to an empty
     * list, and empty flavor lists also become null.
     */
    private FileshareExportPolicy convertFileShareExportPolicyDtoToModel(FileshareExportPolicyDto dto)
    {
        if(dto != null)
        {
            FileshareExportPolicy exportPolicy = new FileshareExportPolicy();

            // Each security flavor is mapped by its enum name. valueOf throws
            // IllegalArgumentException when the DTO value has no matching ExportRuleSecurityFlavor
            // constant, which aborts the whole conversion.
            List<ExportRule> exportRules = !CollectionUtils.isEmpty(dto.getRules()) ?
                    dto.getRules().stream().map(rule -> {
                        List<ExportRuleSecurityFlavor> readOnlyruleList =
                                !CollectionUtils.isEmpty(rule.getReadOnlyRule()) ?
                                        rule.getReadOnlyRule().stream().map(exportSecFlavour ->
                                                ExportRuleSecurityFlavor.valueOf(exportSecFlavour.toString())).collect(Collectors.toList()) :
                                        null;

                        List<ExportRuleSecurityFlavor> readWriteRulelist =
                                !CollectionUtils.isEmpty(rule.getReadWriteRule()) ?
                                        rule.getReadWriteRule().stream().map(exportSecFlavour ->
                                                ExportRuleSecurityFlavor.valueOf(exportSecFlavour.toString())).collect(Collectors.toList()) :
                                        null;

                        // Clients are copied as a single string, and the index and protocol flags
                        // are copied one to one from the DTO rule.
                        ExportRule exportRuleModel = new ExportRule()
                                .setAllowedClients(rule.getClientsAsStr())
                                .setCifs(rule.isCifs())
                                .setIndex(rule.getIndex())
                                .setNfsv3(rule.isNfs3())
                                .setNfsv4(rule.isNfs4())
                                .setReadOnlyRule(readOnlyruleList)
                                .setReadWriteRule(readWriteRulelist);
                        return exportRuleModel;
                    }).collect(Collectors.toList()) : null;

            exportPolicy.setRules(exportRules);
            return exportPolicy;
        }
        return null;
    }
}
