/*
 * Marks one workload's child job in a bulk-assign operation as completed. execute passes the
 * completed status string, the workload key and the parent job key to the mapping DAO's
 * updateJobStatus, then logs at debug level. Both keys come from the constructor. The update runs
 * in the writable transaction declared on execute, unlike the read-only transactions used by the
 * other tasks.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_UPDATE_JOB_STATUS_FOR_BULK_ASSIGN)
public class UpdateJobstatusForBulkAssignTask implements Task {

    private static final SystemLogger logger = SystemLogger
            .getLogger(UpdateJobstatusForBulkAssignTask.class);

    @Inject
    private transient IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignParentJobMappingDao;

    /**
     * Key of the workload whose spawned job status is marked completed.
     */
    private String workloadKey;

    /**
     * Key of the parent job associated to the bulk assign.
     */
    private String parentJobKey;

    public UpdateJobstatusForBulkAssignTask(String workloadKey, String parentJobKey) {
        this.workloadKey = workloadKey;
        this.parentJobKey = parentJobKey;
    }

    @Override
    public String getDescription() {
        return "Update job status for bulk assign in mapping table";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_UPDATE_JOB_STATUS_FOR_BULK_ASSIGN.name();
    }

    @Override
    @Transactional
    public void execute() {
        // The status is sent as a string from the enum's toString, not as the enum itself; the
        // argument order is status, workload key, parent job key.
        workloadBulkAssignParentJobMappingDao.updateJobStatus(BulkAssignMappings.BulkAssignChildJobStatus.completed.toString(), workloadKey,
                parentJobKey);
        // Reached only when updateJobStatus returns without throwing; the parent job key is not
        // part of the message.
        logger.debug(String.format("Updated spawned job's status for workload %s to completed",
                workloadKey));
    }
}
