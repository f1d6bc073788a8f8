/*
 * Builds the MetroCluster status summaries, connectivity and replication summaries, and impact
 * hierarchies that the web UI shows for a cluster and its disaster-recovery partner. The public
 * methods load entities through the injected entity managers. They derive health either from
 * HealthStatusAggregator criteria queries or from stored events, and copy the results into DTOs. A
 * mode-pair table, filled once after injection, says which side serves data; the summary and
 * replication methods read it after replacing a side's mode with NOT_REACHABLE when that side's
 * data source is unreachable. Impact-hierarchy methods return ordered lists, or a position-keyed
 * map, describing the affected object and its neighbours.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.server.PlexUtils;
import com.soltevo.dfm.webui.server.event.MetroClusterUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterCampusBridgeStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterFabricStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterGlowwormStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivityEventSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivityStatus;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCDataServer;
import com.soltevo.dfm.webui.shared.dto.fas.MCObjectInterconnectSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCObjectSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MetroClusterComponentType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation class for data access operations for MetroCluster
 */
@Named
@RequestScoped
public class MetroClusterDataAccessServiceImpl implements MetroClusterDataAccessService {

    /** AGGR_MIRROR_DEGRADED_AGGREGATE_POSITION position */
    private static final int AGGR_MIRROR_DEGRADED_AGGREGATE_POSITION = 0;

    /** AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION position */
    private static final int AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION = 2;

    /** AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION position */
    private static final int AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION = 1;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private MetroClusterEntityManager mccEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private HealthStatusAggregator healthStatusAggregator;

    @Inject
    private EventTypeCategoryEntityManager eventTypeCategoryEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Used only to obtain a CriteriaBuilder that is handed to HealthStatusAggregator together with
     * a lambda adding the per-cluster predicates.
     */
    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;

    /**
     * Dozer mapper that turns Event entities into EventDto and clusters into reference and
     * replication-status DTOs.
     */
    @Inject
    private Mapper mapper;

    /** ZERO object count */
    private static final long ZERO_IMPACTED_OBJECT_COUNT = 0L;

    /**
     * MetroCluster mode combination to data server(local/remote) lookup table This indicates what side is data serving cluster based on the
     * cross product of the local and remote MetroCluster mode.
     */
    private Table<MetroClusterMode, MetroClusterMode, MCDataServer> dataServerTableLookup = HashBasedTable.create();

    /**
     * Data source entity manager injected instance
     */
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    /**
     * Tells whether a plex is local; the single-argument form returns a Boolean that is null when
     * it cannot decide, and the mirror-state logic below treats null as "unresolved".
     */
    @Inject
    private PlexUtils plexUtils;

    /**
     * Filters connectivity event lists into a caller-supplied output list before those events are
     * summarised or returned.
     */
    @Inject
    private MetroClusterUtils metroClusterUtils;

    /**
     * Constructs the MetroCluster mode data server/provider combination lookup table
     */
    @PostConstruct
    void constructDataServerTableLookup() {
        // Fills every cell of the local × remote mode table, so a lookup with any two non-null
        // modes finds an entry. For example, NORMAL/SWITCHOVER gives REMOTE, SWITCHOVER/NORMAL
        // gives LOCAL, and SWITCHOVER/SWITCHOVER gives NONE.
        for (MetroClusterMode localMode : MetroClusterMode.values()) {
            for (MetroClusterMode remoteMode : MetroClusterMode.values()) {
                // Any pair that none of the branches below names keeps NONE, meaning neither side
                // is reported as serving data.
                MCDataServer dataServer = MCDataServer.NONE;
                switch (localMode) {
                // A normal local cluster defers to a partner that has switched over. Otherwise it
                // serves data itself for the four listed partner modes; with a partner in
                // WAITING_FOR_SWITCHBACK the cell stays NONE.
                case NORMAL:
                    if (remoteMode == MetroClusterMode.SWITCHOVER || remoteMode == MetroClusterMode.PARTIAL_SWITCHOVER) {
                        dataServer = MCDataServer.REMOTE;
                    } else if (remoteMode == MetroClusterMode.NORMAL || remoteMode == MetroClusterMode.NOT_REACHABLE
                            || remoteMode == MetroClusterMode.NOT_CONFIGURED || remoteMode == MetroClusterMode.UNKNOWN) {
                        dataServer = MCDataServer.LOCAL;
                    }
                    break;
                // A local cluster in full or partial switchover serves data when the partner is
                // normal, waiting for switchback, unreachable or not configured. With a partner
                // that has also switched over, or is UNKNOWN, the cell stays NONE.
                case SWITCHOVER:
                case PARTIAL_SWITCHOVER:
                    if (remoteMode == MetroClusterMode.NORMAL || remoteMode == MetroClusterMode.WAITING_FOR_SWITCHBACK
                            || remoteMode == MetroClusterMode.NOT_REACHABLE
                            || remoteMode == MetroClusterMode.NOT_CONFIGURED) {
                        dataServer = MCDataServer.LOCAL;
                    }
                    break;
                // When the local side is not in a serving state, only a partner in full or partial
                // switchover makes the partner the data server; every other partner mode leaves
                // NONE.
                case WAITING_FOR_SWITCHBACK:
                case NOT_REACHABLE:
                case NOT_CONFIGURED:
                case UNKNOWN:
                    if (remoteMode == MetroClusterMode.SWITCHOVER || remoteMode == MetroClusterMode.PARTIAL_SWITCHOVER) {
                        dataServer = MCDataServer.REMOTE;
                    }
                    break;
                // Enum constants not handled above keep NONE for all partner modes.
                default:
                    break;
                }
                dataServerTableLookup.put(localMode, remoteMode, dataServer);
            }
        }
    }

