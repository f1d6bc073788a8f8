/*
 * Exports JBoss datasource pool statistics from JMX into the "dbPool" metric registry for five
 * fixed data sources. registerGauges registers one JmxAttributeGauge per pool and count attribute,
 * so those values are read from the MBean whenever a gauge is polled. The Spring-scheduled
 * registerDatabaseMetrics instead reads the timing attributes of each pool in one bulk call and
 * adds each current value to a Timer as one sample, so the timers change only when that job runs.
 * Both paths name metrics by the MBean's data-source key plus the attribute name.
 */
package com.soltevo.dfm.common.metrics.databasepool;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.codahale.metrics.jvm.JmxAttributeGauge;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class JBossDataBaseConnectionMonitor implements IServerMetricMonitor {

    private static final Logger errorLogger = LoggerFactory.getLogger(JBossDataBaseConnectionMonitor.class);
    private static final String[] STATISTICS_POOL_GAUGE_ATTRIBUTES = { "ActiveCount", "AvailableCount", "BlockingFailureCount",
            "CreatedCount", "DestroyedCount", "IdleCount", "InUseCount", "MaxUsedCount", "MaxWaitCount", "TimedOut", "WaitCount" };
    private static final String[] STATISTICS_POOL_TIMER_ATTRIBUTES = { "AverageBlockingTime", "AverageCreationTime",
            "AverageGetTime", "AveragePoolTime", "AverageUsageTime", "MaxCreationTime", "MaxGetTime", "MaxPoolTime",
            "MaxUsageTime", "MaxWaitTime", "TotalBlockingTime", "TotalCreationTime", "TotalGetTime", "TotalPoolTime",
            "TotalUsageTime" };
    /**
     * The data-source key property of each entry becomes the metric prefix; for the first entry,
     * getKeyProperty("data-source") yields "onaro_pool".
     */
    public static final String[] STATISTICS_POOL_MBEAN_NAME = {
            "jboss.as:subsystem=datasources,data-source=onaro_pool,statistics=pool",
            "jboss.as:subsystem=datasources,data-source=onaro_pool_acq,statistics=pool",
            "jboss.as:subsystem=datasources,data-source=onaro_pool_model,statistics=pool",
            "jboss.as:subsystem=datasources,data-source=vmware_pool_model,statistics=pool",
            "jboss.as:subsystem=datasources,data-source=vmware_pool_performance,statistics=pool" };
    /**
     * Spring reads these as milliseconds, so the job first runs 15 minutes after startup and then
     * 30 minutes after each run finishes.
     */
    private static final long FIXED_DELAY = 30 * 60 * 1000;
    private static final long INITIAL_DELAY = 15 * 60 * 1000;

    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("dbPool");

    @Scheduled(initialDelay = INITIAL_DELAY, fixedDelay = FIXED_DELAY)
    public void registerDatabaseMetrics() throws Exception {
        // This call sits outside the try block, so a failure to get the connection propagates to
        // the scheduler instead of being logged here.
        MBeanServerConnection mBeanServerConnection = MetricsRegistryProvider.getJBossConnection();
        try {
            for (String mBeanName : STATISTICS_POOL_MBEAN_NAME) {
                ObjectName jbossObjectName = new ObjectName(mBeanName);
                AttributeList list = mBeanServerConnection.getAttributes(jbossObjectName, STATISTICS_POOL_TIMER_ATTRIBUTES);
                // A null or empty attribute list skips this pool without touching its timers.
                if (list != null && !list.asList().isEmpty())
                    for (Attribute attribute : list.asList()) {
                        Timer timer = MetricsRegistryProvider.timer(METRIC_REGISTRY, MetricRegistry
                                .name(jbossObjectName.getKeyProperty("data-source"), new String[] {}),
                                attribute.getName());

                        // The value is parsed from its string form as whole milliseconds. A null
                        // or non-numeric value throws, and because the catch sits outside the
                        // loop, that ends the whole pass and leaves later pools unsampled until
                        // the next run.
                        timer.update(Long.valueOf(attribute.getValue().toString()), TimeUnit.MILLISECONDS);
                    }
            }
        } catch (Exception e) {
            errorLogger.warn("Error while registering gauges ", e);
        }

    }

    @Override
    public void registerGauges() {
        try {
            for (String mBeanName : STATISTICS_POOL_MBEAN_NAME) {
                ObjectName jbossObjectName = new ObjectName(mBeanName);
                String metricsPrefix = MetricRegistry.name(jbossObjectName.getKeyProperty("data-source"),
                        new String[] {});
                for (String attributeName : STATISTICS_POOL_GAUGE_ATTRIBUTES) {
                    // Five MBean names times 11 attributes gives 55 register calls. Any exception,
                    // such as a malformed ObjectName, stops the remaining calls and is only
                    // logged.
                    MetricsRegistryProvider.register(METRIC_REGISTRY, metricsPrefix, attributeName,
                            new JmxAttributeGauge(MetricsRegistryProvider.getJBossConnection(), jbossObjectName, attributeName));
                }

            }

        } catch (Exception e) {
            errorLogger.warn("Error while registering gauges ", e);
        }

    }
}
