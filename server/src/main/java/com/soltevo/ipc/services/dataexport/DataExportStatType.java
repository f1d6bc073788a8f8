/*
 * Maps each statistic group of an export configuration (performance indicator, resource
 * utilization, drill down) to the statistic enum constants exported for one kind of storage
 * object, such as LUN, disk, aggregate, node, NIC, LIF, file protocol, cluster or vserver. Each
 * lookup method switches on the StatGroup and returns a copy of one of the static arrays declared
 * at the top, so callers can alter their result without touching the shared lists. A null result
 * means that object kind exports nothing for that group. A group the switch does not name ends in
 * an UnsupportedOperationException. The class holds no state beyond these arrays and needs no
 * order of calls.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig.StatGroup;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Holds only static members. Several lookups return the same array for more than one group, so
 * editing an array changes every group that maps to it; for example, the aggregate list serves
 * both resource utilization and drill down.
 */
public class DataExportStatType {

    /**
     * Returned for both resource utilization and drill down. Its last two entries, IOPS and
     * THROUGHPUT, make up the whole performance indicator list below, so the wider groups add only
     * the two maximum utilization entries.
     */
    private static final ClusterStatisticType[] CLUSTER_STAT_TYPE_RESOURCE_UTILIZATION = {ClusterStatisticType.MAX_AGGREGATE_UTILIZATION,
        ClusterStatisticType.MAX_NODE_UTILIZATION, ClusterStatisticType.IOPS, ClusterStatisticType.THROUGHPUT};

    /**
     * Used for the performance indicator group only. It equals the tail of the resource
     * utilization list above, so a cluster export gets 2 statistics in that group and 4 in the
     * other two.
     */
    private static final ClusterStatisticType[] CLUSTER_STAT_TYPE_PERFORMANCE_INDICATOR = {ClusterStatisticType.IOPS,
        ClusterStatisticType.THROUGHPUT};

    /**
     * The only vserver list: getVsreverStatType returns it for every one of the three groups, so
     * all vserver exports carry the same 3 statistics.
     */
    private static final VserverStatisticType[] VSERVER_STAT_TYPE_PERFORMANCE_INDICATOR = {VserverStatisticType.OPM_OPS, VserverStatisticType.OPM_THROUGHPUT,
        VserverStatisticType.OPM_LATENCY};

    /**
     * Protected, so code in the package or in a subclass can read it directly. Such reads get the
     * shared instance, not a copy, so writing into it changes it for every reader. The annotation
     * tells FindBugs not to report that this mutable static array could be package-protected.
     */
    @SuppressFBWarnings("MS_PKGPROTECT")
    protected static final QosVolumeWorkloadStatisticType[] VOLUME_WORKLOAD_STAT_TYPE = {QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE,
        QosVolumeWorkloadStatisticType.READ_DATA, QosVolumeWorkloadStatisticType.WRITE_DATA, QosVolumeWorkloadStatisticType.TOTAL_DATA};

    /**
     * Protected like the volume workload list, with the same sharing rule for direct readers.
     * Within this class, getLunStatType returns a copy of it for both performance indicator and
     * resource utilization, and it forms the first two entries of the drill down list.
     */
    @SuppressFBWarnings("MS_PKGPROTECT")
    protected static final LunStatisticType[] LUN_STAT_TYPE = {LunStatisticType.TOTAL_OPS, LunStatisticType.AVG_LATENCY};

    /**
     * Drill down for LUNs: the two summary entries of LUN_STAT_TYPE followed by 9 per-direction
     * operation counts, data amounts, latencies and partial-block counts, 11 entries in all.
     */
    private static final LunStatisticType[] LUN_STAT_TYPE_DRILL_DOWN = {LunStatisticType.TOTAL_OPS, LunStatisticType.AVG_LATENCY, LunStatisticType.READ_OPS,
        LunStatisticType.WRITE_OPS, LunStatisticType.OTHER_OPS, LunStatisticType.READ_DATA, LunStatisticType.WRITE_DATA,
        LunStatisticType.AVG_READ_LATENCY, LunStatisticType.AVG_WRITE_LATENCY, LunStatisticType.READ_PARTIAL_BLOCKS, LunStatisticType.WRITE_PARTIAL_BLOCKS};

