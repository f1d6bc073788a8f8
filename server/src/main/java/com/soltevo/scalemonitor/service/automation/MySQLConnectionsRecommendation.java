/*
 * Flags MySQL connection pressure by comparing the peak number of connections used with the
 * configured maximum, both read from the static counter map of MySQLMetricMonitor. When the peak
 * reaches 80 percent or more, it adds one recommendation. Its data point is the peak count, and
 * its message carries the threshold and the time of that peak. Any exception is logged and the
 * list is returned as built so far.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.scalemonitor.service.MySQLMetricMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class MySQLConnectionsRecommendation implements IScaleRecommendationMonitor {

    private static final Logger LOG = LoggerFactory.getLogger(MySQLConnectionsRecommendation.class);
    private static final String RECOMMENDATION_KEY = "MySQL connections";
    private static final String MAX_CONNECTIONS = "MAX_CONNECTIONS";
    private static final String MAX_USED_CONNECTIONS = "MAX_USED_CONNECTIONS";
    private static final String MYSQL_CONNECTIONS_RECOMMENDATION = "MySQL connections has breached %s percent, Last breach time %s";
    private static final String CONNECTIONS_DETAILS = "Max used connections";
    private static final int CONNECTIONS_PERCENTAGE_THRESHOLD = 80;

    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            Map<String, Long> counterMap = MySQLMetricMonitor.getDbCountersMap();
            Long maxConnections = counterMap.get(MAX_CONNECTIONS);
            Long maxUsedConnections = counterMap.get(MAX_USED_CONNECTIONS);
            // Missing counters or a peak of zero produce no recommendation. A MAX_CONNECTIONS of
            // zero makes the division below throw ArithmeticException, which the catch logs.
            if (maxConnections != null && maxUsedConnections != null && maxUsedConnections != 0) {
                // Multiplying before dividing keeps integer precision, and the result truncates.
                // For example, 159 of 200 gives 15900 / 200 = 79 and does not breach, while 160 of
                // 200 gives 80 and does.
                int percentageUsedConnection = (int)((maxUsedConnections * 100) / maxConnections);
                if (percentageUsedConnection >= CONNECTIONS_PERCENTAGE_THRESHOLD) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, CONNECTIONS_DETAILS,
                            maxUsedConnections, String.format(MYSQL_CONNECTIONS_RECOMMENDATION, CONNECTIONS_PERCENTAGE_THRESHOLD,
                                    MySQLMetricMonitor.getMaxUsedConnectionsTime()));
                }
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting mysql connections issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
