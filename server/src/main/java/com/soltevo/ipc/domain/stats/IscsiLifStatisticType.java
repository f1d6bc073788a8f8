package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for iSCSI LIFs.
 */
public enum IscsiLifStatisticType implements IStatisticType<IscsiLifStatisticType> {

    /**
     * Ordinals are handed out as statistic type integers, so these constants must keep their
     * order; add new ones only at the end.
     */
    DATA_IN_BLOCKS(null),
    DATA_OUT_BLOCKS(null),
    ISCSI_READ_OPS(null),
    ISCSI_WRITE_OPS(null),
    PROTOCOL_ERRORS(null),
    READ_DATA(null),
    WRITE_DATA(null),
    CMD_TRANSFERED(null),
    AVG_LATENCY(null),
    LIF_THROUGHPUT(null),
    TOTAL_OPS(null);

    private final IscsiLifStatisticType weightType;
    private final boolean calculated;

    /**
     * Every constant passes null, so no type is weighted and all are stored as not calculated.
     */
    private IscsiLifStatisticType(IscsiLifStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private IscsiLifStatisticType(IscsiLifStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public IscsiLifStatisticType weightType() {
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
        // Only AVG_TOTAL_MBPS is mapped, to LIF_THROUGHPUT with ordinal 9; everything else,
        // including null, yields -1.
        if (statType == StatType.AVG_TOTAL_MBPS) {
            return IscsiLifStatisticType.LIF_THROUGHPUT.ordinal();
        }
        return -1;
    }
}