    /**
     * Disks export statistics only in drill down; for the other two groups getDiskStatType returns
     * null rather than an empty array.
     */
    private static final DiskStatisticType[] DISK_STAT_TYPE_DRILL_DOWN = {DiskStatisticType.BASE_FOR_DISK_BUSY, DiskStatisticType.CP_READS,
        DiskStatisticType.DISK_BUSY, DiskStatisticType.TOTAL_TRANSFERS, DiskStatisticType.USER_READS, DiskStatisticType.USER_WRITES};

    /**
     * Drill down only. Receive and send each contribute data, error and packet counts, giving 6
     * entries.
     */
    private static final NetworkLifStatisticType[] NETWORK_LIF_STAT_TYPE_DRILL_DOWN = {NetworkLifStatisticType.RECV_DATA, NetworkLifStatisticType.RECV_ERRORS,
        NetworkLifStatisticType.RECV_PACKET, NetworkLifStatisticType.SENT_DATA, NetworkLifStatisticType.SENT_ERRORS, NetworkLifStatisticType.SENT_PACKET};

    /**
     * Node resource utilization list with 28 entries: CPU, network, per-protocol operation counts,
     * headroom, HA projections, FCP data and system throughput figures.
     */
    private static final NodeStatisticType[] NODE_STAT_TYPE_RESOURCE_UTILIZATION = {NodeStatisticType.CPU_BUSY, NodeStatisticType.CPU_ELAPSED_TIME, NodeStatisticType.NET_DATA_RECV,
        NodeStatisticType.NET_DATA_SENT, NodeStatisticType.AVG_PROCESSOR_BUSY, NodeStatisticType.CIFS_OPS, NodeStatisticType.FCP_OPS, NodeStatisticType.ISCSI_OPS,
        NodeStatisticType.NFS_OPS, NodeStatisticType.OTHER_OPS, NodeStatisticType.AVG_LATENCY,NodeStatisticType.TOTAL_OPS, NodeStatisticType.CACHE_READ_THROUGHPUT,
        NodeStatisticType.DISK_READS, NodeStatisticType.USED_HEADROOM, NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,NodeStatisticType.AVAILABLE_OPS,
        NodeStatisticType.HA_LATENCY_PROJECTION, NodeStatisticType.HA_USED_HEADROOM_PROJECTION, NodeStatisticType.HA_UTIL_PROJECTION,NodeStatisticType.HA_OPS_PROJECTION,
        NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS, NodeStatisticType.TOTAL_LATENCY, NodeStatisticType.FCP_DATA_RECV, NodeStatisticType.FCP_DATA_SENT,
        NodeStatisticType.OPM_SYS_READ_THROUGHPUT, NodeStatisticType.OPM_SYS_WRITE_THROUGHPUT, NodeStatisticType.OPM_SYS_UTILIZATION};

    /**
     * Node drill down: the resource utilization list with READ_OPS, READ_LATENCY, WRITE_LATENCY
     * and WRITE_OPS inserted after TOTAL_OPS, 32 entries. The two arrays are separate, so a
     * statistic added to one is not added to the other.
     */
    private static final NodeStatisticType[] NODE_STAT_TYPE_DRILL_DOWN = {NodeStatisticType.CPU_BUSY, NodeStatisticType.CPU_ELAPSED_TIME, NodeStatisticType.NET_DATA_RECV,
        NodeStatisticType.NET_DATA_SENT, NodeStatisticType.AVG_PROCESSOR_BUSY, NodeStatisticType.CIFS_OPS, NodeStatisticType.FCP_OPS, NodeStatisticType.ISCSI_OPS,
        NodeStatisticType.NFS_OPS, NodeStatisticType.OTHER_OPS, NodeStatisticType.AVG_LATENCY, NodeStatisticType.TOTAL_OPS, NodeStatisticType.READ_OPS,
        NodeStatisticType.READ_LATENCY, NodeStatisticType.WRITE_LATENCY, NodeStatisticType.WRITE_OPS, NodeStatisticType.CACHE_READ_THROUGHPUT,
        NodeStatisticType.DISK_READS, NodeStatisticType.USED_HEADROOM, NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, NodeStatisticType.AVAILABLE_OPS,
        NodeStatisticType.HA_LATENCY_PROJECTION, NodeStatisticType.HA_USED_HEADROOM_PROJECTION, NodeStatisticType.HA_UTIL_PROJECTION, NodeStatisticType.HA_OPS_PROJECTION,
        NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS, NodeStatisticType.TOTAL_LATENCY, NodeStatisticType.FCP_DATA_RECV, NodeStatisticType.FCP_DATA_SENT,
        NodeStatisticType.OPM_SYS_READ_THROUGHPUT, NodeStatisticType.OPM_SYS_WRITE_THROUGHPUT, NodeStatisticType.OPM_SYS_UTILIZATION};

