/*
 * Lists the headroom statistic kinds kept per node and maps a shared StatType onto one of them by
 * ordinal. Each constant reports no weight type, is not calculated and takes part in averaging, so
 * the three IStatisticType hooks return fixed values. getStatisticTypeByStatType is the only
 * lookup, and it returns the position of the matched constant or -1.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum NodeHeadroomStatisticType implements IStatisticType<NodeHeadroomStatisticType> {

    /**
     * Declaration order fixes each ordinal that the lookup below returns, so inserting or
     * reordering constants changes those numbers; USED_HEADROOM, for example, sits at index 19.
     */
    SERVICE_TIME,
    OB_OPTIMAL_POINT_UTIL,
    OB_OPTIMAL_POINT_LATENCY,
    OB_OPTIMAL_POINT_OPS,
    OB_CONFIDENCE_LEVEL,
    OBC_OPTIMAL_POINT_UTIL,
    OBC_OPTIMAL_POINT_LATENCY,
    OBC_OPTIMAL_POINT_OPS,
    M_OPTIMAL_POINT_UTIL,
    M_OPTIMAL_POINT_LATENCY,
    M_OPTIMAL_POINT_OPS,
    M_CONFIDENCE_LEVEL,
    MC_OPTIMAL_POINT_UTIL,
    MC_OPTIMAL_POINT_LATENCY,
    MC_OPTIMAL_POINT_OPS,
    C_OPERATIONAL_POINT_ALL_WORKLOADS,
    C_OPERATIONAL_POINT_INTERNAL_WORKLOADS,
    O_OPERATIONAL_POINT_ALL_WORKLOADS,
    O_OPERATIONAL_POINT_INTERNAL_WORKLOADS,
    USED_HEADROOM,
    USED_HEADROOM_NO_INTERNAL_WORKLOADS,
    HA_USED_HEADROOM_PROJECTION,
    HA_LATENCY_PROJECTION,
    HA_OPS_PROJECTION,
    HA_UTIL_PROJECTION,
    IS_OBSERVATION_BASED,
    USED_HEADROOM_INTERNAL_WORKLOADS,
    FREE_HEADROOM,
    USED_HEADROOM_PARTNER_TAKEOVER,
    USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS,
    USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS,
    HA_FREE_HEADROOM,
    HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS,
    HA_USED_HEADROOM_INTERNAL_WORKLOADS,
    AVAILABLE_IOPS,
    USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS,
    USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS;

    @Override
    public NodeHeadroomStatisticType weightType() {
        // Every constant answers null, since this enum declares no per-constant fields.
        return null;
    }

    @Override
    public boolean isCalculated() {
        return false;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }

    /**
     * Translates a StatType to an index into this enum's constants; StatType.USED_HEADROOM gives
     * 19. StatTypes with no case here, such as M_OPTIMAL_POINT_OPS, fall to -1. A null argument
     * throws NullPointerException, because a switch on an enum dereferences it.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        switch (statType) {
            case USED_HEADROOM:
                return USED_HEADROOM.ordinal();
            // The StatType name differs from the constant it resolves to, and AVAILABLE_OPS below
            // likewise resolves to AVAILABLE_IOPS.
            case USED_NODE_HA_HEADROOM:
                return HA_USED_HEADROOM_PROJECTION.ordinal();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case HA_LATENCY_PROJECTION:
                return HA_LATENCY_PROJECTION.ordinal();
            case HA_UTIL_PROJECTION:
                return HA_UTIL_PROJECTION.ordinal();
            case HA_OPS_PROJECTION:
                return HA_OPS_PROJECTION.ordinal();
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                return USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case FREE_HEADROOM:
                return FREE_HEADROOM.ordinal();
            case USED_HEADROOM_PARTNER_TAKEOVER:
                return USED_HEADROOM_PARTNER_TAKEOVER.ordinal();
            case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
                return USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
                return USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS.ordinal();
            case HA_FREE_HEADROOM:
                return HA_FREE_HEADROOM.ordinal();
            case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case HA_USED_HEADROOM_INTERNAL_WORKLOADS:
                return HA_USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case AVAILABLE_OPS:
                return AVAILABLE_IOPS.ordinal();
            case USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS:
                return USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS:
                return USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS.ordinal();
            case OB_OPTIMAL_POINT_OPS:
                return OB_OPTIMAL_POINT_OPS.ordinal();
            case OB_OPTIMAL_POINT_UTIL:
                return OB_OPTIMAL_POINT_UTIL.ordinal();
            case OB_OPTIMAL_POINT_LATENCY:
                return OB_OPTIMAL_POINT_LATENCY.ordinal();
            // -1 lies outside every ordinal range, so it cannot be mistaken for a constant's
            // index.
            default:
                return -1;
        }
    }

}
