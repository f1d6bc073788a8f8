package com.soltevo.dfm.workqueue;

/**
 * A handle a client receives for each work item enqueued on Work Queue. The handle's status (certain work item data) can
 * be checked, registered against, or awaited on for work item completion. The duration of a work item is defined as the
 * time spent in transit from enqueued on the Work Queue, to the time the work item is complete execution (whether with
 * an error or successful completion).
 * 
 * 
 **/
public interface EnqueuedWorkItemHandle {

    /**
     * Returns the status of this work item.
     * 
     * @return status
     */
    EnqueuedWorkItemStatus getStatus();

    /**
     * Blocks the calling thread till this work item is complete. This work item could have been complete even before a
     * client made a call to this method.
     * 
     * @return the status of this work item.
     */
    EnqueuedWorkItemStatus awaitCompletion();

    /**
     * This method registers a listener to be notified when the corresponding work item completes.
     * 
     * @param completionListener
     *            listener to be notified when work item completes.
     */
    void registerCompletionListener(EnqueuedWorkItemCompletionListener completionListener);

}
