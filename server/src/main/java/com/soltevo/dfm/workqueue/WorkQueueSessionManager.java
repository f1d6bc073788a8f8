package com.soltevo.dfm.workqueue;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.Name;

/**
 * The session manager manages access to a work queue.  It keeps the handles of pending work items
 * and notifies them when their work item completes.
 */
class WorkQueueSessionManager {

    private WorkQueue<WorkItem> workQueue;
    /**
     * Synchronized set multimap: several worker and producer threads register and complete
     * concurrently, and equal handles for one ID are kept once.
     */
    private Multimap<Identifier<WorkItem>, EnqueuedWorkItemHandleImpl> handleMap;

    /**
     * Registers the handle in the session manger - the session manger keeps the
     * handle in a map and removes it from the map, when notifyCompletion is
     * called in the underline work item notifier, this way only the PENDING
     * handles will be held or removed
     *
     * @param workItemID the work item id
     * @param handle the handle to register
     */
    void registerHandle(Identifier<WorkItem> workItemID, EnqueuedWorkItemHandleImpl handle) {
        handleMap.put(workItemID, handle);
    }

    WorkQueueSessionManager(WorkQueue<? extends WorkItem> workQueue) {
        // Wildcard queue type is narrowed to WorkItem so one manager type can serve queues of any
        // item type.
        this.handleMap = Multimaps.synchronizedSetMultimap(HashMultimap.<Identifier<WorkItem>, EnqueuedWorkItemHandleImpl>create());
        @SuppressWarnings("unchecked")  // cast to wildcard
        WorkQueue<WorkItem> narrowedQueue = (WorkQueue<WorkItem>) workQueue;
        this.workQueue = narrowedQueue;
    }

    void notifyCompletion(Identifier<WorkItem> workItemID)
    {
        // removeAll is atomic, so each handle is notified at most once even when two threads
        // complete the same ID; an unknown ID yields an empty collection.
        for (EnqueuedWorkItemHandleImpl handle : handleMap.removeAll(workItemID)) {
            handle.notifyCompletion();
        }
    }

    public Name<WorkQueue<WorkItem>> getWorkQueueName() {
        return this.workQueue.getName();
    }

    public WorkQueue<WorkItem> getWorkQueue() {
        return this.workQueue;
    }
}
