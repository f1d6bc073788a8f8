/*
 * Spring task scheduler that, on construction, registers gauges exposing its executor's state in
 * the shared "threadPool" metric registry, each tagged with a scope. The static factory builds one
 * with a fixed pool size and threads named after the pool. Gauges read the executor at each read,
 * not at registration, so they report values only once Spring's initialization has created that
 * executor.
 */
package com.soltevo.dfm.common.metrics.executor;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.soltevo.dfm.common.executor.ExecutorNameConstant;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

public class ThreadPoolScheduler extends ThreadPoolTaskScheduler {
    private static final Logger errorLogger = LoggerFactory.getLogger(ExecutorNameConstant.class);
    /**
     * Shared by every instance; each pool keeps its metrics apart through its own name prefix.
     */
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("threadPool");

    private final String metricsPrefix;
    private ThreadPoolScope threadPoolScope = ThreadPoolScope.GLOBAL;

    public ThreadPoolScheduler(String poolName, ThreadPoolScope threadPoolScope) {
        super();
        // Must be set before registerGauges runs, since every gauge name is built from it: the
        // runtime class name joined to poolName with a dot, e.g. ...ThreadPoolScheduler.ingest.
        this.metricsPrefix = MetricRegistry.name(getClass(), poolName);
        this.threadPoolScope = threadPoolScope;
        registerGauges(threadPoolScope);
    }

    public static ThreadPoolScheduler newThreadPoolScheduler(int poolSize, String poolName, ThreadPoolScope threadPoolScope) {
        ThreadPoolScheduler taskScheduler = new ThreadPoolScheduler(poolName, threadPoolScope);
        taskScheduler.setPoolSize(poolSize);

        // Threads are numbered from zero, so pool "ingest" yields ingest-0, ingest-1; the factory
        // is set before the scheduler is initialized, which is when the executor and its threads
        // are created.
        ThreadFactory factory = new ThreadFactoryBuilder()
                .setNameFormat(poolName + "-%d")
                .build();
        taskScheduler.setThreadFactory(factory);
        return taskScheduler;
    }

    private void registerGauges(ThreadPoolScope threadPoolScope) {
        try {
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "corePoolSize",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getCorePoolSize(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "maxPoolSize",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getMaximumPoolSize(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "queueSize",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getQueue().size(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "activeThreads",
                    (Gauge) () -> getActiveCount(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "completedTasks",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getCompletedTaskCount(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "submittedTasks",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getTaskCount(), threadPoolScope);
            // Derived gauge of submitted minus completed, e.g. 120 submitted and 115 completed
            // reads 5.
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "notCompletedasks",
                    (Gauge) () -> getScheduledThreadPoolExecutor().getTaskCount()
                            - getScheduledThreadPoolExecutor().getCompletedTaskCount(), threadPoolScope);
            MetricsRegistryProvider.registerThreadPool(METRIC_REGISTRY, metricsPrefix, "threadPoolScope",
                    (Gauge) () -> this.threadPoolScope.toString(), threadPoolScope);


        } catch(Exception e) {
            errorLogger.warn("Error while registering gauges ", e);
        }
    }

}
