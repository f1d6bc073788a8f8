/*
 * Sets a completed job's final status inside a store transaction, using the determiner it is
 * given, and queues a completion event for that job's listeners.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Gives a completed job its final status and, once that is committed, tells the job's completion
 * listeners.
 */
@RequestScoped
@Named
class JobStatusSetter {

    @Inject
    private JobStore jobStore;

    @Inject
    private MulticastEventManager multicastEventManager;

    void setStatus(final Identifier<Job> jobID, final JobStatusDeterminer jobStatusDeterminer) {
        // The store locks the job for the callback and writes it back after the callback returns,
        // so the status change is stored with the transaction.
        jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
            @Override
            public void doInTransaction(Job job) {
                job.setStatus(jobStatusDeterminer.determineFinalJobStatus(job));
                // The qualifier restricts delivery to listeners registered for this job's
                // identifier.
                multicastEventManager.fireOnCommit(new JobCompletedEvent(job), new JobIdQualifier(jobID));
            }
        });
    }
}
