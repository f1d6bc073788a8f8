/*
 * Detects performance polls that have stalled or run slowly for each cluster data source, using
 * two static maps from PerformancePollMetricMonitor keyed by data source id. A data source whose
 * latest poll is older than fifteen minutes gets a hung recommendation carrying its latest
 * PerformanceClusterInfo. One with a non-empty list of consecutive breached polls gets a slow
 * recommendation carrying that list. Both messages take the data source name from the latest-poll
 * map. Errors are logged, and whatever was added before them is returned.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.dfm.common.metrics.clusterdiscovery.PerformanceClusterInfo;
import com.soltevo.dfm.common.metrics.clusterdiscovery.PerformancePollMetricMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class PerformancePollScaleMonitor implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(PerformancePollScaleMonitor.class);
    /**
     * With a threshold of zero, any non-empty breach list counts as slow.
     */
    private static final int BREACH_SIZE_THRESHOLD = 0;
    private static final long LAST_PERFORMANCE_POLL_THRESHOLD = 15 * 60 * 1000; // 15 min in milliseconds
    private static final String RECOMMENDATION_KEY = "Performance Poll Scale Issue Found ";
    private static final String PERFORMANCE_HUNG = "Performance Poll for Cluster %s may be hung.";
    private static final String PERFORMANCE_SLOW = "Performance Poll for Cluster %s is slow";
    private static final String LATEST_PERFORMANCE_DETAIL = "latest performance poll detail";
    private static final String LAST_CONSECUTIVE_POLL_DETAIL = "Last consecutive performance poll detail";

    private final List<RecommendationData> recommendationList = new ArrayList<>();


    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {

        recommendationList.clear();

        try {
            Map<Long, PerformanceClusterInfo> latestPerformancePollMap = PerformancePollMetricMonitor.getLatestPerformancepollTimemap();
            Map<Long, List<PerformanceClusterInfo>> breachMap = PerformancePollMetricMonitor.getBreachedConsecutivePerformancepollMap();
            long currentTime = System.currentTimeMillis();
            // A data source is hung when the gap is strictly greater than 900000 ms; for example,
            // a last poll 16 minutes ago gives 960000.
            List<Long> hungDatasourceIds = latestPerformancePollMap.entrySet()
                    .stream().filter(e -> currentTime - e.getValue().getSystemTime() > LAST_PERFORMANCE_POLL_THRESHOLD)
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());

            Map<Long, List<PerformanceClusterInfo>> breachedDatasourceIds = breachMap.entrySet().stream()
                    .filter(e -> e.getValue().size() > BREACH_SIZE_THRESHOLD)
                    .collect(Collectors.toMap(map -> map.getKey(), map -> map.getValue()));

            for (long id : hungDatasourceIds)
                ScaleMonitorUtils.updateRecommendationList(recommendationList, LATEST_PERFORMANCE_DETAIL,
                        latestPerformancePollMap.get(id), String.format(PERFORMANCE_HUNG, latestPerformancePollMap.get(id).getDataSourceName()));

            // The same id can appear in both the hung and the slow set, which gives it two
            // entries.
            Iterator<Map.Entry<Long, List<PerformanceClusterInfo>>> itr = breachedDatasourceIds.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<Long, List<PerformanceClusterInfo>> entry = itr.next();
                Long id = entry.getKey();
                // If an id is in the breach map but not in the latest-poll map, the name lookup
                // throws NullPointerException. The catch then stops further entries but keeps
                // those already added.
                ScaleMonitorUtils.updateRecommendationList(recommendationList, LAST_CONSECUTIVE_POLL_DETAIL, breachedDatasourceIds.get(id),
                        String.format(PERFORMANCE_SLOW, latestPerformancePollMap.get(id).getDataSourceName()));
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting scale Performance Poll issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
