/*
 * Enumerates three statistic kinds for operations, throughput and latency and implements
 * IStatisticType over them. All pass null to the one-argument constructor, so each has no weight
 * type, is not calculated and is averaged.
 */
package com.soltevo.ipc.domain.stats;

/**
 * 
 * Enum to store OPM NFS stats
 */
public enum NfsStatisticType implements IStatisticType<NfsStatisticType> {
    
    OPM_NFS_OPS(null),
    OPM_NFS_THROUGHPUT(null),
    /**
     * This latency has no weight type, so it is not weighted by OPM_NFS_OPS.
     */
    OPM_NFS_LATENCY(null);
    
    private final NfsStatisticType weightType;
    private final boolean calculated;

    private NfsStatisticType(NfsStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private NfsStatisticType(NfsStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }
    
    @Override
    public NfsStatisticType weightType() {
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
