package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Statistic types tracked for network ports (NICs).
 */
public enum NicStatisticType implements IStatisticType<NicStatisticType> {

    /**
     * NIC_UTILIZATION (4) and NIC_THROUGHPUT (5) are exposed by ordinal, so inserting or
     * reordering constants before them changes the returned values.
     */
    RX_BYTES_RATE(null),
    RX_ERRORS_RATE(null),
    TX_BYTES_RATE(null),
    TX_ERRORS_RATE(null),
    NIC_UTILIZATION(null),
    NIC_THROUGHPUT(null),
    OPM_NIC_TOTAL_BYTE_PER_SEC(null),
    OPM_NIC_UTILIZATION(null),
    OPM_NIC_TOTAL_ERROR_RATE(null);

    private final NicStatisticType weightType;
    private final boolean calculated;

    /**
     * Every constant passes null, so none is weighted or calculated.
     */
    private NicStatisticType(NicStatisticType weightType) {
        this.weightType = weightType;
        this.calculated = false;
    }

    private NicStatisticType(NicStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public NicStatisticType weightType() {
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
        // A null statType throws NullPointerException. Only the non-OPM utilization and throughput
        // types are mapped; the OPM_NIC types are never returned here.
        switch (statType) {
            case UTILIZATION_PERCENT:
                return NicStatisticType.NIC_UTILIZATION.ordinal();
            case AVG_TOTAL_MBPS:
                return NicStatisticType.NIC_THROUGHPUT.ordinal();
            default:
                return -1;
        }
    }

}
