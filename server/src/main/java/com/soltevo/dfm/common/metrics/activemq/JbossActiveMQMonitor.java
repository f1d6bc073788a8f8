package com.soltevo.dfm.common.metrics.activemq;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.jvm.JmxAttributeGauge;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * Implementation of the IServerMetricMonitor interface to introduce jmx metrics for JBoss
 * Active MQ. This also purges old messages from the Active MQ topics once after startup.
 *
 * List of metrics:
 * <ul>
 *     <li>activemq.PerformanceNotificationTopic.delivering-count = No of messages currently in progress of delivering to clients</li>
 *     <li>activemq.PerformanceNotificationTopic.durable-message-count = No of durable messages currently in a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.durable-subscription-count = No of active durable subscribers for a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.message-count = No of messages in a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.messages-added = No of messages currently added to the Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.non-durable-message-count = No of non-durable messages currently in a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.non-durable-subscription-count = No of active non-durable subscribers for a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.subscription-count = No of active subscribers for a Topic</li>
 *     <li>activemq.PerformanceNotificationTopic.topic-address = No of topic address</li>
 * </ul>
 *
 */
@Named
@RequestScoped
@SuppressWarnings("StaticVariableMayNotBeInitialized")
public class JbossActiveMQMonitor implements IServerMetricMonitor {
    private static final Logger logger = LoggerFactory.getLogger(JbossActiveMQMonitor.class);

    private static final String[] STATISTICS_POOL_GAUGE_ATTRIBUTES = {
            "delivering-count",
            "durable-message-count",
            "durable-subscription-count",
            "message-count",
            "messages-added",
            "non-durable-message-count",
            "non-durable-subscription-count",
            "subscription-count",
            "topic-address"
    };

    /**
     * Each name must be a valid JMX ObjectName with a jms-topic key; both registerGauges and the
     * cleanup parse these same names.
     */
    private static final String[] STATISTICS_POOL_MBEAN_NAME = {
            "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=PerformanceNotificationTopic",
            "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=NotificationTopic",
            "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=forceAcquisitionTopic",
            "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=acquisitionUpdateTopic"
    };

    /* This class is scoped per request... that's why the var is static (avoids multiple registries) */
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("activemq");
    /**
     * The product is computed in int before widening to long; 900000 fits easily.
     */
    private static final long INITIAL_DELAY = 15 * 60 * 1000; // 15 minutes in millis

    @Override
    public void registerGauges() {
	        // One try wraps every topic, so the first failure (bad name, no JBoss connection,
	        // duplicate registration) stops registration of all later topics and attributes and is
	        // only logged.
	        try {
                for (String mbean : STATISTICS_POOL_MBEAN_NAME) {
                    ObjectName mbeanObject = new ObjectName(mbean);

                    // The metric prefix is only the jms-topic key of the MBean name, so each of
                    // the four topics gets its own set of nine gauges, e.g.
                    // "PerformanceNotificationTopic.message-count".
                    final String metricsPrefix = MetricRegistry.name(mbeanObject.getKeyProperty("jms-topic"));

                    for (String attributeName : STATISTICS_POOL_GAUGE_ATTRIBUTES) {
                        MetricsRegistryProvider.register(METRIC_REGISTRY,
                                metricsPrefix,
                                attributeName,
                                new JmxAttributeGauge(MetricsRegistryProvider.getJBossConnection(),
                                        mbeanObject,
                                        attributeName));
                    }
                }
            } catch (Exception e) {
            logger.warn("Error while registering gauges ", e);
        }
    }

    /**
     * Removes messages older than 3 hours from the topics, once after {@link JbossActiveMQMonitor#INITIAL_DELAY} milliseconds
     */
    @Scheduled(
            initialDelay = INITIAL_DELAY,
            fixedDelay = Long.MAX_VALUE
    )
    public static void cleanupActiveMQTopicMessages() {
        final StopWatch stopWatch = new StopWatch().withCategory("um.startup")
                .withTag("startup.%s", "JbossActiveMQMonitor.cleanupActiveMQTopicMessages")
                .start();
        try {
            // Cutoff is three hours before the moment the task runs, in epoch milliseconds; with
            // now at 1000000000000 the filter becomes "JMSTimestamp < 989200000000".
            final long jmsTimeStamp = Instant.now().minus(3L, ChronoUnit.HOURS).toEpochMilli();
            final String filter = "JMSTimestamp < " + jmsTimeStamp;
            final String[] params = {filter};
            // The signature must match the MBean operation's parameter types exactly, here a
            // single String filter.
            final String[] signature = {String.class.getName()};

            // A failure on one topic skips the remaining topics, because the try surrounds the
            // whole loop.
            for (String mbean : STATISTICS_POOL_MBEAN_NAME) {
                ObjectName mbeanObject = new ObjectName(mbean);
                MetricsRegistryProvider.getJBossConnection().invoke(mbeanObject, "removeMessages", params, signature);
                logger.info("old activemq messages cleaned for {}", mbeanObject.getCanonicalName());
            }
        } catch (Exception e) {
            logger.warn("Error while cleaning JMS messages ", e);
        }
        // Runs after the try, so the timing is logged whether or not cleanup failed.
        stopWatch.stopAndLog();
    }
}
