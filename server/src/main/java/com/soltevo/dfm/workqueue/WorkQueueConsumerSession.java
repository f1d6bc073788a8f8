package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Identifier;

/**
 * The WorkQueueConsumerSession handles dequeuing a {@link WorkItem}.
 * The {@link #dequeue} operation executed in this context will block if the work
 * queue is empty.
 */
public interface WorkQueueConsumerSession<T extends WorkItem> extends WorkQueueSession<T>
{
    /**
     * Dequeues a work item.  Blocks indefinitely until a work item is available, or the current
     * thread is shut down by a {@link Thread#interrupt()}.
     *
     * @return The next available dequeued <tt>WorkItem</tt>.
     * @throws InterruptedException if this thread is interrupted
     */
    T dequeue() throws InterruptedException;

    /**
     * Notifies the session that a dequeued work item completed.
     * <p/>
     * All handles, produced from {@link WorkQueueProducerSession#enqueue(WorkItem, WorkItemTag)} or
     * {@link WorkQueueProducerSession#createHandle(com.soltevo.dfm.common.Identifier)}, that are
     * registered for the work item are notified of its completion.
     *
     * @param workItemID the id of the work item.
     */
    void notifyCompletion(Identifier<WorkItem> workItemID);
}
