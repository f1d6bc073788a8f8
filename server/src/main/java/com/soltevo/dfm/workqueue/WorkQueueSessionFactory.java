package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Name;

/**
 * Creates work queue session for accessing a {@link WorkQueue}.
 */
public interface WorkQueueSessionFactory
{
    /**
     * Creates a new {@code WorkQueueConsumerSession}.
     *
     * @param workQueueName The name of the work queue
     * @return New consumer session
     */
    <T extends WorkItem> WorkQueueConsumerSession<T> createConsumerSession(
            Name<WorkQueue<T>> workQueueName);

    /**
     * Creates a new {@code WorkQueueProducerSession}.
     *
     * @param workQueueName The name of the work queue
     * @return New producer session
     */
    <T extends WorkItem> WorkQueueProducerSession<T> createProducerSession(
            Name<WorkQueue<T>> workQueueName);
}
