package com.soltevo.dfm.common.metrics;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.Metric;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.SharedMetricRegistries;
import com.codahale.metrics.Timer;
import com.codahale.metrics.jvm.FileDescriptorRatioGauge;
import com.codahale.metrics.jvm.ThreadStatesGaugeSet;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;

import java.lang.management.ManagementFactory;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServerConnection;

public final class MetricsRegistryProvider {

    private static final Object MUTEX = new Object();

    //initialize static object in the assign order
    static {
        // Running in the static initializer means the shared registries exist and hold their base
        // gauges before any other method of this class is used.
        initRegistries();
    }

    private MetricsRegistryProvider() {

    }

    private static void initRegistries() {
        //thread pool registry
        MetricRegistry threadPoolMetricRegistry = SharedMetricRegistries.getOrCreate(RegistryKey.THREAD_POOL);
        registerJVMMetrics(threadPoolMetricRegistry);
        registerCurrentTime(threadPoolMetricRegistry);

        //Init database registry
        MetricRegistry dbPoolMetricRegistry = SharedMetricRegistries.getOrCreate(RegistryKey.DB_POOL);
        registerCurrentTime(dbPoolMetricRegistry);
    }

    public static void registerJVMMetrics(MetricRegistry metricRegistry) {
        // Registering a name already in use throws, so this must run once per registry.
        metricRegistry.register("jvm.fd_usage", new FileDescriptorRatioGauge());
        metricRegistry.register("jvm.thread-states", new ThreadStatesGaugeSet());
    }

    public static void registerCurrentTime(MetricRegistry metricRegistry) {
        // The gauge reads the clock on each report, giving the time the snapshot was taken.
        metricRegistry.register("current.time", (Gauge<Long>) System::currentTimeMillis);
    }

    /**
     * Provide for the key a unique metric registry. If the key does not exist in the memory, a new instance of MetricRegistry is created
     */
    public static MetricRegistry getMetricRegistry(String registryKey) {
        // The same key always returns the same shared registry instance inside the JVM.
        return SharedMetricRegistries.getOrCreate(registryKey);
    }

    /**
     * Retrieves all MetricRegistryKeys which are maintained in the Java VM.
     */
    public static Set<String> getMetricRegistryNames() {
        return SharedMetricRegistries.names();
    }

    /**
     * Registers a metric under the name built from the given prefix and key.
     *
     * @param metricRegistry the registry collecting the metric
     * @param metricsPrefix  the prefix of the metric name
     * @param monitoringKey  the metric key, such as <code>task-execution</code>.
     * @param metric         the metric
     * @return the registered metric
     */
    public static <T extends Metric> T register(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey, T metric) {
        // Names are joined with dots, e.g. prefix pool1 and key queueSize give pool1.queueSize.
        return metricRegistry.register(MetricRegistry.name(metricsPrefix, monitoringKey), metric);
    }

    public static class ThreadPoolMonitoringKey {
        public static final String TASK_EXECUTION = "task-execution";
        public static final String TASK_QUEUE_WAIT_TIME = "task-queue-wait-time";
        public static final String CORE_POOL_SIZE = "corePoolSize";
        public static final String MAX_POOL_SIZE = "maxPoolSize";
        public static final String QUEUE_SIZE = "queueSize";
        public static final String ACTIVE_THREADS = "activeThreads";
        public static final String SUBMITTED_TASKS = "submittedTasks";
        public static final String COMPLETED_TASKS = "completedTasks";
        public static final String NOT_COMPLETED_TASKS = "notCompletedasks";
        public static final String PARALLELISM_LEVEL = "parallelismLevel";
        public static final String ASYNC_MODE = "asyncMode";
        public static final String STEAL_COUNT = "stealCount";
        public static final String THREAD_POOL_SCOPE = "threadPoolScope";
    }

    public static class FoundationPollMonitoringKey {
        public static final String LATEST_FOUNDATION_POLL_TIME = "latest-foundation-poll-time";
        public static final String LATEST_PERFORMANCE_POLL_TIME = "latest-performance-poll-time";
        public static final String MEGA_DURATION = "mega-duration";
        public static final String LAG_DURATION = "lag-duration";
        public static final String RECONCILE_DURATION = "reconcile-duration";
        public static final String TOTAL_DURATION = "total-duration";
    }

    //Method scoped thread pools replace any metric already registered under the same name
    public static <T extends Metric> T registerThreadPool(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey, T metric, ThreadPoolScope threadPoolScope) {

        String key = MetricRegistry.name(metricsPrefix, monitoringKey);
        // The remove and register must happen together so a concurrent registration of the same
        // name cannot slip in between and make register throw.
        synchronized (MUTEX) {
            if (threadPoolScope == ThreadPoolScope.METHOD) {
                metricRegistry.remove(key);
            }
            return metricRegistry.register(key, metric);
        }
    }

    /**
     * updates the metric duration based on the start time. A metric timer will be created if the registry does not have one under the given name.
     */
    public static void updateDurationTimer(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey, long startTime) {
        // Start time must come from System.currentTimeMillis; a start in the future gives a
        // negative duration.
        long duration = (System.currentTimeMillis() - startTime);
        Timer timer = timer(metricRegistry, metricsPrefix, monitoringKey);
        timer.update(duration, TimeUnit.MILLISECONDS);
    }

    public static Timer timer(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey) {
        // Returns the existing timer under this name or creates one; a different metric type under
        // that name makes it throw.
        return metricRegistry.timer(MetricRegistry.name(metricsPrefix, monitoringKey));
    }

    public static Histogram histogram(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey) {
        return metricRegistry.histogram(MetricRegistry.name(metricsPrefix, monitoringKey));
    }

    public static MBeanServerConnection getJBossConnection() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    /**
     * Clears all the metrics used to capture the metrics statistics.
     */
    public static void clearAllMetrics(MetricRegistry metricRegistry) {
        // Removing names while iterating relies on getNames returning a separate snapshot set.
        for (String name : metricRegistry.getNames()) {
            metricRegistry.remove(name);
        }
    }

    public static String getGauge(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey) {
        // Throws a NullPointerException if no gauge exists under this name or if the gauge value
        // is null.
        return metricRegistry.getGauges().get(MetricRegistry.name(metricsPrefix, monitoringKey)).getValue().toString();
    }

    /**
     * Removes a metric.
     *
     * @param metricsPrefix
     * @param monitoringKey
     */
    public static void remove(MetricRegistry metricRegistry, String metricsPrefix, String monitoringKey) {
        metricRegistry.remove(MetricRegistry.name(metricsPrefix, monitoringKey));
    }

    public static class RegistryKey {
        public static final String THREAD_POOL = "threadPool";
        public static final String DB_POOL = "dbPool";
        public static final String ACTIVEMQ = "activemq";
        public static final String MySQL_GLOBAL_VARS = "mysqlGlobalVars";
        public static final String MySQL = "mysql";
        public static final String FOUNDATION_POLL = "foundationPoll";
        public static final String PERFORMANCE_POLL = "performancePoll";
        public static final String REQUESTS = "requests";
        public static final String SCALE_RECOMMENDATION = "scaleRecommendation";
    }

}
