package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for NVMe namespaces. Average latencies are weighted by their operation counts.
 */
public enum NamespaceStatisticType implements IStatisticType<NamespaceStatisticType> {

    /**
     * The operation counts come before the latencies because a constant can only reference
     * constants declared earlier. Each latency is weighted by its matching count, for example
     * AVG_OTHER_LATENCY by OTHER_OPS.
     */
    TOTAL_OPS(null),
    READ_OPS(null),
    WRITE_OPS(null),
    OTHER_OPS(null),
    AVG_LATENCY(TOTAL_OPS),
    AVG_OTHER_LATENCY(OTHER_OPS),
    AVG_READ_LATENCY(READ_OPS),
    AVG_WRITE_LATENCY(WRITE_OPS),
    TOTAL_DATA(null),
    READ_DATA(null),
    WRITE_DATA(null);

    private final NamespaceStatisticType weightType;
    private final boolean calculated;

    /**
     * This constructor marks the type as not calculated; no constant uses the two-argument form.
     */
    private NamespaceStatisticType(NamespaceStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private NamespaceStatisticType(NamespaceStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NamespaceStatisticType weightType() {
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
        int ordinal = -1;
        // A null statType throws NullPointerException. Throughput maps to TOTAL_DATA (ordinal 8),
        // not to READ_DATA or WRITE_DATA; anything unmapped returns -1.
        switch (statType) {
            case AVG_TOTAL_IOPS:
                ordinal = NamespaceStatisticType.TOTAL_OPS.ordinal();
                break;
            case AVG_TOTAL_MBPS:
                ordinal = NamespaceStatisticType.TOTAL_DATA.ordinal();
                break;
            case AVG_LATENCY_MICROSEC_PER_OP:
                ordinal = NamespaceStatisticType.AVG_LATENCY.ordinal();
                break;
            default:
                break;
        }
        return ordinal;
    }
}
