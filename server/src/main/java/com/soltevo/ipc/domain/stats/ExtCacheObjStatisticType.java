/*
 * Enumerates four external-cache statistic kinds and answers the IStatisticType queries for each
 * of them. Every constant is declared without arguments, so the no-argument constructor gives it a
 * null weight type and a false calculated flag, and skipAveraging is false for all.
 */
package com.soltevo.ipc.domain.stats;

/**
 * Statistic types tracked for external cache objects.
 */
public enum ExtCacheObjStatisticType implements IStatisticType<ExtCacheObjStatisticType> {

    // Order in this enum is significant!
    ACCESSES,
    /**
     * Ordinal 1, directly after ACCESSES, since ordinal() follows this declaration order.
     */
    HIT_PERCENT,
    DISK_READ_REPLACED,
    CACHE_READ_THROUGHPUT;

    private final ExtCacheObjStatisticType weightType;
    private final boolean calculated;

    private ExtCacheObjStatisticType(ExtCacheObjStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    private ExtCacheObjStatisticType(boolean calculated) {
        this(null, calculated);
    }

    private ExtCacheObjStatisticType() {
        this(null, false);
    }

    @Override
    public ExtCacheObjStatisticType weightType() {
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
