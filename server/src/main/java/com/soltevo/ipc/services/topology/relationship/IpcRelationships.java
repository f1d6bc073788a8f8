/*
 * Declares the topology links between storage element types as shared final constants. Each simple
 * link goes from a source type to a target type. Most come in pairs, one per direction, and they
 * reach from disks through raid groups, plexes and aggregates to volumes and their LUNs, CIFS
 * shares and NFS exports, and on to vservers and clusters. Static blocks then join simple links
 * into multi-hop chains that end at an aggregate's or child's unaccounted workload type. Every
 * constant is set once class initialization finishes, and no field changes afterwards.
 */
package com.soltevo.ipc.services.topology.relationship;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.topology.ComplexRelationship;
import com.soltevo.narwhal.topology.SimpleRelationship;

import java.util.List;

/**
 * Define the elements relationships in Static:
 */
public class IpcRelationships
{
    /**
     * Private, so the class serves only as a holder of constants.
     */
    private IpcRelationships() { }

    /**
     * The first type is the source and the second is the target; RAID_GROUP_TO_DISK below is the
     * reverse of this link.
     */
    public static final SimpleRelationship<ElementType> DISK_TO_RAID_GROUP =
        new SimpleRelationship<>(ElementType.DISK, ElementType.RAID_GROUP);

    public static final SimpleRelationship<ElementType> RAID_GROUP_TO_DISK =
        new SimpleRelationship<>(ElementType.RAID_GROUP, ElementType.DISK);

    /**
     * Together with PLEX_TO_AGGREGATE, this forms the upward path disk, raid group, plex,
     * aggregate.
     */
    public static final SimpleRelationship<ElementType> RAID_GROUP_TO_PLEX =
        new SimpleRelationship<>(ElementType.RAID_GROUP, ElementType.PLEX);

    public static final SimpleRelationship<ElementType> PLEX_TO_RAID_GROUP =
        new SimpleRelationship<>(ElementType.PLEX, ElementType.RAID_GROUP);

    public static final SimpleRelationship<ElementType> PLEX_TO_AGGREGATE =
        new SimpleRelationship<>(ElementType.PLEX, ElementType.AGGREGATE);

    public static final SimpleRelationship<ElementType> AGGREGATE_TO_PLEX =
        new SimpleRelationship<>(ElementType.AGGREGATE, ElementType.PLEX);

    /**
     * This link is the first hop of all four aggregate-rooted chains below, so changing it changes
     * each of them.
     */
    public static final SimpleRelationship<ElementType> AGGREGATE_TO_VOLUME =
        new SimpleRelationship<>(ElementType.AGGREGATE, ElementType.VOLUME);

    /**
     * Used as the first hop of the volume-to-aggregate chain and as the middle hop of the LUN,
     * CIFS share and NFS exports chains that end at the aggregate's unaccounted workload.
     */
    public static final SimpleRelationship<ElementType> VOLUME_TO_AGGREGATE =
        new SimpleRelationship<>(ElementType.VOLUME, ElementType.AGGREGATE);

    // To get Unaccounted workload to Agg in the chain.
    public static final SimpleRelationship<ElementType> AGGREGATE_TO_UNACCOUNTED_WORKLOAD =
        new SimpleRelationship<>(ElementType.AGGREGATE, ElementType.AGGREGATE_UNACCOUNTED_WORKLOAD);
    /**
     * Unlike most links here, this one and AGGREGATE_TO_UNACCOUNTED_WORKLOAD have no reverse
     * constant, and no chain in this class uses this total workload link.
     */
    public static final SimpleRelationship<ElementType> AGGREGATE_TO_TOTAL_WORKLOAD =
        new SimpleRelationship<>(ElementType.AGGREGATE, ElementType.AGGREGATE_TOTAL_WORKLOAD);
    /**
     * Volume, LUN, CIFS share and NFS exports each have their own unaccounted workload type,
     * linked in both directions. The forward link is always the last hop of the chains ending at
     * that type, while no chain uses the reverse links.
     */
    public static final SimpleRelationship<ElementType> VOLUME_TO_UNACCOUNTED_WORKLOAD =
        new SimpleRelationship<>(ElementType.VOLUME, ElementType.VOLUME_UNACCOUNTED_WORKLOAD);

    public static final SimpleRelationship<ElementType> UNACCOUNTED_WORKLOAD_TO_VOLUME =
        new SimpleRelationship<>(ElementType.VOLUME_UNACCOUNTED_WORKLOAD, ElementType.VOLUME);

