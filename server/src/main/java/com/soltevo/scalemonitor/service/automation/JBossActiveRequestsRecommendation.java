/*
 * Reports when the peak number of active JBoss requests reaches 80 percent of the configured
 * concurrent request limit, using the figures held by JbossActiveRequestsMonitor.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.dfm.common.metrics.activemq.JbossActiveRequestsMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class JBossActiveRequestsRecommendation implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory
            .getLogger(JBossActiveRequestsRecommendation.class);
    private static final String RECOMMENDATION_KEY = "JBossActiveRequestsRecommendation Recommendation";
    private static final int BREACH_THRESHOLD_JBOSS_ACTIVEREQUESTS_PERCENTAGE = 80;
    private static final String MAX_USED_ACTIVEREQUESTS_MSG = "Max active requests count";
    private static final String JBOSS_ACTIVEREQUESTS_RECOMMENDATION = "JBossActive Requests has breached value : %s percent";

    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            int maxActiveRequests = JbossActiveRequestsMonitor.getMaxActiveRequests().get();
            int maxConcurrentRequestsConfigured = JbossActiveRequestsMonitor.getMaxConcurrentRequestConfigured();
            // A configured limit of zero skips the check, which also avoids dividing by zero.
            if (maxConcurrentRequestsConfigured != 0) {
                // Integer arithmetic truncates here: 85 active of 100 gives 85 and breaches, while
                // 799 of 1000 gives 79 and does not.
                int filledRequestsPercentage = maxActiveRequests * 100 / maxConcurrentRequestsConfigured;
                // The recommendation carries the peak active count as its value, while the message
                // states the 80 percent threshold rather than the computed percentage.
                if (filledRequestsPercentage >= BREACH_THRESHOLD_JBOSS_ACTIVEREQUESTS_PERCENTAGE) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, MAX_USED_ACTIVEREQUESTS_MSG,
                            maxActiveRequests,
                            String.format(JBOSS_ACTIVEREQUESTS_RECOMMENDATION, BREACH_THRESHOLD_JBOSS_ACTIVEREQUESTS_PERCENTAGE));
                }
            }
        } catch (Exception e) {
            // An exception from either monitor call is logged here, and an empty list is returned.
            LOG.error("Exception occurred while detecting jboss active requests issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }

}
