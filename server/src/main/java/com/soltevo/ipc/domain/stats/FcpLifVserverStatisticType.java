/*
 * Enumerates seven FCP LIF statistic kinds and implements IStatisticType over them. Each constant
 * passes null to the one-argument constructor, so none has a weight type, none is calculated and
 * none skips averaging.
 */
package com.soltevo.ipc.domain.stats;

/**
 * Statistic types tracked for FCP LIFs per vserver.
 */
public enum FcpLifVserverStatisticType implements IStatisticType<FcpLifVserverStatisticType> {

    /**
     * ordinal() follows declaration order, so AVG_LATENCY is 0 and WRITE_DATA is 6.
     */
    AVG_LATENCY(null),
    TOTAL_OPS(null),
    OTHER_OPS(null),
    READ_OPS(null),
    WRITE_OPS(null),
    READ_DATA(null),
    WRITE_DATA(null);

    private final FcpLifVserverStatisticType weightType;
    private final boolean calculated;

    private FcpLifVserverStatisticType(FcpLifVserverStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private FcpLifVserverStatisticType(FcpLifVserverStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public FcpLifVserverStatisticType weightType() {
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
