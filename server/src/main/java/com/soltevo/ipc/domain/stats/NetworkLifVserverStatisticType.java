/*
 * Enumerates six network LIF statistic kinds (received and sent data, errors and packets) and
 * implements IStatisticType over them. Each constant passes null to the one-argument constructor,
 * so none is weighted or calculated and averaging is never skipped.
 */
package com.soltevo.ipc.domain.stats;

/**
 * Statistic types tracked for network LIFs per vserver.
 */
public enum NetworkLifVserverStatisticType implements IStatisticType<NetworkLifVserverStatisticType> {

    /**
     * Ordinal 0: the receive kinds take ordinals 0 to 2 and the send kinds 3 to 5.
     */
    RECV_DATA(null),
    RECV_ERRORS(null),
    RECV_PACKET(null),
    SENT_DATA(null),
    SENT_ERRORS(null),
    SENT_PACKET(null);

    private final NetworkLifVserverStatisticType weightType;
    private final boolean calculated;

    private NetworkLifVserverStatisticType(NetworkLifVserverStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private NetworkLifVserverStatisticType(NetworkLifVserverStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NetworkLifVserverStatisticType weightType() {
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
