/*
 * A ForkJoinPool whose parallelism equals the number of available processors, whose workers are
 * named after the pool, and which registers gauges for its state in the "threadPool" registry from
 * the constructor. Only invoke and invokeAll are overridden to increment the submission counter
 * that one gauge reads. Each gauge is a lambda over this instance, so every poll reads the pool's
 * current values.
 */
package com.soltevo.dfm.common.metrics.executor;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinTask;
import java.util.concurrent.ForkJoinWorkerThread;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForkJoinPoolMonitorExecutor extends ForkJoinPool {
    private static final Logger errorLogger = LoggerFactory.getLogger(ForkJoinPoolMonitorExecutor.class);
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("threadPool");

    /**
     * This is the runtime class name followed by the pool name; a pool named "workers" gives
     * "com.soltevo.dfm.common.metrics.executor.ForkJoinPoolMonitorExecutor.workers".
     */
    private final String metricsPrefix;
    private ThreadPoolScope threadPoolScope = ThreadPoolScope.GLOBAL;
    /**
     * The counter is atomic because invoke and invokeAll may be called from many threads at once,
     * and it only grows.
     */
    private final AtomicInteger submittedTasksCount = new AtomicInteger();

    public ForkJoinPoolMonitorExecutor(String poolName, ThreadPoolScope threadPoolScope) {
        // A null handler leaves uncaught worker exceptions to the default, and false selects LIFO
        // processing of locally forked tasks.
        super(Runtime.getRuntime().availableProcessors(), buildThreadFactory(poolName), null, false);
        // metricsPrefix and threadPoolScope must be assigned before registerGauges, because the
        // registrations use the prefix and the scope gauge reads the field.
        this.metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public static ForkJoinPoolMonitorExecutor defaultForkJoinPoolExecutor(String poolName, ThreadPoolScope threadPoolScope) {
        return new ForkJoinPoolMonitorExecutor(poolName, threadPoolScope);
    }

    /*
     * return ForkJoinWorkerThreadFactory that will allow to create custom ForkJoinWorkerThread
     * adding specific name to every thread.
     */
    private static ForkJoinWorkerThreadFactory buildThreadFactory(String poolName) {
        return new ForkJoinWorkerThreadFactory() {
            @Override
            public ForkJoinWorkerThread newThread(ForkJoinPool pool) {
                final ForkJoinWorkerThread worker = ForkJoinPool.defaultForkJoinWorkerThreadFactory.newThread(pool);
                // The pool index is appended without a separator, so a pool named "fj-" gets
                // workers "fj-0", "fj-1" and so on.
                worker.setName(poolName + worker.getPoolIndex());
                return worker;
            }
        };
    }

    @Override
    public <T> T invoke(ForkJoinTask<T> task) {
        // The task is counted before delegating, so a task that throws is still counted.
        submittedTasksCount.incrementAndGet();
        return super.invoke(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
        if (tasks != null) {
            // The counter rises by one per element, so three callables add 3. A null collection
            // adds nothing and is passed on as is.
            tasks.forEach(t -> submittedTasksCount.incrementAndGet());
        }
        return super.invokeAll(tasks);
    }

    private void registerGauges(ThreadPoolScope threadPoolScope) {
        try {
            // Although registered under "corePoolSize", this gauge reports getPoolSize, the number
            // of workers started at that moment.
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "corePoolSize",
                    (Gauge<Integer>) this::getPoolSize, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "parallelismLevel",
                    (Gauge<Integer>) this::getParallelism, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "queueSize",
                    (Gauge<?>) () -> this.getQueuedTaskCount() + this.getQueuedSubmissionCount(), threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "activeThreads",
                    (Gauge<Integer>) this::getActiveThreadCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "asyncMode",
                    (Gauge<Boolean>) this::getAsyncMode, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "stealCount",
                    (Gauge<Long>) this::getStealCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "submittedTasks",
                    (Gauge<?>) () -> this.submittedTasksCount.get(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "threadPoolScope",
                    (Gauge<String>) () -> this.threadPoolScope.toString(), threadPoolScope);

        } catch (Exception e) {
            // A failure stops the remaining registrations and is only logged, and the pool is
            // still built.
            errorLogger.warn("Error while registering gauges ", e);
        }

    }
}
