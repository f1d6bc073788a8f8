package com.soltevo.ipc.domain.stats;

/**
 * Enum for defining statistic types for ResourceHRAggr entity class.
 */
public enum ResourceHRAggrStatisticType implements IStatisticType<ResourceHRAggrStatisticType> {
    /**
     * The current utilization of the aggregated VM-HR object.
     */
    CURRENT_UTIL,
    /**
     * The current utilization for the entire V-Center data center.
     */
    CURRENT_UTIL_TOTAL,
    /**
     * The current latency for the aggregated VM-HR object.
     */
    CURRENT_LATENCY,
    /**
     * The current total ops for the aggregated VM-HR object.
     */
    CURRENT_OPS,
    /**
     * The sum of the squares of the service time values (variance intermediate value).
     * Aggregation is SUM (when compiling our combined list of sums)
     */
    SERVICE_TIME_SUM_OF_SQUARES,
    /**
     * The sum of the service time values (standard deviation intermediate value)
     * Aggregation is SUM (when compiling our combined list of sums)
     */
    SERVICE_TIME_SUM,
    /**
     * The count of service time values (standard deviation intermediate value)
     * Aggregation is SUM (when compiling our combined list of counts)
     */
    SERVICE_TIME_COUNT,

    /**
     * The sum of the squares of the inter arrival time values (variance intermediate value)
     * Aggregation is SUM (when compiling our combined list of sums)
     */
    INTER_ARRIVAL_TIME_SUM_OF_SQUARES,
    /**
     * The sum of the inter arrival time values (standard deviation intermediate value)
     * Aggregation is SUM (when compiling our combined list of sums)
     */
    INTER_ARRIVAL_TIME_SUM,
    /**
     * The count of inter arrival time values (standard deviation intermediate value)
     * Aggregation is SUM (when compiling our combined list of counts)
     */
    INTER_ARRIVAL_TIME_COUNT,
    /**
     * The wait time associated with a ResourceHRAggr object.
     */
    WAIT_TIME,
    /**
     * The utilization average associated with a ResourceHRAggr object derived from its children at each time point.
     */
    INTERNAL_WORKLOAD_UTILIZATION;

    @Override
    public ResourceHRAggrStatisticType weightType() {
        // No entry is weighted. The sums, sums of squares and counts combine by plain addition,
        // and variance comes later as sumSq/n - (sum/n)^2. For example, values 2 and 4 give 10 - 9
        // = 1.
        return null;
    }

    @Override
    public boolean isCalculated() {
        // No entry is marked calculated, even INTERNAL_WORKLOAD_UTILIZATION, which is derived from
        // its children.
        return false;
    }

    @Override
    public boolean skipAveraging() {
        // No entry skips averaging.
        return false;
    }
}