    /**
     * Drill down only: read, write and other operation counts, followed by their average latencies
     * in the same order.
     */
    private static final FcpPortStatisticType[] FCP_PORT_STAT_TYPE_DRILL_DOWN = {FcpPortStatisticType.READ_OPS, FcpPortStatisticType.WRITE_OPS, FcpPortStatisticType.OTHER_OPS,
        FcpPortStatisticType.AVG_READ_LATENCY, FcpPortStatisticType.AVG_WRITE_LATENCY, FcpPortStatisticType.AVG_OTHER_LATENCY};

    /**
     * Serves both resource utilization and drill down for aggregates. It mixes totals with
     * separate HDD and SSD variants of transfers, reads, writes and blocks, plus headroom,
     * throughput and latency entries, 26 in all.
     */
    private static final AggregateStatisticType[] AGGREGATE_STAT_TYPE_RESOURCE_UTILIZATION = {AggregateStatisticType.CP_READ_BLOCKS, AggregateStatisticType.CP_READS,
        AggregateStatisticType.TOTAL_TRANSFERS, AggregateStatisticType.USER_READ_BLOCKS, AggregateStatisticType.USER_READS, AggregateStatisticType.USER_WRITE_BLOCKS,
        AggregateStatisticType.USER_WRITES, AggregateStatisticType.USED_HEADROOM, AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
        AggregateStatisticType.AVAILABLE_OPS, AggregateStatisticType.TOTAL_TRANSFERS_HDD, AggregateStatisticType.USER_READS_HDD, AggregateStatisticType.USER_WRITES_HDD,
        AggregateStatisticType.USER_READ_BLOCKS_HDD, AggregateStatisticType.USER_WRITE_BLOCKS_HDD, AggregateStatisticType.TOTAL_TRANSFERS_SSD,
        AggregateStatisticType.USER_READS_SSD, AggregateStatisticType.USER_WRITES_SSD, AggregateStatisticType.USER_READ_BLOCKS_SSD, AggregateStatisticType.USER_WRITE_BLOCKS_SSD,
        AggregateStatisticType.THROUGHPUT, AggregateStatisticType.AVG_LATENCY, AggregateStatisticType.USER_READ_LATENCY, AggregateStatisticType.USER_WRITE_LATENCY,
        AggregateStatisticType.CP_READ_LATENCY, AggregateStatisticType.MAX_DATA_DISK_UTILIZATION};

    /**
     * Drill down only for iSCSI LIFs; the vserver list further down holds the same six statistics.
     */
    private static final IscsiLifStatisticType[] ISCSI_LIF_STAT_TYPE_DRILL_DOWN = {IscsiLifStatisticType.AVG_LATENCY, IscsiLifStatisticType.CMD_TRANSFERED,
        IscsiLifStatisticType.DATA_IN_BLOCKS, IscsiLifStatisticType.DATA_OUT_BLOCKS, IscsiLifStatisticType.READ_DATA, IscsiLifStatisticType.WRITE_DATA};

    /**
     * Drill down only, with just average latency and total operations.
     */
    private static final FcpLifStatisticType[] FCP_LIF_STAT_TYPE_DRILL_DOWN = {FcpLifStatisticType.AVG_LATENCY, FcpLifStatisticType.TOTAL_OPS};

    /**
     * Returned for both performance indicator and resource utilization: operations, throughput and
     * overall latency.
     */
    private static final Nfsv3StatisticType[] NFSV3_STAT_TYPE = {Nfsv3StatisticType.NFSV3_OPS, Nfsv3StatisticType.NFSV3_THROUGHPUT, Nfsv3StatisticType.LATENCY};

