/*
 * Names the CIFS statistics: ops, latency and its base, and read and write ops and latencies.
 * Every declared constant passes null, so none has a weight type or is calculated, and none skips
 * averaging.
 */
package com.soltevo.ipc.domain.stats;

/**
 * The statistic types for CIFS stats.
 *
 */
public enum CifsStatisticType implements IStatisticType<CifsStatisticType> {
    CIFS_LATENCY_BASE(null),
    CIFS_LATENCY(null),
    CIFS_OPS(null),
    CIFS_READ_LATENCY(null),
    CIFS_READ_OPS(null),
    CIFS_WRITE_LATENCY(null),
    CIFS_WRITE_OPS(null)
    ;

    private final CifsStatisticType weightType;
    private final boolean calculated;

    /**
     * The one-argument form always sets calculated to false.
     */
    private CifsStatisticType(CifsStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private CifsStatisticType(CifsStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public CifsStatisticType weightType() {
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
