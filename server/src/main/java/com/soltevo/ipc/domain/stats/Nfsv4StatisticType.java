/*
 * Enumerates nine NFSv4 statistic kinds covering operations, throughput, totals and latencies, and
 * implements IStatisticType over them. Each constant passes null to the one-argument constructor,
 * so each reports a null weight type, is not calculated and does not skip averaging.
 */
package com.soltevo.ipc.domain.stats;

/**
 * 
 * Enum to store NFSv4 stats
 */
public enum Nfsv4StatisticType implements IStatisticType<Nfsv4StatisticType> {

    NFSV4_OPS(null),
    NFSV4_READ_THROUGHPUT(null),
    NFSV4_THROUGHPUT(null),
    NFSV4_WRITE_THROUGHPUT(null),
    READ_AVG_LATENCY(null),
    READ_TOTAL(null),
    /**
     * Null weight type, like READ_AVG_LATENCY: only NFSV4_OPS counts operations here, and neither
     * latency uses it.
     */
    WRITE_AVG_LATENCY(null),
    WRITE_TOTAL(null),
    /* Latency for read and write ops */
    LATENCY(null);
    
    private final Nfsv4StatisticType weightType;
    private final boolean calculated;

    private Nfsv4StatisticType(Nfsv4StatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private Nfsv4StatisticType(Nfsv4StatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }
    
    @Override
    public Nfsv4StatisticType weightType() {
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
