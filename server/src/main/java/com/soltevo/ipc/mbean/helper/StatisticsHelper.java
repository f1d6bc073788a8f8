/*
 * Gathers performance samples for one cluster at one timestamp, with one public method per
 * resource kind, and runs a headroom calculation whose results it stores. Each sample getter asks
 * a resource service for the cluster's objects, turns them into a set of object ids and hands
 * those ids to the matching statistics service. Most getters pass the same date as both start and
 * end. Each getter then flattens the returned per-object lists with mapToList. The network and
 * iSCSI LIF getters share cached LIF lists that populateNwLifsList fills per cluster, and they are
 * the only methods that keep state between calls. generateAndInsertHRSamples reads thirty days of
 * node CPU and aggregate headroom samples, builds headroom resources from them, runs
 * CurrentHeadroom and passes the aggregate and node results to the headroom service for insertion.
 */
package com.soltevo.ipc.mbean.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.currentheadroomcoordinator.CurrentHeadroom;
import com.soltevo.ipc.domain.headroom.AggregateHeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.NodeHeadroomHistoricalResource;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.NvmfFcLif;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INamespaceService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRAggrDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRCPUDao;
import com.soltevo.ipc.services.statistics.headroom.service.HeadroomCacheManager;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.services.statistics.headroom.service.ServiceUtils;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.IFcpLifStatService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.IIscsiLifStatService;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.INamespaceStatService;
import com.soltevo.ipc.services.statistics.service.INetworkLifStatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.INvmfFcLifStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IVserverStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Helper for statistics
 *
 */
@Service
public class StatisticsHelper {

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IAggregateStatService aggregateStatService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private INodeStatService nodeStatService;

    @Autowired
    private IClusterStatService clusterStatService;

    @Autowired
    private ILunService lunService;

    @Autowired
    private ILunStatService lunStatService;

    @Autowired
    private IQosLunWorkloadStatService qosLunWorkloadStatService;

    @Autowired
    private INamespaceService namespaceService;

    @Autowired
    private INamespaceStatService namespaceStatService;

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private IVserverStatService vserverStatService;

    @Autowired
    private ILifService lifService;

    @Autowired
    private INetworkLifStatService nwLifStatService;

    @Autowired
    private IFcpLifStatService fcpLifStatService;

    @Autowired
    private INvmfFcLifStatService nvmfFcLifStatService;

    @Autowired
    private IIscsiLifStatService iSCSILifStatService;

    @Autowired
    private IPortService portService;

    @Autowired
    private IFcpPortStatService fcpPortStatService;

    @Autowired
    private INicStatService nicStatService;

    @Autowired
    private IObjTopologyService objTopologyService;

    @Autowired
    private IHeadroomStatService headroomService;

    @Autowired
    private IResourceHRAggrDao resourceAggrDao;

    @Autowired
    private IResourceHRCPUDao resourceCPUDao;

    @Autowired
    private HeadroomCacheManager objHeadroomCacheManager;

    /**
     * Set by populateNwLifsList together with alliSCSILifs and refilled when a call asks for a
     * different cluster than nwLifsClusterId. This Spring service is a singleton by default, so
     * the cached list is shared by all callers.
     */
    private List<NetworkLif> allOtherNwLifs;

    /**
     * iSCSI half of the LIF split, filled and replaced only by populateNwLifsList at the same time
     * as allOtherNwLifs.
     */
    private List<NetworkLif> alliSCSILifs;

    /**
     * Cluster whose LIFs are currently held in allOtherNwLifs and alliSCSILifs.
     */
    private long nwLifsClusterId;

