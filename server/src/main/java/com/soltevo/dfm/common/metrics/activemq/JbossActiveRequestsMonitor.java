package com.soltevo.dfm.common.metrics.activemq;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.jvm.JmxAttributeGauge;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.concurrent.atomic.AtomicInteger;

import javax.management.ObjectName;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * Implementation of the IServerMetricMonitor interface to extract
 * {@link JbossActiveRequestsMonitor#ACTIVE_REQUESTS_GAUGE_ATTRIBUTE},
 * {@link JbossActiveRequestsMonitor#MAX_ACTIVE_REQUESTS_GAUGE_ATTRIBUTE} and
 * {@link JbossActiveRequestsMonitor#MAX_CONCURRENT_REQUESTS_GAUGE_ATTRIBUTE}
 * from the JBoss MBean "jboss.as:subsystem=request-controller"
 *
 * <ul>
 *     <li>requests.active-requests = Total number of active requests</li>
 *     <li>requests.max-active-requests = Highest total of active requests seen so far</li>
 *     <li>requests.max-concurrent-requests = Configured limit of concurrent requests</li>
 * </ul>
 */
@Named
@RequestScoped
@SuppressWarnings("StaticVariableMayNotBeInitialized")
public class JbossActiveRequestsMonitor implements IServerMetricMonitor {

    private static final Logger logger = LoggerFactory.getLogger(JbossActiveRequestsMonitor.class);
    private static final String ACTIVE_REQUESTS_GAUGE_ATTRIBUTE = "active-requests";
    private static final String MAX_ACTIVE_REQUESTS_GAUGE_ATTRIBUTE = "max-active-requests";
    private static final String REQUEST_MBEAN_NAME = "jboss.as:subsystem=request-controller";
    private static final String MAX_CONCURRENT_REQUESTS_GAUGE_ATTRIBUTE = "max-concurrent-requests";
    private static final String LIMIT_CONNECTION_MBEAN_NAME = "jboss.as:subsystem=undertow,configuration=filter,request-limit=limit-connections";
    private static final String METRIC_PREFIX = "requests";

    /* This class is scoped per request... that's why the var is static (avoids multiple registries) */
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry(METRIC_PREFIX);

    //This variable will store real time current active requests
    @Getter
    private static int currentActiveRequests;
    //This variable to store max active requests configured
    @Getter @Setter
    private static int maxConcurrentRequestConfigured;

    /**
     * Peak seen since startup; it only grows and is never reset.
     */
    @Getter
    private static AtomicInteger maxActiveRequests = new AtomicInteger(0);

    //This variable will track the number of errors while fetching current active requests
    private static int errorCount;

    /**
     * Matches the delay of RegisterScaleMonitors, so polling starts about when the gauges are
     * registered.
     */
    private static final long INITIAL_DELAY = 15 * 60 * 1000; // 15 minutes in millis
    /**
     * Polling every 10 seconds means peaks shorter than the interval can be missed.
     */
    private static final long FIXED_DELAY = 10 * 1000; // 10 seconds in millis

    @Override
    public void registerGauges() {
        try {
            ObjectName mbeanObject = new ObjectName(REQUEST_MBEAN_NAME);
            ObjectName limitConnectionObject = new ObjectName(LIMIT_CONNECTION_MBEAN_NAME);
            JmxAttributeGauge maxConcurrentRequestsAttributeGauge = new JmxAttributeGauge(MetricsRegistryProvider.getJBossConnection(),
                                                                                          limitConnectionObject,
                                                                                          MAX_CONCURRENT_REQUESTS_GAUGE_ATTRIBUTE);
            // Reads the configured limit once at registration; if the attribute is null or not an
            // integer the exception skips every registration below.
            maxConcurrentRequestConfigured= Integer.valueOf(maxConcurrentRequestsAttributeGauge.getValue().toString());

            MetricsRegistryProvider.register(METRIC_REGISTRY,
                                             METRIC_PREFIX,
                                             ACTIVE_REQUESTS_GAUGE_ATTRIBUTE,
                                             new JmxAttributeGauge(MetricsRegistryProvider.getJBossConnection(),
                                                                   mbeanObject,
                                                                   ACTIVE_REQUESTS_GAUGE_ATTRIBUTE));

            // The same gauge instance that supplied the stored limit is registered, so the metric
            // keeps reading the live attribute while the static field holds the startup value.
            MetricsRegistryProvider.register(METRIC_REGISTRY,
                                             METRIC_PREFIX,
                                             MAX_CONCURRENT_REQUESTS_GAUGE_ATTRIBUTE,
                                             maxConcurrentRequestsAttributeGauge
            );

            // This gauge reports the in-memory peak kept by calculateMaxActiveRequests, not a JMX
            // attribute.
            MetricsRegistryProvider.register(METRIC_REGISTRY,
                    METRIC_PREFIX,
                    MAX_ACTIVE_REQUESTS_GAUGE_ATTRIBUTE,
                    (Gauge<Integer>) () -> maxActiveRequests.get()
            );
        } catch (Exception e) {
            logger.warn("Error while registering gauges ", e);
        }
    }

    /**
     * Scheduled method to extract active requests for every {@link JbossActiveRequestsMonitor#FIXED_DELAY} milliseconds
     * from MBean {@link JbossActiveRequestsMonitor#REQUEST_MBEAN_NAME} after wait of {@link JbossActiveRequestsMonitor#INITIAL_DELAY} milliseconds
     */
    @Scheduled(
            initialDelay = INITIAL_DELAY,
            fixedDelay = FIXED_DELAY)
    public static void calculateMaxActiveRequests() {
        try {
            ObjectName mbeanObject = new ObjectName(REQUEST_MBEAN_NAME);
            JmxAttributeGauge jmxAttributeGauge = new JmxAttributeGauge(MetricsRegistryProvider.getJBossConnection(),
                                                                           mbeanObject,
                                                                           ACTIVE_REQUESTS_GAUGE_ATTRIBUTE);
            // Creates a fresh gauge each run so no cached state carries between polls.
            currentActiveRequests = Integer.valueOf(jmxAttributeGauge.getValue().toString());
            // Get and set are separate steps, not an atomic max; this relies on the scheduler not
            // running this method concurrently.
            maxActiveRequests.set(Math.max(maxActiveRequests.get(), currentActiveRequests));
        } catch (Exception e) {
            //When an error occurs it prints only once
            if(errorCount == 0) {
                // The warning is logged only for the first failure; errorCount is never reset, so
                // later failures stay silent even after recovery.
                logger.warn("Error while calculating max requests ", e);
                errorCount++;
            }
        }
    }
}
