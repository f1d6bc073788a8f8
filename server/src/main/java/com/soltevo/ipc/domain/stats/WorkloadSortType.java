package com.soltevo.ipc.domain.stats;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.common.util.IntegerEnum;
import com.soltevo.ipc.domain.common.StatType;

/**
 * Enumeration of the filter names applied to workload sorting.
 *
 */
public enum WorkloadSortType implements IntegerEnum {
    // 1 bit sort keys
    PAIN_INDEX(0, StatType.AVG_LATENCY_MICROSEC_PER_OP),
    // 2 bit sort mask for utilization
    ABSOLUTE_UTILIZATION(1, StatType.UTILIZATION_PERCENT),
    ABNORMAL_UTILIZATION(2, StatType.UTILIZATION_PERCENT),
    // 2 bit sort mask for queue depth contribution
    ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION(3, StatType.PERCENT_QUEUE_CONTRIBUTION),
    ABNORMAL_PERCENT_QUEUE_CONTRIBUTION(4, StatType.PERCENT_QUEUE_CONTRIBUTION),
    // 2 bit sort mask for percent over QoS limit
    ABSOLUTE_PERCENT_QOS_LIMIT(5, StatType.PERCENT_QOS_LIMIT),
    ABNORMAL_PERCENT_QOS_LIMIT(6, StatType.PERCENT_QOS_LIMIT),
    // 2 bit sort mask for deviation in write data per second
    ABSOLUTE_WRITE_DATAPS(7, StatType.AVG_WRITE_BYTES_PS),
    ABNORMAL_WRITE_DATAPS(8, StatType.AVG_WRITE_BYTES_PS),
    // 2 bit sort mask for absolute queue depth (both absolute and normal use
    // same stat type)
    ABSOLUTE_QUEUE_DEPTH(9, StatType.AVG_QUEUE_DEPTH),
    ABNORMAL_QUEUE_DEPTH(10, StatType.AVG_QUEUE_DEPTH);

    private final int      value;
    private final StatType statType;

    /**
     * Initializes a new WorkloadSort.
     *
     * @param value
     *            the bit position for the given sort; the stored value is 2^value
     * @param statType
     *            the StatType used for the given sort
     */
    private WorkloadSortType(final int value,
            final StatType statType) {
        // Negative positions are rejected, since 2 raised to a negative power would truncate to 0
        // in the cast. Positions of 31 or more would overflow int; the highest in use is 10, which
        // gives 1024.
        Preconditions.checkArgument(value >= 0, "Value must be non-negative.");
        // Math.pow returns a double, so the cast is exact for these small powers; position 3 is
        // stored as 8.
        this.value = (int) Math.pow(2, value);
        this.statType = statType;
    }

    /**
     * @return the value
     */
    @Override
    public int intValue() {
        return value;
    }

    /**
     * @return the StatType used for the given sort
     */
    public StatType getStatType() {
        return statType;
    }

    /**
     * Classification is by name: the victim sort is only PAIN_INDEX, a bully sort has the
     * ABNORMAL_ prefix, and a shark sort has the ABSOLUTE_ prefix. Renaming a constant changes
     * which group it falls in. Null returns false.
     */
    public static boolean isVictimSortType(final WorkloadSortType type) {
        return type == PAIN_INDEX;
    }

    public static boolean isBullySortType(final WorkloadSortType type) {
        return type != null && type.name().startsWith("ABNORMAL_");
    }

    public static boolean isSharkSortType(final WorkloadSortType type) {
        return type != null && type.name().startsWith("ABSOLUTE_");
    }
}
