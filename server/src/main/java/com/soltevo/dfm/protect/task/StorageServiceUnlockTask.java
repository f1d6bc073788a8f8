/*
 * Releases the lock held on a whole storage service, by an optional configurable delay followed by
 * a release request to the lock manager. The request is built from the service reference and this
 * task node's ID. The service name is captured at construction for the task name, the description
 * and the trace message. The job and task node come from the framework's context injection or from
 * the test setters, and both must be present before execute runs.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobContext;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.job.TaskNodeContext;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.concurrency.LockManager;
import com.soltevo.dfm.protect.concurrency.LockRequest;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Period;

/**
 * Releases the lock on a given storageservice
 * 
 * 
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class StorageServiceUnlockTask implements ProtectionTask {

    private final static SystemLogger logger = SystemLogger.getLogger(StorageServiceUnlockTask.class);

    @Inject
    private transient OptionValueStore optionValueStore;

    /**
     * Zero by default, so execute sleeps only when the option store holds a positive duration.
     */
    private static final Option<Duration> LOCK_DELAY = Option
            .durationOption(OptionName.PROTECTION_LOCK_DELAY, MsgKey.OPTION_PROTECTION_LOCK_DELAY)
            .hidden().dynamic().defaultValue(Period.seconds(0).toStandardDuration());

    @JobContext
    private transient Job job;

    @TaskNodeContext
    private transient TaskNode taskNode;

    @Inject
    private transient LockManager lockManager;

    /**
     * For Testing Only - sets the task node when run within junit
     * 
     */
    @VisibleForTesting
    void setTaskNode(TaskNode taskNode) {
        this.taskNode = taskNode;
    }

    /**
     * For Testing Only - sets the job when run within junit
     * 
     */
    @VisibleForTesting
    void setJob(
            Job job) {
        this.job = job;
    }

    // Field required for logging
    private String storageServiceName;

    /**
     * The service reference, not the stored name, identifies which lock the release request
     * targets.
     */
    private DomainObjectReference<StorageService> storageServiceRef;

    public StorageServiceUnlockTask(StorageService storageService) {
        storageServiceRef = DomainObjectReference.forObject(storageService);
        storageServiceName = storageService.getName();
    }

    @Override
    public String getName() {
        return String.format("storage-service.lock.release(%s)", storageServiceName);
    }

    public String getDescription() {
        return String.format("Release lock on storage service '%s'", storageServiceName);
    }

    public void execute() {
        // Dereferences job and taskNode, so both must be injected or set through the test setters
        // before execute.
        logger.trace("Releasing lock on storage service '%s'. Job:%s, Task:%s", storageServiceName, job.getID(),
                taskNode.getTaskID().toString());

        // For example, a 500 ms option value yields a 500 ms sleep before the release; zero or a
        // negative value skips the wait.
        long delay = LOCK_DELAY.get(optionValueStore).getMillis();
        if (delay > 0) {
            try {
                logger.trace("Injecting protection lock delay. Sleeping %d milliseconds", delay);
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // Interruption fails the task with an unchecked exception and leaves the lock
                // unreleased by this run.
                throw new RuntimeException(e);
            }
        }
        // Uses the task node ID together with the service reference to form the release request.
        lockManager.releaseLock(new LockRequest(storageServiceRef, taskNode.getTaskID()));
    }
}
