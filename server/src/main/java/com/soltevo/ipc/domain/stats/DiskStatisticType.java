package com.soltevo.ipc.domain.stats;

/**
 * The statistic types for disk level stats.
 *
 */
public enum DiskStatisticType implements IStatisticType<DiskStatisticType> {
    CP_READ_BLOCKS(null),
    CP_READS(null),
    // The derived stats are calculated using weighted average, where the
    // weight type is the base counter for the counter, e.g. CP_READS for
    // the CP_READ_LATENCY:
    CP_READ_LATENCY(CP_READS),
    DISK_BUSY(null),
    /**
     * DISK_BUSY is not given this base as its weight, so it is averaged without weighting.
     */
    BASE_FOR_DISK_BUSY(null),
    GUARANTEED_READ_BLOCKS(null),
    GUARANTEED_READS(null),
    GUARANTEED_READ_LATENCY(GUARANTEED_READS),
    GUARANTEED_WRITE_BLOCKS(null),
    GUARANTEED_WRITES(null),
    GUARANTEED_WRITE_LATENCY(GUARANTEED_WRITES),
    TOTAL_TRANSFERS(null),
    USER_READ_BLOCKS(null),
    USER_READS(null),
    USER_READ_LATENCY(USER_READS),
    USER_WRITE_BLOCKS(null),
    USER_WRITES(null),
    USER_WRITE_LATENCY(USER_WRITES),
    // Calculated values for a disk:
    CALCULATED_LATENCY(null, true),
    CALCULATED_MBPS(null, true),
    CALCULATED_UTILIZATION(null, true)
    ;

    private final DiskStatisticType weightType;
    private final boolean calculated;

    private DiskStatisticType(DiskStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private DiskStatisticType(DiskStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public DiskStatisticType weightType() {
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
}
