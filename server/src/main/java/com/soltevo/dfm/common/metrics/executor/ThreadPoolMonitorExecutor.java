/*
 * A ThreadPoolExecutor that registers gauges for its sizes and task counts in the "threadPool"
 * registry during construction and records two timings per task. At hand-off, execute and both
 * submit overrides capture the caller's clock time in a wrapper. When a worker starts the wrapper,
 * it passes that time to updateDurationTimer under "task-queue-wait-time". beforeExecute and
 * afterExecute then time the run itself through a per-thread Timer.Context. The static factories
 * mirror the usual fixed, single, and cached pool shapes, with named threads.
 */
package com.soltevo.dfm.common.metrics.executor;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ThreadPoolMonitorExecutor extends ThreadPoolExecutor {

    private static final Logger errorLogger = LoggerFactory.getLogger(ThreadPoolMonitorExecutor.class);

    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("threadPool");

    private final String metricsPrefix;

    // The constructor argument replaces this value before registerGauges reads it.
    private ThreadPoolScope threadPoolScope = ThreadPoolScope.GLOBAL;
    protected ThreadLocal<Timer.Context> taskExecutionTimer = new ThreadLocal<>();
    // Holds the duration of the last run on the current worker thread in whole seconds.
    protected ThreadLocal<Long> taskExeutionTime = new ThreadLocal<>();

    public ThreadPoolMonitorExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, String poolName, ThreadPoolScope threadPoolScope) {
        // Threads are named from the pool name, so "io" gives "io-0", "io-1".
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                new ThreadFactoryBuilder().setNameFormat(poolName + "-%d").build());
        metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public ThreadPoolMonitorExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String poolName,
            ThreadPoolScope threadPoolScope) {
        // No factory is passed, so this pool uses the default thread factory, and its threads do
        // not carry poolName; poolName here only names the metrics.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public ThreadPoolMonitorExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler,
            String poolName, ThreadPoolScope threadPoolScope) {
        // The caller's factory decides the thread names, and poolName only names the metrics.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        metricsPrefix = MetricRegistry.name(getClass(), new String[] { poolName });
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public static ThreadPoolMonitorExecutor newFixedThreadPool(int coreSize, int maxPoolSize, String poolName,
            ThreadPoolScope threadPoolScope) {
        // ThreadPoolExecutor adds threads above the core size only when the queue refuses a task.
        // An unbounded LinkedBlockingQueue accepts every task, so the pool stays at coreSize
        // threads at most.
        return new ThreadPoolMonitorExecutor(coreSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), poolName, threadPoolScope);
    }

    public static ThreadPoolMonitorExecutor newSpringFixedThreadPool(int corePoolSize, int maximumPoolSize, String poolName,
            ThreadPoolScope threadPoolScope) {
        // As above, but with a keep-alive of 60 milliseconds, which applies only to threads above
        // the core size.
        return new ThreadPoolMonitorExecutor(corePoolSize, maximumPoolSize, 60, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), poolName, threadPoolScope);
    }

    public static ThreadPoolMonitorExecutor newSingleThreadExecutor(String poolName, ThreadPoolScope threadPoolScope) {
        return new ThreadPoolMonitorExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), poolName,
                threadPoolScope);
    }

    public static ThreadPoolMonitorExecutor newCachedThreadPool(String poolName, ThreadPoolScope threadPoolScope) {
        // A SynchronousQueue holds nothing, so each task goes to an idle worker or starts a new
        // thread. With a core size of 0, idle threads end after 60 seconds.
        return new ThreadPoolMonitorExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                poolName, threadPoolScope);
    }

    @Override
    public void execute(Runnable command) {
        // The time is taken on the submitting thread and read later on the worker, so the interval
        // covers the time spent in the queue. The lambda, not command, is what beforeExecute and
        // afterExecute see, so "task-execution" also includes the wait-time update.
        long startTime = System.currentTimeMillis();
        super.execute(() -> {
            MetricsRegistryProvider.updateDurationTimer(METRIC_REGISTRY, metricsPrefix, "task-queue-wait-time", startTime);
            command.run();
        });
    }

    // The inherited submit(Runnable, T), invokeAll and invokeAny are not overridden here. They
    // pass their tasks to the execute override above, which wraps them.
    @Override
    public Future<?> submit(Runnable task) {
        long startTime = System.currentTimeMillis();
        // The task goes to ThreadPoolExecutor's own execute, not the one above, so it is wrapped
        // once and the wait time is recorded once per submit.
        RunnableFuture<Object> future = newTaskFor(() -> {
            MetricsRegistryProvider.updateDurationTimer(METRIC_REGISTRY, metricsPrefix, "task-queue-wait-time", startTime);
            task.run();
        }, null);
        super.execute(future);
        return future;
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        long startTime = System.currentTimeMillis();
        // As in the Runnable submit, the wait time is recorded here only, not again in execute.
        RunnableFuture<T> future = newTaskFor(() -> {
            MetricsRegistryProvider.updateDurationTimer(METRIC_REGISTRY, metricsPrefix, "task-queue-wait-time", startTime);
            // An exception thrown by the callable is captured by the future and surfaces from get,
            // as with a plain submit.
            return task.call();
        });
        super.execute(future);
        return future;
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        Timer timer = MetricsRegistryProvider.timer(METRIC_REGISTRY, metricsPrefix, "task-execution");
        // The timer starts on the worker thread just before the run, and the ThreadLocal keeps the
        // context until afterExecute runs on the same thread.
        taskExecutionTimer.set(timer.time());
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        final Timer.Context context = taskExecutionTimer.get();
        // Stopping the context records the run in the timer and returns its length in nanoseconds.
        final long elapsed = context.stop();
        // The division truncates, so 1,500,000,000 ns gives 1 s.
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

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "queueSize",
                    (Gauge<Integer>) () -> this.getQueue().size(), threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "activeThreads",
                    (Gauge<Integer>) this::getActiveCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "completedTasks",
                    (Gauge<Long>) this::getCompletedTaskCount, threadPoolScope);

            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "submittedTasks",
                    (Gauge<Long>) this::getTaskCount, threadPoolScope);

            // getTaskCount minus getCompletedTaskCount, so 12 and 9 give 3 tasks queued or
            // running. Both counts are approximate while the pool is busy.
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "notCompletedasks",
                    (Gauge<Long>) () -> this.getTaskCount() - this.getCompletedTaskCount(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "threadPoolScope",
                    (Gauge<String>) () -> this.threadPoolScope.toString(), threadPoolScope);

        } catch (Exception e) {
            // A failed registration skips the rest and is only logged, and the pool is still
            // constructed.
            errorLogger.warn("Error while registering gauges ", e);
        }

    }

}
