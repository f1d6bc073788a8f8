/*
 * A ScheduledThreadPoolExecutor that names its threads from a pool name, registers gauges for its
 * sizes and task counts in the "threadPool" registry during construction, and times each task run.
 * beforeExecute and afterExecute run on the same worker thread around every run, so a ThreadLocal
 * carries the started timer context from one to the other. afterExecute also keeps that run's
 * elapsed whole seconds for the thread.
 */
package com.soltevo.dfm.common.metrics.executor;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings(value = { "rawtypes", "unchecked" })
public class ScheduledThreadPoolMonitorExecutor extends ScheduledThreadPoolExecutor {
    private static final Logger errorLogger = LoggerFactory.getLogger(ScheduledThreadPoolMonitorExecutor.class);

    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("threadPool");

    private final String metricsPrefix;

    // Every constructor overwrites this with its argument before the gauges are registered.
    private ThreadPoolScope threadPoolScope = ThreadPoolScope.GLOBAL;
    // The context is kept per thread because several workers run tasks at once, and each must stop
    // the context it started.
    protected ThreadLocal<Timer.Context> taskExecutionTimer = new ThreadLocal<>();
    // Holds the duration of the last run on this thread in whole seconds; each run overwrites it.
    protected ThreadLocal<Long> taskExeutionTime = new ThreadLocal<>();

    public ScheduledThreadPoolMonitorExecutor(int corePoolSize, String poolName, ThreadPoolScope threadPoolScope) {
        // Threads are named from the format, so a pool named "reports" gives "reports-0",
        // "reports-1".
        super(corePoolSize, new ThreadFactoryBuilder().setNameFormat(poolName + "-%d").build());
        metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public ScheduledThreadPoolMonitorExecutor(int corePoolSize, RejectedExecutionHandler handler, String poolName,
            ThreadPoolScope threadPoolScope) {
        super(corePoolSize, new ThreadFactoryBuilder().setNameFormat(poolName + "-%d").build(), handler);
        metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public static ScheduledThreadPoolMonitorExecutor newScheduledThreadPool(int poolSize, String poolName,
            ThreadPoolScope threadPoolScope) {
        return new ScheduledThreadPoolMonitorExecutor(poolSize, poolName, threadPoolScope);
    }

    public static ScheduledThreadPoolMonitorExecutor newSingleThreadScheduledExecutor(String poolName,
            ThreadPoolScope threadPoolScope) {
        // With a core size of 1, scheduled tasks run one at a time on a single thread.
        return new ScheduledThreadPoolMonitorExecutor(1, poolName, threadPoolScope);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        Timer timer = MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "task-execution");
        // The timer is looked up by the same prefix and name on every run, so all runs of this
        // pool are recorded under "task-execution".
        taskExecutionTimer.set(timer.time());
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        final Timer.Context context = taskExecutionTimer.get();
        // Stopping the context records the duration in the timer and returns it in nanoseconds.
        final long elapsed = context.stop();
        // Integer division truncates, so 2,700,000,000 ns becomes 2 s, and any run under one
        // second becomes 0.
        final long elapsedTimeInSecond = elapsed / 1_000_000_000L;
        this.taskExeutionTime.set(elapsedTimeInSecond);
        super.afterExecute(r, t);
    }

    private void registerGauges(ThreadPoolScope threadPoolScope) {
        try {
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "corePoolSize",
                    (Gauge<Integer>) this::getCorePoolSize, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "maxPoolSize",
                    (Gauge<Integer>) this::getMaximumPoolSize, threadPoolScope);

            // This counts every task in the delay queue, including delayed and periodic tasks that
            // are not yet due.
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "queueSize",
                    (Gauge<Integer>) () -> this.getQueue().size(), threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "activeThreads",
                    (Gauge<Integer>) this::getActiveCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "completedTasks",
                    (Gauge<Long>) this::getCompletedTaskCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "submittedTasks",
                    (Gauge<Long>) this::getTaskCount, threadPoolScope);

            // getTaskCount minus getCompletedTaskCount, so 10 and 7 give 3 tasks waiting or
            // running. Both counts are approximate, and so is the result.
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "notCompletedasks",
                    (Gauge<Long>) () -> this.getTaskCount() - this.getCompletedTaskCount(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "threadPoolScope",
                    (Gauge<String> ) () -> this.threadPoolScope.toString(), threadPoolScope);

        } catch (Exception e) {
            // A failure stops the remaining registrations and is only logged, and the executor is
            // still constructed.
            errorLogger.warn("Error while registering gauges ", e);
        }

    }

}
