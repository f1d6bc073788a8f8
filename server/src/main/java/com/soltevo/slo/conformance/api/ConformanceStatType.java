/*
 * Statistic kinds a conformance check can evaluate, each mapped to a fixed int from 1 to 7 for
 * storage and lookup.
 */
package com.soltevo.slo.conformance.api;

public enum ConformanceStatType {
    LATENCY(1),
    IOPS(2),
    IOPS_PER_TB(3),
    IOPS_DENSITY(4),
    QOS_DELAY_CENTER_LATENCY(5),
    CLUSTER_NODE_UTILIZATION_VARIANCE(6),
    PCU_UTILIZATION_SINGLE_NODE(7),
;

    private final int value;

    private ConformanceStatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan; any number outside 1 to 7 returns null instead of throwing.
     */
    public static ConformanceStatType getByValue(int value) {
        for (ConformanceStatType statisticType : values()) {
            if (statisticType.value == value) {
                return statisticType;
            }
        }
        return null;
    }

}
