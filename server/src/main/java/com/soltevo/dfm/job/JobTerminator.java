package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Ends a job the engine can no longer run normally (its state could not be stored, a handler
 * failed): the job becomes FAILED, its pending retries are dropped and its completion listeners are
 * told.
 */
@RequestScoped
@Named
class JobTerminator {

    private static final SystemLogger logger = SystemLogger.getLogger(JobTerminator.class);

    @Inject
    private JobStore jobStore;

    @Inject
    private MulticastEventManager multicastEventManager;

    void forceTermination(final Identifier<Job> jobID) {
        try {
            jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
                @Override
                public void doInTransaction(Job job) {
                    if (job.getStatus().isTerminal()) {
                        return;
                    }
                    job.setStatus(JobStatus.FAILED);
                    jobStore.deleteAllRetriesForJob(jobID);
                    multicastEventManager.fireOnCommit(new JobCompletedEvent(job), new JobIdQualifier(jobID));
                }
            });
        } catch (RuntimeException e) {
            logger.error("Could not terminate job %s", e, jobID);
        }
    }
}
