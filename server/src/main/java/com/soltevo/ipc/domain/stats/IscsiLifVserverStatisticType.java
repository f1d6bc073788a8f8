/*
 * Enumerates ten iSCSI LIF statistic kinds and implements IStatisticType over them. Every constant
 * is built through the one-argument constructor with null, so each reports no weight type, is not
 * calculated and is averaged normally.
 */
package com.soltevo.ipc.domain.stats;

/**
 * Statistic types tracked for iSCSI LIFs per vserver.
 */
public enum IscsiLifVserverStatisticType implements IStatisticType<IscsiLifVserverStatisticType> {

    DATA_IN_BLOCKS(null),
    DATA_OUT_BLOCKS(null),
    ISCSI_READ_OPS(null),
    ISCSI_WRITE_OPS(null),
    PROTOCOL_ERRORS(null),
    READ_DATA(null),
    WRITE_DATA(null),
    CMD_TRANSFERED(null),
    AVG_LATENCY(null),
    /**
     * Last constant, at ordinal 9, so adding new constants after it leaves the existing ordinals
     * unchanged.
     */
    ISCSI_OPM_OPS(null);

    private final IscsiLifVserverStatisticType weightType;
    private final boolean calculated;

    /**
     * Sets calculated to false for every constant built through it.
     */
    private IscsiLifVserverStatisticType(IscsiLifVserverStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private IscsiLifVserverStatisticType(IscsiLifVserverStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public IscsiLifVserverStatisticType weightType() {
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
