/*
 * Serves read-only cluster node data to the web UI through Hibernate criteria queries, entity
 * managers and the Dozer mapper. It covers totals and health for the nodes associated with a
 * cluster, node or aggregate, single node summaries, counts of node OS versions, and the highest
 * open event severities for the navigation panel. It also returns the logical interfaces bound to
 * a network or FC port. The aggregation and up-count queries restrict nodes through the same
 * association rule, so their counts can be subtracted. The navigation panel turns three grouped
 * event queries into node-id maps before building one entry per single node, HA pair or non-HA
 * node.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.base.Function;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue_;
import com.soltevo.dfm.entity.platform.event.Event_;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.server.common.PredicateBuilder;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * A implementation for {@link ClusterNodeDataAccessService}. An instance of this
 * class must only be exposed via the {@link ClusterNodeDataAccessService}
 * interface.
 */
@Named
@RequestScoped
public class ClusterNodeDataAccessServiceImpl implements ClusterNodeDataAccessService {
    /**
     * Unique name of the port-down event type: the node query excludes it and the port query
     * selects only it, so a port-down event is counted in one column only.
     */
    private static final String EVENT_UNIQUE_NAME_PORT_STATUS_DOWN = "port-status-down";

    // Status of Events considered to be active, when displaying events. 
    private static final Set<EventState> EVENT_STATES_OPEN = ImmutableSet.of(EventState.NEW, EventState.ACKNOWLEDGED);

    /**
     * Supplies the criteria builder and runs every criteria query built in this class.
     */
    @Inject
    private Session session;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Appends predicates that restrict ClusterNode rows to those associated with a given object,
     * used here for the totals, health and up-count queries.
     */
    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private HealthStatusAggregator healthStatusAggregator;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

    /**
     * Resolves the reference, then runs one query for the node count and byte sums, then separate
     * queries for health and up count under the same association restriction; the down count is
     * derived from these.
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterNodeAggregationDto loadAggregationData(final DomainObjectReferenceDto associatedObjectReference) {

        // Only Cluster, ClusterNode and Aggregate references are accepted, with EOBJECTNOTFOUND
        // passed as the error for the lookup.
        final KeyedResource associatedObject = keyedResourceEntityManager.findRequiredObjectByTypeAndId(
                associatedObjectReference.getObjectType(),
                associatedObjectReference.getObjectId(),
                ImmutableList.<Class<? extends KeyedResource>> of(Cluster.class, ClusterNode.class, Aggregate.class),
                ErrorEnum.EOBJECTNOTFOUND);

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<ClusterNodeAggregationDto> query = cb.createQuery(ClusterNodeAggregationDto.class);
        final Root<ClusterNode> root = query.from(ClusterNode.class);

        List<Predicate> predicates = new ArrayList<Predicate>();
        // The restriction is added to the list; cb.and over an empty array is a conjunction that
        // matches every row.
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, ClusterNode.class);
        final Predicate associationPredicate = cb.and(predicates.toArray(new Predicate[] {}));

        // cb.construct needs a ClusterNodeAggregationDto constructor taking count, used, total and
        // spare in exactly this order; SQL sums over no rows are null while the count is 0.
        query.select(
                cb.construct(
                        ClusterNodeAggregationDto.class,
                        // Row count:
                        cb.count(root.get("clusterNodeId")).alias("rowCount"),
                        // Space used:
                        cb.<Long> sum(root.<Long> get("rawBytesUsed")).alias("rawBytesUsed"),
                        // Space limit:
                        cb.<Long> sum(root.<Long> get("rawBytesTotal")).alias("rawBytesLimit"),
                        // Space spare:
                        cb.<Long> sum(root.<Long> get("rawBytesSpare")).alias("rawBytesSpare")))
                .where(associationPredicate);
        // An aggregate query with no GROUP BY returns exactly one row, even when no nodes match,
        // so getSingleResult does not fail for lack of rows.
        ClusterNodeAggregationDto clusterNodeAggregationDto = session.createQuery(query).getSingleResult();
        // The lambda rebuilds the restriction against the helper's own query root, because
        // predicates belong to the root of the query they were built for.
        clusterNodeAggregationDto.setHealthStatus(healthStatusAggregator.highestSevereStatus(
                cb,
                ClusterNode.class,
                (criteriaBuilder, rootReference, predicateList) -> associationManager.addAssociationRestriction(
                        criteriaBuilder, rootReference, predicateList, associatedObject, ClusterNode.class)));
        // Get the number of up cluster node	
        Long upClusterNodeCount = getUpClusterNodeCount(
                cb,
                (criteriaBuilder, rootReference, predicateList) -> associationManager.addAssociationRestriction(
                        criteriaBuilder, rootReference, predicateList, associatedObject, ClusterNode.class));
        clusterNodeAggregationDto.setUpClusterNodeCount(upClusterNodeCount);
        // Valid only because the up count used the same restriction; for example, 4 matching nodes
        // with 3 up gives a down count of 1.
        clusterNodeAggregationDto.setDownClusterNodeCount(clusterNodeAggregationDto.getRowCount() - upClusterNodeCount);
        return clusterNodeAggregationDto;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterNodeSummaryDto loadClusterNodeData(Long clusterNodeId) {
        ClusterNode clusterNode = clusterNodeEntityManager.findById(clusterNodeId);
        if (clusterNode == null) {
            return null;
        }
        return mapper.map(clusterNode, ClusterNodeSummaryDto.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns Map which contains short os version name and number of nodes which having same os version.  
     */
    @Override
    public Map<String, Integer> getNodeOsVersionCounts(Long clusterId) {
        // Fetch the cluster from cluster ID
        Cluster cluster = clusterEntityManager.findById(clusterId);
        if (cluster == null) {
            return null;
        }
        // Fetch all nodes of this cluster
        List<ClusterNode> clusterNodeList = clusterNodeEntityManager.findClusterNodesByCluster(cluster);
        // Where version and number of nodes having this version are maintained.
        Map<String, Integer> nodesOsVersionDetail = new HashMap<>();

        // Get Short OS version
        for (ClusterNode clusterNode : clusterNodeList) {
            String nodeReleaseVersion = clusterNode.getOntapVersion().getShortOSVersion();
            Integer count = nodesOsVersionDetail.get(nodeReleaseVersion);
            // If count is null it means we getting version for first time
            if (count == null) {
                nodesOsVersionDetail.put(nodeReleaseVersion, 1);
            } else {
                nodesOsVersionDetail.put(nodeReleaseVersion, count + 1);

            }
        }
        return nodesOsVersionDetail;
    }

