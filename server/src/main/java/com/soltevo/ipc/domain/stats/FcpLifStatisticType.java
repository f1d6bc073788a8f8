package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for FCP LIFs.
 */
public enum FcpLifStatisticType implements IStatisticType<FcpLifStatisticType> {

    /**
     * Ordinals are returned as statistic type integers, so adding or reordering constants changes
     * the values callers receive; append new constants at the end.
     */
    OTHER_OPS(null),
    READ_DATA(null),
    READ_OPS(null),
    WRITE_DATA(null),
    WRITE_OPS(null),
    AVG_LATENCY(null),
    TOTAL_OPS(null),
    LIF_THROUGHPUT(null);

    private final FcpLifStatisticType weightType;
    private final boolean calculated;

    private FcpLifStatisticType(FcpLifStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    /**
     * No constant uses this overload, so every type here is stored as not calculated.
     */
    private FcpLifStatisticType(FcpLifStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public FcpLifStatisticType weightType() {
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
        // Only AVG_TOTAL_MBPS maps to a type; every other stat type, including null, returns -1.
        // LIF_THROUGHPUT is the last constant, so its ordinal is 7.
        if (statType == StatType.AVG_TOTAL_MBPS) {
            return FcpLifStatisticType.LIF_THROUGHPUT.ordinal();
        }
        return -1;
    }
}
