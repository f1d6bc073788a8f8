package com.soltevo.dfm.workqueue;

import com.google.common.base.Throwables;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.springframework.context.annotation.Scope;

/**
 * A worker thread in a {@code WorkQueueThreadPool}. Each {@code WorkerThread}
 * instance contains a loop, in which it repeatedly retrieves work items from the
 * queue and hands them to its processor. It will block if the queue becomes empty.
 *
 */
@RequestScoped
@Named
@Scope("prototype")
class WorkerThread<T extends WorkItem> extends Thread {

    private static final SystemLogger logger = SystemLogger.getLogger(WorkerThread.class);

    private WorkQueueConsumerSession<T> consumerSession;
    private WorkItemProcessor<T> processor;

    private volatile boolean shutdownAfterNextWorkItemProcessed;

    /**
     * Initializes this thread with the data necessary to dequeue and process work items.
     *
     * @param consumerSession the session used to dequeue work items.
     * @param processor the processor of the dequeued work items.
     * @return this instance
     */
    WorkerThread<T> init(WorkQueueConsumerSession<T> consumerSession,
            WorkItemProcessor<T> processor) {
        // Thread names combine queue name and thread ID so log lines show which queue and worker
        // they came from.
        setName(String.format("%s-%d", consumerSession.getWorkQueueName().getRawName(), getId()));
        this.consumerSession = consumerSession;
        this.processor = processor;
        return this;
    }

    @Override
    public void run() {
        // Checked only between items, so a graceful shutdown waits for the current item to finish.
        while (!Thread.currentThread().isInterrupted() && !this.shutdownAfterNextWorkItemProcessed) {
            T workItem = null;
            try {
                workItem = this.consumerSession.dequeue();
                this.processor.process(workItem);
            } catch (Throwable t) {
                // Only an interrupt during shutdown is silent; any other failure, including one
                // from process, is logged and the loop goes on with the next item.
                if (Throwables.getRootCause(t) instanceof InterruptedException &&
                        shutdownAfterNextWorkItemProcessed) {
                    // We were interrupted while blocking waiting for dequeue -- don't log, since
                    // this is intended behavior, but restore our interrupted status and loop
                    // again as usual.
                    Thread.currentThread().interrupt();
                    // Goes back to the loop test, which now sees the interrupt and exits.
                    continue;
                } else {
                    logger.error(MsgKey.INTERNAL_ERROR, t, t.getLocalizedMessage());
                }
            } finally {
                // make sure we notify the work queue that this work item completed
                // it will notify any handles that were waiting on the work item
                // completion
                if (workItem != null && !isInterrupted()) {
                    // An item is not reported as completed when the thread was interrupted, so its
                    // handles stay pending.
                    this.consumerSession.notifyCompletion(workItem.getID());
                }
            }
        }
        // Cleared so close runs without a pending interrupt.
        Thread.interrupted(); // consume any interrupted status we received
        this.consumerSession.close();
        // we could have gotten out of this loop without an interrupt, so
        // put the interrupted flag back on to ensure this thread will report as interrupted
        // for anyone waiting on this thread to exit
        interrupt();
    }

    /**
     * Shut down the worker thread after it finishes processing the current
     * work item.
     */
    public void shutdownAfterNextWorkItemProcessed() {
        // Volatile so the worker loop sees it without locking.
        this.shutdownAfterNextWorkItemProcessed = true;
        setName(getName() + "-shuttingDown");
    }

    /**
     * Shut down the worker thread immediately.
     */
    void shutdownNow() {
        // Sets the flag before interrupting so the catch block treats the interrupt as a shutdown
        // and does not log it.
        shutdownAfterNextWorkItemProcessed();
        interrupt();
    }
}
