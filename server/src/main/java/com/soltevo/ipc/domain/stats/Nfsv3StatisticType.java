/*
 * Enumerates eleven NFSv3 statistic kinds covering operation counts, throughput, totals and
 * latencies, and implements IStatisticType over them. Every constant passes null to the
 * one-argument constructor, so weightType is null for all, and isCalculated and skipAveraging are
 * false for all.
 */
package com.soltevo.ipc.domain.stats;

/**
 * 
 * Enum to store NFSv3 stats
 */
public enum Nfsv3StatisticType implements IStatisticType<Nfsv3StatisticType> {
    
    NFSV3_OPS(null),
    NFSV3_READ_OPS(null),
    NFSV3_READ_THROUGHPUT(null),
    NFSV3_THROUGHPUT(null),
    NFSV3_WRITE_OPS(null),
    NFSV3_WRITE_THROUGHPUT(null),
    /**
     * Null weight type: unlike LunStatisticType, whose latencies name their op counts as weights,
     * this latency is not linked to NFSV3_READ_OPS.
     */
    READ_AVG_LATENCY(null),
    READ_TOTAL(null),
    WRITE_AVG_LATENCY(null),
    WRITE_TOTAL(null),
    /* Latency for read and write ops */
    LATENCY(null);
    
    private final Nfsv3StatisticType weightType;
    private final boolean calculated;

    private Nfsv3StatisticType(Nfsv3StatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private Nfsv3StatisticType(Nfsv3StatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }
    
    @Override
    public Nfsv3StatisticType weightType() {
        return this.weightType;
    }

    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }
}
