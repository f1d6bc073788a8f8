package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Name;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;

/**
 * Base class for a software component that is associated with one particular
 * work queue.
 *
 * @param <T> the type of work item
 */
public abstract class WorkQueueSpecification<T extends WorkItem> {

    /**
     * The name of this work queue instance.
     */
    public abstract Name<WorkQueue<T>> workQueueName();

    /**
     * The processor of the work items on this work queue.
     */
    public abstract WorkItemProcessor<T> workItemProcessor();

    /**
     * Get the dequeue strategy for the work queue.
     */
    public abstract DequeueStrategy dequeueStrategy();

    /**
     * Get the worker thread pool for the work queue
     */
    public abstract WorkQueueThreadPool<T> workerThreadPool();

    /**
     * Create a worker thread pool for the work queue
     *
     * @param defaultSize the default size of the thread pool
     * @param isFixedSize true if the thread pool size is fixed size (not user configurable)
     */
    public WorkQueueThreadPool<T> createWorkerThreadPool(int defaultSize, boolean isFixedSize) {
        // Reads workQueueName() and workItemProcessor() from the subclass, so both must be ready
        // before this is called.
        WorkQueueThreadPool<T> workerThreadPool =
                new WorkQueueThreadPool<T>(workQueueName(), workItemProcessor(), defaultSize,
                        isFixedSize);
        return workerThreadPool;
    }

    /**
     * Create a new {@code WorkerThread} instance.
     */
    @Bean
    @Scope("prototype")
    WorkerThread<T> workerThread() {
        // Prototype scope gives a new thread on every call; a Thread object can only be started
        // once.
        return new WorkerThread<T>();
    }
}
