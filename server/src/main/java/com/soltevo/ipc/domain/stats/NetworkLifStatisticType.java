package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for network LIFs.
 */
public enum NetworkLifStatisticType implements IStatisticType<NetworkLifStatisticType> {

    /**
     * LIF_THROUGHPUT's ordinal, 6, is returned to callers, so keep constants in order and append
     * new ones after it.
     */
    RECV_DATA(null),
    RECV_ERRORS(null),
    RECV_PACKET(null),
    SENT_DATA(null),
    SENT_ERRORS(null),
    SENT_PACKET(null),
    LIF_THROUGHPUT(null);

    private final NetworkLifStatisticType weightType;
    private final boolean calculated;

    /**
     * Every constant passes null, giving no weight type and a false calculated flag.
     */
    private NetworkLifStatisticType(NetworkLifStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private NetworkLifStatisticType(NetworkLifStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NetworkLifStatisticType weightType() {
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
    
    /**
     * Returns the statistic type integer that will be used related to the provided stat type.
     * 
     * @param statType as provided by adapters
     * @return the statistic type as defined in this enum matching the statType. Returns -1 if not found.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        // Only AVG_TOTAL_MBPS maps to a type here; utilization and every other stat type,
        // including null, return -1.
        if (statType == StatType.AVG_TOTAL_MBPS) {
            return NetworkLifStatisticType.LIF_THROUGHPUT.ordinal();
        }
        return -1;
    }
}
