/*
 * Scans saved InnoDB engine status texts for queries waiting in the InnoDB queue. Each sample from
 * MySQLInnodbEngineStatsService is keyed by time. The text after its ROW OPERATIONS heading is
 * searched for the line giving queries inside InnoDB and queries in queue. Every sample with one
 * or more queued queries is collected into a single recommendation.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.scalemonitor.service.MySQLInnodbEngineStatsService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Named
@RequestScoped
public class InnoDBEngineStatsRecommendation implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory
            .getLogger(InnoDBEngineStatsRecommendation.class);
    /**
     * Group 1 captures the count inside InnoDB and group 2 the count waiting in the queue.
     */
    private static final Pattern QUEUE_PATTERN = Pattern
            .compile("(\\d+) queries inside InnoDB, (\\d+) queries in queue");
    private static final String RECOMMENDATION_KEY = "EngineStats QueueSize Recommendation";
    private static final int BREACH_THRESHOLD_ENGINESTATS_QUEUESIZE = 1;
    private static final String ENGINESTATS_QUEUESIZE_RECOMMENDATION = "EngineStats queueSize has breached value : %s ";
    private static final String ENGINESTATS_QUEUESIZE_DETAILS = "EngineStatsQueueSize details (Time : queueSize)";

    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Autowired
    private MySQLInnodbEngineStatsService mySQLInnodbEngineStatsService;

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            Map<Long, String> engineStatsMap = mySQLInnodbEngineStatsService.getInnodbEngineStatsMap();
            Map<Long, String> breachQueueSizeMap = new HashMap<>();
            engineStatsMap.entrySet().stream().forEach( e -> {
                Long time = e.getKey();
                String stats = e.getValue();
                // If "ROW OPERATIONS" is absent, indexOf returns -1 and that sample is skipped.
                int index = stats.indexOf("ROW OPERATIONS");
                if (index < 0) {
                    return;
                }
                // Searching only from the heading onward keeps the match inside the row operations
                // section of the status text.
                String rowOperations = stats.substring(index);
                Matcher matcher = QUEUE_PATTERN.matcher(rowOperations);
                // Only the first match after the heading is used. For example, "3 queries inside
                // InnoDB, 2 queries in queue" gives a queue of 2, which meets the threshold of 1,
                // so the matched line is stored under that sample's time.
                if (matcher.find()) {
                    String queriesInsideInnoDB = matcher.group(1);
                    int queryInQueue = Integer.parseInt(matcher.group(2));
                    if (queryInQueue >= BREACH_THRESHOLD_ENGINESTATS_QUEUESIZE) {
                        LOG.warn("queryInQueue {} queriesInsideInnoDB {} queueRow {}", queryInQueue, queriesInsideInnoDB, matcher.group());
                        breachQueueSizeMap.put(time, matcher.group());
                    }
                }

            });
            // All breached samples go into one recommendation whose value is the time-to-line map.
            // Its message reports the threshold, not the observed queue size.
            if (!breachQueueSizeMap.isEmpty()) {
                ScaleMonitorUtils.updateRecommendationList(recommendationList, ENGINESTATS_QUEUESIZE_DETAILS,
                        breachQueueSizeMap,
                        String.format(ENGINESTATS_QUEUESIZE_RECOMMENDATION, BREACH_THRESHOLD_ENGINESTATS_QUEUESIZE));
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting enginestats queuesize issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }

}
