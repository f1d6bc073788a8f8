package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for FCP ports.
 */
public enum FcpPortStatisticType implements IStatisticType<FcpPortStatisticType> {

    /**
     * Ordinals are returned to callers as statistic type integers, so constants must not be
     * reordered; append new ones at the end.
     */
    OTHER_OPS(null),
    READ_DATA(null),
    READ_OPS(null),
    WRITE_DATA(null),
    WRITE_OPS(null),
    AVG_OTHER_LATENCY(null),
    AVG_READ_LATENCY(null),
    AVG_WRITE_LATENCY(null),
    UTILIZATION(null),
    THROUGHPUT(null);

    private final FcpPortStatisticType weightType;
    private final boolean calculated;

    /**
     * Every constant passes null, so no type is weighted and isCalculated is always false.
     */
    private FcpPortStatisticType(FcpPortStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private FcpPortStatisticType(FcpPortStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public FcpPortStatisticType weightType() {
        return weightType;
    }

    @Override
    public boolean isCalculated() {
        return calculated;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }

    /**
     * Returns the statistic type integer that will be used related to the provided stat type.
     * 
     * @param statType as provided by adapters
     * @return the statistic type as defined in this enum matching the statType. Returns -1 if not found.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        // Switching on a null statType throws NullPointerException rather than returning -1.
        // UTILIZATION maps to ordinal 8 and THROUGHPUT to ordinal 9.
        switch (statType) {
            case UTILIZATION_PERCENT:
                return FcpPortStatisticType.UTILIZATION.ordinal();
            case AVG_TOTAL_MBPS:
                return FcpPortStatisticType.THROUGHPUT.ordinal();
            default:
                return -1;
        }
    }

}
