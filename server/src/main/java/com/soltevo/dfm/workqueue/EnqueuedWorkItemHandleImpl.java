package com.soltevo.dfm.workqueue;

import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.dfm.common.Identifier;

import java.util.concurrent.CountDownLatch;

/**
 * Work item handle.
 * 
 * 
 **/
class EnqueuedWorkItemHandleImpl implements EnqueuedWorkItemHandle {

    private Identifier<WorkItem> workItemID;

    private CountDownLatch latch;

    private volatile EnqueuedWorkItemStatus status;

    private volatile EnqueuedWorkItemCompletionListener completionListener;

    /**
     * Constructor.
     * 
     * @param workItemID
     */
    EnqueuedWorkItemHandleImpl(Identifier<WorkItem> workItemID) {
        // Starts INCOMPLETE; the latch with count 1 is released exactly once on completion.
        this.status = EnqueuedWorkItemStatus.INCOMPLETE;
        this.workItemID = workItemID;
        this.latch = new CountDownLatch(1);
    }

    /**
     * Returns the work item ID.
     * 
     * @return work item ID
     */
    Identifier<WorkItem> getWorkItemID() {
        return workItemID;
    }

    /**
     * @see com.soltevo.dfm.workqueue.EnqueuedWorkItemHandle#getStatus()
     */
    public EnqueuedWorkItemStatus getStatus() {
        return status;
    }

    /**
     * @see com.soltevo.dfm.workqueue.EnqueuedWorkItemHandle#awaitCompletion()
     */
    public EnqueuedWorkItemStatus awaitCompletion() {
        try {
            // Returns at once if completion already happened, since the latch stays open after
            // counting down.
            this.latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers up the stack can still see
            // the interrupt.
            Thread.currentThread().interrupt();
            throw new InterruptedRuntimeException(e);
        }
        return status;
    }

    /**
     * Notifies any waiting threads that this work item is complete and ensures that new incoming threads don't block.
     */
    void notifyCompletion() {
        // Status is written before the latch is released, so a thread woken by await reads
        // COMPLETE.
        status = EnqueuedWorkItemStatus.COMPLETE;
        doCompletion();
    }

    /**
     * Helper method to handle the actual completion logic, including latch signaling and work item completion listener
     * notification.
     */
    private void doCompletion() {
        // The latch is released under the lock, so a listener registered after this block is
        // called at registration instead.
        synchronized (this) {
            latch.countDown();
            if (completionListener != null) {
                completionListener.onCompletion(status);
            }
        }
    }

    /**
     * @see com.soltevo.dfm.workqueue.EnqueuedWorkItemHandle#registerCompletionListener(com.soltevo.dfm.workqueue.EnqueuedWorkItemCompletionListener)
     */
    public synchronized void registerCompletionListener(EnqueuedWorkItemCompletionListener listener) {
        // Replaces any earlier listener; only the last one registered is notified.
        this.completionListener = listener;
        if (listener != null && latch.getCount() == 0) {
            listener.onCompletion(status);
        }
    }

}
