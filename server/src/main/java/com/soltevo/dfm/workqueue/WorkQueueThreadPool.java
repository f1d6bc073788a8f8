package com.soltevo.dfm.workqueue;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.lifecycle.OnShutdown;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.Name;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.job.MsgKey;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import net.jcip.annotations.GuardedBy;

import org.apache.commons.math.stat.regression.SimpleRegression;

/**
 * A thread pool that consumes work items from a work queue using
 * {@link WorkerThread} threads.
 *
 */
public class WorkQueueThreadPool<T extends WorkItem> implements OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(WorkQueueThreadPool.class);

    private final Name<WorkQueue<T>> workQueueName;
    private final WorkItemProcessor<T> processor;
    /**
     * Null means the size is user configurable through sizeOption; non-null means sizeOption stays
     * null.
     */
    private final Integer fixedSize;

    @GuardedBy("this")
    private int size;
    private Option<Integer> sizeOption;

    @GuardedBy("this")
    private Set<WorkerThread<T>> threads;

    @Inject
    private Provider<WorkerThread> threadProvider;
    @Inject
    private WorkQueueSessionFactory workQueueSessionFactory;
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Creates a new thread pool.
     *
     * @param workQueueName the name of the work queue
     * @param processor the processor of work items
     * @param defaultSize the default thread pool size
     * @param isFixedSize true if the thread pool size is fixed size (not user configurable)
     */
    public WorkQueueThreadPool(Name<WorkQueue<T>> workQueueName, WorkItemProcessor<T> processor,
            int defaultSize, boolean isFixedSize) {
        this.workQueueName = workQueueName;
        this.processor = processor;
        if (isFixedSize) {
            this.fixedSize = defaultSize;
        } else {
            this.fixedSize = null;
            // Option name is the queue's raw name plus ".threadPool.size", so each pool has its
            // own setting.
            this.sizeOption = Option.intOption(this.workQueueName.getRawName() +
                    ".threadPool.size",
                    MsgKey.OPTION_THREAD_POOL_SIZE, RbacPrivilege.System_Administer,
                    this.workQueueName.getRawName()).
                    defaultValueProvider(new Option.DefaultValueProvider<Integer>() {

                        // The worker thread pool size Y is determined by the following linear
                        // equation where X is the maximum heap size in MB, bounded by 1 and MAX_THREADS.
                        // Y = (X - 2048) x 10 / 2048 + 10
                        // So if the heap size = 1024 MB, size of the thread pool = 1
                        // If the heap size = 2048 MB, size of the thread pool = 10
                        // If the heap size = 3072 MB, size of the thread pool = 15
                        // If the heap size = 4096 MB, size of the thread pool = 20

                        private static final long GB_2_IN_MB = 2048L;
                        private static final long GB_4_IN_MB = 4096L;
                        private static final long THREADS_FOR_2_GB = 10L;
                        private static final long THREADS_FOR_4_GB = 20L;
                        // upper bound of the default thread count
                        private static final int MAX_THREADS = 60;

                        @Override
                        public Integer getDefaultValue(Option<Integer> option, OptionValueStore optionValueStore) {

                            // A line through (2048, 10) and (4096, 20) gives 10 threads per 2048
                            // MB: 3072 MB predicts 15, 1024 MB predicts 0 and is raised to 1, and
                            // 14336 MB predicts 70 and is capped at 60.
                            SimpleRegression regression = new SimpleRegression();
                            regression.addData(GB_2_IN_MB, THREADS_FOR_2_GB);
                            regression.addData(GB_4_IN_MB, THREADS_FOR_4_GB);
                            // Uses the JVM maximum heap, not current usage, so the default only
                            // changes between runs.
                            long maxMemoryInMb = Runtime.getRuntime().maxMemory() / 1024L / 1024L;
                            return Math.min(MAX_THREADS, Math.max(1, (int) Math.ceil(
                                    regression.predict(maxMemoryInMb))));
                        }
                    }).dynamic().hidden()
                    .withConstraint(Constraints.minOne());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        // A fixed-size pool exposes no option, so its size cannot be changed through the option
        // store.
        if (this.fixedSize == null) {
            return ImmutableSet.<Option<?>>of(this.sizeOption);
        }
        return Collections.emptySet();
    }

    /**
     * Changes the number of worker threads and starts any necessary new threads.
     * Threads that are removed exit after finishing their current work item.
     *
     * @param newSize the new thread pool size
     */
    private synchronized void changeSizeAndStartThreads(int newSize) {

        // Zero or negative sizes are rejected; a pool always keeps at least one thread.
        if (newSize <= 0) {
            throw new IllegalArgumentException();
        }
        //if the new size is bigger then the current threads, create the new threads
        if (this.size < newSize) {
            // The recorded size, not the set, drives the difference, so size and threads must stay
            // in step.
            int newThreadsToAdd = newSize - this.size;
            for (int i = 0; i < newThreadsToAdd; i++) {
                WorkerThread<T> workerThread = createWorkerThread();
                workerThread.start();
            }
        } else if (this.size > newSize) {
            //if the new size is smaller then the current threads, shutdown the threads
            int newThreadsToRemove = this.size - newSize;
            // Removed threads finish their current item before exiting; they are not joined here.
            for (int i = 0; i < newThreadsToRemove; i++) {
                //shutdown each working thread after processing the current work item
                shutdownWorkerThreadAfterNextWorkItemProcessed();
            }
        }
        // Set only after the threads are adjusted, so an exception above leaves the old size.
        this.size = newSize;
    }

    /**
     * Creates a new {@code WorkerThread} instance.
     *
     * @return a new worker thread instance
     */
    @SuppressWarnings("unchecked")
    private synchronized WorkerThread<T> createWorkerThread() {
        WorkQueueConsumerSession<T> session =
                workQueueSessionFactory.<T>createConsumerSession(this.workQueueName);
        WorkerThread<T> workerThread = ((WorkerThread<T>) threadProvider.get()).init(session, this.processor);
        // Tracked in the set so resizing and stop can reach every live thread.
        threads.add(workerThread);
        return workerThread;
    }

    /**
     * Shutdown handler for the event when thread pool size is smaller then
     * the current size
     */
    private synchronized void shutdownWorkerThreadAfterNextWorkItemProcessed() {
        Iterator<WorkerThread<T>> threadIterator = this.threads.iterator();
        // HashSet order is arbitrary, so any thread may be chosen; the set must be non-empty,
        // which holds while size matches its count.
        WorkerThread<T> threadToRemove = threadIterator.next();
        threadToRemove.shutdownAfterNextWorkItemProcessed();
        threadIterator.remove();
    }

    @OnStartup
    synchronized void start() {
        // The set is created here, so resizing before startup would fail on a null set.
        this.threads = Sets.newHashSet();
        int numThreadsToCreate = this.fixedSize != null ? this.fixedSize :
                this.sizeOption.get(this.optionValueStore);
        changeSizeAndStartThreads(numThreadsToCreate);
    }

    @OnShutdown
    synchronized void stop() {
        logger.debug("Shutting down thread pool for %s", this.workQueueName.getRawName());
        for (WorkerThread<T> thread : this.threads) {
            // All threads are signalled first, then joined, so they wind down in parallel instead
            // of one by one.
            thread.shutdownNow();
        }
        for (WorkerThread<T> thread : this.threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on joining the remaining threads.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Observer method that monitors changes of option values.
     *
     * @param optionValueChangedEvent the notification event for the changed option value
     */
    public synchronized void handleOptionValueChangedEvent(
        @Observes @Global OptionValueChangedEvent<Integer> optionValueChangedEvent) {
        // Events for other options, or any event on a fixed-size pool, are ignored.
        if (this.fixedSize == null && optionValueChangedEvent.getOptionName().equals(
                this.sizeOption.getName())) {
            changeSizeAndStartThreads(optionValueChangedEvent.getNewValue());
        }
    }
}
