/*
 * Pairs each statistic category with a numeric id from 0 to 11 and a stat name, and finds a
 * category from that name.
 */
package com.soltevo.ipc.domain.common;

/**
 * The enum that represent the categories of SEO statistics
 */
public enum StatCategory {

    OTHER(0, "other"),
    LATENCY(1, "latency"),
    IOPS(2, "iops"),
    THROUGHPUT(3, "throughput"),
    UTILIZATION(4, "utilization"),
    USED_HEADROOM(5, "usedHeadroom"),
    USED_HEADROOM_NO_INTERNAL_WORKLOADS(6, "usedHeadroomNoInternalWorkloads"),
    HA_LATENCY_PROJECTION(7, "HALatencyProjection"),
    FLASHCACHE_READS(8, "flashCacheReads"),
    MIN_THROUGHPUT(9, "minThroughput"),
    PERFORMANCE_CAPACITY(10, "performanceCapacity"),
    STORAGE_CAPACITY(11, "storageCapacity");

    private final int id;
    private final String statName;

    private StatCategory(int id, String statName) {
        this.id = id;
        this.statName = statName;
    }

    /**
     * Ids equal each constant's declaration position, so getId currently matches ordinal().
     */
    public int getId() {
        return id;
    }

    public String getstatName() {
        return statName;
    }

    /**
     * Compares against statName, not the constant name, ignoring case: "halatencyprojection" gives
     * HA_LATENCY_PROJECTION, while "HA_LATENCY_PROJECTION" or null finds no match and returns
     * null.
     */
    public static StatCategory getStatCategory(String statNamePassed) {
        for (StatCategory statCategory : StatCategory.values()) {
            if (statCategory.getstatName().equalsIgnoreCase(statNamePassed)) {
                return statCategory;
            }
        }
        return null;
    }

}
