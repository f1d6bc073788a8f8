/*
 * Lists CPU statistic kinds (utilization, ops, latency, and service-time and inter-arrival sums,
 * counts and variances) as an IStatisticType whose three interface methods return the same fixed
 * answer for every constant: not calculated, no weight type, not skipped in averaging.
 * getStatisticTypeByStatType turns a StatType into an ordinal of this enum.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum ResourceHRCPUStatisticType implements IStatisticType<ResourceHRCPUStatisticType> {
    CURRENT_UTIL,
    CURRENT_UTIL_TOTAL,
    CURRENT_LATENCY(),
    CURRENT_OPS,
    WAFL_HI_PRI_SERVICE_TIME_SUM_OF_SQUARES,
    WAFL_HI_PRI_SERVICE_TIME_SUM,
    WAFL_HI_PRI_SERVICE_TIME_COUNT,
    WAFL_LO_PRI_SERVICE_TIME_SUM_OF_SQUARES,
    WAFL_LO_PRI_SERVICE_TIME_SUM,
    WAFL_LO_PRI_SERVICE_TIME_COUNT,
    WAFL_CP_PRI_SERVICE_TIME_SUM_OF_SQUARES,
    WAFL_CP_PRI_SERVICE_TIME_SUM,
    WAFL_CP_PRI_SERVICE_TIME_COUNT,
    WAFL_HI_PRI_INTER_ARRIVAL_TIME_VARIANCE,
    WAFL_HI_PRI_INTER_ARRIVAL_TIME_MEAN,
    WAFL_HI_PRI_INTER_ARRIVAL_TIME_COUNT,
    WAFL_LO_PRI_INTER_ARRIVAL_TIME_VARIANCE,
    WAFL_LO_PRI_INTER_ARRIVAL_TIME_MEAN,
    WAFL_LO_PRI_INTER_ARRIVAL_TIME_COUNT,
    WAFL_CP_PRI_INTER_ARRIVAL_TIME_VARIANCE,
    WAFL_CP_PRI_INTER_ARRIVAL_TIME_MEAN,
    WAFL_CP_PRI_INTER_ARRIVAL_TIME_COUNT,
    INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION,
    WORKLOAD_SUM_DBLADE_UTIL,
    USER_WORKLOAD_SUM_DBLADE_UTIL,
    INTERNAL_COMMON_WORKLOAD_PORTION;

    @Override public boolean isCalculated() {
        return false;
    }

    @Override public ResourceHRCPUStatisticType weightType() {
        // A null weight type means no constant here is weighted by another.
        return null;
    }

    @Override public boolean skipAveraging() {
        return false;
    }

    /**
     * The result is an ordinal, so it depends on declaration order: DBLADE_OPS gives 3
     * (CURRENT_OPS) and DBLADE_LATENCY gives 2 (CURRENT_LATENCY). Inserting a constant above them
     * shifts both values.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        switch (statType) {
            case DBLADE_OPS:
                return CURRENT_OPS.ordinal();

            case DBLADE_LATENCY:
                return CURRENT_LATENCY.ordinal();

            // Every other StatType yields -1. A null argument throws NullPointerException at the
            // switch.
            default:
                return -1;
        }
    }
}
