package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.Name;

/**
 * Template implemention of {@link WorkQueueSession}.
 */
class WorkQueueSessionImpl<T extends WorkItem> implements
        WorkQueueConsumerSession<T>,
        WorkQueueProducerSession<T> {

    private Name<WorkQueue<T>> workQueueName;
    private WorkQueue<T> workQueue;
    private WorkQueueSessionManager sessionManager;

    WorkQueueSessionImpl(
        Name<WorkQueue<T>> workQueueName,
        WorkQueue<T> workQueue,
        WorkQueueSessionManager sessionManager)
    {
        this.workQueueName = workQueueName;
        this.workQueue = workQueue;
        this.sessionManager = sessionManager;
    }

    @Override
    public Name<WorkQueue<T>> getWorkQueueName() {
        return workQueueName;
    }

    @Override
    public T dequeue() throws InterruptedException
    {
         // Blocks inside the queue until an item arrives or the thread is interrupted.
         return workQueue.dequeue();
    }

    @Override
    public EnqueuedWorkItemHandle enqueue(T workItem, WorkItemTag tag)
    {
        // Handle is keyed by the item's ID, so re-enqueuing the same item adds another handle
        // under the same key.
        EnqueuedWorkItemHandleImpl enqueuedWorkItemHandle = new EnqueuedWorkItemHandleImpl(
                workItem.getID());

        //register the handle in the session manger - the session manger keeps the handle in a map
        //and removes it from the map, when notifyCompletion is called in the underline work item
        //notifier, this way only the PENDING handles will be held or removed
        sessionManager.registerHandle(workItem.getID(), enqueuedWorkItemHandle);

        // Registration happens before enqueue so a consumer that completes the item at once still
        // finds and notifies this handle.
        workQueue.enqueue(workItem, tag);
        return enqueuedWorkItemHandle;
    }

    @Override
    public void notifyCompletion(Identifier<WorkItem> workItemID)
    {
        // Notifies every handle for the ID from any session, since handles are held by the shared
        // session manager, not by this session.
        sessionManager.notifyCompletion(workItemID);
    }

    /**
     * Nothing is held per session, so closing releases nothing and the session stays usable.
     */
    @Override
    public void close()
    {
    }

    @Override
    public EnqueuedWorkItemHandle createHandle(Identifier<WorkItem> workItemID)
    {
        EnqueuedWorkItemHandleImpl enqueuedWorkItemHandle = new EnqueuedWorkItemHandleImpl(
                workItemID);

        // The handle is only notified by a later completion; if the item already completed it is
        // never notified.
        sessionManager.registerHandle(workItemID, enqueuedWorkItemHandle);
        return enqueuedWorkItemHandle;
    }
}
