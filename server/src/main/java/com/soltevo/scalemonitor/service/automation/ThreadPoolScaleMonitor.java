/*
 * Scans the threadPool metric registry for queue-size gauges of the known executor monitors and
 * reports those whose queue holds more than ten tasks. Every breaching gauge name and its size are
 * gathered into one map. Only after the scan finishes is a single recommendation added, with that
 * map as its data point. Because the add comes after the loop, an exception anywhere in the scan
 * is logged and leaves the returned list empty.
 */
package com.soltevo.scalemonitor.service.automation;

import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class ThreadPoolScaleMonitor implements IScaleRecommendationMonitor {

    private static final Logger LOG = LoggerFactory.getLogger(ThreadPoolScaleMonitor.class);
    private static final String RECOMMENDATION_KEY = "ThreadPool Recommendation";
    // A metric name matches if it contains any of these thread pool names
    private static final String[] SEARCH_IN_THREADPOOL_KEY = new String[]{"ThreadPoolMonitorExecutor","OpmThreadPoolExecutorMonitor"};
    //To add more search key for ThreadPool metrics add here
    private static final String[] SEARCH_IN_METRICS_KEY = new String[]{"queueSize"};

    private static final int BREACH_THRESHOLD_THREADPOOL_QUEUESIZE = 10;

    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("threadPool");

    private static final String THREADPOOL_RECOMMENDATION = "ThreadPool queueSize has breached value : %s ";
    private static final String THREADPOOL_DETAILS = "Breached ThreadPool QueueSize details (ThreadPoolName : queueSize)";

    /**
     * Reused across calls and returned directly, so a caller's earlier result is cleared by the
     * next call.
     */
    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {

        recommendationList.clear();

        try {
            SortedSet<String> names = METRIC_REGISTRY.getNames();
            Map<String, Integer> breachQueueSizeMap = new HashMap<>();
            for (String name : names) {
                // A name qualifies when it contains at least one pool key and every metrics key;
                // with one metrics key, that means it must contain queueSize.
                boolean threadPoolExists = Arrays.stream(SEARCH_IN_THREADPOOL_KEY).anyMatch(x -> name.contains(x)) ? true : false;
                boolean metricsExists = Arrays.stream(SEARCH_IN_METRICS_KEY).allMatch(x -> name.contains(x)) ? true : false;
                if (threadPoolExists && metricsExists) {
                    // A matching name that is not registered as a gauge gets null here and throws.
                    // A value whose text is not an int makes parseInt throw NumberFormatException,
                    // while a null value counts as size 0.
                    Object value = METRIC_REGISTRY.getGauges().get(name).getValue();
                    int queueSize = value != null ? Integer.parseInt(value.toString()) : 0;
                    // The comparison is strictly greater: a size of 10 is not a breach, 11 is.
                    if (queueSize > BREACH_THRESHOLD_THREADPOOL_QUEUESIZE) {
                        breachQueueSizeMap.put(name, queueSize);
                    }
                }
            }

            if (!breachQueueSizeMap.isEmpty()) {
                // The message carries only the threshold; the actual sizes travel in the map.
                ScaleMonitorUtils.updateRecommendationList(recommendationList, THREADPOOL_DETAILS, breachQueueSizeMap,
                        String.format(THREADPOOL_RECOMMENDATION, BREACH_THRESHOLD_THREADPOOL_QUEUESIZE));
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting threadpool queuesize issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