    /**
     * Drill down adds read and write operation and throughput counts, average latencies and
     * totals, giving 11 entries, with LATENCY moved to the end.
     */
    private static final Nfsv3StatisticType[] NFSV3_STAT_TYPE_DRILL_DOWN = {Nfsv3StatisticType.NFSV3_OPS, Nfsv3StatisticType.NFSV3_THROUGHPUT,
        Nfsv3StatisticType.NFSV3_READ_OPS, Nfsv3StatisticType.NFSV3_READ_THROUGHPUT, Nfsv3StatisticType.NFSV3_WRITE_OPS, Nfsv3StatisticType.NFSV3_WRITE_THROUGHPUT,
        Nfsv3StatisticType.READ_AVG_LATENCY, Nfsv3StatisticType.READ_TOTAL, Nfsv3StatisticType.WRITE_AVG_LATENCY, Nfsv3StatisticType.WRITE_TOTAL, Nfsv3StatisticType.LATENCY};

    /**
     * Same three-entry shape as the NFSv3 summary list, for NFSv4.1.
     */
    private static final Nfsv41StatisticType[] NFSV41_STAT_TYPE = {Nfsv41StatisticType.NFSV41_OPS, Nfsv41StatisticType.NFSV41_THROUGHPUT, Nfsv41StatisticType.LATENCY};

    /**
     * Unlike the NFSv3 drill down list, it has no separate read and write operation counts,
     * leaving 9 entries.
     */
    private static final Nfsv41StatisticType[] NFSV41_STAT_TYPE_DRILL_DOWN = {Nfsv41StatisticType.NFSV41_OPS, Nfsv41StatisticType.NFSV41_THROUGHPUT,
        Nfsv41StatisticType.NFSV41_READ_THROUGHPUT, Nfsv41StatisticType.NFSV41_WRITE_THROUGHPUT, Nfsv41StatisticType.READ_AVG_LATENCY, Nfsv41StatisticType.READ_TOTAL,
        Nfsv41StatisticType.WRITE_AVG_LATENCY, Nfsv41StatisticType.WRITE_TOTAL, Nfsv41StatisticType.LATENCY};

    /**
     * NFSv4 summary list, shared by performance indicator and resource utilization.
     */
    private static final Nfsv4StatisticType[] NFSV4_STAT_TYPE = {Nfsv4StatisticType.NFSV4_OPS, Nfsv4StatisticType.NFSV4_THROUGHPUT, Nfsv4StatisticType.LATENCY};

    /**
     * Same 9-entry shape as the NFSv4.1 drill down list.
     */
    private static final Nfsv4StatisticType[] NFSV4_STAT_TYPE_DRILL_DOWN = {Nfsv4StatisticType.NFSV4_OPS, Nfsv4StatisticType.NFSV4_THROUGHPUT,
        Nfsv4StatisticType.NFSV4_READ_THROUGHPUT, Nfsv4StatisticType.NFSV4_WRITE_THROUGHPUT, Nfsv4StatisticType.READ_AVG_LATENCY, Nfsv4StatisticType.READ_TOTAL,
        Nfsv4StatisticType.WRITE_AVG_LATENCY, Nfsv4StatisticType.WRITE_TOTAL, Nfsv4StatisticType.LATENCY};

    /**
     * Despite the name, it is also returned for drill down. NICs export nothing in the performance
     * indicator group.
     */
    private static final NicStatisticType[] NIC_STAT_TYPE_RESOURCE_UTILIZATION = {NicStatisticType.RX_BYTES_RATE, NicStatisticType.RX_ERRORS_RATE,
        NicStatisticType.TX_BYTES_RATE, NicStatisticType.TX_ERRORS_RATE, NicStatisticType.OPM_NIC_TOTAL_BYTE_PER_SEC, NicStatisticType.OPM_NIC_UTILIZATION,
        NicStatisticType.OPM_NIC_TOTAL_ERROR_RATE};

    /**
     * Despite the name, it is returned for all three groups, so NFS exports do not change with the
     * group.
     */
    private static final NfsStatisticType[] NFS_STAT_TYPE_PERFORMANCE_INDICATOR = {NfsStatisticType.OPM_NFS_OPS, NfsStatisticType.OPM_NFS_THROUGHPUT,
        NfsStatisticType.OPM_NFS_LATENCY};

