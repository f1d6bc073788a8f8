package com.soltevo.ipc.analyses.trend;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Trend Analysis Service Interface
 */
public interface ITrendService {

    void calculateCapacityTrend(long clusterId);

    /**
     * Counterpart of calculateCapacityTrend for performance data, scoped to a single cluster.
     */
    void calculatePerformanceTrend(long clusterId);

    /**
     * Get the aggregate used capacity forecast
     *
     * @param aggrIds Aggregate IDs
     * @param pastLookback Past days
     * @param horizon Horizon days
     * @return aggrId to pair of forecast value and flag
     */
    Map<Long, Pair<Double, Boolean>> getAggregateCapUsedForecast(Set<Long> aggrIds, int pastLookback, int horizon);
}
