/*
 * Names the statistics kept for aggregate headroom: optimal-point utilization, latency and ops,
 * confidence levels, operational points, used and free headroom, and available ops. No constant
 * has a weight type, is calculated or skips averaging. getStatisticTypeByStatType translates a few
 * StatType values into the ordinal of the matching constant here.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum AggregateHeadroomStatisticType implements
                                           IStatisticType<AggregateHeadroomStatisticType> {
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
    USED_HEADROOM_INTERNAL_WORKLOADS,
    FREE_HEADROOM,
    IS_OBSERVATION_BASED,
    AVAILABLE_OPS
    ;
    private AggregateHeadroomStatisticType(){}

    /**
     * Fixed for every constant: no weighting counter, not calculated, averaged normally.
     */
    @Override
    public AggregateHeadroomStatisticType weightType() {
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
     * Returns the ordinal, so it depends on declaration order. USED_HEADROOM gives 19 and
     * AVAILABLE_OPS gives 24, and inserting a constant earlier shifts these. Any other StatType
     * gives -1, and a null argument throws NullPointerException from the enum switch.
     */
    public static int getStatisticTypeByStatType(StatType statType){
        switch (statType) {
            case USED_HEADROOM:
                return USED_HEADROOM.ordinal();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                return USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case FREE_HEADROOM:
                return FREE_HEADROOM.ordinal();
            case AVAILABLE_OPS:
                return AVAILABLE_OPS.ordinal();
        }
        // Return -1 if statType not found:
        return -1;
    }
}