    /**
     * Single-entry list shared by performance indicator and resource utilization.
     */
    private static final CifsStatisticType[] CIFS_STAT_TYPE_PERFORMANCE_INDICATOR = {CifsStatisticType.CIFS_OPS};

    /**
     * CIFS drill down: operation count, overall latency and its base, then read and write latency
     * and operation counts, 7 entries.
     */
    private static final CifsStatisticType[] CIFS_STAT_TYPE_DRILL_DOWN = {CifsStatisticType.CIFS_OPS, CifsStatisticType.CIFS_LATENCY, CifsStatisticType.CIFS_LATENCY_BASE,
        CifsStatisticType.CIFS_READ_LATENCY, CifsStatisticType.CIFS_READ_OPS, CifsStatisticType.CIFS_WRITE_LATENCY, CifsStatisticType.CIFS_WRITE_OPS};

	/**
	 * Per-vserver counterpart of the iSCSI LIF drill down list, with the same six statistics in
	 * the same order.
	 */
	private static final IscsiLifVserverStatisticType[] ISCSI_LIF_VSERVER_STAT_TYPE_DRILL_DOWN = {IscsiLifVserverStatisticType.AVG_LATENCY, IscsiLifVserverStatisticType.CMD_TRANSFERED,
        IscsiLifVserverStatisticType.DATA_IN_BLOCKS, IscsiLifVserverStatisticType.DATA_OUT_BLOCKS, IscsiLifVserverStatisticType.READ_DATA, IscsiLifVserverStatisticType.WRITE_DATA};

	/**
	 * Per-vserver counterpart of the FCP LIF drill down list, with the same two statistics.
	 */
	private static final FcpLifVserverStatisticType[] FCP_LIF_VSERVER_STAT_TYPE_DRILL_DOWN = {FcpLifVserverStatisticType.AVG_LATENCY, FcpLifVserverStatisticType.TOTAL_OPS};

	/**
	 * Per-vserver counterpart of the network LIF drill down list, with the same six statistics.
	 */
	private static final NetworkLifVserverStatisticType[] NETWORK_LIF_VSERVER_STAT_TYPE_DRILL_DOWN = {NetworkLifVserverStatisticType.RECV_DATA, NetworkLifVserverStatisticType.RECV_ERRORS,
        NetworkLifVserverStatisticType.RECV_PACKET,NetworkLifVserverStatisticType.SENT_DATA, NetworkLifVserverStatisticType.SENT_ERRORS, NetworkLifVserverStatisticType.SENT_PACKET};

    /**
     * Private constructor, so the class cannot be instantiated from outside and is used only
     * through its static members.
     */
    private DataExportStatType() {
    }

