/*
 * Watches database connection pools and reports those whose usage passes 90 percent. A scheduled
 * job samples the TotalConnections gauge of three named pools every five minutes and keeps the
 * highest value seen in a static map. registerGauges publishes those maxima back into the same
 * dbPool registry. detectProblemsAndProvideRecommendation checks live statistics for the JBoss
 * pool MBeans, and the recorded maxima for the named pools, against each pool's size to build
 * recommendations. Because the map is static, the maxima outlive each request-scoped instance.
 */
package com.soltevo.scalemonitor.service.automation;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;
import com.soltevo.dfm.common.metrics.databasepool.JBossDataBaseConnectionMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class DbPoolScaleMonitor implements IScaleRecommendationMonitor, IServerMetricMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(DbPoolScaleMonitor.class);
    /**
     * These pool names serve as the gauge names to sample and as the keys of the max-used map. The
     * same array drives sampling, gauge registration and the second detection pass, so a pool
     * added here is covered by all three.
     */
    private static final String OCUM_POOL_NAME[] = {
            "um-default-data-source.pool",
            "um-id-generation-data-source.pool",
            "rewrite-batch-off-data-source.pool"
    };
    /**
     * Holds the highest TotalConnections value the sampler has recorded for each pool; the
     * registered gauges and detection read it.
     */
    private static final Map<String, Long> MAX_USED_DB_POOL_MAP = new HashMap<>();
    private static final String PREFIX_MAXUSED_COUNT = "MaxUsedCount";
    private static final float DB_CONNECTION_POOL_BREACH_THRESHOLD_IN_PERCENT = 90.0f;
    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("dbPool");
    private static final String RECOMMENDATION_KEY = "DB Pool Scale Issue Found ";
    private static final String DB_POOL_RECOMMENDATION = "%s%s connections are being used for %s DB pool";
    private static final String CURRENT_USED_CONNECTION_MSG = "Current used connection count";
    private final List<RecommendationData> recommendationList = new ArrayList<>();

    @Scheduled(cron = "0 0/5 * * * *")
    public void monitorMaxUsedDBConnections() {
        try {
            for (String pool : OCUM_POOL_NAME) {
                Long currentUsedConnection = Long.valueOf(MetricsRegistryProvider.getGauge(METRIC_REGISTRY, pool,
                        "TotalConnections"));
                // Keeps a running maximum: the first sample is stored as is, and later ones
                // replace it only when larger, so samples 12, 30, 25 leave 30.
                MAX_USED_DB_POOL_MAP.compute(pool, (k, v) -> (v == null) ? currentUsedConnection :
                        Math.max(currentUsedConnection, v));
            }
        } catch (Exception e) {
            // A failure on one pool stops sampling of the remaining pools for this run.
            LOG.error("Error while calculating used connections for OCUM_POOL ", e);
        }
    }

    /**
     * Detects whether the database connection pools are reaching their maximum size.
     * @return recommendations for the pools whose usage breached the threshold
     */
    @Override
    public List<RecommendationData> detectProblemsAndProvideRecommendation() {
        // The same list instance is reused, so clearing it also empties any list returned by an
        // earlier call.
        recommendationList.clear();
        try {
            for (String mbean : JBossDataBaseConnectionMonitor.STATISTICS_POOL_MBEAN_NAME) {
                ScaleMonitorUtils.DbConnectionData dbConnectionData = ScaleMonitorUtils.getDbConnectionData(METRIC_REGISTRY, mbean,
                        "data-source", "AvailableCount",
                        "InUseCount", "MaxUsedCount");
                String dbPoolName = ScaleMonitorUtils.getDbPoolNameFromMbean(mbean);
                // The test is strictly greater than 90, so usage of exactly 90 percent is not
                // reported.
                if (dbConnectionData.getPercentUsed() > DB_CONNECTION_POOL_BREACH_THRESHOLD_IN_PERCENT) {
                    // The percent sign is passed as an argument because a bare % in the format
                    // string would be read as a conversion.
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, CURRENT_USED_CONNECTION_MSG,
                            dbConnectionData.getUsedConnectionCount(),
                            String.format(DB_POOL_RECOMMENDATION, dbConnectionData.getPercentUsed(), "%", dbPoolName));
                }
            }
            for (String pool : OCUM_POOL_NAME) {
                // Here the used count is the recorded maximum rather than a live reading; before
                // the sampler has stored a value for a pool, the map yields null for it.
                ScaleMonitorUtils.DbConnectionData dbConnectionData = ScaleMonitorUtils.getDbConnectionData(METRIC_REGISTRY, pool,
                        "MaxConnections",
                        MAX_USED_DB_POOL_MAP.get(pool));
                if (dbConnectionData.getPercentUsed() > DB_CONNECTION_POOL_BREACH_THRESHOLD_IN_PERCENT) {
                    ScaleMonitorUtils.updateRecommendationList(recommendationList, CURRENT_USED_CONNECTION_MSG,
                            dbConnectionData.getUsedConnectionCount(),
                            String.format(DB_POOL_RECOMMENDATION, dbConnectionData.getPercentUsed(), "%", pool));
                }
            }
        } catch (Exception e) {
            LOG.error("Exception occurred while detecting scale db pool issue: ", e);
        }
        return recommendationList;
    }

    @Override
    public String recommendationKey() {
        return RECOMMENDATION_KEY;
    }

    public void registerGauges() {
        try {
            for (String pool : OCUM_POOL_NAME) {
                // The gauge reads the map on every poll, so it follows later samples rather than
                // the value present at registration. It reports null until the pool is first
                // sampled.
                MetricsRegistryProvider.register(METRIC_REGISTRY, pool, PREFIX_MAXUSED_COUNT,
                        (Gauge<Long>) () -> (MAX_USED_DB_POOL_MAP.get(pool)));
            }
        } catch (Exception e) {
            LOG.warn("Error while registering gauges ", e);
        }
    }
}
