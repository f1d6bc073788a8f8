/*
 * Names cluster-level statistics such as IOPS, throughput, maximum utilizations and used headroom.
 * CAPACITY_USED is the only constant marked calculated. None has a weight type, and
 * getStatisticTypeByStatType maps three StatType values to constant ordinals.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

public enum ClusterStatisticType implements IStatisticType<ClusterStatisticType> {
    IOPS,
    THROUGHPUT,
    VOLUME_THROUGHPUT,
    MAX_NODE_UTILIZATION,
    MAX_AGGREGATE_UTILIZATION,
    NODE_USED_HEADROOM,
    AGGREGATE_USED_HEADROOM,
    CAPACITY_USED(true)
    ;
    
    /**
     * One shared null returned by weightType for every constant.
     */
    private static final ClusterStatisticType WEIGHT_TYPE = null;
    private final boolean calculated;

    private ClusterStatisticType() {
        this.calculated = false;
    }
    
    private ClusterStatisticType(boolean calculated) {
        this.calculated = calculated;
    }
    
    @Override
    public ClusterStatisticType weightType() {
        return WEIGHT_TYPE;
    }

    @Override
    public boolean isCalculated() {
        return this.calculated;
    }

    @Override
    public boolean skipAveraging() {
        return false;
    }
    
    /**
     * AVG_TOTAL_IOPS gives IOPS at 0, AVG_TOTAL_MBPS gives THROUGHPUT at 1, and CAPACITY_USED
     * gives 7. Other types give -1, and null throws NullPointerException.
     */
    public static int getStatisticTypeByStatType(StatType statType){
        switch(statType) {
            case AVG_TOTAL_IOPS:
                return IOPS.ordinal();
            case AVG_TOTAL_MBPS:
                return THROUGHPUT.ordinal();
            case CAPACITY_USED:
                return CAPACITY_USED.ordinal();
        }
        // Return -1 if statType not found:
        return -1;
    }
}
