package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.joda.time.Duration;

/**
 * Task for monitoring a job performing a refresh of a single storage object.
 *
 * This task will finish if the job has succeeded or partially succeeded, performing no action
 * If the job is still running, this task will retry again after a fixed wait time
 * Otherwise, due to errors etc, this job should have failed/no longer running and therefore an exception is
 * thrown to indicate an error.
 *
 */
@SpecifiesTaskType(TaskType.MONITOR_DISCOVER)
public class WaitForStorageObjectRefreshTask<T extends NamedResource> implements Task {

    @Inject private transient JobEngine jobEngine;

    @TaskInput
    private Identifier<Job> jobId;

    /**
     * Used only in the name and messages; this task never looks the object up.
     */
    private String requestedObjectFullName;

    /**
     * @param refreshedObjectRef Object which is refreshed
     */
    public WaitForStorageObjectRefreshTask(NamedResourceReference<T> refreshedObjectRef) {
        super();
        this.requestedObjectFullName = refreshedObjectRef.getFullName();
    }

    /**
     * Accepts a full name directly when no reference is available.
     */
    public WaitForStorageObjectRefreshTask(String objectFullName) {
        this.requestedObjectFullName = objectFullName;
    }

    @Override
    public String getName() {
        return String.format("refresh.wait.storageObject(%s)", requestedObjectFullName);
    }

    @Override
    public String getDescription() {
        // Without a job ID the detailed message cannot be formatted, so the generic text is used.
        return this.jobId == null ? MsgKey.TASK_DESCRIPTION_WAIT_REFRESH_STORAGE_OBJECT_NO_DETAIL.localize()
                : MsgKey.TASK_DESCRIPTION_WAIT_REFRESH_STORAGE_OBJECT.localize(this.requestedObjectFullName, this.jobId.toString());
    }

    @Override
    public void execute() {
        // The refresh/discovery might take a while.  Return a RetryException if we're in that state.
        JobStatus jobStatus = jobEngine.findJob(jobId).getStatus();

        // Both success states end the task without checking that the object exists. Any other
        // status skips the switch and reaches the exception below.
        switch(jobStatus) {
            case RUNNING:
                // Polls every 10 seconds with no retry cap in this code.
                throw new RetryException(new Duration(10000));
            case SUCCEEDED:
            case PARTIALLY_SUCCEEDED:
                return;
        }

        // We dropped through the switch; something's wrong.
        throw new RuntimeException(String.format("Monitoring refresh job ID %s for object '%s' completed unsuccessfully (Status: %s).",
                jobId.toString(), requestedObjectFullName, jobStatus.toString()));
    }
}
