/*
 * Lists the aggregate-level statistics: block and transfer counters, latencies, ops and
 * throughput, utilization and headroom values, plus HDD and SSD counters.
 * getStatisticTypeByStatType maps selected StatType values to constant ordinals here, sometimes to
 * a differently named constant. Each declared constant uses the one-argument constructor with
 * null, so none has a weight type or is calculated.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum AggregateStatisticType implements IStatisticType<AggregateStatisticType> {
    /**
     * Passing null selects the one-argument constructor, which also fixes calculated to false.
     */
    CP_READ_BLOCKS(null),
    CP_READS(null),
    TOTAL_TRANSFERS(null),
    USER_READ_BLOCKS(null),
    USER_READS(null),
    USER_WRITE_BLOCKS(null),
    USER_WRITES(null),
    LAYOUT_FACTOR(null),
    MAX_DATA_DISK_UTILIZATION(null),

    AVG_LATENCY(null),
    AVG_READ_LATENCY(null),
    AVG_WRITE_LATENCY(null),
    READ_OPS(null),
    WRITE_OPS(null),
    OTHER_OPS(null),
    THROUGHPUT(null),
    READ_THROUGHPUT(null),
    WRITE_THROUGHPUT(null),

    UTILIZATION_PERCENT(null),
    USED_HEADROOM(null),
    USED_HEADROOM_NO_INTERNAL_WORKLOADS(null),
    USED_HEADROOM_INTERNAL_WORKLOADS(null),
    FREE_HEADROOM(null),
    AVAILABLE_OPS(null),
    OB_OPTIMAL_POINT_UTIL(null),
    OB_OPTIMAL_POINT_LATENCY(null),
    OB_OPTIMAL_POINT_OPS(null),
    M_OPTIMAL_POINT_OPS(null),
    OBC_OPTIMAL_POINT_OPS(null),
    MC_OPTIMAL_POINT_OPS(null),

    // HIBRID SPECIFIC
    TOTAL_TRANSFERS_HDD(null),
    USER_READS_HDD(null),
    USER_WRITES_HDD(null),
    USER_READ_BLOCKS_HDD(null),
    USER_WRITE_BLOCKS_HDD(null),
    TOTAL_TRANSFERS_SSD(null),
    USER_READS_SSD(null),
    USER_WRITES_SSD(null),
    USER_READ_BLOCKS_SSD(null),
    USER_WRITE_BLOCKS_SSD(null),
    CP_READ_LATENCY(null),
    USER_READ_LATENCY(null),
    USER_WRITE_LATENCY(null)
    ;

    /**
     * Both are set once in a constructor; weightType names the counter used as a weight, null
     * meaning none.
     */
    private final AggregateStatisticType weightType;
    private final boolean calculated;

    private AggregateStatisticType(AggregateStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private AggregateStatisticType(AggregateStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public AggregateStatisticType weightType() {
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
     * Returns an ordinal of this enum, which is only meaningful against this enum's order.
     * AVAILABLE_OPS maps to 23 here, while the headroom enum returns 24 for the same StatType.
     * Unmatched types give -1 and null throws NullPointerException.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        switch (statType) {
            // The total ops is taken from TOTAL_TRANSFERS:
            case AVG_TOTAL_IOPS:
                return TOTAL_TRANSFERS.ordinal();
            case UTILIZATION_PERCENT:
                return UTILIZATION_PERCENT.ordinal();
            case AVG_TOTAL_MBPS:
                // Throughput in MB/s is read from THROUGHPUT, ordinal 15.
                return THROUGHPUT.ordinal();
            case AVG_LATENCY_MICROSEC_PER_OP:
                return AVG_LATENCY.ordinal();

            case USED_HEADROOM:
                return USED_HEADROOM.ordinal();
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                return USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case FREE_HEADROOM:
                return FREE_HEADROOM.ordinal();
            case AVAILABLE_OPS:
                return AVAILABLE_OPS.ordinal();
            case OB_OPTIMAL_POINT_LATENCY:
                return OB_OPTIMAL_POINT_LATENCY.ordinal();
            case OB_OPTIMAL_POINT_OPS:
                return OB_OPTIMAL_POINT_OPS.ordinal();
            case OB_OPTIMAL_POINT_UTIL:
                return OB_OPTIMAL_POINT_UTIL.ordinal();
            case M_OPTIMAL_POINT_OPS:
                return M_OPTIMAL_POINT_OPS.ordinal();
        }
        // Return -1 if statType not found:
        return -1;
    }
}
