/*
 * Polls the parent-to-child job mapping table until every child job of a bulk assignment reports
 * completed, retrying every 10 seconds through RetryException. Each run records the first start
 * time, reads the distinct child job statuses for the parent key, and ends quietly if there are
 * none. The task fails once 15 minutes have passed and no mapping is in the spawned or completed
 * state. Otherwise it clears the mappings when the only status left is completed. resume reruns
 * the same check, and onSuspend is not supported.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;

import jakarta.inject.Inject;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * This task checks whether all child jobs spawned for the given parent job have completed and clears the mappings if so.
 */
@SpecifiesTaskType(TaskType.PROVISION_CHECK_BULK_ASSIGN_STATUS)
public class CheckBulkAssignStatusTask implements SuspendableTask<SuspendableTask.NullCallbackData> {
    private static final SystemLogger logger = SystemLogger.getLogger(CheckBulkAssignStatusTask.class);
    // Parent Job timeout is currently set to 15 * 60 * 1000 mills.
    private static final long PARENT_JOB_TIMEOUT = 15 * 60 * 1000;
    @Inject
    private transient IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignParentJobMappingDao;

    private String parentJobKey;

    /**
     * Set only while it is still null, so as long as this instance is reused across retries, the
     * 15-minute (900000 ms) timeout counts from the first attempt.
     */
    private Long taskStartedTimeInMills;

    public CheckBulkAssignStatusTask(String parentJobKey) {
        this.parentJobKey = parentJobKey;
    }

    @Override
    public String getDescription() {
        return "Check bulk assignment status";
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CHECK_BULK_ASSIGN_STATUS.name();
    }

    public void setParentJobKey(String parentJobKey) {
        this.parentJobKey = parentJobKey;
    }

    @Override
    @Transactional
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        if (taskStartedTimeInMills == null) {
            taskStartedTimeInMills = Calendar.getInstance().getTimeInMillis();
        }

        List<String> listOfStatus = workloadBulkAssignParentJobMappingDao.findDistinctChildJobStatusByParentJobKey(parentJobKey);
        // An empty status list means no child jobs were recorded for this parent, so the task
        // succeeds without clearing anything.
        if (CollectionUtils.isEmpty(listOfStatus)) {
            logger.info("No job spwaned. Completed bulk assignment");
            return;
        }

        // Checked before completion, so a timeout fails the task only when no mapping is spawned
        // or completed; for example, after 16 minutes with 3 spawned mappings the task keeps
        // retrying.
        if (isTerminationConditionReached()) {
            logger.error(String.format("An unexpected error occured. Terminating the Parent Job with key: %s", parentJobKey));
            throw new RuntimeException(MsgKey.PARENT_JOB_TIMEOUT_REACHED.localize());
        }

        if (!isAllSpawnedJobsCompleted(listOfStatus)) {
            // Reruns the whole check after 10 seconds; no attempt limit is passed, so only the
            // timeout rule ends the waiting.
            throw new RetryException(new Duration(10 * 1000));
        }
        // Runs only after a single completed status was seen; clearMappings is called with no
        // parent key argument.
        workloadBulkAssignParentJobMappingDao.clearMappings();
        logger.info("Completed bulk assignment");
    }

    private boolean isTerminationConditionReached() {
        // Both conditions must hold: elapsed time at or past the timeout, and a combined spawned
        // plus completed count of zero.
        return ((Calendar.getInstance().getTimeInMillis() - taskStartedTimeInMills) >= PARENT_JOB_TIMEOUT)
                && getCountOfSpawnedOrCompletedJobs() == 0;
    }

    private int getCountOfSpawnedOrCompletedJobs() {
        // Sums two separate DAO counts, one for each status name.
        return workloadBulkAssignParentJobMappingDao.getNumberOfWorkloadMappingsByJobStatus(
                BulkAssignMappings.BulkAssignChildJobStatus.spawned.toString())
                + workloadBulkAssignParentJobMappingDao.getNumberOfWorkloadMappingsByJobStatus(
                BulkAssignMappings.BulkAssignChildJobStatus.completed.toString());
    }

    @Override
    public void onSuspend(TaskResumer<NullCallbackData> resumer) {
        throw new RuntimeException("Method not implemented!");
    }

    @Override
    public void resume(ResumeState<NullCallbackData> continuation) {
        doExecute();
    }

    private boolean isAllSpawnedJobsCompleted(List<String> listOfStatus) {
        // True only when the distinct statuses reduce to exactly one value that maps to completed;
        // ["completed", "spawned"] or ["failed"] keep the task retrying.
        return listOfStatus.size() == 1 &&
                BulkAssignMappings.BulkAssignChildJobStatus.completed ==
                        BulkAssignMappings.BulkAssignChildJobStatus.getByName(listOfStatus.get(0));
    }
}