    /**
     * VOLUME_TO_LUN, VOLUME_TO_CIFS_SHARE and VOLUME_TO_NFS_EXPORTS are the hops that carry
     * aggregate-rooted and volume-rooted chains down to each child type.
     */
    public static final SimpleRelationship<ElementType> VOLUME_TO_LUN =
        new SimpleRelationship<>(ElementType.VOLUME, ElementType.LUN);

    public static final SimpleRelationship<ElementType> LUN_TO_VOLUME =
        new SimpleRelationship<>(ElementType.LUN, ElementType.VOLUME);

    public static final SimpleRelationship<ElementType> LUN_TO_UNACCOUNTED_WORKLOAD =
        new SimpleRelationship<>(ElementType.LUN, ElementType.LUN_UNACCOUNTED_WORKLOAD);

    public static final SimpleRelationship<ElementType> UNACCOUNTED_WORKLOAD_TO_LUN =
        new SimpleRelationship<>(ElementType.LUN_UNACCOUNTED_WORKLOAD, ElementType.LUN);

    public static final SimpleRelationship<ElementType> VOLUME_TO_CIFS_SHARE =
        new SimpleRelationship<>(ElementType.VOLUME, ElementType.CIFS_SHARE);

    public static final SimpleRelationship<ElementType> CIFS_SHARE_TO_VOLUME =
        new SimpleRelationship<>(ElementType.CIFS_SHARE, ElementType.VOLUME);

    public static final SimpleRelationship<ElementType> CIFS_SHARE_TO_UNACCOUNTED_WORKLOAD =
        new SimpleRelationship<>(ElementType.CIFS_SHARE, ElementType.CIFS_SHARE_UNACCOUNTED_WORKLOAD);

    public static final SimpleRelationship<ElementType> UNACCOUNTED_WORKLOAD_TO_CIFS_SHARE =
        new SimpleRelationship<>(ElementType.CIFS_SHARE_UNACCOUNTED_WORKLOAD, ElementType.CIFS_SHARE);

    public static final SimpleRelationship<ElementType> VOLUME_TO_NFS_EXPORTS =
        new SimpleRelationship<>(ElementType.VOLUME, ElementType.NFS_EXPORTS);

    public static final SimpleRelationship<ElementType> NFS_EXPORTS_TO_VOLUME =
        new SimpleRelationship<>(ElementType.NFS_EXPORTS, ElementType.VOLUME);

    public static final SimpleRelationship<ElementType> NFS_EXPORTS_TO_UNACCOUNTED_WORKLOAD =
        new SimpleRelationship<>(ElementType.NFS_EXPORTS, ElementType.NFS_EXPORTS_UNACCOUNTED_WORKLOAD);

    public static final SimpleRelationship<ElementType> UNACCOUNTED_WORKLOAD_TO_NFS_EXPORTS =
        new SimpleRelationship<>(ElementType.NFS_EXPORTS_UNACCOUNTED_WORKLOAD, ElementType.NFS_EXPORTS);

    /**
     * A direct link between disk and aggregate that skips the raid group and plex levels.
     */
    public static final SimpleRelationship<ElementType> DISK_TO_AGGREGATE =
        new SimpleRelationship<>(ElementType.DISK, ElementType.AGGREGATE);

    public static final SimpleRelationship<ElementType> AGGREGATE_TO_DISK =
        new SimpleRelationship<>(ElementType.AGGREGATE, ElementType.DISK);

    /**
     * The vserver and cluster links connect volumes, vservers, nodes and clusters, and none of the
     * chains below uses them.
     */
    public static final SimpleRelationship<ElementType> VOLUME_TO_VSERVER =
            new SimpleRelationship<>(ElementType.VOLUME, ElementType.VSERVER);

    public static final SimpleRelationship<ElementType> VSERVER_TO_VOLUME =
            new SimpleRelationship<>(ElementType.VSERVER, ElementType.VOLUME);

    /**
     * The source type is CLUSTER_NODE, the same type that CLUSTER_TO_NODE targets.
     */
    public static final SimpleRelationship<ElementType> NODE_TO_CLUSTER =
            new SimpleRelationship<>(ElementType.CLUSTER_NODE, ElementType.CLUSTER);

    public static final SimpleRelationship<ElementType> CLUSTER_TO_NODE =
        new SimpleRelationship<>(ElementType.CLUSTER, ElementType.CLUSTER_NODE);

    public static final SimpleRelationship<ElementType> CLUSTER_TO_VSERVER =
        new SimpleRelationship<>(ElementType.CLUSTER, ElementType.VSERVER);