    /**
     * Copies the array before returning so a caller cannot alter the shared list. The copy is
     * shallow, which is enough because the entries are enum constants. As in every lookup here, a
     * null statGroup makes the switch throw NullPointerException before any case is tested. A
     * group not named in a case throws UnsupportedOperationException with the group in its
     * message. For LUNs, performance indicator and resource utilization both yield the 2-entry
     * list, and drill down yields the 11-entry list.
     */
    public static LunStatisticType[] getLunStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return LUN_STAT_TYPE.clone();
            case RESOURCE_UTILIZATION:
                return LUN_STAT_TYPE.clone();
            case DRILL_DOWN:
                return LUN_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null, not an empty array, for performance indicator and resource utilization, so
     * callers must check for null before iterating. Drill down yields a copy of the 6 disk
     * statistics.
     */
    public static DiskStatisticType[] getDiskStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return DISK_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null for performance indicator. Resource utilization and drill down both yield
     * copies of the same 26-entry array.
     */
    public static AggregateStatisticType[] getAggregateStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return AGGREGATE_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            case DRILL_DOWN:
                return AGGREGATE_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null for performance indicator. Resource utilization returns 28 node statistics and
     * drill down returns 32, so choosing drill down adds exactly the four read/write operation and
     * latency entries.
     */
    public static NodeStatisticType[] getNodeStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return NODE_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            case DRILL_DOWN:
                return NODE_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null for performance indicator. The other two groups return copies of the same 7 NIC
     * statistics.
     */
    public static NicStatisticType[] getNicStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return NIC_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            case DRILL_DOWN:
                return NIC_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns statistics for drill down only, as with disks; the two other groups return null.
     */
    public static NetworkLifStatisticType[] getNetworkLifStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return NETWORK_LIF_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null except in drill down, which returns the 6 iSCSI LIF statistics.
     */
    public static IscsiLifStatisticType[] getIscsiLifStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return ISCSI_LIF_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }
    
    /**
     * Returns null except in drill down, which returns the 2 FCP LIF statistics.
     */
    public static FcpLifStatisticType[] getFcpLifStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return FCP_LIF_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Returns null except in drill down, which returns the 6 FCP port statistics.
     */
    public static FcpPortStatisticType[] getFcpPortStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return FCP_PORT_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Never returns null. Performance indicator and resource utilization share the 3-entry
     * summary, and drill down returns 11 entries. The NFSv4 and NFSv4.1 lookups below follow the
     * same pattern with 3 and 9 entries.
     */
    public static Nfsv3StatisticType[] getNfsv3StatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return NFSV3_STAT_TYPE.clone();
            case RESOURCE_UTILIZATION:
                return NFSV3_STAT_TYPE.clone();
            case DRILL_DOWN:
                return NFSV3_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Same mapping as the NFSv3 lookup, applied to the NFSv4 lists.
     */
    public static Nfsv4StatisticType[] getNfsv4StatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return NFSV4_STAT_TYPE.clone();
            case RESOURCE_UTILIZATION:
                return NFSV4_STAT_TYPE.clone();
            case DRILL_DOWN:
                return NFSV4_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Same mapping again, applied to the NFSv4.1 lists.
     */
    public static Nfsv41StatisticType[] getNfsv41StatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return NFSV41_STAT_TYPE.clone();
            case RESOURCE_UTILIZATION:
                return NFSV41_STAT_TYPE.clone();
            case DRILL_DOWN:
                return NFSV41_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Every group returns a copy of the same 3-entry list, so the group only matters for reaching
     * the default case.
     */
    public static NfsStatisticType[] getNfsStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return NFS_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            case RESOURCE_UTILIZATION:
                return NFS_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            case DRILL_DOWN:
                return NFS_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Never returns null. Both summary groups return just CIFS_OPS, and drill down returns 7
     * entries beginning with it.
     */
    public static CifsStatisticType[] getCifsStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return CIFS_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            case RESOURCE_UTILIZATION:
                return CIFS_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            case DRILL_DOWN:
                return CIFS_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }
    
    /**
     * Vserver-level iSCSI LIF lookup with the same shape as getIscsiLifStatType: null except in
     * drill down.
     */
    public static IscsiLifVserverStatisticType[] getIscsiLifVserverStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return ISCSI_LIF_VSERVER_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Same shape for FCP LIFs at vserver level, with 2 entries in drill down.
     */
    public static FcpLifVserverStatisticType[] getFcpLifVserverStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return FCP_LIF_VSERVER_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }
    
    /**
     * Same shape for network LIFs at vserver level, with 6 entries in drill down.
     */
    public static NetworkLifVserverStatisticType[] getNetworkLifVserverStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return null;
            case RESOURCE_UTILIZATION:
                return null;
            case DRILL_DOWN:
                return NETWORK_LIF_VSERVER_STAT_TYPE_DRILL_DOWN.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * Uses case fall-through: resource utilization has no statement of its own, so it runs the
     * drill down return. Both get the 4-entry list, while performance indicator gets 2.
     */
    public static ClusterStatisticType[] getClusterStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
                return CLUSTER_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            case RESOURCE_UTILIZATION:
            case DRILL_DOWN:
                return CLUSTER_STAT_TYPE_RESOURCE_UTILIZATION.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }

    /**
     * All three cases fall through to one return, so every group gets a copy of the 3 vserver
     * statistics. Only a group not named here reaches the exception.
     */
    public static VserverStatisticType[] getVsreverStatType(StatGroup statGroup) {
        switch (statGroup) {
            case PERFORMANCE_INDICATOR:
            case RESOURCE_UTILIZATION:
            case DRILL_DOWN:
                return VSERVER_STAT_TYPE_PERFORMANCE_INDICATOR.clone();
            default:
                throw new UnsupportedOperationException("Unsupported statistic group: " + statGroup);
        }
    }
    
}
