/*
 * Static helpers shared by the monitors. They read gauge values from a MetricRegistry by JMX
 * object name or pool name, pack connection counts into DbConnectionData for percentages, wrap a
 * data point and message into a RecommendationData, and pull a pool name out of an MBean string.
 */
package com.soltevo.scalemonitor.service.automation;

import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Helper functions for metrics collectors
 */
public class ScaleMonitorUtils {

    private ScaleMonitorUtils() {
    }

    /**
     * Parses the object name and uses the value of the given key property as the metric prefix.
     * The gauge under that prefix and monitorKey is converted with Long.valueOf. A malformed name
     * throws MalformedObjectNameException.
     */
    public static Long getGaugeCount(MetricRegistry metricRegistry, String mbeanObjectName, String property, String monitorKey) throws MalformedObjectNameException {
        ObjectName mbeanObject = new ObjectName(mbeanObjectName);
        String metricsPrefix = MetricRegistry.name(mbeanObject.getKeyProperty(property));
        return Long.valueOf(MetricsRegistryProvider.getGauge(metricRegistry, metricsPrefix, monitorKey));
    }

    public static class DbConnectionData {
        Long totalConnectionCount;
        Long usedConnectionCount;

        public Long getTotalConnectionCount() {
            return totalConnectionCount;
        }

        public void setTotalConnectionCount(Long totalConnectionCount) {
            this.totalConnectionCount = totalConnectionCount;
        }

        public Long getUsedConnectionCount() {
            return usedConnectionCount;
        }

        public void setUsedConnectionCount(Long usedConnectionCount) {
            this.usedConnectionCount = usedConnectionCount;
        }

        /**
         * Returns 0 when either count is null; otherwise rounds to two decimals. For example, 1
         * used of 3 gives 33.333, times 100 rounds to 3333, and divided by 100 gives 33.33.
         */
        public float getPercentUsed() {
            float percentUsed = 0;
            if (totalConnectionCount == null || usedConnectionCount == null) {
                return percentUsed;
            }
                percentUsed = (usedConnectionCount * 100.0f) / totalConnectionCount;
                return Math.round(percentUsed * 100.0) / 100.0f;
        }
    }

    public static DbConnectionData getDbConnectionData(MetricRegistry metricRegistry, String mbeanObjectName, String property, String availableConnection, String inUseConnection, String usedConnection) throws MalformedObjectNameException {
        DbConnectionData dbConnectionData = new DbConnectionData();
        ObjectName mbeanObject = new ObjectName(mbeanObjectName);
        String metricsPrefix = MetricRegistry.name(mbeanObject.getKeyProperty(property));
        Long availableCount = Long.valueOf(MetricsRegistryProvider.getGauge(metricRegistry, metricsPrefix, availableConnection));
        Long inUseCount  = Long.valueOf(MetricsRegistryProvider.getGauge(metricRegistry,metricsPrefix, inUseConnection));
        // Total capacity is available plus in-use, for example 15 + 5 = 20. The used count comes
        // from its own gauge, not from in-use.
        dbConnectionData.setTotalConnectionCount(availableCount + inUseCount);
        dbConnectionData.setUsedConnectionCount(Long.valueOf(MetricsRegistryProvider.getGauge(metricRegistry, metricsPrefix, usedConnection)));
        return dbConnectionData;
    }

    /**
     * Here the pool name itself is the metric prefix, and the caller supplies the used count
     * instead of it being read from a gauge.
     */
    public static DbConnectionData getDbConnectionData(MetricRegistry metricRegistry, String pool, String totalConnection, Long usedConnection) {
        DbConnectionData dbConnectionData = new DbConnectionData();
        dbConnectionData.setTotalConnectionCount(Long.valueOf(MetricsRegistryProvider.getGauge(metricRegistry, pool, totalConnection)));
        dbConnectionData.setUsedConnectionCount(usedConnection);
        return dbConnectionData;
    }

    public static void updateRecommendationList(List<RecommendationData> recommendationList, String key, Object value, String recommendationMessage) {
        RecommendationData recommendationData = new RecommendationData();
        recommendationData.setRecommendationMessage(recommendationMessage);
        // Map.of rejects a null key or value with NullPointerException, so callers must pass
        // non-null data.
        recommendationData.setDataPoints(Map.of(key, value));
        recommendationList.add(recommendationData);
    }

    /**
     * Takes the second comma-separated segment and returns the text after its first '=', so
     * "d:type=Pool,name=main" yields "main". Fewer than two segments, or nothing after '=', throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getDbPoolNameFromMbean(String mbean) {
        return mbean.split(",")[1].split("=")[1];
    }
}