    @Override
    @Transactional(readOnly = true)
    public List<NodeDetailsForNavigationPanelDto> getNodeDetailsForNavigationPanel(Long clusterId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();

        // ---------------------------------------------------
        // Fetch all the node events and issues 
        // ---------------------------------------------------
        CriteriaQuery<Object[]> nodeQuery = cb.createQuery(Object[].class);
        Root<Event> nodeRoot = nodeQuery.from(Event.class);
        // The join reaches the event type's severity and unique name, which the filters and MAX
        // use.
        Join<Event_, EventTypeValue_> nodeValueJoin = nodeRoot.join("value");

        // Severity is cast to an integer so MAX compares ordinals; getNodeIdEventSeverityMap turns
        // the result back into the DTO enum by index.
        nodeQuery.multiselect(nodeRoot.get("clusterNodeId"), cb.max(nodeValueJoin.get("severity").as(Integer.class)));
        nodeQuery.where(cb.and(cb.equal(nodeRoot.get("clusterId"), clusterId),
                cb.equal(nodeRoot.get("sourceResourceType"), ResourceType.CLUSTER_NODE.toCanonicalForm()),
                nodeRoot.get("state").in(EVENT_STATES_OPEN),
                cb.notEqual(nodeValueJoin.get("severity"), EventSeverity.information),
                cb.notEqual(nodeValueJoin.get("uniqueName"), EVENT_UNIQUE_NAME_PORT_STATUS_DOWN)));

        // Grouping by node id yields one row per node with at least one matching event.
        nodeQuery.groupBy(nodeRoot.get("clusterNodeId"));
        List<Object[]> nodeList = session.createQuery(nodeQuery).getResultList();
        Map<Long, com.soltevo.dfm.webui.shared.dto.event.EventSeverity> nodeEventMaxSeverities = getNodeIdEventSeverityMap(nodeList);

        // ---------------------------------------------------
        // Fetch all the port events and issues 
        // ---------------------------------------------------
        CriteriaQuery<Object[]> portQuery = cb.createQuery(Object[].class);
        Root<Event> portRoot = portQuery.from(Event.class);
        Join<Event_, EventTypeValue_> portValueJoin = portRoot.join("value");
        portQuery.multiselect(portRoot.get("clusterNodeId"), cb.max(portValueJoin.get("severity").as(Integer.class)));
        // Unlike the node query, this one also requires continuous events outside maintenance and
        // keeps only port-down events.
        portQuery.where(cb.and(cb.equal(portRoot.get("clusterId"), clusterId), cb.equal(portRoot.get("sourceResourceType"),
                ResourceType.CLUSTER_NODE.toCanonicalForm()), portRoot.get("state").in(EVENT_STATES_OPEN),
                cb.equal(portRoot.get("isContinuous"), true), cb.equal(portRoot.get("maintenance"), false),
                cb.notEqual(portValueJoin.get("severity"), EventSeverity.information),
                cb.equal(portValueJoin.get("uniqueName"), EVENT_UNIQUE_NAME_PORT_STATUS_DOWN)));

        portQuery.groupBy(portRoot.get("clusterNodeId"));
        List<Object[]> portList = session.createQuery(portQuery).getResultList();
        Map<Long, com.soltevo.dfm.webui.shared.dto.event.EventSeverity> portEventMaxSeverities = getNodeIdEventSeverityMap(portList);

        // ---------------------------------------------------
        // Fetch all the shelf events and issues 
        // ---------------------------------------------------
        CriteriaQuery<Object[]> shelfQuery = cb.createQuery(Object[].class);
        Root<Event> shelfRoot = shelfQuery.from(Event.class);
        Join<Event_, EventTypeValue_> shelfValueJoin = shelfRoot.join("value");
        shelfQuery.multiselect(shelfRoot.get("clusterNodeId"), cb.max(shelfValueJoin.get("severity").as(Integer.class)));
        // Shelf events are selected by STORAGE_SHELF source type but grouped by clusterNodeId, so
        // a shelf severity is attributed to a node.
        shelfQuery.where(cb.and(cb.equal(shelfRoot.get("clusterId"), clusterId), cb.equal(shelfRoot.get("sourceResourceType"),
                ResourceType.STORAGE_SHELF.toCanonicalForm()), shelfRoot.get("state").in(EVENT_STATES_OPEN),
                cb.equal(shelfRoot.get("isContinuous"), true), cb.equal(shelfRoot.get("maintenance"), false),
                cb.notEqual(shelfValueJoin.get("severity"), EventSeverity.information)));

        shelfQuery.groupBy(shelfRoot.get("clusterNodeId"));
        List<Object[]> shelfList = session.createQuery(shelfQuery).getResultList();
        Map<Long, com.soltevo.dfm.webui.shared.dto.event.EventSeverity> shelfEventMaxSeverities = getNodeIdEventSeverityMap(shelfList);

        // ---------------------------------------------------
        // Build list of NodeDetailsForNavigationPanelDto objects
        List<NodeDetailsForNavigationPanelDto> nodeDtos = Lists.newArrayList();

        // Get the list of nodes in the cluster
        List<ClusterNode> nodes = clusterNodeEntityManager.findClusterNodesByClusterId(clusterId);

        // Only an exact size of 1 takes the single-node branch; an empty node list takes the
        // multi-node branch and yields an empty list.
        if (nodes.size() == 1) {
            // -----------------------------------
            // single node cluster
            // -----------------------------------
            ClusterNode node = Iterables.getOnlyElement(nodes);
            nodeDtos.add(new NodeDetailsForNavigationPanelDto()
                    .withMaxNodeEventSeverity(nodeEventMaxSeverities.get(node.getObjectId()))
                    .withMaxStorageShelfEventSeverity(shelfEventMaxSeverities.get(node.getObjectId()))
                    .withMaxPortEventSeverity(portEventMaxSeverities.get(node.getObjectId()))
                    .withNodeReferenceDto(mapper.map(node, ManagedObjectReferenceDto.class))
                    .asSingleNodeCluster());
        } else {
            // -----------------------------------
            // multi-node cluster
            // -----------------------------------
            SortedSet<ClusterNode> nodesOfMultiNodeCluster = ImmutableSortedSet.copyOf(new Comparator<ClusterNode>() {
                @Override
                public int compare(ClusterNode o1, ClusterNode o2) {
                    return o1.getFullName().compareTo(o2.getFullName());
                }
            }, nodes);

            // Separate out HA and non-HA nodes into map and set
            BiMap<ClusterNode, ClusterNode> map = HashBiMap.create();
            Set<ClusterNode> nonHaNodes = Sets.newHashSet();
            for (ClusterNode node : nodesOfMultiNodeCluster) {
                if (node.getPartnerNode() != null) {
                    // The two checks keep each HA pair to one entry; forcePut would also remove
                    // any entry that already had the same partner as its value.
                    if (!map.containsKey(node.getPartnerNode()) && !map.containsValue(node)) {
                        map.forcePut(node, node.getPartnerNode());
                    }
                } else {
                    nonHaNodes.add(node);
                }
            }

            // Pairs come out in the bimap's hash order, not the name order used to build it, and
            // every non-HA node is appended after all pairs.
            for (ClusterNode node : map.keySet()) {
                NodeDetailsForNavigationPanelDto nodeDetailsForNavigationPanelDto = new NodeDetailsForNavigationPanelDto();
                // Each pair entry carries the severities of both the node and its partner, in
                // node-then-partner order, for all three event kinds.
                nodeDtos.add(nodeDetailsForNavigationPanelDto
                        .withMaxNodeEventSeverities(
                                nodeEventMaxSeverities.get(node.getObjectId()),
                                nodeEventMaxSeverities.get(node.getPartnerNode().getObjectId()))
                        .withMaxStorageShelfEventSeverities(shelfEventMaxSeverities.get(node.getObjectId()),
                                shelfEventMaxSeverities.get(node.getPartnerNode().getObjectId()))
                        .withMaxPortEventSeverities(portEventMaxSeverities.get(node.getObjectId()),
                                portEventMaxSeverities.get(node.getPartnerNode().getObjectId()))
                        .withNodeReferenceDto(mapper.map(node, ManagedObjectReferenceDto.class))
                        .withPartnerNodeReferenceDto(mapper.map(node.getPartnerNode(), ManagedObjectReferenceDto.class)));
            }

            // Nodes with no partner get single-node severities and are marked non-HA.
            for (ClusterNode node : nonHaNodes) {
                nodeDtos.add(new NodeDetailsForNavigationPanelDto()
                        .withMaxNodeEventSeverity(nodeEventMaxSeverities.get(node.getObjectId()))
                        .withMaxStorageShelfEventSeverity(shelfEventMaxSeverities.get(node.getObjectId()))
                        .withMaxPortEventSeverity(portEventMaxSeverities.get(node.getObjectId()))
                        .withNodeReferenceDto(mapper.map(node, ManagedObjectReferenceDto.class))
                        .asNonHA());
            }
        }

        return nodeDtos;
    }

