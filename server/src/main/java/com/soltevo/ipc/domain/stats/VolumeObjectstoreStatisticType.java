/*
 * Lists object-store volume statistics as an IStatisticType. Every constant is declared with a
 * null weight type through the one-argument constructor, so none is weighted or calculated, and
 * skipAveraging is false for all.
 */
package com.soltevo.ipc.domain.stats;

public enum VolumeObjectstoreStatisticType implements IStatisticType<VolumeObjectstoreStatisticType> {
    AVG_READ_LATENCY(null),
    AVG_WRITE_LATENCY(null),
    TOTAL_OPS(null),
    READ_OPS(null),
    WRITE_OPS(null),
    OTHER_OPS(null),
    READ_DATA(null),
    WRITE_DATA(null),
    READ_CAPACITY_TRANSFERRED(null),
    WRITE_CAPACITY_TRANSFERRED(null);

    private final VolumeObjectstoreStatisticType weightType;
    private final boolean                        calculated;

    private VolumeObjectstoreStatisticType(final VolumeObjectstoreStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    /**
     * Only through this constructor can a constant report isCalculated as true; no constant here
     * uses it.
     */
    private VolumeObjectstoreStatisticType(final VolumeObjectstoreStatisticType weightType, final boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public VolumeObjectstoreStatisticType weightType() {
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
