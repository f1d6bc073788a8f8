/*
 * Releases the lock held on one storage service root member, which is identified by a reference
 * captured at construction. The constructor also stores the service and member names, which are
 * used in the task's name, description and trace log. At execute time the task reads a hidden
 * delay option and sleeps that many milliseconds when the value is positive. It then asks the lock
 * manager to release the lock for the member reference, keyed by this task node's ID. The job and
 * task node come from the framework's context annotations or from the test setters; execute
 * dereferences both, so they must be set before it runs.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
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
 * Releases the lock on the root nodemember of a given storageservice
 * 
 * 
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class StorageServiceMemberUnlockTask implements ProtectionTask {

    private final static SystemLogger logger = SystemLogger.getLogger(StorageServiceMemberUnlockTask.class);

    @Inject
    private transient OptionValueStore optionValueStore;

    /**
     * Defaults to zero seconds, so no sleep happens unless the option is set; its value is read
     * from the option store each time execute runs.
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

    private String storageServiceMemberName;

    /**
     * The reference to the root member info is what identifies the lock to release; the name
     * fields serve only for display and logging.
     */
    private DomainObjectReference<StorageServiceRootMemberInfo> storageServiceMemberRef;


    /**
     * Names are captured here, so getName and getDescription rely on these strings alone.
     */
    public StorageServiceMemberUnlockTask(StorageServiceRootMemberInfo storageServiceMember) {
        storageServiceMemberRef = DomainObjectReference.forObject(storageServiceMember);
        storageServiceName = storageServiceMember.getStorageService().getName();
        storageServiceMemberName = storageServiceMember.getRootNodeMember().getValidVolumeFullName();
    }

    @Override
    public String getName() {
        return String.format("storage-service-member.lock.release(%s, %s)", storageServiceMemberName, storageServiceName);
    }

    public String getDescription() {
        return String.format("Release lock on storage service member '%s' of storage service '%s'", storageServiceMemberName, storageServiceName);
    }

    public void execute() {

        logger.trace("Releasing lock on storage service member '%s' or storage service '%s'. Job:%s, Task:%s", storageServiceMemberName, storageServiceName, job.getID(),
                taskNode.getTaskID().toString());

        // For example, a configured delay of 2 seconds gives 2000 ms and a sleep before the
        // release, while the default of 0 skips the sleep.
        long delay = LOCK_DELAY.get(optionValueStore).getMillis();
        if (delay > 0) {
            try {
                logger.trace("Injecting protection lock delay. Sleeping %d milliseconds", delay);
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked, so the task fails and the lock release
                // below is not reached.
                throw new RuntimeException(e);
            }
        }
        // The request pairs the member reference with this task node's ID, so the task node must
        // already be injected or set.
        lockManager.releaseLock(new LockRequest(storageServiceMemberRef, taskNode.getTaskID()));
    }
}
