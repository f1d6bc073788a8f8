/*
 * Defines the per-node performance statistic kinds and links them to two narrower statistic
 * families. getStatisticTypeByStatType turns a shared StatType into the ordinal of a constant
 * here, or -1. HR_NODE_STATS_MAP and RESOURCE_CPU_NODE_STATS_MAP translate node constants into
 * their headroom and CPU-resource counterparts. Only CALCULATED_LAYOUT_FACTOR is marked
 * calculated, and no constant supplies a weight type. Ordinals come from declaration order, so the
 * numbers returned depend on where each constant sits.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.common.StatType;

import java.util.LinkedHashMap;
import java.util.Map;

public enum NodeStatisticType implements IStatisticType<NodeStatisticType> {

    /**
     * USED_HEADROOM is index 25 here but 19 in NodeHeadroomStatisticType, so a returned ordinal is
     * valid only for the enum that produced it. Adding a constant anywhere but the end shifts the
     * number of every constant after it.
     */
    CPU_BUSY,
    AVG_PROCESSOR_BUSY,
    CPU_ELAPSED_TIME,
    NET_DATA_RECV,
    NET_DATA_SENT,
    READ_OPS,
    WRITE_OPS,
    TOTAL_OPS,
    OTHER_OPS,
    CIFS_OPS,
    FCP_OPS,
    ISCSI_OPS,
    NVMF_OPS,
    NFS_OPS,
    READ_LATENCY,
    WRITE_LATENCY,
    AVG_LATENCY,
    THROUGHPUT,
    READ_THROUGHPUT,
    WRITE_THROUGHPUT,
    UTILIZATION_PERCENT,
    MAX_DATA_DISK_UTILIZATION,
    CLEAN_TIME_UTILIZATION_PERCENT,
    /**
     * The true argument goes through the one-boolean constructor, which leaves the weight type
     * null.
     */
    CALCULATED_LAYOUT_FACTOR(true),// calculated value
    DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_PERCENT,
    USED_HEADROOM,
    HA_USED_HEADROOM_PROJECTION,
    USED_HEADROOM_NO_INTERNAL_WORKLOADS,
    HA_LATENCY_PROJECTION,
    CACHE_READ_THROUGHPUT,
    DISK_READS,
    HA_OPS_PROJECTION,
    HA_UTIL_PROJECTION,
    USED_HEADROOM_INTERNAL_WORKLOADS,
    FREE_HEADROOM,
    USED_HEADROOM_PARTNER_TAKEOVER,
    USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS,
    USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS,
    HA_FREE_HEADROOM,
    HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS,
    HA_USED_HEADROOM_INTERNAL_WORKLOADS,
    AVAILABLE_OPS,
    TOTAL_LATENCY,
    FCP_DATA_RECV,
    FCP_DATA_SENT,
    OPM_SYS_READ_THROUGHPUT,
    OPM_SYS_WRITE_THROUGHPUT,
    OPM_SYS_UTILIZATION,
    DBLADE_OPS,
    USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS,
    USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS,
    DBLADE_LATENCY,
    DBLADE_UTILIZATION,
    OB_OPTIMAL_POINT_OPS,
    OB_OPTIMAL_POINT_UTIL,
    OB_OPTIMAL_POINT_LATENCY,
    OBC_OPTIMAL_POINT_OPS,
    M_OPTIMAL_POINT_OPS,
    M_OPTIMAL_POINT_UTIL,
    M_OPTIMAL_POINT_LATENCY,
    MC_OPTIMAL_POINT_OPS,
    WORKLOAD_SUM_DBLADE_UTIL, // sum of workload utils.
    USER_WORKLOAD_SUM_DBLADE_UTIL, // sum of all user workload utils.
    DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION,    // dblade utilization portion
    // caused by the common internal workloads
    NVMF_DATA_RECV,
    NVMF_DATA_SENT,
    LOCAL_USER_OPS,
    LOCAL_USER_READ_OPS,
    LOCAL_USER_WRITE_OPS,
    LOCAL_USER_OTHER_OPS,
    LOCAL_USER_MBPS,
    LOCAL_USER_READ_MBPS,
    LOCAL_USER_WRITE_MBPS;

    /**
     * This stays null for every constant, because none passes a weight type through the
     * two-argument constructor.
     */
    private final NodeStatisticType weightType;
    private final boolean calculated;

    /**
     * Both shorter constructors delegate here, so this is the single place where the fields are
     * assigned.
     */
    NodeStatisticType(NodeStatisticType weightType, boolean calculated) {
        this.weightType = weightType;
        this.calculated = calculated;
    }

    NodeStatisticType(boolean calculated) {
        this(null, calculated);
    }

    /**
     * Every constant declared without arguments uses this constructor, which gives it no weight
     * type and sets calculated to false.
     */
    NodeStatisticType() {
        this(null, false);
    }


    @Override
    public NodeStatisticType weightType() {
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
     * The keys are the node statistics that have a counterpart in NodeHeadroomStatisticType, and
     * get returns null for any node statistic not among them. LinkedHashMap keeps the insertion
     * order below for iteration. Enum constants are initialised before other static fields, so the
     * initialiser can already refer to them.
     */
    public static final Map<NodeStatisticType, NodeHeadroomStatisticType> HR_NODE_STATS_MAP =
            new LinkedHashMap<NodeStatisticType, NodeHeadroomStatisticType>() {{
                put(USED_HEADROOM, NodeHeadroomStatisticType.USED_HEADROOM);
                put(HA_USED_HEADROOM_PROJECTION, NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION);
                put(USED_HEADROOM_NO_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                put(HA_LATENCY_PROJECTION, NodeHeadroomStatisticType.HA_LATENCY_PROJECTION);
                put(HA_OPS_PROJECTION, NodeHeadroomStatisticType.HA_OPS_PROJECTION);
                put(HA_UTIL_PROJECTION, NodeHeadroomStatisticType.HA_UTIL_PROJECTION);
                put(USED_HEADROOM_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
                put(FREE_HEADROOM, NodeHeadroomStatisticType.FREE_HEADROOM);
                put(USED_HEADROOM_PARTNER_TAKEOVER, NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER);
                put(USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS);
                put(USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS);
                put(HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                put(HA_USED_HEADROOM_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS);
                put(HA_FREE_HEADROOM, NodeHeadroomStatisticType.HA_FREE_HEADROOM);
                // The names differ across this pair: AVAILABLE_OPS becomes AVAILABLE_IOPS.
                put(AVAILABLE_OPS, NodeHeadroomStatisticType.AVAILABLE_IOPS);
                put(USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS);
                put(USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS, NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS);
                put(OB_OPTIMAL_POINT_OPS, NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS);
                put(OB_OPTIMAL_POINT_UTIL, NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL);
                put(OB_OPTIMAL_POINT_LATENCY, NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY);
                // The OBC and MC entries exist only for the OPS variant, since this enum declares
                // no OBC or MC util or latency constants.
                put(OBC_OPTIMAL_POINT_OPS, NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS);
                put(M_OPTIMAL_POINT_OPS, NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS);
                put(M_OPTIMAL_POINT_UTIL, NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL);
                put(M_OPTIMAL_POINT_LATENCY, NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY);
                put(MC_OPTIMAL_POINT_OPS, NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS);
            }};


    /**
     * Maps the DBLADE node statistics onto ResourceHRCPUStatisticType, built in the same ordered,
     * initialise-once way as the headroom map. The last target is named
     * INTERNAL_COMMON_WORKLOAD_PORTION rather than following the key's name.
     */
    public static final Map<NodeStatisticType, ResourceHRCPUStatisticType> RESOURCE_CPU_NODE_STATS_MAP =
            new LinkedHashMap<NodeStatisticType, ResourceHRCPUStatisticType>() {{
                put(DBLADE_OPS, ResourceHRCPUStatisticType.CURRENT_OPS);
                put(DBLADE_LATENCY, ResourceHRCPUStatisticType.CURRENT_LATENCY);
                put(DBLADE_UTILIZATION, ResourceHRCPUStatisticType.CURRENT_UTIL);
                put(WORKLOAD_SUM_DBLADE_UTIL, ResourceHRCPUStatisticType.WORKLOAD_SUM_DBLADE_UTIL);
                put(USER_WORKLOAD_SUM_DBLADE_UTIL, ResourceHRCPUStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL);
                put(DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION, ResourceHRCPUStatisticType.INTERNAL_COMMON_WORKLOAD_PORTION);
            }};

    /**
     * Returns an ordinal of this enum for a StatType, or -1 when no case applies.
     * StatType.USED_HEADROOM gives 25, and StatType.AVG_TOTAL_IOPS gives 7 through TOTAL_OPS.
     * Several StatType names differ from their targets, such as CPU_UTILIZATION_PERCENT resolving
     * to CPU_BUSY. A null argument throws NullPointerException from the switch.
     */
    public static int getStatisticTypeByStatType(StatType statType) {
        switch (statType) {
            case AVG_TOTAL_IOPS:
                return TOTAL_OPS.ordinal();
            case AVG_TOTAL_MBPS:
                return THROUGHPUT.ordinal();
            case AVG_LATENCY_MICROSEC_PER_OP:
                return AVG_LATENCY.ordinal();
            case CPU_UTILIZATION_PERCENT:
                return CPU_BUSY.ordinal();
            case UTILIZATION_PERCENT:
                return UTILIZATION_PERCENT.ordinal();
            case MAX_DATA_DISK_UTILIZATION_PERCENT:
                return NodeStatisticType.MAX_DATA_DISK_UTILIZATION.ordinal();
            case CLEAN_TIME_UTILIZATON_PERCENT:
                return NodeStatisticType.CLEAN_TIME_UTILIZATION_PERCENT.ordinal();
            // Resolves to the one constant whose isCalculated returns true.
            case LAYOUT_FACTOR_PERCENT:
                return NodeStatisticType.CALCULATED_LAYOUT_FACTOR.ordinal();
            case DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIATION_PERCENT:
                return NodeStatisticType.DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_PERCENT.ordinal();
            case USED_HEADROOM:
                return NodeStatisticType.USED_HEADROOM.ordinal();
            // USED_NODE_HA_HEADROOM resolves to HA_USED_HEADROOM_PROJECTION, the same choice
            // NodeHeadroomStatisticType makes.
            case USED_NODE_HA_HEADROOM:
                return NodeStatisticType.HA_USED_HEADROOM_PROJECTION.ordinal();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case HA_LATENCY_PROJECTION:
                return NodeStatisticType.HA_LATENCY_PROJECTION.ordinal();
            case HA_OPS_PROJECTION:
                return NodeStatisticType.HA_OPS_PROJECTION.ordinal();
            case HA_UTIL_PROJECTION:
                return NodeStatisticType.HA_UTIL_PROJECTION.ordinal();
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case FREE_HEADROOM:
                return NodeStatisticType.FREE_HEADROOM.ordinal();
            case USED_HEADROOM_PARTNER_TAKEOVER:
                return NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER.ordinal();
            case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS.ordinal();
            case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS.ordinal();
            case HA_USED_HEADROOM_INTERNAL_WORKLOADS:
                return NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS.ordinal();
            case HA_FREE_HEADROOM:
                return NodeStatisticType.HA_FREE_HEADROOM.ordinal();
            case AVAILABLE_OPS:
                return NodeStatisticType.AVAILABLE_OPS.ordinal();
            case DBLADE_OPS:
                return NodeStatisticType.DBLADE_OPS.ordinal();
            case USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS.ordinal();
            case USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS:
                return NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS.ordinal();
            case DBLADE_LATENCY:
                return NodeStatisticType.DBLADE_LATENCY.ordinal();
            case OB_OPTIMAL_POINT_OPS:
                return NodeStatisticType.OB_OPTIMAL_POINT_OPS.ordinal();
            case OB_OPTIMAL_POINT_UTIL:
                return NodeStatisticType.OB_OPTIMAL_POINT_UTIL.ordinal();
            case OB_OPTIMAL_POINT_LATENCY:
                return NodeStatisticType.OB_OPTIMAL_POINT_LATENCY.ordinal();
            case M_OPTIMAL_POINT_OPS:
                return NodeStatisticType.M_OPTIMAL_POINT_OPS.ordinal();
            case M_OPTIMAL_POINT_UTIL:
                return NodeStatisticType.M_OPTIMAL_POINT_UTIL.ordinal();
            case M_OPTIMAL_POINT_LATENCY:
                return NodeStatisticType.M_OPTIMAL_POINT_LATENCY.ordinal();
            // The LOCAL_* StatTypes map to the LOCAL_USER_* constants, covering total, read, write
            // and other ops plus total, read and write MBps.
            case LOCAL_IOPS:
                return NodeStatisticType.LOCAL_USER_OPS.ordinal();
            case LOCAL_READ_IOPS:
                return NodeStatisticType.LOCAL_USER_READ_OPS.ordinal();
            case LOCAL_WRITE_IOPS:
                return NodeStatisticType.LOCAL_USER_WRITE_OPS.ordinal();
            case LOCAL_OTHER_IOPS:
                return NodeStatisticType.LOCAL_USER_OTHER_OPS.ordinal();
            case LOCAL_MBPS:
                return NodeStatisticType.LOCAL_USER_MBPS.ordinal();
            case LOCAL_READ_MBPS:
                return NodeStatisticType.LOCAL_USER_READ_MBPS.ordinal();
            case LOCAL_WRITE_MBPS:
                return NodeStatisticType.LOCAL_USER_WRITE_MBPS.ordinal();
            // -1 lies outside every ordinal, so callers can tell an unmapped StatType from a real
            // index.
            default:
                return -1;
        }
    }

}
