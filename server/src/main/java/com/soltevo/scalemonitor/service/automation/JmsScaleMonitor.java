/*
 * Checks the delivering-count gauges of the performance and notification JMS topics in the
 * activemq metric registry. It adds a recommendation for each topic whose count passes its limit.
 * Both counts are read before either is compared, so a failure while reading one means neither
 * topic is reported on that call.
 */
package com.soltevo.scalemonitor.service.automation;

import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class JmsScaleMonitor implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(JmsScaleMonitor.class);
    /**
     * The notification topic is flagged above 100 pending messages and the performance topic above
     * 200. Both comparisons are strict, so exactly 100 or 200 is not a breach.
     */
    private static final int NOTIFICATION_BREACH_SIZE_THRESHOLD = 100;
    private static final int PERFORMANCE_BREACH_SIZE_THRESHOLD = 200;
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("activemq");
    private static final String RECOMMENDATION_KEY = "JMS Scale Issue Found ";
    private static final String NOTIFICATION = "Notification topic listener is slow due to high count";
    private static final String PERFORMANCE = "Performance topic listener is slow due to high count";
    private static final String PENDING_NOTICATION_MSG = "Pending messages in Notification topic";
    private static final String PENDING_PERFORMANCE_MSG = "Pending messages in Performance topic";

    private final List<RecommendationData> recommendationList = new ArrayList<>();

    /**
     * Detect pending messages on performance and notification topic.
     * A high pending count means the listeners are not consuming messages as fast
     * as they are produced.
     * @return List of {@link RecommendationData} which store recommendation & current value
     */
    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            Long performanceCount = ScaleMonitorUtils.getGaugeCount(METRIC_REGISTRY,
                    "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=PerformanceNotificationTopic",
                    "jms-topic", "delivering-count");
            Long notificationCount = ScaleMonitorUtils.getGaugeCount(METRIC_REGISTRY,
                    "jboss.as:subsystem=messaging-activemq,server=default,jms-topic=NotificationTopic",
                    "jms-topic", "delivering-count");
            // For example, a performance count of 250 exceeds 200 and adds the performance
            // recommendation with the value "250"; the count is stored as a string.
            if (performanceCount > PERFORMANCE_BREACH_SIZE_THRESHOLD) {
                ScaleMonitorUtils.updateRecommendationList(recommendationList, PENDING_PERFORMANCE_MSG,
                        String.valueOf(performanceCount), PERFORMANCE);
            }
            // The two checks are independent, so one call can yield zero, one or two
            // recommendations.
            if (notificationCount > NOTIFICATION_BREACH_SIZE_THRESHOLD) {
                ScaleMonitorUtils.updateRecommendationList(recommendationList, PENDING_NOTICATION_MSG,
                        String.valueOf(notificationCount), NOTIFICATION);
            }
        } catch (Exception e) {
            // A failure while reading either gauge is logged here and leaves the list empty, since
            // both reads come before any addition.
            LOG.error("Exception occurred while detecting scale jms issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
