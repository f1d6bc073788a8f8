/*
 * Lists vserver-level ops, latency, throughput and per-protocol ops statistics as an
 * IStatisticType. Each of the three average latencies is weighted by the matching total ops. The
 * two CALCULATED_ constants are the only ones flagged as calculated. getStatisticTypeByStatType
 * turns a StatType into an ordinal of this enum.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum VserverStatisticType implements IStatisticType<VserverStatisticType> {

    TOTAL_OPS(null),
    TOTAL_READ_OPS(null),
    TOTAL_WRITE_OPS(null),
    AVG_LATENCY(TOTAL_OPS),
    AVG_READ_LATENCY(TOTAL_READ_OPS),
    AVG_WRITE_LATENCY(TOTAL_WRITE_OPS),

    TOTAL_THROUGHPUT(null),
    TOTAL_READ_THROUGHPUT(null),
    TOTAL_WRITE_THROUGHPUT(null),

    /**
     * The second argument, true, makes isCalculated return true for these two constants.
     */
    CALCULATED_OTHER_OPS(null, true),
    CALCULATED_OTHER_THROUGHPUT(null, true),

    OPM_OPS(null),
    OPM_THROUGHPUT(null),
    OPM_LATENCY(null),

    NFS_OPS(null),
    FCP_OPS(null),
    CIFS_OPS(null),
    ISCSI_OPS(null),
    NVMF_OPS(null);

    private final VserverStatisticType weightType;
    private final boolean           calculated;

    private VserverStatisticType(final VserverStatisticType weightType) {
        this.weightType = weightType;
        calculated = false;
    }

    private VserverStatisticType(final VserverStatisticType weightType, final boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public VserverStatisticType weightType() {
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
     * Returns an ordinal, so it depends on declaration order: AVG_TOTAL_IOPS gives 0,
     * AVG_LATENCY_MICROSEC_PER_OP gives 3 and AVG_TOTAL_MBPS gives 6. Reordering constants changes
     * these values.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        int ordinal = -1;
        switch (statType) {
            case AVG_TOTAL_IOPS:
                ordinal = TOTAL_OPS.ordinal();
                break;
            case AVG_TOTAL_MBPS:
                ordinal = TOTAL_THROUGHPUT.ordinal();
                break;
            case AVG_LATENCY_MICROSEC_PER_OP:
                ordinal = AVG_LATENCY.ordinal();
                break;
            // Any other StatType leaves the -1, and a null argument throws NullPointerException at
            // the switch.
            default:
                break;
        }
        return ordinal;
    }
}
