package com.soltevo.dfm.common.metrics.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import org.junit.jupiter.api.Test;

class ThreadPoolMonitorExecutorTest {

    @Test
    void eachSubmittedTaskRecordsItsQueueWaitOnce() throws Exception {
        ThreadPoolMonitorExecutor pool = ThreadPoolMonitorExecutor.newSingleThreadExecutor("submit-wait-test",
                ThreadPoolScope.GLOBAL);
        try {
            pool.submit(() -> { }).get();
            assertEquals("done", pool.submit(() -> "done").get());
        } finally {
            pool.shutdown();
        }

        assertEquals(2, MetricsRegistryProvider.timer(MetricsRegistryProvider.getMetricRegistry("threadPool"),
                MetricRegistry.name(ThreadPoolMonitorExecutor.class, "submit-wait-test"), "task-queue-wait-time").getCount());
    }
}
