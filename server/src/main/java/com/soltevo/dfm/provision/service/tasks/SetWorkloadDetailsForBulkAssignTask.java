/*
 * Captures a workload's identifying details as a list of key/value entries for a bulk assign child
 * job, and marks that child job as spawned. The constructor stores the workload, policy, SVM and
 * cluster keys and names, plus the parent job key. execute copies eight of these into TaskDataDto
 * entries, keeps the list in a field, and then updates the job status through the bulk assign
 * mapping DAO. getData hands out that field, so it holds data only once execute has run.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.rest.dto.TaskDataDtoList;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task child implementation for saving data asynchronous on child job for bulk assign to be retreived by the parent job.
 */
@SpecifiesTaskType(TaskType.PROVISION_SET_WORKLOAD_DETAILS_FOR_BULK_ASSIGN)
public class SetWorkloadDetailsForBulkAssignTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(SetWorkloadDetailsForBulkAssignTask.class);

    @Inject
    private transient IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignParentJobMappingDao;

    /**
     * Set only by the constructor. parentJobKey is passed to the status update together with
     * workloadKey, and it is not placed in the data list.
     */
    private String workloadKey;
    private String workloadName;
    private String policyKey;
    private String policyName;
    private String svmKey;
    private String svmName;
    private String clusterKey;
    private String clusterName;
    private String parentJobKey;

    /**
     * Built by execute and returned by getData; it stays null until execute has run.
     */
    private TaskDataDtoList taskDataDtoList;

    /**
     * Entry keys for the data list. Each key names the field whose value it carries, so a reader
     * of the list finds values by these exact strings.
     */
    private static final String SVMKEY = "svmKey";
    private static final String SVMNAME = "svmName";
    private static final String CLUSTERKEY = "clusterKey";
    private static final String CLUSTERNAME = "clusterName";
    private static final String POLICYKEY = "policyKey";
    private static final String POLICYNAME = "policyName";
    private static final String WORKLOADKEY = "workloadKey";
    private static final String WORKLOADNAME = "workloadName";

    /**
     * Instantiates the task for setting workload details for bulk assign task.
     *
     * @param workloadKey workload key.
     * @param workloadName workload name.
     * @param parentJobKey parent job key.
     * @param policyKey policy key.
     * @param policyName policy name.
     * @param svmKey svm key.
     * @param svmName svm name.
     * @param clusterKey cluster key.
     * @param clusterName cluster name.
     */
    public SetWorkloadDetailsForBulkAssignTask(String workloadKey, String workloadName, String parentJobKey,
            String policyKey, String policyName, String svmKey, String svmName, String clusterKey, String clusterName) {
        // The constructor's parameter order differs from the field order: parentJobKey comes
        // third, between the workload and policy arguments. Callers must match the parameter list,
        // not the field list.
        this.workloadKey = workloadKey;
        this.workloadName = workloadName;
        this.svmKey = svmKey;
        this.svmName = svmName;
        this.clusterKey = clusterKey;
        this.clusterName = clusterName;
        this.policyKey = policyKey;
        this.policyName = policyName;
        this.parentJobKey = parentJobKey;
    }

    @Override
    public String getDescription() {
        return "Set workload details for bulk assign";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_SET_WORKLOAD_DETAILS_FOR_BULK_ASSIGN.name();
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Entries are added in a fixed order: workload, SVM, cluster, then policy, with each key
        // before its name. Null values are stored as they are, since nothing here filters them.
        List<TaskDataDto> dtoList = new ArrayList<TaskDataDto>();

        TaskDataDto taskDataDtoForWorkloadKey = new TaskDataDto(WORKLOADKEY, workloadKey);
        dtoList.add(taskDataDtoForWorkloadKey);

        TaskDataDto taskDataDtoForWorkloadName = new TaskDataDto(WORKLOADNAME, workloadName);
        dtoList.add(taskDataDtoForWorkloadName);

        TaskDataDto taskDataDtoForSvmKey = new TaskDataDto(SVMKEY, svmKey);
        dtoList.add(taskDataDtoForSvmKey);

        TaskDataDto taskDataDtoForSvmName = new TaskDataDto(SVMNAME, svmName);
        dtoList.add(taskDataDtoForSvmName);

        TaskDataDto taskDataDtoForClusterKey = new TaskDataDto(CLUSTERKEY, clusterKey);
        dtoList.add(taskDataDtoForClusterKey);

        TaskDataDto taskDataDtoForClusterName = new TaskDataDto(CLUSTERNAME, clusterName);
        dtoList.add(taskDataDtoForClusterName);

        TaskDataDto taskDataDtoForPolicyKey = new TaskDataDto(POLICYKEY, policyKey);
        dtoList.add(taskDataDtoForPolicyKey);

        TaskDataDto taskDataDtoForPolicyName = new TaskDataDto(POLICYNAME, policyName);
        dtoList.add(taskDataDtoForPolicyName);

        // The list is stored before the status update, so getData returns it even if the DAO call
        // below throws.
        taskDataDtoList = new TaskDataDtoList(dtoList);

        // Update spawned child job status
        workloadBulkAssignParentJobMappingDao.updateJobStatus(
                BulkAssignMappings.BulkAssignChildJobStatus.spawned.toString(), workloadKey, parentJobKey);
        logger.debug(String.format("Updated spawned job status for workload %s to spawned", workloadKey));
    }

    @Override
    public Object getData() {
        return taskDataDtoList;
    }
}