    @Transactional(readOnly = true)
    @SuppressFBWarnings(value = "UEC_USE_ENUM_COLLECTIONS", justification = "UI cann't deserialize EnumSet hence need to use HashSet")
    public MCClusterStatusSummaryDto loadSummaryForFabricConfiguration(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        MCClusterFabricStatusSummaryDto clusterStatusSummaryDto = new MCClusterFabricStatusSummaryDto();
        // The null test comes first so that an unknown id reaches the exception branch instead of
        // dereferencing a missing cluster.
        if (cluster != null && cluster.getIsMetrocluster()) {
            getLocalAndPeerClusterInfo(clusterId, cluster, clusterStatusSummaryDto);
            MCObjectSeverityCountDto switches = fetchMccSwitches(cluster);
            MCObjectSeverityCountDto bridges = fetchMccBridges(cluster);
            MCObjectInterconnectSeverityCountDto switchBridgeConnections = fetchMccSwitchBridgeConnection(cluster);
            MCObjectInterconnectSeverityCountDto nodeSwitchConnections = fetchMccNodeSwitchConnections(cluster);
            MCObjectInterconnectSeverityCountDto bridgeStackConnections = fetchMccBridgeStackConnections(cluster);

            clusterStatusSummaryDto.setSwitchStatus(switches);
            clusterStatusSummaryDto.setSasBridgeStatus(bridges);
            clusterStatusSummaryDto.setNodeSwitchConnectStatus(nodeSwitchConnections);
            clusterStatusSummaryDto.setSwitchBridgeConnectStatus(switchBridgeConnections);
            clusterStatusSummaryDto.setBridgeStackConnectStatus(bridgeStackConnections);
        } else {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_METRO.localize());
        }
        return clusterStatusSummaryDto;
    }

    @Transactional(readOnly = true)
    @SuppressFBWarnings(value = "UEC_USE_ENUM_COLLECTIONS", justification = "UI cann't deserialize EnumSet hence need to use HashSet")
    public MCClusterStatusSummaryDto loadSummaryForCampusConfiguration(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        MCClusterCampusBridgeStatusSummaryDto clusterStatusSummaryDto = new MCClusterCampusBridgeStatusSummaryDto();
        if (cluster != null && cluster.getIsMetrocluster()) {
            getLocalAndPeerClusterInfo(clusterId, cluster, clusterStatusSummaryDto);
            MCObjectSeverityCountDto bridges = fetchMccBridges(cluster);
            MCObjectInterconnectSeverityCountDto nodeBridgeConnections = fetchMccNodeBridgeConnections(cluster);
            MCObjectInterconnectSeverityCountDto bridgeStackConnections = fetchMccBridgeStackConnections(cluster);
            clusterStatusSummaryDto.setSasBridgeStatus(bridges);
            clusterStatusSummaryDto.setNodeBridgeConnectStatus(nodeBridgeConnections);
            clusterStatusSummaryDto.setBridgeStackConnectStatus(bridgeStackConnections);
        } else {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_METRO.localize());
        }
        return clusterStatusSummaryDto;
    }

    @Transactional(readOnly = true)
    @SuppressFBWarnings(value = "UEC_USE_ENUM_COLLECTIONS", justification = "UI cann't deserialize EnumSet hence need to use HashSet")
    public MCClusterStatusSummaryDto loadSummaryForGlowwormConfiguration(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        MCClusterGlowwormStatusSummaryDto clusterStatusSummaryDto = new MCClusterGlowwormStatusSummaryDto();
        if (cluster != null && cluster.getIsMetrocluster()) {
            getLocalAndPeerClusterInfo(clusterId, cluster, clusterStatusSummaryDto);
            MCObjectInterconnectSeverityCountDto nodeShelvesConnections = fetchMccNodeShelvesConnections(cluster);
            clusterStatusSummaryDto.setNodeShelvesConnectStatus(nodeShelvesConnections);
        } else {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_METRO.localize());
        }
        return clusterStatusSummaryDto;
    }

    /**
     * The object count comes from an entity-manager query, and health is a separate aggregator
     * query over NodeStackConnection rows of this cluster; the health query keeps only locally
     * attached stacks.
     */
    private MCObjectInterconnectSeverityCountDto fetchMccNodeShelvesConnections(Cluster cluster) {
        MCObjectInterconnectSeverityCountDto nodeShelvesConnections = new MCObjectInterconnectSeverityCountDto();
        long nodeShelvesConnectionsCount = mccEntityManager.findNodeStackConnectionsCountByCluster(cluster);

        nodeShelvesConnections.setObjectCount(nodeShelvesConnectionsCount);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        nodeShelvesConnections.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, NodeStackConnection.class,
                (cb1, nodeStackConnectionsRoot, predicates) -> {
                    predicates.add(cb1.equal(nodeStackConnectionsRoot.get("cluster"), cluster));
                    // Restricts the health query to stacks attached on this cluster's side, so
                    // remote-attached stacks never raise this status.
                    predicates.add(cb1.equal(nodeStackConnectionsRoot.get("isLocalAttach"), true));
                }));
        // The event source type tells the UI which kind of event source the status refers to.
        nodeShelvesConnections.setEventSourceType(EventSourceDiscriminator.NodeStackConnection);
        return nodeShelvesConnections;
    }

    /**
     * Health covers only node-bridge connections whose bridge and whose node both belong to this
     * cluster; the count comes from a separate entity-manager query.
     */
    private MCObjectInterconnectSeverityCountDto fetchMccNodeBridgeConnections(Cluster cluster) {

        MCObjectInterconnectSeverityCountDto nodeBridgeConnections = new MCObjectInterconnectSeverityCountDto();
        long nodeBridgeConnectionsCount = mccEntityManager.findNodeBridgeConnectionsCountByCluster(cluster);

        nodeBridgeConnections.setObjectCount(nodeBridgeConnectionsCount);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        nodeBridgeConnections.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, NodeBridgeConnection.class,
                (cb1, nodeBridgeConnectionsRoot, predicates) -> {
                    // Both joins are inner joins, so connections without a bridge or without a
                    // node do not take part in the health calculation.
                    Join<NodeBridgeConnection, Bridge> bridgeJoin = nodeBridgeConnectionsRoot.join("bridge");
                    Join<NodeBridgeConnection, ClusterNode> nodeJoin = nodeBridgeConnectionsRoot.join("node");
                    predicates.add(cb.equal(bridgeJoin.get("cluster"), cluster));
                    predicates.add(cb.equal(nodeJoin.get("cluster"), cluster));
                }));

        nodeBridgeConnections.setEventSourceType(EventSourceDiscriminator.NodeBridgeConnection);
        return nodeBridgeConnections;
    }

    /**
     * Unlike the node-bridge case, the bridge-stack health filter uses the connection's own
     * cluster attribute with no joins.
     */
    private MCObjectInterconnectSeverityCountDto fetchMccBridgeStackConnections(Cluster cluster) {
        MCObjectInterconnectSeverityCountDto bridgeStackConnections = new MCObjectInterconnectSeverityCountDto();
        long bridgeStackConnectionsCount = mccEntityManager.findBridgeStackConnectionsCountByCluster(cluster);
        bridgeStackConnections.setObjectCount(bridgeStackConnectionsCount);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        bridgeStackConnections.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, BridgeStackConnection.class,
                (cb1, bridgeStackConnectionsRoot, predicates) -> predicates.add(cb1.equal(bridgeStackConnectionsRoot.get("cluster"), cluster))));

        bridgeStackConnections.setEventSourceType(EventSourceDiscriminator.BridgeStackConnection);
        return bridgeStackConnections;
    }

    /**
     * Performs no query: shelf-to-disk connectivity is always reported as zero objects with Normal
     * health, and no event source type is set.
     */
    private MCObjectInterconnectSeverityCountDto fetchMccShelfDiskConnections() {
        MCObjectInterconnectSeverityCountDto shelveDiskConnections = new MCObjectInterconnectSeverityCountDto();
        shelveDiskConnections.setObjectCount(ZERO_IMPACTED_OBJECT_COUNT);
        shelveDiskConnections.setHealthStatus(HealthStatus.Normal);
        return shelveDiskConnections;
    }

    /**
     * Node-switch connections carry no direct cluster filter here; they are scoped through the
     * node's cluster via an inner join.
     */
    private MCObjectInterconnectSeverityCountDto fetchMccNodeSwitchConnections(Cluster cluster) {
        MCObjectInterconnectSeverityCountDto nodeSwitchConnections = new MCObjectInterconnectSeverityCountDto();
        long nodeSwitchConenctionsCount = mccEntityManager.findNodeSwitchConnectionsCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        nodeSwitchConnections.setObjectCount(nodeSwitchConenctionsCount);
        nodeSwitchConnections.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, NodeSwitchConnection.class,
                (cb1, nodeSwitchConnectionsRoot, predicates) -> {
                    Join<NodeSwitchConnection, ClusterNode> nodeJoin = nodeSwitchConnectionsRoot.join("node");
                    predicates.add(cb1.equal(nodeJoin.get("cluster"), cluster));
                }));

        nodeSwitchConnections.setEventSourceType(EventSourceDiscriminator.NodeSwitchConnection);
        return nodeSwitchConnections;
    }

    private MCObjectInterconnectSeverityCountDto fetchMccSwitchBridgeConnection(Cluster cluster) {
        MCObjectInterconnectSeverityCountDto switchBridgeConnections = new MCObjectInterconnectSeverityCountDto();
        long switchBridgeConenctionsCount = mccEntityManager.findSwitchBridgeConnectionsCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        switchBridgeConnections.setObjectCount(switchBridgeConenctionsCount);
        switchBridgeConnections.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, SwitchBridgeConnection.class,
                (cb1, switchBridgeConnectionsRoot, predicates) -> {
                    // Joins the switch, then filters on the switch's cluster.
                    // Connections are scoped by the switch side only.
                    Join<Object, Object> fcSwitchJoin = switchBridgeConnectionsRoot.join("fcSwitch");
                    predicates.add(cb1.equal(fcSwitchJoin.get("cluster"), cluster));
                }));
        switchBridgeConnections.setEventSourceType(EventSourceDiscriminator.SwitchBridgeConnection);
        return switchBridgeConnections;
    }

    /**
     * Disk health is taken from events rather than the aggregator. It is the highest severity
     * among disk-failed and spare-disk-left-behind events for the cluster, or Normal when no such
     * event exists.
     */
    private MCObjectSeverityCountDto fetchMccDisks(Long clusterId, Cluster cluster) {

        MCObjectSeverityCountDto disks = new MCObjectSeverityCountDto();
        long diskCount = clusterEntityManager.findDiskCountByCluster(cluster);
        disks.setComponentType(MetroClusterComponentType.DISKS);
        disks.setObjectCount(diskCount);
        EventSeverity highestSeverity = eventEntityManager.findHighestSeverityForClusterByEventUniqueNames(ImmutableList
                .of(EventTypeEnum.DISK_FAILED_TYPE.getType(), EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.getType()), clusterId);

        // The event severity's object status is converted by constant name, so the UI HealthStatus
        // enum must contain a constant with the same name or valueOf throws
        // IllegalArgumentException.
        disks.setHealthStatus(highestSeverity != null ? HealthStatus.valueOf(highestSeverity.getObjectStatus().name()) : HealthStatus.Normal);
        return disks;
    }

    /**
     * Follows the same pattern as the bridge, switch and node helpers below: count from an entity
     * manager, health as the most severe status among entities of the given type whose cluster
     * equals this one.
     */
    private MCObjectSeverityCountDto fetchMccDiskShelves(Cluster cluster) {
        MCObjectSeverityCountDto shelves = new MCObjectSeverityCountDto();
        long shelfCount = clusterEntityManager.findStorageShelfCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        shelves.setComponentType(MetroClusterComponentType.DISK_SHELVES);
        shelves.setObjectCount(shelfCount);
        shelves.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, StorageShelf.class,
                (cb1, shelfRoot, predicates) -> predicates.add(cb1.equal(shelfRoot.get("cluster"), cluster))));
        return shelves;
    }

    private MCObjectSeverityCountDto fetchMccBridges(Cluster cluster) {
        MCObjectSeverityCountDto bridges = new MCObjectSeverityCountDto();
        long bridgeCount = mccEntityManager.findBridgeCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        bridges.setComponentType(MetroClusterComponentType.FC_SAS_BRIDGES);
        bridges.setObjectCount(bridgeCount);
        bridges.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, Bridge.class,
                (cb1, fcBridgeRoot, predicates) -> predicates.add(cb1.equal(fcBridgeRoot.get("cluster"), cluster))));
        return bridges;
    }

    private MCObjectSeverityCountDto fetchMccSwitches(Cluster cluster) {
        MCObjectSeverityCountDto switches = new MCObjectSeverityCountDto();
        long switchCount = mccEntityManager.findSwitchCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        switches.setComponentType(MetroClusterComponentType.FC_SWITCHES);
        switches.setObjectCount(switchCount);
        switches.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, Switch.class,
                (cb1, fcSwitchRoot, predicates) -> predicates.add(cb1.equal(fcSwitchRoot.get("cluster"), cluster))));
        return switches;
    }

    /**
     * Only the node helper uses clusterEntityManager for both count and type; bridges and switches
     * are counted through mccEntityManager.
     */
    private MCObjectSeverityCountDto fetchMccNodes(Cluster cluster) {
        MCObjectSeverityCountDto nodes = new MCObjectSeverityCountDto();
        long nodeCount = clusterEntityManager.findClusterNodeCountByCluster(cluster);
        CriteriaBuilder cb = session.getCriteriaBuilder();
        nodes.setComponentType(MetroClusterComponentType.NODES);
        nodes.setObjectCount(nodeCount);
        nodes.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, ClusterNode.class,
                (cb1, clusterNodeRoot, predicates) -> predicates.add(cb1.equal(clusterNodeRoot.get("cluster"), cluster))));
        return nodes;
    }

    @SuppressFBWarnings(value = "UEC_USE_ENUM_COLLECTIONS", justification = "UI cann't deserialize EnumSet hence need to use HashSet")
    private void getLocalAndPeerClusterInfo(Long clusterId, Cluster cluster, MCClusterStatusSummaryDto clusterStatusSummaryDto) {
        clusterStatusSummaryDto.setObjectId(clusterId);
        clusterStatusSummaryDto.setName(cluster.getName());
        clusterStatusSummaryDto.setLocation(cluster.getLocation());
        // Maps the entity health enum to the UI enum by ordinal, so both enums must declare their
        // constants in the same order.
        clusterStatusSummaryDto.setHealthStatus(HealthStatus.values()[cluster.getHealthStatus().ordinal()]);
        clusterStatusSummaryDto.setClusterMccMode(cluster.getMccModeEnum());
        clusterStatusSummaryDto.setPartnerClusterMccMode(cluster.getMccDrPartnerCluster().getMccModeEnum());

        // Get the local MetroCluster mode
        MetroClusterMode clusterMode = cluster.getMccModeEnum();
        // When this cluster's data source cannot be reached, its stored mode is replaced with
        // NOT_REACHABLE before it goes into the DTO and the data-server lookup.
        if (dataSourceEntityManager.find(cluster.getDataSourceId()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE) {
            clusterMode = MetroClusterMode.NOT_REACHABLE;
        }
        // Overwrites the raw mode set a few lines earlier with the possibly substituted value.
        clusterStatusSummaryDto.setClusterMccMode(clusterMode);

        // Get the remote MetroCluster mode
        Cluster partnerCluster = cluster.getMccDrPartnerCluster();
        MetroClusterMode partnerMode = partnerCluster.getMccModeEnum();
        // The partner is checked through its own data source, independently of the local one, so
        // either side or both may end up NOT_REACHABLE.
        if (dataSourceEntityManager.find(partnerCluster.getDataSourceId()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE) {
            partnerMode = MetroClusterMode.NOT_REACHABLE;
        }
        clusterStatusSummaryDto.setPartnerClusterMccMode(partnerMode);

        // Example: local NORMAL with the partner's data source unreachable gives the pair
        // NORMAL/NOT_REACHABLE, which the table maps to LOCAL.
        clusterStatusSummaryDto.setDataServer(dataServerTableLookup.get(clusterMode, partnerMode));
        clusterStatusSummaryDto.setMccDrPartnerCluster(getManagedObjectReferenceDto(partnerCluster));

        // A plain HashSet is used because, per the suppression annotation, the UI cannot
        // deserialize an EnumSet.
        Set<EventTypeEnum> eventTypeEnumSet = new HashSet<>();
        // The query asks only for spare-disk-left-behind events, so the loop leaves the set either
        // empty or holding that single constant, whatever the number of events.
        List<Event> events = eventEntityManager.findEventsForClusterByEventUniqueNamesOrderedBySeverity(ImmutableList
                .of(EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.getType()), clusterId);
        for (Event event : events) {
            if (event.getValue().getUniqueName().equals(EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.getType())) {
                eventTypeEnumSet.add(EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND);
            }
        }
        clusterStatusSummaryDto.setEventTypeEnumSet(eventTypeEnumSet);

        // The node, shelf and disk statuses are computed the same way for every configuration; the
        // shelf-disk connection status is the fixed zero/Normal value.
        clusterStatusSummaryDto.setNodeStatus(fetchMccNodes(cluster));
        clusterStatusSummaryDto.setDiskShelvesStatus(fetchMccDiskShelves(cluster));
        clusterStatusSummaryDto.setDisksStatus(fetchMccDisks(clusterId, cluster));
        clusterStatusSummaryDto.setShelvesDiskConnectStatus(fetchMccShelfDiskConnections());
    }

    @Transactional(readOnly = true)
    public MCConnectivitySummaryDto loadMCConnectivitySummary(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        MetroClusterRelationship mcRelationship = validateAndGetMetroClusterRelationship(cluster);

        MCConnectivitySummaryDto connectivitySummaryDto = new MCConnectivitySummaryDto();
        // The cluster reference is built from the id and the Cluster entity type directly, not
        // through the mapper.
        connectivitySummaryDto.setCluster(new DomainObjectReferenceDto(clusterId, EventSourceDiscriminator.Cluster.getEntityType()));

        MCConnectivityEventSummaryDto connectivityEventSummary = null;

        // set status as OPTIMIZED initially
        connectivitySummaryDto.setConnectivityStatus(MCConnectivityStatus.OPTIMIZED);

        // load the MC connectivity related events
        ArrayList<EventTypeCategoryEnum> eventTypeList = Lists.newArrayList(EventTypeCategoryEnum.MCC_CONNECTIVITY_STATUS,
                EventTypeCategoryEnum.MCC_INTER_NODE_LINK_STATUS, EventTypeCategoryEnum.MCC_NODE_BRIDGE_LINK_STATUS,
                EventTypeCategoryEnum.MCC_NODE_STACK_LINK_STATUS);
        connectivityEventSummary = loadMCConnectivityEventSummaryDto(mcRelationship, eventTypeList);
        // A non-null summary means the filtered event list was non-empty.
        if (connectivityEventSummary != null) { // check if MC connectivity is impacted
            // The summary health is the status of the first filtered event. For example, a first
            // event with Warning status yields RISK, while an Error or Critical status yields
            // IMPACTED.
            if (connectivityEventSummary.getHealthStatus() == HealthStatus.Warning) {
                connectivitySummaryDto.setConnectivityStatus(MCConnectivityStatus.RISK);
            } else {
                connectivitySummaryDto.setConnectivityStatus(MCConnectivityStatus.IMPACTED);
            }
        } else { // check if MC connectivity is failedover
            // The DR-status query runs only when no link or connectivity event was found, so
            // failover never hides a link problem.
            connectivityEventSummary = loadMCConnectivityEventSummaryDto(mcRelationship,
                    Lists.newArrayList(EventTypeCategoryEnum.MCC_DR_STATUS));
            if (connectivityEventSummary != null) {
                connectivitySummaryDto.setConnectivityStatus(MCConnectivityStatus.FAILOVER);
            }
        }
        // The DTO carries whichever event summary decided the status, or null when the status is
        // OPTIMIZED.
        connectivitySummaryDto.setConnectivityEventSummaryDto(connectivityEventSummary);
        return connectivitySummaryDto;
    }

    @Transactional(readOnly = true)
    public List<EventDto> findHighestSeverityEventsOfMCConnectivity(DomainObjectReferenceDto clusterRefDto) {
        Cluster cluster = clusterEntityManager.findById(clusterRefDto.getObjectId());
        MetroClusterRelationship mcRelationship = mccEntityManager.findMetroClusterRelationshipByCluster(cluster);

        if (mcRelationship != null) {
            List<Event> events = eventTypeCategoryEntityManager.findEventsByClusters(
                    Lists.newArrayList(mcRelationship.getCluster().getObjectId(), mcRelationship.getPeerCluster().getObjectId()),
                    Lists.newArrayList(EventTypeCategoryEnum.MCC_CONNECTIVITY_STATUS, EventTypeCategoryEnum.MCC_DR_STATUS,
                            EventTypeCategoryEnum.MCC_INTER_NODE_LINK_STATUS, EventTypeCategoryEnum.MCC_NODE_BRIDGE_LINK_STATUS,
                            EventTypeCategoryEnum.MCC_NODE_STACK_LINK_STATUS));
            List<Event> filteredList = Lists.newArrayList();
            // The filter writes its result into filteredList; only that list is converted, never
            // the raw events.
            metroClusterUtils.handleEventsForCampusConfiguration(events, filteredList, false);
            return convertHightServerityEventsToDto(filteredList);

        }

        return Lists.newArrayList();
    }

    @Transactional(readOnly = true)
    public List<EventDto> findHighestSeverityEventsOfMCConnectivityForReplication(DomainObjectReferenceDto clusterRefDto) {
        Cluster cluster = clusterEntityManager.findById(clusterRefDto.getObjectId());
        MetroClusterRelationship mcRelationship = mccEntityManager.findMetroClusterRelationshipByCluster(cluster);
        if (mcRelationship != null) {
            List<Event> events = eventTypeCategoryEntityManager.findEventsByClusters(
                    Lists.newArrayList(mcRelationship.getCluster().getObjectId(), mcRelationship.getPeerCluster().getObjectId()),
                    Lists.newArrayList(EventTypeCategoryEnum.MCC_DR_STATUS));
            return convertHightServerityEventsToDto(events);
        }
        return Lists.newArrayList();
    }

    /**
     * Uses the first event's severity as the threshold and stops at the first less severe event,
     * so the input must already be ordered from most to least severe. Example: severities
     * Critical, Critical, Error, Critical return only the first two. An empty input gives an empty
     * list.
     */
    private List<EventDto> convertHightServerityEventsToDto(List<Event> events) {
        List<EventDto> highestSeverityEvents = Lists.newArrayList();
        if (!events.isEmpty()) {
            com.soltevo.dfm.entity.platform.event.EventSeverity highestSeverity = events.get(0).getValue().getSeverity();
            for (Event event : events) {
                if (event.getValue().getSeverity().isMoreSevereOrEqualTo(highestSeverity)) {
                    highestSeverityEvents.add(mapper.map(event, EventDto.class));
                } else {
                    break;
                }
            }
        }
        return highestSeverityEvents;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeSwitchConnection(Long nodeSwitchConnectionId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        NodeSwitchConnection nodeSwitchConnection = domainObjectEntityManager.findRequiredObjectById(NodeSwitchConnection.class,
                nodeSwitchConnectionId);
        metroClusterImpactHierarchyDtos
                .add(createImpactedHierachyDto(nodeSwitchConnection.getName(), nodeSwitchConnection.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                        ResourceType.NODE_SWITCH_CONNECTION, HealthStatus.Critical));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(nodeSwitchConnection.getNode().getName(),
                nodeSwitchConnection.getNode().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.CLUSTER_NODE, HealthStatus.Normal));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(nodeSwitchConnection.getFcSwitch().getName(),
                nodeSwitchConnection.getFcSwitch().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.SWITCH, HealthStatus.Normal));

        return metroClusterImpactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForInterNodeConnection(Long interNodeConnectionId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        InterNodeConnection interNodeConnection = domainObjectEntityManager.findRequiredObjectById(InterNodeConnection.class,
                interNodeConnectionId);
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(interNodeConnection.getName(), interNodeConnection.getObjectId(),
                ZERO_IMPACTED_OBJECT_COUNT, ResourceType.INTER_NODE_CONNECTION,
                HealthStatus.valueOf(interNodeConnection.getHealthStatus().toString())));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(interNodeConnection.getFirstNode().getName(),
                interNodeConnection.getFirstNode().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                interNodeConnection.getFirstNode().getCluster().getObjectId(), ResourceType.CLUSTER_NODE, HealthStatus.Normal));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(interNodeConnection.getSecondNode().getName(),
                interNodeConnection.getSecondNode().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                interNodeConnection.getSecondNode().getCluster().getObjectId(), ResourceType.CLUSTER_NODE, HealthStatus.Normal));
        return metroClusterImpactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeBridgeConnection(Long nodeBridgeConnectionId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        NodeBridgeConnection nodeBridgeConnection = domainObjectEntityManager.findRequiredObjectById(NodeBridgeConnection.class,
                nodeBridgeConnectionId);
        metroClusterImpactHierarchyDtos.add(
                createImpactedHierachyDto(nodeBridgeConnection.getName(), nodeBridgeConnection.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                        ResourceType.NODE_BRIDGE_CONNECTION, HealthStatus.valueOf(nodeBridgeConnection.getHealthStatus().toString())));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(nodeBridgeConnection.getNode().getName(),
                nodeBridgeConnection.getNode().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                nodeBridgeConnection.getNode().getCluster().getObjectId(), ResourceType.CLUSTER_NODE, HealthStatus.Normal));
        metroClusterImpactHierarchyDtos.add(
                createImpactedHierachyDto(nodeBridgeConnection.getBridge().getName(), nodeBridgeConnection.getBridge().getObjectId(),
                        ZERO_IMPACTED_OBJECT_COUNT, nodeBridgeConnection.getBridge().getCluster().getObjectId(), ResourceType.BRIDGE,
                        HealthStatus.Normal));

        return metroClusterImpactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForNodeStackConnection(Long nodeStackConnectionId, Long clusterId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        NodeStackConnection nodeStackConnection = domainObjectEntityManager.findRequiredObjectById(NodeStackConnection.class,
                nodeStackConnectionId);
        metroClusterImpactHierarchyDtos.add(
                createImpactedHierachyDto(nodeStackConnection.getName(), nodeStackConnection.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                        ResourceType.NODE_STACK_CONNECTION, HealthStatus.valueOf(nodeStackConnection.getHealthStatus().toString())));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(nodeStackConnection.getClusterNode().getName(),
                nodeStackConnection.getClusterNode().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                nodeStackConnection.getClusterNode().getCluster().getObjectId(), ResourceType.CLUSTER_NODE, HealthStatus.Normal));
        // The shelf count uses the cluster loaded from the clusterId parameter, not the
        // connection's own cluster.
        long impactedObjectCount = storageShelfEntityManager.findStorageShelvesCountByStackIdAndCluster(cluster, nodeStackConnection.getStackId());
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(nodeStackConnection.getStackId(), Long.valueOf(nodeStackConnection.getStackId()),
                impactedObjectCount, nodeStackConnection.isLocalAttach() ? nodeStackConnection.getCluster().getObjectId() : nodeStackConnection
                        .getPeerCluster().getObjectId(), ResourceType.STORAGE_SHELF, HealthStatus.Normal));

        return metroClusterImpactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSpareDiskLeftBehind(Long clusterId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(cluster.getName(), cluster.getObjectId(),
                storageShelfEntityManager.findStorageShelfsCountByCluster(cluster), cluster.getObjectId(), ResourceType.STORAGE_SHELF,
                HealthStatus.Normal));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(cluster.getName(), cluster.getObjectId(),
                waflDiskEntityManager.findDisksCountByCluster(cluster), cluster.getObjectId(), ResourceType.DISK, HealthStatus.Error));
        return metroClusterImpactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSwitchBridgeConnection(Long switchBridgeConnectionId) {
        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        SwitchBridgeConnection switchBridgeConnection = domainObjectEntityManager.findRequiredObjectById(SwitchBridgeConnection.class,
                switchBridgeConnectionId);
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(switchBridgeConnection.getName(), switchBridgeConnection.getObjectId(),
                ZERO_IMPACTED_OBJECT_COUNT, ResourceType.SWITCH_BRIDGE_CONNECTION, HealthStatus.Critical));
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(switchBridgeConnection.getFcSwitch().getName(),
                switchBridgeConnection.getFcSwitch().getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.SWITCH, HealthStatus.Normal));
        metroClusterImpactHierarchyDtos
                .add(createImpactedHierachyDto(switchBridgeConnection.getBridge().getName(), switchBridgeConnection.getBridge().getObjectId(),
                        ZERO_IMPACTED_OBJECT_COUNT,
                        switchBridgeConnection.getBridge().getCluster().getObjectId(), ResourceType.BRIDGE, HealthStatus.Normal));

        return metroClusterImpactHierarchyDtos;
    }

    /**
     * Core builder. Converting the status by toString and valueOf on the same enum yields the same
     * constant, and the cluster id is left unset for callers that do not need it.
     */
    private MetroClusterImpactHierarchyDto createImpactedHierachyDto(String name, Long objId, long count, ResourceType resourceType,
            HealthStatus healthStatus) {
        MetroClusterImpactHierarchyDto metroClusterImpactHierarchyDto = new MetroClusterImpactHierarchyDto();
        metroClusterImpactHierarchyDto.setName(name);
        metroClusterImpactHierarchyDto.setObjectId(objId);
        metroClusterImpactHierarchyDto.setHighestSeverity(HealthStatus.valueOf(healthStatus.toString()));
        metroClusterImpactHierarchyDto.setCount(count);
        metroClusterImpactHierarchyDto.setResourceType(resourceType);

        return metroClusterImpactHierarchyDto;
    }

    /**
     * Same as the five-argument builder, with the cluster id added so the UI can tell which
     * cluster an entry belongs to.
     */
    private MetroClusterImpactHierarchyDto createImpactedHierachyDto(String name, Long objId, long count, Long clusterId,
            ResourceType resourceType, HealthStatus healthStatus) {
        MetroClusterImpactHierarchyDto metroClusterImpactHierarchyDto = createImpactedHierachyDto(name, objId, count, resourceType,
                healthStatus);
        metroClusterImpactHierarchyDto.setClusterId(clusterId);

        return metroClusterImpactHierarchyDto;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForInterSwitchConnection(Long interSwitchConnectionId) {

        List<MetroClusterImpactHierarchyDto> metroClusterImpactHierarchyDtos = Lists.newArrayList();
        InterSwitchConnection interSwitchConnection = domainObjectEntityManager.findRequiredObjectById(InterSwitchConnection.class,
                interSwitchConnectionId);
        Switch firstSwitch = interSwitchConnection.getFirstSwitch();
        Switch secondSwitch = interSwitchConnection.getSecondSwitch();
        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(interSwitchConnection.getName(), interSwitchConnectionId,
                ZERO_IMPACTED_OBJECT_COUNT, ResourceType.INTER_SWITCH_CONNECTION, HealthStatus.Normal));
        metroClusterImpactHierarchyDtos.add(
                createImpactedHierachyDto(firstSwitch.getName(), firstSwitch.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.SWITCH,
                        HealthStatus.Normal));

        metroClusterImpactHierarchyDtos.add(createImpactedHierachyDto(secondSwitch.getName(), secondSwitch.getObjectId(),
                ZERO_IMPACTED_OBJECT_COUNT, ResourceType.SWITCH, HealthStatus.Normal));

        return metroClusterImpactHierarchyDtos;
    }

    @Transactional
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForMetroClusterRelationship(Long clusterId, Long eventId) {
        List<MetroClusterImpactHierarchyDto> mcConnetivityImpact = Lists.newArrayList();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        if (cluster == null || cluster.getMccDrPartnerCluster() == null) {
            return mcConnetivityImpact;
        }
        Cluster peerCluster = cluster.getMccDrPartnerCluster();

        // get the MetroClusterRelationship for this cluster
        MetroClusterRelationship mcRelationship = mccEntityManager.findMetroClusterRelationshipByCluster(cluster);
        if (mcRelationship == null) {
            return mcConnetivityImpact;
        }

        Event event = eventEntityManager.findEventById(eventId);
        // The relationship entry is added before its severity is adjusted; the list holds the same
        // object, so the later update is visible to the caller.
        MetroClusterImpactHierarchyDto metroClusterImpactHierarchyDto = createImpactedHierachyDto(mcRelationship.getName(),
                mcRelationship.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.METRO_CLUSTER_RELATIONSHIP, HealthStatus.Normal);
        mcConnetivityImpact.add(metroClusterImpactHierarchyDto);
        if (event != null) {
            // With no event for the id, the relationship keeps Normal; otherwise it takes the
            // event severity's object status by name.
            metroClusterImpactHierarchyDto.setHighestSeverity(HealthStatus.valueOf(event.getValue().getSeverity().getObjectStatus().toString()));
        }

        mcConnetivityImpact.add(
                createImpactedHierachyDto(cluster.getName(), cluster.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.CLUSTER,
                        HealthStatus.Normal));
        mcConnetivityImpact.add(createImpactedHierachyDto(peerCluster.getName(), peerCluster.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT,
                ResourceType.CLUSTER, HealthStatus.Normal));
        return mcConnetivityImpact;

    }

    @Transactional
    public Map<Integer, MetroClusterImpactHierarchyDto> getImpactedHierarchyForAggregateMirrorState(Long aggregateId) {

        Map<Integer, MetroClusterImpactHierarchyDto> impactHierarchyDtosMap = Maps.newHashMap();

        Aggregate aggregate = aggregateEntityManager.findAggregateById(aggregateId);
        // Every data slot points at this same cluster; the slots differ only in the plex state
        // they reflect.
        Cluster cluster = aggregate.getCluster();
        MetroClusterImpactHierarchyDto aggregateImpact = createImpactedHierachyDto(aggregate.getName(), aggregateId, ZERO_IMPACTED_OBJECT_COUNT,
                ResourceType.AGGREGATE, HealthStatus.Error);
        impactHierarchyDtosMap.put(AGGR_MIRROR_DEGRADED_AGGREGATE_POSITION, aggregateImpact);

        //Display status of local and remote Plexes(mirrors) for this aggregate
        Plex unresolvedPlex = null;
        Plex resolvedPlex = null;
        // Tri-state result of isLocalPlex: true for local, false for remote, null when the side
        // cannot be determined.
        Boolean isLocal;
        for (Plex plex : aggregate.getPlexes()) {
            isLocal = plexUtils.isLocalPlex(plex);
            // A resolved plex fills its own side's slot and, through setupDto, places any earlier
            // unresolved plex in the opposite slot.
            if (isLocal != null) {
                resolvedPlex = plex;
                if (isLocal) {
                    setupDto(impactHierarchyDtosMap, cluster, unresolvedPlex, plex, AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION,
                            AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION);
                } else {
                    setupDto(impactHierarchyDtosMap, cluster, unresolvedPlex, plex, AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION,
                            AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION);
                }
            } else {
                unresolvedPlex = plex;
                // An unresolved plex seen before any resolved plex is only remembered here and is
                // placed later by setupDto. One seen after fills the local slot if still empty,
                // otherwise the remote slot. Example: [local online, unresolved offline] gives
                // slot 1 Normal and slot 2 Error.
                if (resolvedPlex != null) {
                    if (impactHierarchyDtosMap.get(AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION) == null) {
                        impactHierarchyDtosMap.put(AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION,
                                getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, unresolvedPlex.getIsOnline()));
                    } else {
                        impactHierarchyDtosMap.put(AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION,
                                getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, unresolvedPlex.getIsOnline()));
                    }
                }
            }
        }
        //Fallback, in case we don't receive the status of the plexes
        if (impactHierarchyDtosMap.size() < 3) {
            if (impactHierarchyDtosMap.get(AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION) == null) {
                impactHierarchyDtosMap.put(AGGR_MIRROR_DEGRADED_LOCAL_DATA_POSITION,
                        getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, false));
            }
            if (impactHierarchyDtosMap.get(AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION) == null) {
                impactHierarchyDtosMap.put(AGGR_MIRROR_DEGRADED_REMOTE_DATA_POSITION,
                        getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, false));
            }
        }
        return impactHierarchyDtosMap;
    }

    /**
     * dataPosition1 is the slot for the resolved plex's side and dataPosition2 the opposite slot,
     * used for an unresolved plex seen earlier. A later call overwrites whatever an earlier plex
     * stored in the same slots.
     */
    private void setupDto(Map<Integer, MetroClusterImpactHierarchyDto> impactHierarchyDtosMap, Cluster cluster, Plex unresolvedPlex, Plex plex,
            int dataPosition1, int dataPosition2) {

        impactHierarchyDtosMap.put(dataPosition1, getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, plex.getIsOnline()));
        if (unresolvedPlex != null) {
            impactHierarchyDtosMap.put(dataPosition2, getImpactedHierarchyDtoForAggrMirrorDegraded(cluster, unresolvedPlex.getIsOnline()));
        }
    }

    /**
     * A null cluster yields an entry with null name and id instead of failing.
     */
    private MetroClusterImpactHierarchyDto getImpactedHierarchyDtoForAggrMirrorDegraded(Cluster cluster, boolean isPlexOnline) {
        return createImpactedHierachyDto(cluster != null ? cluster.getName() : null, cluster != null ? cluster.getObjectId() : null,
                ZERO_IMPACTED_OBJECT_COUNT, ResourceType.CLUSTER, isPlexOnline ? HealthStatus.Normal : HealthStatus.Error);
    }

    @Transactional(readOnly = true)
    public MCReplicationConnectivitySummaryDto loadMCReplicationConnectivitySummaryDto(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        MetroClusterRelationship mcRelationship = validateAndGetMetroClusterRelationship(cluster);
        Cluster peerCluster = mcRelationship.getPeerCluster();
        if (peerCluster != null) {
            MCReplicationConnectivitySummaryDto dto = new MCReplicationConnectivitySummaryDto();
            // Set the cluster connectivity
            MCConnectivitySummaryDto connectivitySummaryDto = new MCConnectivitySummaryDto();
            // Here the cluster reference comes from the mapper, whereas loadMCConnectivitySummary
            // builds it from the id and entity type.
            connectivitySummaryDto.setCluster(mapper.map(cluster, DomainObjectReferenceDto.class));
            // load the MC connectivity related events
            MCConnectivityEventSummaryDto connectivityEventSummary = loadMCConnectivityEventSummaryDto(mcRelationship,
                    Lists.newArrayList(EventTypeCategoryEnum.MCC_DR_STATUS));
            connectivitySummaryDto.setConnectivityEventSummaryDto(connectivityEventSummary);
            connectivitySummaryDto.setConnectivityStatus(connectivityEventSummary == null ? MCConnectivityStatus.OPTIMIZED
                    : MCConnectivityStatus.FAILOVER);
            dto.setConnectivitySummaryDto(connectivitySummaryDto);
            // Get the local MetroCluster mode
            MetroClusterMode clusterMode = (dataSourceEntityManager.find(cluster.getDataSourceId().longValue()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE)
                    ? MetroClusterMode.NOT_REACHABLE : cluster.getMccModeEnum();
            dto.setMccModeEnum(clusterMode);
            // Get the remote MetroCluster mode
            Cluster partnerCluster = cluster.getMccDrPartnerCluster();
            // The partner is taken from the cluster's DR partner link, not from the relationship's
            // peer that was null-checked above.
            MetroClusterMode partnerMode = dataSourceEntityManager.find(partnerCluster.getDataSourceId().longValue()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE
                    ? MetroClusterMode.NOT_REACHABLE : partnerCluster.getMccModeEnum();
            dto.setPeerClusterMccModeEnum(partnerMode);
            dto.setDataServer(dataServerTableLookup.get(clusterMode, partnerMode));
            // Set the local data status
            dto.setLocalDataStatus(loadDataStatus(cluster, true));
            // Set the remote data status
            dto.setRemoteDataStatus(loadDataStatus(cluster, false));
            return dto;
        }
        return null;
    }

    @Transactional(readOnly = true)
    public MCReplicationStatusSummaryDto loadMCReplicationStatusSummaryDto(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        Cluster peerCluster = cluster.getMccDrPartnerCluster();
        if (peerCluster != null) {
            MCReplicationStatusSummaryDto dto = mapper.map(cluster, MCReplicationStatusSummaryDto.class);
            // The DTO keeps the partner's stored mode; the unreachable substitution computed below
            // feeds only the data-server lookup.
            dto.setPeerClusterMccModeEnum(peerCluster.getMccModeEnum());
            dto.setMccDrPartnerCluster(getManagedObjectReferenceDto(peerCluster));
            MetroClusterMode clusterMode = (dataSourceEntityManager.find(cluster.getDataSourceId().longValue()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE)
                    ? MetroClusterMode.NOT_REACHABLE : cluster.getMccModeEnum();
            dto.setMccModeEnum(clusterMode);
            MetroClusterMode peerMode = (dataSourceEntityManager.find(peerCluster.getDataSourceId().longValue()).getCommunicationStatus() == DataSourceCommunicationStatus.NOT_REACHABLE)
                    ? MetroClusterMode.NOT_REACHABLE : peerCluster.getMccModeEnum();
            dto.setDataServer(dataServerTableLookup.get(clusterMode, peerMode));
            // Set the node status
            MCObjectSeverityCountDto nodeStatus = new MCObjectSeverityCountDto();
            nodeStatus.setComponentType(MetroClusterComponentType.NODES);
            nodeStatus.setEventSourceType(EventSourceDiscriminator.ClusterNode);
            // Node health comes from events on cluster-node sources of this cluster and is mapped
            // by ordinal, so both HealthStatus enums must share their constant order.
            com.soltevo.dfm.entity.platform.core.HealthStatus healthStatusOfNodes = eventEntityManager.findHealthStatusOfSourceTypeByCluster(ResourceType.CLUSTER_NODE, clusterId);
            nodeStatus.setHealthStatus(HealthStatus.values()[healthStatusOfNodes.ordinal()]);
            nodeStatus.setObjectCount(cluster.getNodes().size());
            dto.setNodeStatus(nodeStatus);
            // NVRAM status is not queried: it is always Normal, with one object counted per node.
            MCObjectSeverityCountDto nvramStatus = new MCObjectSeverityCountDto();
            nvramStatus.setComponentType(MetroClusterComponentType.NVRAM);
            nvramStatus.setEventSourceType(EventSourceDiscriminator.ClusterNode);
            nvramStatus.setHealthStatus(HealthStatus.Normal);
            nvramStatus.setObjectCount(cluster.getNodes().size());
            dto.setNvramStatus(nvramStatus);
            MCObjectSeverityCountDto aggregateStatus = new MCObjectSeverityCountDto();
            aggregateStatus.setComponentType(MetroClusterComponentType.AGGREGATES);
            aggregateStatus.setEventSourceType(EventSourceDiscriminator.Aggregate);
            com.soltevo.dfm.entity.platform.core.HealthStatus healthStatusOfAggregates = eventEntityManager.findHealthStatusOfSourceTypeByCluster(ResourceType.AGGREGATE, clusterId);
            aggregateStatus.setHealthStatus(HealthStatus.values()[healthStatusOfAggregates.ordinal()]);
            // The aggregate count is the size of the id list for the cluster, while its health
            // comes from aggregate events.
            aggregateStatus.setObjectCount(aggregateEntityManager.findAggregateIdsByCluster(cluster).size());
            dto.setAggregateStatus(aggregateStatus);

            return dto;
        }
        return null;
    }

    private ManagedObjectReferenceDto getManagedObjectReferenceDto(Cluster cluster) {
        // The reference holds only the cluster's name and object id.
        return (ManagedObjectReferenceDto) new ManagedObjectReferenceDto().withName(cluster.getName()).withObjectId(cluster.getObjectId());
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForAggregateRaidLeftBehind(Long aggregateId, Long clusterId) {
        List<MetroClusterImpactHierarchyDto> impactHierarchyDtos = Lists.newArrayList();
        Aggregate aggregate = aggregateEntityManager.findAggregateById(aggregateId);
        Cluster cluster = clusterEntityManager.findById(clusterId);
        impactHierarchyDtos.add(
                createImpactedHierachyDto(aggregate.getName(), aggregateId, ZERO_IMPACTED_OBJECT_COUNT, ResourceType.AGGREGATE, HealthStatus.Error));
        impactHierarchyDtos.add(createImpactedHierachyDto(cluster.getName(), cluster.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, ResourceType.CLUSTER, HealthStatus.Error));
        return impactHierarchyDtos;
    }

    @Transactional(readOnly = true)
    public List<MetroClusterImpactHierarchyDto> getImpactedHierarchyForSasPortDown(Long bridgeStackConnectionId, Long clusterId) {
        List<MetroClusterImpactHierarchyDto> impactHierarchyDtos = Lists.newArrayList();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        BridgeStackConnection bridgeStackConnection = domainObjectEntityManager.findRequiredObjectById(BridgeStackConnection.class, bridgeStackConnectionId);
        Bridge bridge = bridgeStackConnection.getBridge();
        impactHierarchyDtos.add(createImpactedHierachyDto(bridgeStackConnection.getName(), bridgeStackConnectionId, ZERO_IMPACTED_OBJECT_COUNT, ResourceType.BRIDGE_STACK_CONNECTION, HealthStatus.valueOf(bridgeStackConnection.getHealthStatus().toString())));
        impactHierarchyDtos.add(createImpactedHierachyDto(bridge.getName(), bridge.getObjectId(), ZERO_IMPACTED_OBJECT_COUNT, bridge.getCluster().getObjectId(), ResourceType.BRIDGE, HealthStatus.Normal));
        long impactedObjectCount = storageShelfEntityManager.findStorageShelvesCountByStackIdAndCluster(cluster, bridgeStackConnection.getStackId());
        impactHierarchyDtos.add(createImpactedHierachyDto(bridgeStackConnection.getStackId(), Long.valueOf(bridgeStackConnection.getStackId()), impactedObjectCount, clusterId, ResourceType.STORAGE_SHELF, HealthStatus.Normal));
        return impactHierarchyDtos;
    }

    /**
     * Method to find MC connectivity event summary for the MetroClusterRelationship
     *
     * @param mcRelationship MetroClusterRelationship
     * @param eventTypeCategoryEnums list of event type categories to query
     * @return MC connectivity event summary, or null if there are no matching events
     */
    private MCConnectivityEventSummaryDto loadMCConnectivityEventSummaryDto(MetroClusterRelationship mcRelationship,
            List<EventTypeCategoryEnum> eventTypeCategoryEnums) {
        // Reads events of both clusters in the relationship and filters them. The first filtered
        // entry supplies the id, message and health, so the summary reflects whichever event the
        // query and filter put first; the count covers every filtered event.
        MCConnectivityEventSummaryDto connectivityEventSummary = null;
        // A null relationship produces null, the same result as finding no events.
        if (mcRelationship != null) {
            List<Event> events = eventTypeCategoryEntityManager
                    .findEventsByClusters(Lists.newArrayList(mcRelationship.getCluster().getObjectId(),
                            mcRelationship.getPeerCluster().getObjectId()), eventTypeCategoryEnums);
            List<Event> filteredList = Lists.newArrayList();
            metroClusterUtils.handleEventsForCampusConfiguration(events, filteredList, false);
            if (!filteredList.isEmpty()) {
                connectivityEventSummary = new MCConnectivityEventSummaryDto();
                Event highSeverityEvent = filteredList.get(0);
                connectivityEventSummary.setLatestEventId(highSeverityEvent.getObjectId());
                connectivityEventSummary.setLatestEventMessage(highSeverityEvent.getValue().getPrettyName());
                EventSeverity severity = highSeverityEvent.getValue().getSeverity();
                connectivityEventSummary.setHealthStatus(HealthStatus.valueOf(severity.getObjectStatus().toString()));
                connectivityEventSummary.setConnectivityEventCount(filteredList.size());
            }
        }
        return connectivityEventSummary;
    }

    /**
     * Method to calculate the data status
     *
     * @param cluster cluster for which the data status needs to be calculated
     * @param needLocalPlexState flag to decide whether this method should return a status for local or remote plex
     *            <p>
     *            true means local plex status, false means remote plex status
     * @return status of the data
     */
    @VisibleForTesting
    MCObjectSeverityCountDto loadDataStatus(Cluster cluster, boolean needLocalPlexState) {
        MCObjectSeverityCountDto dataStatus = new MCObjectSeverityCountDto();
        dataStatus.setComponentType(MetroClusterComponentType.AGGREGATES);
        dataStatus.setEventSourceType(EventSourceDiscriminator.Aggregate);

        // Only the given cluster's events are read, so the remote status is also derived from this
        // cluster's aggregates and their plexes.
        List<Event> events = eventTypeCategoryEntityManager.findEventsByClusters(
                Lists.newArrayList(cluster.getObjectId()), Lists.newArrayList(EventTypeCategoryEnum.MCC_AGGREGATE_MIRROR_STATE));

        dataStatus.setHealthStatus(HealthStatus.Normal);
        for (Event event : events) {
            Aggregate aggr = aggregateEntityManager.findAggregateById(event.getSource().getObjectId());
            Plex resolvedPlex = null;
            Plex unresolvedPlex = null;
            for (Plex plex : aggr.getPlexes()) {
                Boolean isLocalPlex = plexUtils.isLocalPlex(plex);
                // Once any plex has set a non-Normal status, the remaining plexes of this
                // aggregate are skipped.
                if (dataStatus.getHealthStatus() == HealthStatus.Normal) { // check if there is health status which is not Normal
                    // An unresolved plex is placed relative to a resolved plex of the same
                    // aggregate when one has already been seen. Otherwise it is kept and checked
                    // after the next resolved plex.
                    if (isLocalPlex == null) {
                        unresolvedPlex = plex;
                        if (resolvedPlex != null) {
                            setDataStatus(needLocalPlexState, Unboxer.unbox(plexUtils.isLocalPlex(plex, resolvedPlex)), dataStatus, plex);
                        }
                        continue;
                    }
                    resolvedPlex = plex;
                    setDataStatus(needLocalPlexState, isLocalPlex, dataStatus, plex);
                    // check that any other plexes are offline and health status is Normal
                    if (dataStatus.getHealthStatus() == HealthStatus.Normal) {
                        // Handles the case where the unresolved plex came before the resolved one,
                        // judging its side against the plex just resolved.
                        if (unresolvedPlex != null) {
                            setDataStatus(needLocalPlexState, Unboxer.unbox(plexUtils.isLocalPlex(unresolvedPlex, resolvedPlex)), dataStatus,
                                    unresolvedPlex);
                        }
                    }
                } else {
                    break;
                }
            }
            // no plex of this aggregate could be resolved as local or remote
            if (resolvedPlex == null) {
                dataStatus.setHealthStatus(HealthStatus.Error);
            }
            if (dataStatus.getHealthStatus() != HealthStatus.Normal) {
                break;
            }
        }

        // set the total aggregate count
        dataStatus.setObjectCount(aggregateEntityManager.findAggregatesByCluster(cluster).size());
        return dataStatus;
    }

    /**
     * Method to calculate plex status
     *
     * @param needLocalPlexState boolean input to determine whether the request is for local or remote plex
     * @param derivedPlexState boolean local or remote plex state
     * @param dataStatus status of data
     * @param plex Plex on which the derivedPlexState and needLocalPlexState are calculated.
     */
    private void setDataStatus(boolean needLocalPlexState, boolean derivedPlexState, MCObjectSeverityCountDto dataStatus, Plex plex) {
        // The negated XOR is true only when the plex side matches the requested side. Example: a
        // request for local with a plex derived as local checks online state; a request for local
        // with a remote plex is ignored. The method can only lower the status to Error, never
        // restore Normal.
        if (!(needLocalPlexState ^ derivedPlexState)) { // checking for the matching of local/remote plex
            // check if the plex is offline
            if (!plex.getIsOnline()) {
                dataStatus.setHealthStatus(HealthStatus.Error);
            }
        }
    }

    /**
     * Method to retrieve the metro cluster relationship for the cluster and to check for the validity of the cluster
     *
     * @param cluster cluster to validate
     * @return metro cluster relationship
     */
    private MetroClusterRelationship validateAndGetMetroClusterRelationship(Cluster cluster) {
        // Checks run in order: a missing cluster, then the MetroCluster flag, then the
        // relationship lookup, each failing with IllegalArgumentException.
        if (cluster == null) {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_EXIST.localize());
        }

        if (cluster != null && !cluster.getIsMetrocluster()) {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_MCC_CLUSTER.localize());
        }
        // get the MetroClusterRelationship for this cluster
        MetroClusterRelationship mcRelationship = mccEntityManager.findMetroClusterRelationshipByCluster(cluster);
        // A cluster flagged as MetroCluster but without a relationship gets the same
        // not-MetroCluster message as an unflagged one.
        if (mcRelationship == null) {
            throw new IllegalArgumentException(MsgKey.CLUSTER_NOT_MCC_CLUSTER.localize());
        }
        return mcRelationship;
    }
}
