/*
 * Flags clusters whose discovery polls look hung or slow, using the poll timing snapshots held by
 * FoundationPollMetricMonitor. A datasource whose latest poll is older than 30 minutes counts as
 * hung, and a count query on the reconciliationStatus table picks which of two hung messages is
 * used. Datasources with a non-empty list of breached consecutive polls are checked against lag,
 * mega and reconcile duration limits, and each limit adds at most one recommendation per
 * datasource. All results go into one list, which is cleared at the start of each call.
 */
package com.soltevo.scalemonitor.service.automation;

import com.soltevo.dfm.common.metrics.clusterdiscovery.FoundationClusterInfo;
import com.soltevo.dfm.common.metrics.clusterdiscovery.FoundationPollMetricMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

@Named
@RequestScoped
public class FoundationPollScaleMonitor implements IScaleRecommendationMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(FoundationPollScaleMonitor.class);
    /**
     * A reconciliation status count above zero, meaning at least one row, selects the UM variant
     * of the hung message.
     */
    private static final int BREACH_SIZE_THRESHOLD = 0;
    /**
     * All thresholds are in milliseconds and are compared with strict greater-than, so a value
     * exactly at the limit is not a breach.
     */
    private static final long LAST_FOUNDATION_POLL_THRESHOLD = 30 * 60 * 1000; // 30 min
    private static final long LAG_DURATION_THRESHOLD = 1 * 60 * 1000; // 60 sec
    private static final long MEGA_DURATION_THRESHOLD = 10 * 60 * 1000; // 10 min
    private static final long RECONCILE_DURATION_THRESHOLD = 5 * 60 * 1000; // 5 min
    /**
     * %1$s is filled with the schema name when the query runs, and the datasource id is bound as
     * the single parameter.
     */
    private static final String SELECT_QUERY = "SELECT COUNT(datasourceId) FROM %1$s.reconciliationStatus where datasourceId=?";
    private static final String RECOMMENDATION_KEY = "Cluster Discovery Scale Issue Found ";
    private static final String DISCOVERY_HUNG_UM = "Cluster Discovery for Cluster %s may be hung in UM";
    private static final String DISCOVERY_HUNG_AU = "Cluster Discovery for Cluster %s may be hung in AU";
    private static final String DISCOVERY_SLOW_UM = "Cluster Discovery for Cluster %s is slow in UM";
    private static final String DISCOVERY_SLOW_AU = "Cluster Discovery for Cluster %s is slow in AU";
    private static final String MEGA_SLOW = "Cluster Discovery for Cluster %s is slow due to Mega SingleThread";
    private static final String LATEST_FOUNDATION_DETAIL = "latest foundation poll detail";
    private static final String LAST_CONSECUTIVE_POLL_DETAIL = "Last consecutive foundation poll detail";

    @Inject
    private JdbcTemplate jdbcTemplate;

    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        recommendationList.clear();
        try {
            Map<Long, FoundationClusterInfo> latestFoundationPollMap = FoundationPollMetricMonitor.getLatestFoundationpollTimemap();
            Map<Long, List<FoundationClusterInfo>> breachMap = FoundationPollMetricMonitor.getBreachedConsecutiveFoundationpollMap();
            long currentTime = System.currentTimeMillis();
            // For example, a latest poll taken 40 minutes ago is 2,400,000 ms old, above the
            // 1,800,000 ms limit, so that datasource counts as hung; a poll taken 20 minutes ago
            // does not.
            List<Long> hungDatasourceIds =
                    latestFoundationPollMap.entrySet().stream()
                            .filter(e -> (currentTime - e.getValue().getSystemTime()) > LAST_FOUNDATION_POLL_THRESHOLD)
                            .map(Map.Entry::getKey).collect(Collectors.toList());
            // Datasources with an empty breach list are dropped here, so only those with at least
            // one breached poll are examined below.
            Map<Long, List<FoundationClusterInfo>> breachedDatasourceIds =
                    breachMap.entrySet().stream()
                            .filter(e -> e.getValue().size() > 0)
                            .collect(Collectors.toMap(map -> map.getKey(), map -> map.getValue()));
            for (long id : hungDatasourceIds) {
                // a reconciliation status row means the discovery is stuck on the UM side
                int count = jdbcTemplate.queryForObject(String.format(SELECT_QUERY, "netapp_model"), Integer.class, id);
                if (count > BREACH_SIZE_THRESHOLD) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, LATEST_FOUNDATION_DETAIL,
                            latestFoundationPollMap.get(id),
                            String.format(DISCOVERY_HUNG_UM, latestFoundationPollMap.get(id).getDataSourceName()));
                } else {
                    // When the datasource has no reconciliation status row, the AU message is used
                    // instead.
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, LATEST_FOUNDATION_DETAIL,
                            latestFoundationPollMap.get(id),
                            String.format(DISCOVERY_HUNG_AU, latestFoundationPollMap.get(id).getDataSourceName()));
                }
            }
            for (Iterator<Map.Entry<Long, List<FoundationClusterInfo>>> itr = breachedDatasourceIds.entrySet().iterator(); itr.hasNext(); ) {
                Map.Entry<Long, List<FoundationClusterInfo>> entry = itr.next();
                Long id = entry.getKey();
                List<FoundationClusterInfo> breachedPollList = entry.getValue();
                boolean isLagDurationBreached = false;
                boolean isMegaDurationBreached = false;
                boolean isReconcilationDurationBreached = false;
                // Each flag becomes true if any single poll in the list passes its limit, so
                // several breached polls still yield one recommendation per flag.
                for (FoundationClusterInfo cluster : breachedPollList) {
                    if (cluster.getLagDuration() > LAG_DURATION_THRESHOLD) {
                        isLagDurationBreached = true;
                    }
                    if (cluster.getMegaDuration() > MEGA_DURATION_THRESHOLD) {
                        isMegaDurationBreached = true;
                    }
                    if (cluster.getReconcileDuration() > RECONCILE_DURATION_THRESHOLD) {
                        isReconcilationDurationBreached = true;
                    }
                }
                // The cluster name comes from latestFoundationPollMap under the same id. Each
                // recommendation carries the whole list of breached polls as its value.
                if (isLagDurationBreached) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, LAST_CONSECUTIVE_POLL_DETAIL,
                            breachedDatasourceIds.get(id),
                            String.format(MEGA_SLOW, latestFoundationPollMap.get(id).getDataSourceName()));
                }
                if (isMegaDurationBreached) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, LAST_CONSECUTIVE_POLL_DETAIL,
                            breachedDatasourceIds.get(id),
                            String.format(DISCOVERY_SLOW_AU, latestFoundationPollMap.get(id).getDataSourceName()));
                }
                if (isReconcilationDurationBreached) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, LAST_CONSECUTIVE_POLL_DETAIL,
                            breachedDatasourceIds.get(id),
                            String.format(DISCOVERY_SLOW_UM, latestFoundationPollMap.get(id).getDataSourceName()));
                }
            }

        } catch (Exception e) {
            // Any exception, including one from the query or from a map lookup, ends the scan;
            // recommendations added before it are still returned.
            LOG.error("Exception occurred while detecting scale cluster discovery issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }
}
