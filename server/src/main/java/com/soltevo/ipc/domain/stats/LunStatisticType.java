package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for LUNs. Average latencies are weighted by their operation counts.
 */
public enum LunStatisticType implements IStatisticType<LunStatisticType> {

    /**
     * Each average latency names its operation count as weight type, so a weighted average of
     * AVG_READ_LATENCY uses READ_OPS. Keep these pairs together, and do not reorder, because
     * ordinals are exposed.
     */
    TOTAL_OPS(null),
    AVG_LATENCY(TOTAL_OPS),
    READ_OPS(null),
    AVG_READ_LATENCY(READ_OPS),
    WRITE_OPS(null),
    AVG_WRITE_LATENCY(WRITE_OPS),
    OTHER_OPS(null),
    READ_DATA(null),
    READ_PARTIAL_BLOCKS(null),
    WRITE_DATA(null),
    WRITE_PARTIAL_BLOCKS(null),
    LUN_THROUGHPUT(null),
    LOGICAL_SIZE_BYTES(null),
    TOTAL_CAPACITY_KB(null),
    USED_CAPACITY_KB(null);

    private final LunStatisticType weightType;
    private final boolean calculated;

    /**
     * The weight is passed by constant reference, which is legal only because TOTAL_OPS, READ_OPS
     * and WRITE_OPS are declared before their latencies.
     */
    private LunStatisticType(LunStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private LunStatisticType(LunStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public LunStatisticType weightType() {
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
        int statTypeIndex = -1;
        // A null statType throws NullPointerException here. Unmapped stat types fall through to
        // the initial -1. For example, AVG_LATENCY_MICROSEC_PER_OP gives 1 and LOGICAL_SIZE gives
        // 12.
        switch (statType) {
            case AVG_TOTAL_IOPS:
                statTypeIndex = LunStatisticType.TOTAL_OPS.ordinal();
                break;
            case AVG_TOTAL_MBPS:
                statTypeIndex = LunStatisticType.LUN_THROUGHPUT.ordinal();
                break;
            case AVG_LATENCY_MICROSEC_PER_OP:
                statTypeIndex = LunStatisticType.AVG_LATENCY.ordinal();
                break;
            case LOGICAL_SIZE:
                statTypeIndex = LunStatisticType.LOGICAL_SIZE_BYTES.ordinal();
                break;
            default:
                break;
        }
        return statTypeIndex;
    }
}