    /**
     * Looks up each volume's QoS workload and requests samples for the workloads, not the volumes,
     * so a volume with no entry in volumeIdToWorkloadMap contributes nothing to the flattened
     * result.
     */
    public List<Sample<QosVolumeWorkloadStatisticType>> getQosVolumeWorkloadSamples(final long clusterId,
            final Date date) {
        final Set<Volume> allVolumes = volumeService.getVolumes(clusterId);

        // Sized to the volume count so filling it does not rehash; its key set is the id set
        // handed to the workload lookup below.
        final Map<Long, Volume> volumeIdToObjMap = Maps.newHashMapWithExpectedSize(allVolumes.size());
        for (final Volume volume : allVolumes) {
            volumeIdToObjMap.put(volume.getObjId(), volume);
        }

        // The lookup result is keyed by volume id, which is why the loop below indexes it with
        // volume.getObjId().
        final Map<Long, QosVolumeWorkload> volumeIdToWorkloadMap = qosVolumeWorkloadService
                .getQosVolumeWorkloadsByVolumeIds(volumeIdToObjMap.keySet());
        final Map<Long, Long> volumeWkldIdToAggrIdMap = Maps.newHashMapWithExpectedSize(allVolumes.size());
        for (final Volume volume : allVolumes) {
            final QosVolumeWorkload wkld = volumeIdToWorkloadMap.get(volume.getObjId());
            if (wkld != null) {
                volumeWkldIdToAggrIdMap.put(wkld.getObjId(), volume.getAggregateId());
            }
        }
        // Sample ids are the workload object ids taken from the map's values, so no volume id
        // reaches the stat service.
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats = qosVolumeWorkloadStatService
                .getPerformanceSamples(clusterId, ElementUtils.getElementObjIds(volumeIdToWorkloadMap.values()), date,
                        1);

        return mapToList(volumeWorkloadStats);
    }

    /**
     * Requests samples for every aggregate of the cluster; a cluster with no aggregates yields an
     * empty id set, which is still passed to the service.
     */
    public List<Sample<AggregateStatisticType>> getAggregateSamples(final long clusterId, final Date date) {
        final Set<Aggregate> aggregates = aggregateService.getAggregatesByCluster(clusterId);
        final Set<Long> aggrIds = Sets.newHashSet();
        for (final Aggregate aggr : aggregates) {
            aggrIds.add(aggr.getObjId());
        }
        final Map<Long, List<Sample<AggregateStatisticType>>> aggregateStats = aggregateStatService
                .getPerformanceSamples(clusterId, aggrIds, date, date, true);
        return mapToList(aggregateStats);
    }