    /**
     * Get a map where we have NodeId as key and EventSeverity as value.
     * 
     * @param portList rows of node id and maximum severity ordinal
     * @return map of node id to maximum event severity
     */
    private Map<Long, com.soltevo.dfm.webui.shared.dto.event.EventSeverity> getNodeIdEventSeverityMap(List<Object[]> portList) {
        Map<Long, com.soltevo.dfm.webui.shared.dto.event.EventSeverity> eventSeverities = Maps.newHashMap();
        for (Object[] objects : portList) {
            eventSeverities.put(Long.valueOf(objects[0].toString()),
                    com.soltevo.dfm.webui.shared.dto.event.EventSeverity.values()[(Integer) objects[1]]);
        }
        return eventSeverities;
    }

    /**
     * Get the number of up nodes matching the restrictions of the given predicate builder.
     * 
     * @param cb criteria builder
     * @param predicateBuilder adds the restrictions, may be null
     * @return number of up nodes
     */
    private Long getUpClusterNodeCount(
            final CriteriaBuilder cb,
            PredicateBuilder<ClusterNode> predicateBuilder) {
        final CriteriaQuery<Long> countQuery = cb.createQuery(Long.class);
        final Root<ClusterNode> clusterRoot = countQuery.from(ClusterNode.class);

        List<Predicate> predicates = new ArrayList<Predicate>();
        if (predicateBuilder != null) {
            predicateBuilder.build(cb, clusterRoot, predicates);
        }

        predicates.add(cb.isTrue(clusterRoot.get("isUp")));

        countQuery.select(cb.count(clusterRoot.<Long> get("clusterNodeId")))
                .where(cb.and(predicates.toArray(new Predicate[] {})));

        // COUNT always returns a single non-null value, 0 when nothing matches.
        return session.createQuery(countQuery).getSingleResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public List<LifDto> getAssociatedLifsForPort(ManagedObjectDto portRef) {
        List<LifDto> lifDtos = Lists.newArrayList();
        // The type name from the DTO is resolved to a ResourceType before the switch.
        switch (ResourceTypeUtils.fromEntityClassTypeName(portRef.getType())) {
        case NETWORK_PORT:
            List<EthernetLogicalInterface> ethernetLogicalInterfaces = logicalInterfaceEntityManager
                    .getEthernetLifsOfNetworkPortOrderedByStatus(portRef.getObjectId());
            // Lists.transform returns a lazy view, and addAll copies it into lifDtos, so each LIF
            // is converted once here.
            lifDtos.addAll(Lists.transform(ethernetLogicalInterfaces, new Function<EthernetLogicalInterface, LifDto>() {
                @Override
                public LifDto apply(EthernetLogicalInterface input) {
                    // An Ethernet LIF with no network address gets an empty string instead of an
                    // IP.
                    return convertEntityToDto(input).withIpAddress(
                            input.getNetworkAddress() != null ? input.getNetworkAddress().getAddress().getHostAddress()
                                    : "");
                }
            }));
            break;
        case FCP_PORT:
            List<FibreChannelLogicalInterface> fibreChannelLogicalInterfaces = logicalInterfaceEntityManager
                    .getFcLifsOfFcPortOrderedByStatus(portRef.getObjectId());
            lifDtos.addAll(
                    Lists.transform(fibreChannelLogicalInterfaces, new Function<FibreChannelLogicalInterface, LifDto>() {
                        @Override
                        public LifDto apply(FibreChannelLogicalInterface input) {
                            return convertEntityToDto(input).withIpAddress(input.getWwpn());
                        }
                    }));
            // NVMf LIFs are appended after all FC LIFs, so status ordering holds only within each
            // group.
            List<NVMfFCLogicalInterface> nvmfFcLogicalInterfaces = logicalInterfaceEntityManager
                    .getNvmfFcLifsOfFcPortOrderedByStatus(portRef.getObjectId());
            lifDtos.addAll(Lists.transform(nvmfFcLogicalInterfaces, new Function<NVMfFCLogicalInterface, LifDto>() {
                @Override
                public LifDto apply(NVMfFCLogicalInterface input) {
                    return convertEntityToDto(input).withIpAddress(input.getWwpn());
                }
            }));
            break;
        default:
            break;
        }
        return lifDtos;
    }

    /**
     * Convert the entity to DTO.
     * 
     * @param input logical interface entity
     * @return the LIF DTO
     */
    private LifDto convertEntityToDto(LogicalInterface input) {
        LifDto lifDto = new LifDto();
        lifDto.setName(input.getName());
        lifDto.setOperationalStatus(input.getStatusEnum());
        lifDto.setProtocol(input.getDataProtocols());

        if (input.getRoleEnum() == LogicalInterfaceRole.DATA && input.getVserver() != null) {
            lifDto.setVserver(new ManagedObjectReferenceDto().withFullName(input.getVserver().getFullName())
                    .withObjectId(input.getVserver().getObjectId()));
        }
        return lifDto;
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public List<Long> getClusterNodeIdsAssociatedwithFlexGroup(Long volumeId) {
        return clusterNodeEntityManager.findClusterNodeIdsCorrespondingtoFlexGroup(volumeId);
    }
}
