/*
 * Enumerates nine NFSv4.1 statistic kinds covering operations, throughput, totals and latencies,
 * and implements IStatisticType over them. All constants pass null to the one-argument
 * constructor, so none is weighted or calculated and none skips averaging.
 */
package com.soltevo.ipc.domain.stats;

/**
 * 
 * Enum to store NFSv4.1 stats
 */
public enum Nfsv41StatisticType implements IStatisticType<Nfsv41StatisticType> {

    NFSV41_OPS(null),
    NFSV41_READ_THROUGHPUT(null),
    NFSV41_THROUGHPUT(null),
    NFSV41_WRITE_THROUGHPUT(null),
    /**
     * Null weight type, and the enum has no read-ops constant that could weight it.
     */
    READ_AVG_LATENCY(null),
    READ_TOTAL(null),
    WRITE_AVG_LATENCY(null),
    WRITE_TOTAL(null),
    /* Latency for read and write ops */
    LATENCY(null);
    
    private final Nfsv41StatisticType weightType;
    private final boolean calculated;

    private Nfsv41StatisticType(Nfsv41StatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private Nfsv41StatisticType(Nfsv41StatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }
    
    @Override
    public Nfsv41StatisticType weightType() {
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