    /**
     * A null id set from the node service returns an empty list at once, while an empty set is
     * still handed to the stat service.
     */
    public List<Sample<NodeStatisticType>> getNodeSamples(final long clusterId, final Date date) {
        final Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);
        if (nodeIds == null) {
            return Collections.emptyList();
        }
        final Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap = nodeStatService
                .getPerformanceSamples(clusterId, nodeIds, date, date);
        return mapToList(nodeStatsMap);
    }

    /**
     * Uses the same node-id lookup and null handling as getNodeSamples, but reads headroom
     * statistics from the headroom service instead of node performance statistics.
     */
    public List<Sample<NodeHeadroomStatisticType>> getNodeHeadroomSamples(final long clusterId, final Date date) {
        final Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);
        if (nodeIds == null) {
            return Collections.emptyList();
        }
        final Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeHeadroomStatsMap = headroomService
                .getNodeStats(nodeIds, date, date);
        return mapToList(nodeHeadroomStatsMap);
    }

    /**
     * LUN ids come from getLunIds, so only live LUNs are sampled.
     */
    public List<Sample<LunStatisticType>> getLunSamples(final long clusterId, final Date date) {
        final Map<Long, List<Sample<LunStatisticType>>> lunStatsMap = lunStatService
                .getPerformanceSamples(getLunIds(clusterId), date, date);
        return mapToList(lunStatsMap);
    }

    /**
     * Uses the same live-LUN ids as getLunSamples but fetches QoS LUN workload samples by LUN id,
     * so no separate workload lookup is needed, unlike the volume case.
     */
    public List<Sample<QosLunWorkloadStatisticType>> getQosLunWorkloadSamples(final long clusterId, final Date date) {
        final Map<Long, List<Sample<QosLunWorkloadStatisticType>>> lunStatsMap = qosLunWorkloadStatService
                .getPerformanceSamplesByLunIds(clusterId, getLunIds(clusterId), date, date);
        return mapToList(lunStatsMap);
    }

    /**
     * Builds a new set of the ids of the cluster's live LUNs on each call, so each of the two LUN
     * getters queries the LUN service again.
     */
    private Set<Long> getLunIds(final long clusterId) {
        final Set<Lun> luns = lunService.getLiveLunsByCluster(clusterId);
        final Set<Long> lunIds = Sets.newHashSet();
        for (final Lun lun : luns) {
            lunIds.add(lun.getObjId());
        }
        return lunIds;
    }

    public List<Sample<NamespaceStatisticType>> getNamespaceSamples(final long clusterId, final Date date) {
        final Map<Long, List<Sample<NamespaceStatisticType>>> namespaceStatsMap = namespaceStatService
                .getPerformanceSamples(getNamespaceIds(clusterId), date, date);
        return mapToList(namespaceStatsMap);
    }

    /**
     * Works like getLunIds, limited to live namespaces, and builds a new set on each call.
     */
    private Set<Long> getNamespaceIds(final long clusterId) {
        final Set<Namespace> namespaces = namespaceService.getLiveNamespacesByCluster(clusterId);
        final Set<Long> namespaceIds = Sets.newHashSet();
        for (final Namespace namespace : namespaces) {
            namespaceIds.add(namespace.getObjId());
        }
        return namespaceIds;
    }

    /**
     * The cluster stat service takes a set of cluster ids, so the single id is wrapped in a
     * one-element set and the result holds only that cluster's samples.
     */
    public List<Sample<ClusterStatisticType>> getClusterSamples(final long clusterId, final Date date) {
        final Set<Long> clusterIds = Sets.newHashSet();
        clusterIds.add(clusterId);
        final Map<Long, List<Sample<ClusterStatisticType>>> clusterStatsMap = clusterStatService
                .getPerformanceSamples(clusterIds, date, date);
        return mapToList(clusterStatsMap);
    }

    /**
     * Samples are requested for every vserver the service returns for the cluster, with no
     * filtering on vserver properties.
     */
    public List<Sample<VserverStatisticType>> getVserverSamples(final long clusterId, final Date date) {
        final Set<Vserver> allVservers = vserverService.getVserversByCluster(clusterId);
        final Set<Long> vserverIds = Sets.newHashSet();
        for (final Vserver vserver : allVservers) {
            vserverIds.add(vserver.getObjId());
        }
        final Map<Long, List<Sample<VserverStatisticType>>> vserverStatsMap = vserverStatService
                .getPerformanceSamples(vserverIds, date, date);
        return mapToList(vserverStatsMap);
    }

    /**
     * Returns samples only for LIFs that populateNwLifsList did not place in the iSCSI list; those
     * LIFs are served by getIscsiLifSamples.
     */
    public List<Sample<NetworkLifStatisticType>> getNetworkLifSamples(final long clusterId, final Date date) {

        // LIFs are fetched on first use and again whenever clusterId differs from the cached one.
        // Calling getIscsiLifSamples first also fills this list, because populateNwLifsList sets
        // both.
        if (allOtherNwLifs == null || nwLifsClusterId != clusterId) {
            // Because the null test comes first, a first call for cluster 0 still fetches even
            // though nwLifsClusterId starts at 0. The cache carries no date, so LIFs created after
            // the fill are seen only after a call for another cluster triggers a refill.
            populateNwLifsList(clusterId);
        }
        // Ids are rebuilt from the cached list on every call; only the LIF list itself is reused.
        final Set<Long> nwLifIds = Sets.newHashSet();
        for (final NetworkLif nwlif : allOtherNwLifs) {
            nwLifIds.add(nwlif.getObjId());
        }
        final Map<Long, List<Sample<NetworkLifStatisticType>>> nwlifStatsMap = nwLifStatService.getSamples(nwLifIds,
                date, date);
        return mapToList(nwlifStatsMap);
    }

    /**
     * Mirrors getNetworkLifSamples over the iSCSI half of the split made by populateNwLifsList.
     */
    public List<Sample<IscsiLifStatisticType>> getIscsiLifSamples(final long clusterId, final Date date) {

        // Same lazy fill as in getNetworkLifSamples. Both lists come from one populate call, so
        // after either getter runs, neither refetches for the same cluster.
        if (alliSCSILifs == null || nwLifsClusterId != clusterId) {
            // Refilling here also replaces allOtherNwLifs, since the fill always rebuilds both
            // lists for the requested cluster.
            populateNwLifsList(clusterId);
        }
        final Set<Long> iSCSILifIds = Sets.newHashSet();
        for (final NetworkLif iSCSIlif : alliSCSILifs) {
            iSCSILifIds.add(iSCSIlif.getObjId());
        }
        final Map<Long, List<Sample<IscsiLifStatisticType>>> iSCSIlifStatsMap = iSCSILifStatService
                .getSamples(iSCSILifIds, date, date);
        return mapToList(iSCSIlifStatsMap);
    }

    /**
     * Collects FCP LIFs through the cluster's vservers in three steps: vserver ids, then LIFs per
     * vserver, then one flat id set.
     */
    public List<Sample<FcpLifStatisticType>> getFcpLifSamples(final long clusterId, final Date date) {

        final Set<Vserver> allVservers = vserverService.getVserversByCluster(clusterId);
        final Set<Long> vserverIds = Sets.newHashSet();
        for (final Vserver vserver : allVservers) {
            vserverIds.add(vserver.getObjId());
        }

        // With no vservers the method returns before calling the LIF service, so an empty cluster
        // costs only the vserver lookup.
        if (vserverIds == null || vserverIds.isEmpty()) {
            return Collections.emptyList();
        }
        final Map<Long, Set<FcpLif>> fcpLifMap = lifService.getFcpLifsByVservers(vserverIds);

        // Merges the per-vserver sets into one list before ids are taken.
        final List<FcpLif> allfcpLifs = Lists.newArrayList();
        for (final Set<FcpLif> fcplifs : fcpLifMap.values()) {
            allfcpLifs.addAll(fcplifs);
        }
        // The id set drops duplicates if a LIF is listed under more than one vserver.
        final Set<Long> fcpLifIds = Sets.newHashSet();
        for (final FcpLif fcplif : allfcpLifs) {
            fcpLifIds.add(fcplif.getObjId());
        }
        final Map<Long, List<Sample<FcpLifStatisticType>>> fcplifStatsMap = fcpLifStatService.getSamples(fcpLifIds,
                date, date);
        return mapToList(fcplifStatsMap);
    }

    /**
     * Follows the same vserver-to-LIF walk as getFcpLifSamples, for NvmfFcLif objects and their
     * stat service.
     */
    public List<Sample<NvmfFcLifStatisticType>> getNvmfFcLifSamples(final long clusterId, final Date date) {

        final Set<Vserver> allVservers = vserverService.getVserversByCluster(clusterId);
        final Set<Long> vserverIds = Sets.newHashSet();
        for (final Vserver vserver : allVservers) {
            vserverIds.add(vserver.getObjId());
        }

        // An empty vserver set returns early, as in getFcpLifSamples.
        if (vserverIds == null || vserverIds.isEmpty()) {
            return Collections.emptyList();
        }
        final Map<Long, Set<NvmfFcLif>> nvmfFcLifMap = lifService.getNvmfFcLifsByVservers(vserverIds);

        final List<NvmfFcLif> allNvmfFcLifs = Lists.newArrayList();
        for (final Set<NvmfFcLif> nvmfFclifs : nvmfFcLifMap.values()) {
            allNvmfFcLifs.addAll(nvmfFclifs);
        }
        final Set<Long> nvmfFcLifIds = Sets.newHashSet();
        for (final NvmfFcLif nvmfFclif : allNvmfFcLifs) {
            nvmfFcLifIds.add(nvmfFclif.getObjId());
        }
        final Map<Long, List<Sample<NvmfFcLifStatisticType>>> nvmfFclifStatsMap = nvmfFcLifStatService
                .getSamples(nvmfFcLifIds, date, date);
        return mapToList(nvmfFclifStatsMap);
    }

    /**
     * Finds ports through nodes rather than vservers: node ids, then FCP ports per node, then
     * their ids.
     */
    public List<Sample<FcpPortStatisticType>> getFcpPortSamples(final long clusterId, final Date date) {
        final Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);

        // A null or empty node set returns an empty list before the port service is called.
        if (nodeIds == null || nodeIds.isEmpty()) {
            return Collections.emptyList();
        }
        final Map<Long, Set<FcpPort>> fcpPortMap = portService.getFcpPortsByNodes(nodeIds);

        final List<FcpPort> allfcpPorts = Lists.newArrayList();
        for (final Set<FcpPort> fcpPorts : fcpPortMap.values()) {
            allfcpPorts.addAll(fcpPorts);
        }
        final Set<Long> fcpPortIds = Sets.newHashSet();
        for (final FcpPort fcpPort : allfcpPorts) {
            fcpPortIds.add(fcpPort.getObjId());
        }
        final Map<Long, List<Sample<FcpPortStatisticType>>> fcpPortStatsMap = fcpPortStatService
                .getPerformanceSamples(fcpPortIds, date, date);
        return mapToList(fcpPortStatsMap);
    }

    /**
     * Follows the same node-to-port walk as getFcpPortSamples, but for network ports, whose
     * samples come from the NIC stat service.
     */
    public List<Sample<NicStatisticType>> getNicPortSamples(final long clusterId, final Date date) {
        final Set<Long> nodeIds = nodeService.getNodeIdsByCluster(clusterId);

        if (nodeIds == null || nodeIds.isEmpty()) {
            return Collections.emptyList();
        }
        final Map<Long, Set<NetworkPort>> nwPortMap = portService.getNetworkPortsByNodes(nodeIds);

        final List<NetworkPort> allnwPorts = Lists.newArrayList();
        for (final Set<NetworkPort> nwPorts : nwPortMap.values()) {
            allnwPorts.addAll(nwPorts);
        }

        // The set drops duplicate port ids if a port appears under more than one node.
        final Set<Long> nwPortIds = Sets.newHashSet();
        for (final NetworkPort nwPort : allnwPorts) {
            nwPortIds.add(nwPort.getObjId());
        }
        final Map<Long, List<Sample<NicStatisticType>>> nicPortStatsMap = nicStatService
                .getPerformanceSamples(nwPortIds, date, date);
        return mapToList(nicPortStatsMap);
    }

    /**
     * Computes current headroom for the cluster and stores it through insertAggrStats and
     * insertNodeStats, returning nothing. The caller fixes E, the element type of the sample lists
     * those inserts return. The steps depend on each other in order: read topology, load thirty
     * days of samples, build resources, fetch the total ops sum, run the engine, insert.
     */
    @SuppressFBWarnings(value = "UC_USELESS_OBJECT")
    public <E extends Enum<E>> void generateAndInsertHRSamples(final long clusterId, final Date date) {
        // Looks up the cluster topology three times: for the node ids, for the node cache that
        // supplies partner and processor data, and for the resource aggregate ids.
        final Set<Long> nodeIds = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode().keys();
        final Cache<Long, Node> nodes = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode();
        // Both sample reads below cover date minus TimeUnit.DAYS.toMillis(30), which is 30 ×
        // 86,400,000 = 2,592,000,000 ms, up to date itself. The node read is keyed by node ids
        // only, while the aggregate read also takes clusterId.
        final Set<Long> resAggrIds = objTopologyService.getClusterTopology(clusterId)
                .getResourceAggrIdToResourceAggr().keys();

        // Consolidated samples by node
        final Map<Long, List<Sample<ResourceHRCPUStatisticType>>> objSampleMapNode = resourceCPUDao.getSamples(nodeIds,
                new Date(date.getTime() - TimeUnit.DAYS.toMillis(30)), date);

        // Consolidated samples by aggregate
        final Map<Long, List<Sample<ResourceHRAggrStatisticType>>> objSampleMapAggr = resourceAggrDao.getSamples(
                clusterId, resAggrIds, new Date(date.getTime() - TimeUnit.DAYS.toMillis(30)), date);

        // Converts node samples to node headroom objs
        HashLongObjMap<HeadroomHistoricalResource> nodeResourcesCacheMap = HashLongObjMaps.newMutableMap();
        // Skips nodes with a null or empty sample list, so they get no headroom resource and never
        // reach the engine. Each kept node becomes a NodeHeadroomHistoricalResource carrying the
        // partner node id and processor count read from the topology cache.
        Iterator<Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>>> iter1 = objSampleMapNode.entrySet()
                .iterator();
        while (iter1.hasNext()) {
            Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>> entry = iter1.next();
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                Long nodeId = entry.getKey();
                Node node = nodes.get(nodeId);
                HeadroomHistoricalResource resource = new NodeHeadroomHistoricalResource(nodeId,
                        node.getPartnerNodeId(), node.getNumberOfProcessors());
                // Converts the samples together with the resource and the sample count that the
                // cache manager returns for 30, the same figure as the day window.
                resource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), resource,
                        objHeadroomCacheManager.getPerformanceSamplesNumber(30)));
                // The primitive-long map is keyed by node id, so each node has at most one
                // resource.
                nodeResourcesCacheMap.put(nodeId, resource);
            }
        }
        // Copied to a list because the engine is given a list; the order follows the map's
        // iteration, not node id order.
        List<HeadroomHistoricalResource> nodeResources = new ArrayList<>(nodeResourcesCacheMap.values());

        // Converts aggregate samples to aggregate headroom objs
        HashLongObjMap<HeadroomHistoricalResource> aggResourcesCacheMap = HashLongObjMaps.newMutableMap();
        // Applies the same filtering and conversion as for nodes, except that an aggregate
        // resource needs only its resource aggregate id.
        Iterator<Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>>> iter2 = objSampleMapAggr.entrySet()
                .iterator();
        while (iter2.hasNext()) {
            Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>> entry = iter2.next();
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                Long resAggrId = entry.getKey();
                HeadroomHistoricalResource resource = new AggregateHeadroomHistoricalResource(resAggrId);
                resource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), resource,
                        objHeadroomCacheManager.getPerformanceSamplesNumber(30)));
                aggResourcesCacheMap.put(resAggrId, resource);
            }
        }
        List<HeadroomHistoricalResource> aggrResources = new ArrayList<>(aggResourcesCacheMap.values());

        // Get the total cluster's ops
        List<HeadroomHistoricalResource> mergedResources = new ArrayList<>();
        // Nodes come first and aggregates after them in the single list handed to the engine.
        mergedResources.addAll(nodeResources);
        mergedResources.addAll(aggrResources);
        // Total node ops for the cluster at exactly date.getTime(), passed to the engine with the
        // resources.
        Long nodeTotalOpsSum = nodeStatService.getTotalOpsSum(clusterId, date.getTime());

        // Run the headroom engine, and get the headroom samples
        CurrentHeadroom headroom = new CurrentHeadroom();
        // A new engine instance runs on each call and returns resources grouped by type; if it
        // returns null, nothing is inserted.
        Map<HeadroomResource.Type, List<HeadroomResource>> resourceMap = headroom.runHeadroomEngine(mergedResources,
                nodeTotalOpsSum);
        List<Sample<E>> mergedHeadroomResourceStatsList = new ArrayList<>();
        if (resourceMap != null) {
            // Start by processing the aggregate headroom resource samples
            List<HeadroomResource> aggResourceList = resourceMap.get(HeadroomResource.Type.AGGREGATE);
            // Aggregate results are inserted before node results, and a type missing from the map
            // is skipped.
            if (aggResourceList != null) {
                List<Sample<E>> aggrStatSamples = headroomService.insertAggrStats(clusterId, aggResourceList);
                mergedHeadroomResourceStatsList.addAll(aggrStatSamples);
            }

            // Then process the node headroom resource samples
            List<HeadroomResource> nodeResourceList = resourceMap.get(HeadroomResource.Type.NODE);
            // Node results are inserted second through insertNodeStats for the same cluster.
            if (nodeResourceList != null) {
                List<Sample<E>> nodeStatSamples = headroomService.insertNodeStats(clusterId, nodeResourceList);
                mergedHeadroomResourceStatsList.addAll(nodeStatSamples);
            }
        }
    }

    /**
     * Flattens a per-object sample map into one list by concatenating each object's samples in the
     * map's value order; a null map gives an immutable empty list. Example: {7: [s1, s2], 9: [s3]}
     * becomes [s1, s2, s3] when the map iterates key 7 first.
     */
    private static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> mapToList(
            final Map<Long, List<Sample<E>>> statsMap) {
        if (statsMap == null) {
            return Collections.emptyList();
        }
        // A non-null map always yields a new mutable list, even when the map is empty.
        final List<Sample<E>> sampleList = Lists.newArrayList();
        for (final List<Sample<E>> samples : statsMap.values()) {
            sampleList.addAll(samples);
        }
        return sampleList;
    }

    /**
     * Fetches every network LIF of the cluster's vservers, splits them into the two cached lists
     * and records clusterId, which lets both LIF getters decide when to refill.
     */
    private void populateNwLifsList(final long clusterId) {
        final Set<Vserver> allVservers = vserverService.getVserversByCluster(clusterId);
        final Set<Long> vserverIds = Sets.newHashSet();
        for (final Vserver vserver : allVservers) {
            vserverIds.add(vserver.getObjId());
        }
        // The fetch completes before any field changes, so if it throws, the previous cluster's
        // lists and id stay in place.
        final Map<Long, Set<NetworkLif>> nwLifMap = lifService.getNetworkLifsByVservers(vserverIds);

        final List<NetworkLif> allNwLifs = Lists.newArrayList();
        for (final Set<NetworkLif> nwlifs : nwLifMap.values()) {
            allNwLifs.addAll(nwlifs);
        }

        // Both lists are replaced before the split, so LIFs from a previously cached cluster never
        // mix with the new ones.
        allOtherNwLifs = Lists.newArrayList();
        alliSCSILifs = Lists.newArrayList();
        nwLifsClusterId = clusterId;

        // Each LIF goes to exactly one list: those whose data protocols contain "iscsi" go to
        // alliSCSILifs and all others to allOtherNwLifs. The check is case-sensitive, so a value
        // written in another case falls to allOtherNwLifs.
        for (final NetworkLif nwlif : allNwLifs) {
            if (nwlif.getDataProtocols().contains("iscsi")) {
                alliSCSILifs.add(nwlif);
            } else {
                allOtherNwLifs.add(nwlif);
            }
        }
    }

}
