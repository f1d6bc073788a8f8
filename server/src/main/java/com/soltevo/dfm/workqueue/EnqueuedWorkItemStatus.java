package com.soltevo.dfm.workqueue;

/**
 * The status of a work item on the work queue.
 * 
 * 
 **/
public enum EnqueuedWorkItemStatus {

    /** Work item has not yet completed executing. */
    INCOMPLETE(true),

    /** Work Item has completed executing. */
    COMPLETE(false);

    /** Flag indicating whether the work item should be await completion. */
    private final boolean awaitingCompletion;

    /**
     * Constructor.
     * 
     * @param awaitingCompletion
     *            flag indicating whether the work item should be await completion
     */
    EnqueuedWorkItemStatus(boolean awaitingCompletion) {
        // Only INCOMPLETE carries true; this flag drives counting of pending items in handle sets.
        this.awaitingCompletion = awaitingCompletion;
    }

    /**
     * Returns a flag indicating whether the work item should be awaiting completion.
     * 
     * @return the awaitingCompletion
     */
    public boolean isAwaitingCompletion() {
        return awaitingCompletion;
    }

}
