package com.soltevo.dfm.workqueue;

/**
 * Work item completion listener.
 * 
 * 
 */
public interface EnqueuedWorkItemCompletionListener {

    /**
     * Called when a work item completes.
     * 
     * @param status
     *            Enqueued work item status
     */
    void onCompletion(EnqueuedWorkItemStatus status);

}