    public static final SimpleRelationship<ElementType> VSERVER_TO_CLUSTER =
        new SimpleRelationship<>(ElementType.VSERVER, ElementType.CLUSTER);

    /**
     * Both QoS links are one-way: neither has a reverse constant here or appears in any chain.
     */
    public static final SimpleRelationship<ElementType> QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD =
        new SimpleRelationship<>(ElementType.QOS_SERVICE_CENTER, ElementType.QOS_VOLUME_WORKLOAD);

    public static final SimpleRelationship<ElementType> QOSPOLICY_GROUP_TO_VOLUME =
        new SimpleRelationship<>(ElementType.QOS_POLICY_GROUP, ElementType.VOLUME);

    /**
     * Each chain is built from a list of simple links in hop order, where each hop's target type
     * is the next hop's source type. Here that is aggregate to volume, then volume to
     * VOLUME_UNACCOUNTED_WORKLOAD.
     */
    public static final ComplexRelationship<ElementType> AGG_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    /**
     * Static initializers run in source order after the simple constants above are set. A block
     * moved above a constant it reads would see null, because the qualified name allows the
     * forward read.
     */
    static
    {
        // A fresh mutable list is made for each chain and handed straight to the constructor; no
        // field here keeps it.
        List<SimpleRelationship<ElementType>> aggToVolUnaccountedRelList = Lists.newArrayList();
        aggToVolUnaccountedRelList.add(IpcRelationships.AGGREGATE_TO_VOLUME);
        aggToVolUnaccountedRelList.add(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD);
        AGG_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(aggToVolUnaccountedRelList);
    }

