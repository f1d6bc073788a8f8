package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Name;
import com.soltevo.dfm.workqueue.WorkQueue;
import com.soltevo.dfm.workqueue.WorkQueueProducerSession;
import com.soltevo.dfm.workqueue.WorkQueueSessionFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Puts ready tasks on the job queue (JobConfiguration's "jobQueueName"), tagged with their
 * priority; the queue's threads hand them to the {@link JobEngine}.
 */
@RequestScoped
@Named
class ReadyTaskWorkItemSubmitter {

    @Inject
    private WorkQueueSessionFactory workQueueSessionFactory;

    @Inject
    @Named("jobQueueName")
    private Name<WorkQueue<ReadyTaskWorkItem>> jobQueueName;

    void submit(ReadyTaskWorkItem readyTaskWorkItem, Priority priority) {
        WorkQueueProducerSession<ReadyTaskWorkItem> session = workQueueSessionFactory.createProducerSession(jobQueueName);
        try {
            session.enqueue(readyTaskWorkItem, priority);
        } finally {
            session.close();
        }
    }
}
