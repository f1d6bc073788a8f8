/*
 * Frees the storage-service locks a job was holding once that job completes, after the default
 * completion handling has run with a status rule that fails the job on any error. Callers register
 * lock requests on the handler before submitting the job, and handleCompletion later hands each
 * one back to the injected LockManager.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.job.DefaultJobCompletionHandler;
import com.soltevo.dfm.job.FailOnAnyErrorJobStatusDeterminer;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.protect.concurrency.LockManager;
import com.soltevo.dfm.protect.concurrency.LockRequest;

import jakarta.inject.Inject;

import java.util.List;

public class StorageServiceJobCompletionHandler extends DefaultJobCompletionHandler {
    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceJobCompletionHandler.class);

    @Inject
    private transient LockManager lockManager;
    
    /**
     * Filled by the add methods before the job completes and read by releaseLocks; it starts
     * empty, so a handler with nothing added releases nothing.
     */
    private List<LockRequest> lockRequests = Lists.newArrayList();
    
    public StorageServiceJobCompletionHandler() {
        super(new FailOnAnyErrorJobStatusDeterminer());
    }

    @Override
    public void handleCompletion(Job job) {
        // Default completion handling runs first; releaseLocks then runs without checking the job
        // status, so locks are freed for successful and failed jobs alike.
        super.handleCompletion(job);
        releaseLocks(job);
    }
 
    void releaseLocks(Job job) {

        logger.trace("In StorageServiceJobCompletionHandler::handleCompletion(). Job ID: %s .  Job name: %s.", 
                     job.getID().toString(), job.getName());
        logger.trace("   job status: %s", job.getStatus().name());

        // The check only controls the size trace, since the loop would do nothing on an empty list
        // anyway.
        if (! lockRequests.isEmpty()) {
            logger.trace("   lock request list size: %d", lockRequests.size());

            // If no locks were added, the the list was not populated, do nothing. 
            for (LockRequest lockRequest : lockRequests) {

                logger.trace("   releasing lock --  lockRequest: %s,   lockType: %s, unlock task ID: %s ", 
                             lockRequest.toString(), lockRequest.getLockType().toString(), lockRequest.getUnlockTaskId().toString());
                logger.trace("  lockRequest obj id: %d.    obj: %s", 
                             lockRequest.getObject().getObjectId(), lockRequest.getObject().toString());
                // Release the lock.
                lockManager.releaseLock(lockRequest);
            }
        }

        logger.trace("Exit StorageServiceJobCompletionHandler::handleCompletion()");
    }    

    public List<LockRequest> getLockRequests() {
        return lockRequests;
    }

    public void addLockRequest(LockRequest lockRequest) {
        this.lockRequests.add(lockRequest);
    }

    /**
     * Duplicates are kept, so a request added twice is passed to releaseLock twice.
     */
    public void addLockRequestList(List<LockRequest> lockRequests) {
        this.lockRequests.addAll(lockRequests);
    }
    
    /**
     * List.remove drops only the first element that is equal to the argument, and does nothing if
     * there is none.
     */
    public void removeLockRequest(LockRequest lockRequest) {
        this.lockRequests.remove(lockRequest);
    }

}
