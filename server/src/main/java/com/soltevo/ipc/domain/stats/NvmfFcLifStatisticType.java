/*
 * Enumerates op counts, read and write data, average latency and LIF_THROUGHPUT as statistic
 * kinds. Every constant goes through the one-argument constructor with a null weight, so none is
 * weighted or calculated. The StatType lookup recognises only AVG_TOTAL_MBPS.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum NvmfFcLifStatisticType implements IStatisticType<NvmfFcLifStatisticType> {

    OTHER_OPS(null),
    READ_DATA(null),
    READ_OPS(null),
    WRITE_DATA(null),
    WRITE_OPS(null),
    AVG_LATENCY(null),
    TOTAL_OPS(null),
    LIF_THROUGHPUT(null);

    private final NvmfFcLifStatisticType weightType;
    private final boolean calculated;

    NvmfFcLifStatisticType(NvmfFcLifStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    NvmfFcLifStatisticType(NvmfFcLifStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NvmfFcLifStatisticType weightType() {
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
     * AVG_TOTAL_MBPS yields 7, the position of LIF_THROUGHPUT. Anything else, including null,
     * returns -1, because the == test cannot throw.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        if (statType == StatType.AVG_TOTAL_MBPS) {
            return NvmfFcLifStatisticType.LIF_THROUGHPUT.ordinal();
        }
        return -1;
    }

}
