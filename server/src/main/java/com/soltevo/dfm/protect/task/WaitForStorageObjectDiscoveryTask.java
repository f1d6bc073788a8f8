/*
 * Waits for a discovery job to make a named storage object visible and outputs a reference to it.
 * execute first looks the object up by full name and resource type; if found, it records the
 * reference and finishes whatever the job status. Otherwise the job status decides: a running job
 * leads to a short retry, a succeeded job to a limited number of longer retries, and any other
 * status to a failure naming the status and job.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.joda.time.Duration;

/**
 * Monitors a discovery job and retrieves the object once it is discovered or it has succeeded
 *
 */
@SpecifiesTaskType(TaskType.MONITOR_DISCOVER)
public class WaitForStorageObjectDiscoveryTask<T extends NamedResource> implements Task {

    @Inject private transient JobEngine jobEngine;
    @Inject private transient NamedResourceEntityManager namedResourceEntityManager;

    @TaskInput
    private ResourceType objectResourceType;

    @TaskInput
    private String objectName;

    @TaskInput
    private Identifier<Job> jobId;

    @TaskOutput
    private DomainObjectReference<T> discoveredObjectRef;

    // Used for retrying if the discovery job completed successfully but the object is
    // still not found.
    @Inject private transient TaskMessageLogger messageLogger;
    /**
     * retries starts at 0 and the check retries <= maxRetryCount admits 0 through 3, so one
     * instance requests up to four retries before giving up; retryWaitDuration is read as minutes.
     */
    private transient Integer retries = 0;
    private transient Integer maxRetryCount = 3;
    private transient Integer retryWaitDuration = 15;

    @VisibleForTesting
    DomainObjectReference<T> getDiscoveredObjectRef() {
        return discoveredObjectRef;
    }

    @Override
    public String getName() {
        return String.format("discover.wait.storageObject(%s)", objectName);
    }

    @Override
    public String getDescription() {
        return this.objectName == null ? MsgKey.TASK_DESCRIPTION_WAIT_REFRESH_STORAGE_OBJECT_NO_DETAIL.localize()
                : MsgKey.TASK_DESCRIPTION_WAIT_REFRESH_STORAGE_OBJECT.localize(this.objectName, this.jobId);
    }

    public void execute() {
        Job job = jobEngine.findJob(jobId);
        T object = namedResourceEntityManager.findObjectByFullName(objectName, objectResourceType);

        // Checked before the job status, so an object found while the job is still running, or
        // even after it failed, counts as success.
        if (object != null) {
            discoveredObjectRef = DomainObjectReference.forObject(object);
            return;
        }

        switch(job.getStatus()) {
            case RUNNING:
                // 10000 ms, a ten-second wait.
                throw new RetryException(new Duration(10000));
            case SUCCEEDED:
                if (retries <= maxRetryCount) {
                    // retries++ logs the count before incrementing, so the first message shows 0
                    // and the fourth shows 3.
                    messageLogger.info("Resource(%s) not found, retrying again(current retry count) : %d",
                                       this.objectName, retries++);
                    throw new RetryException(Duration.standardMinutes(retryWaitDuration));
                }
                throw new RuntimeException(MsgKey.TASK_EXCEPTION_DISCOVERY_NOT_DISCOVERED.localize(objectResourceType.toString(), objectName));
            // Reached for every status other than RUNNING and SUCCEEDED, including
            // PARTIALLY_SUCCEEDED.
            default:
                throw new RuntimeException(MsgKey.TASK_EXCEPTION_DISCOVERY_FAILED.localize(job.getStatus(), job.getID(), objectResourceType.toString(), objectName));
        }
    }
}
