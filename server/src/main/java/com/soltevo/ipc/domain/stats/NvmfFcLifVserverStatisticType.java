/*
 * Enumerates the same op-count, data and latency statistics as NvmfFcLifStatisticType, but without
 * LIF_THROUGHPUT and in a different order, so ordinals do not line up between the two. All
 * constants pass a null weight to the one-argument constructor, which leaves calculated false, and
 * no StatType lookup is declared.
 */
package com.soltevo.ipc.domain.stats;

public enum NvmfFcLifVserverStatisticType implements IStatisticType<NvmfFcLifVserverStatisticType> {

    OTHER_OPS(null),
    READ_OPS(null),
    WRITE_OPS(null),
    READ_DATA(null),
    WRITE_DATA(null),
    AVG_LATENCY(null),
    TOTAL_OPS(null);

    private final NvmfFcLifVserverStatisticType weightType;
    private final boolean calculated;

    NvmfFcLifVserverStatisticType(NvmfFcLifVserverStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    NvmfFcLifVserverStatisticType(NvmfFcLifVserverStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NvmfFcLifVserverStatisticType weightType() {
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
