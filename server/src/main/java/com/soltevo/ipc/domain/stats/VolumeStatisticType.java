/*
 * Lists per-volume statistics (ops, data and latency per protocol and direction, plus totals and
 * OPM ops counts) as an IStatisticType. Each latency constant names, as its weight type, the ops
 * constant of the same protocol and direction; ops, data and OPM constants have none. No constant
 * is calculated, and skipAveraging is false for all.
 */
package com.soltevo.ipc.domain.stats;

public enum VolumeStatisticType implements IStatisticType<VolumeStatisticType> {

    /**
     * An ops constant must be declared above the latency that names it, because an enum constant
     * cannot be referenced in an earlier constant's arguments (illegal forward reference).
     */
    TOTAL_OPS(null),
    /**
     * weightType() of AVG_LATENCY returns TOTAL_OPS, the same way CIFS_READ_LATENCY returns
     * CIFS_READ_OPS.
     */
    AVG_LATENCY(TOTAL_OPS),

    CIFS_OTHER_OPS(null),
    CIFS_OTHER_LATENCY(CIFS_OTHER_OPS),
    CIFS_READ_DATA(null),
    CIFS_READ_OPS(null),
    CIFS_READ_LATENCY(CIFS_READ_OPS),
    CIFS_WRITE_DATA(null),
    CIFS_WRITE_OPS(null),
    CIFS_WRITE_LATENCY(CIFS_WRITE_OPS),
    FCP_OTHER_OPS(null),
    FCP_OTHER_LATENCY(FCP_OTHER_OPS),
    FCP_READ_DATA(null),
    FCP_READ_OPS(null),
    /**
     * Like the other latencies, FCP_READ_LATENCY is weighted by its ops, FCP_READ_OPS.
     */
    FCP_READ_LATENCY(FCP_READ_OPS),
    FCP_WRITE_DATA(null),
    FCP_WRITE_OPS(null),
    FCP_WRITE_LATENCY(FCP_WRITE_OPS),
    ISCSI_OTHER_OPS(null),
    ISCSI_OTHER_LATENCY(ISCSI_OTHER_OPS),
    ISCSI_READ_DATA(null),
    ISCSI_READ_OPS(null),
    ISCSI_READ_LATENCY(ISCSI_READ_OPS),
    ISCSI_WRITE_DATA(null),
    ISCSI_WRITE_OPS(null),
    ISCSI_WRITE_LATENCY(ISCSI_WRITE_OPS),
    NFS_OTHER_OPS(null),
    NFS_OTHER_LATENCY(NFS_OTHER_OPS),
    NFS_READ_DATA(null),
    NFS_READ_OPS(null),
    NFS_READ_LATENCY(NFS_READ_OPS),
    NFS_WRITE_DATA(null),
    NFS_WRITE_OPS(null),
    NFS_WRITE_LATENCY(NFS_WRITE_OPS),
    OTHER_OPS(null),
    OTHER_LATENCY(OTHER_OPS),
    READ_DATA(null),
    READ_OPS(null),
    READ_LATENCY(READ_OPS),
    SAN_OTHER_OPS(null),
    SAN_OTHER_LATENCY(SAN_OTHER_OPS),
    SAN_READ_DATA(null),
    SAN_READ_OPS(null),
    SAN_READ_LATENCY(SAN_READ_OPS),
    SAN_WRITE_DATA(null),
    SAN_WRITE_OPS(null),
    SAN_WRITE_LATENCY(SAN_WRITE_OPS),
    WRITE_DATA(null),
    WRITE_OPS(null),
    /**
     * WRITE_LATENCY is weighted by WRITE_OPS, as READ_LATENCY and OTHER_LATENCY are weighted by their ops.
     */
    WRITE_LATENCY(WRITE_OPS),

    /**
     * The OPM ops counts carry no weight type.
     */
    OPM_VOL_NFS_OPS(null),
    OPM_VOL_CIFS_OPS(null),
    OPM_VOL_ISCSI_OPS(null),
    OPM_VOL_FCP_OPS(null);

    /**
     * Null for every constant that is not a latency.
     */
    private final VolumeStatisticType weightType;
    private final boolean            calculated;

    private VolumeStatisticType(final VolumeStatisticType weightType) {
        this.weightType = weightType;
        calculated = false;
    }

    /**
     * No constant here passes a second argument, so isCalculated is false throughout.
     */
    private VolumeStatisticType(final VolumeStatisticType weightType, final boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    @Override
    public VolumeStatisticType weightType() {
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
