package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Identifier;

/**
 * The WorkQueueProducerSession handles all enqueuing operations.
 */
public interface WorkQueueProducerSession<T extends WorkItem> extends WorkQueueSession<T>
{
    /**
     * Adds the specified work item to the work queue.
     * <p/>
     * It is safe to re-enqueue a work item.  An enqueued work item is not necessarily processed or
     * completed.  Subscribers to {@link EnqueuedWorkItemHandle.State#COMPLETED} events on the
     * returned {@link EnqueuedWorkItemHandle} are notified when any of the duplicate work items
     * complete.
     *
     * @param workItem The work item to be processed.
     * @param tag A tag to associate with the work item.
     * @return a handle that can be used to monitor the work item after it has been
     *     added to the queue
     */
    EnqueuedWorkItemHandle enqueue(T workItem, WorkItemTag tag);

    /**
     * Creates a handle for an already enqueued work item.
     *
     * @param workItemID the id of the work item handle to retrieve.
     * @return a handle that can be used to monitor the work item that matches {@code workItemID}.
     * Clients are still required to subscribe to the handle to be notified of the result.
     */
    EnqueuedWorkItemHandle createHandle(Identifier<WorkItem> workItemID);
}