    /**
     * Three hops: aggregate to volume, volume to LUN, then LUN to LUN_UNACCOUNTED_WORKLOAD.
     */
    public static final ComplexRelationship<ElementType> AGG_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> aggToLunRelList = Lists.newArrayList();
        aggToLunRelList.add(IpcRelationships.AGGREGATE_TO_VOLUME);
        aggToLunRelList.add(IpcRelationships.VOLUME_TO_LUN);
        aggToLunRelList.add(IpcRelationships.LUN_TO_UNACCOUNTED_WORKLOAD);
        AGG_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(aggToLunRelList);
    }

    /**
     * Same shape as the LUN chain, with CIFS_SHARE as the middle type and its own unaccounted
     * workload type at the end.
     */
    public static final ComplexRelationship<ElementType> AGG_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> aggToCifsRelList = Lists.newArrayList();
        aggToCifsRelList.add(IpcRelationships.AGGREGATE_TO_VOLUME);
        aggToCifsRelList.add(IpcRelationships.VOLUME_TO_CIFS_SHARE);
        aggToCifsRelList.add(IpcRelationships.CIFS_SHARE_TO_UNACCOUNTED_WORKLOAD);
        AGG_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(aggToCifsRelList);
    }

    /**
     * Same shape again, with NFS_EXPORTS as the middle type.
     */
    public static final ComplexRelationship<ElementType> AGG_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> aggToExportsRelList = Lists.newArrayList();
        aggToExportsRelList.add(IpcRelationships.AGGREGATE_TO_VOLUME);
        aggToExportsRelList.add(IpcRelationships.VOLUME_TO_NFS_EXPORTS);
        aggToExportsRelList.add(IpcRelationships.NFS_EXPORTS_TO_UNACCOUNTED_WORKLOAD);
        AGG_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(aggToExportsRelList);
    }

    /**
     * This runs the other way, up from a volume to its aggregate and ending at
     * AGGREGATE_UNACCOUNTED_WORKLOAD.
     */
    public static final ComplexRelationship<ElementType> VOLUME_TO_AGGREGATE_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> volumeToAggregateUnaccountedRelList = Lists.newArrayList();
        volumeToAggregateUnaccountedRelList.add(IpcRelationships.VOLUME_TO_AGGREGATE);
        volumeToAggregateUnaccountedRelList.add(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD);
        VOLUME_TO_AGGREGATE_UNACCOUNTED_WORKLOAD_COMPLEX_REL =
            new ComplexRelationship<>(volumeToAggregateUnaccountedRelList);
    }

    /**
     * Two hops rooted at a volume; the next two chains repeat this pattern for CIFS shares and NFS
     * exports.
     */
    public static final ComplexRelationship<ElementType> VOLUME_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> volumeToLunUnaccountedRelList = Lists.newArrayList();
        volumeToLunUnaccountedRelList.add(IpcRelationships.VOLUME_TO_LUN);
        volumeToLunUnaccountedRelList.add(IpcRelationships.LUN_TO_UNACCOUNTED_WORKLOAD);
        VOLUME_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(volumeToLunUnaccountedRelList);
    }

    public static final ComplexRelationship<ElementType> VOLUME_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> volumeToCIFSSharesUnaccountedRelList = Lists.newArrayList();
        volumeToCIFSSharesUnaccountedRelList.add(IpcRelationships.VOLUME_TO_CIFS_SHARE);
        volumeToCIFSSharesUnaccountedRelList.add(IpcRelationships.CIFS_SHARE_TO_UNACCOUNTED_WORKLOAD);
        VOLUME_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL =
            new ComplexRelationship<>(volumeToCIFSSharesUnaccountedRelList);
    }

    public static final ComplexRelationship<ElementType> VOLUME_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> volumeToNFSExportsUnaccountedRelList = Lists.newArrayList();
        volumeToNFSExportsUnaccountedRelList.add(IpcRelationships.VOLUME_TO_NFS_EXPORTS);
        volumeToNFSExportsUnaccountedRelList.add(IpcRelationships.NFS_EXPORTS_TO_UNACCOUNTED_WORKLOAD);
        VOLUME_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL =
            new ComplexRelationship<>(volumeToNFSExportsUnaccountedRelList);
    }

    /**
     * This chain runs up from a LUN to its volume and ends at VOLUME_UNACCOUNTED_WORKLOAD.
     */
    public static final ComplexRelationship<ElementType> LUN_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> lunToVolumeUnaccountedRelList = Lists.newArrayList();
        lunToVolumeUnaccountedRelList.add(IpcRelationships.LUN_TO_VOLUME);
        lunToVolumeUnaccountedRelList.add(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD);
        LUN_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(lunToVolumeUnaccountedRelList);
    }

    /**
     * Three hops up: LUN, volume, aggregate, then AGGREGATE_UNACCOUNTED_WORKLOAD.
     */
    public static final ComplexRelationship<ElementType> LUN_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> lunToAggRelList = Lists.newArrayList();
        lunToAggRelList.add(IpcRelationships.LUN_TO_VOLUME);
        lunToAggRelList.add(IpcRelationships.VOLUME_TO_AGGREGATE);
        lunToAggRelList.add(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD);
        LUN_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(lunToAggRelList);
    }

    /**
     * Same two-hop upward shape as the LUN chain, starting from a CIFS share.
     */
    public static final ComplexRelationship<ElementType> CIFS_SHARES_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> cifsSharesToVolumeUnaccountedRelList = Lists.newArrayList();
        cifsSharesToVolumeUnaccountedRelList.add(IpcRelationships.CIFS_SHARE_TO_VOLUME);
        cifsSharesToVolumeUnaccountedRelList.add(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD);
        CIFS_SHARES_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL =
            new ComplexRelationship<>(cifsSharesToVolumeUnaccountedRelList);
    }

    /**
     * Same three-hop upward shape, starting from a CIFS share.
     */
    public static final ComplexRelationship<ElementType> CIFS_SHARES_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> cifsSharesToAggRelList = Lists.newArrayList();
        cifsSharesToAggRelList.add(IpcRelationships.CIFS_SHARE_TO_VOLUME);
        cifsSharesToAggRelList.add(IpcRelationships.VOLUME_TO_AGGREGATE);
        cifsSharesToAggRelList.add(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD);
        CIFS_SHARES_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(cifsSharesToAggRelList);
    }

    /**
     * Same two-hop upward shape, starting from NFS exports.
     */
    public static final ComplexRelationship<ElementType> NFS_EXPORTS_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> nfsExportsToVolumeUnaccountedRelList = Lists.newArrayList();
        nfsExportsToVolumeUnaccountedRelList.add(IpcRelationships.NFS_EXPORTS_TO_VOLUME);
        nfsExportsToVolumeUnaccountedRelList.add(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD);
        NFS_EXPORTS_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL =
            new ComplexRelationship<>(nfsExportsToVolumeUnaccountedRelList);
    }

    /**
     * The last static block, so once it finishes every chain constant in the class is set.
     */
    public static final ComplexRelationship<ElementType> NFS_EXPORTS_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL;
    static
    {
        List<SimpleRelationship<ElementType>> nfsExportsToAggRelList = Lists.newArrayList();
        nfsExportsToAggRelList.add(IpcRelationships.NFS_EXPORTS_TO_VOLUME);
        nfsExportsToAggRelList.add(IpcRelationships.VOLUME_TO_AGGREGATE);
        nfsExportsToAggRelList.add(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD);
        NFS_EXPORTS_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL = new ComplexRelationship<>(nfsExportsToAggRelList);
    }
}
