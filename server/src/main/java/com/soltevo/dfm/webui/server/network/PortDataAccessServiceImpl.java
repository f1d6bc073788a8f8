/*
 * Builds, for one cluster, the port summary shown for each node pair. Cluster nodes are first
 * grouped into high-availability pairs, lone nodes or a single-node cluster, and setupPairDto
 * wraps each group in a PortsNodePairDto with empty per-node summaries. All ethernet ports and FC
 * targets of the cluster are then loaded once, indexed by owning node id, and copied by
 * setPortsInformation into each side's summary as sorted ethernet, Fibre Channel and FCoE lists.
 * Grouping has to come before the port step, because the summaries that receive the ports are
 * created during grouping.
 */
package com.soltevo.dfm.webui.server.network;

import com.google.common.base.Function;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortRole;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetPhysicalProtocol;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetState;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;
import com.soltevo.dfm.webui.shared.dto.network.ClusterNodePortsSummaryDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto.PortType;
import com.soltevo.dfm.webui.shared.service.network.PortDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Port data access service implementation
 * 
 */
@Named
@RequestScoped
public class PortDataAccessServiceImpl implements PortDataAccessService {

    /**
     * Dozer mapper that copies entity properties into node reference DTOs and port summary DTOs.
     */
    @Inject
    private Mapper mapper;

    /**
     * Loads the cluster's network ports, which this class lists as ethernet ports.
     */
    @Inject
    private NetworkPortEntityManager ethernetPortEntityManager;

    /**
     * Loads the cluster's FC targets; these become both the Fibre Channel and the FCoE lists.
     */
    @Inject
    private FcpTargetEntityManager fcpTargetEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Runs in one read-only transaction covering the cluster lookup, both port queries and all the
     * entity navigation below. A cluster with no nodes matches neither branch and yields an empty
     * set.
     */
    @Override
    @Transactional(readOnly = true)
    public Set<PortsNodePairDto> getPortsOfNodePairsInCluster(Long clusterId) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);

        Set<PortsNodePairDto> portsNodePairDtos = Sets.newHashSet();
        Set<ClusterNode> nodes = cluster.getNodes();
        // With exactly one node, a single DTO is flagged as a single-node cluster; its partner
        // side is still filled if that node reports a partner.
        if (nodes.size() == 1) { // Single node cluster
            PortsNodePairDto portsNodePairDto = setupPairDto(nodes.iterator().next());

            portsNodePairDto.setSingleNodeCluster(true);
            portsNodePairDtos.add(portsNodePairDto);
        }
        else if (nodes.size() > 1) { // HA pairs or Non-HA nodes of multi-node cluster

            //The following section sorts out the HA pairs in a cluster.  
            //It adds each pair to the bimap in the form [primary --> pair].
            //Nodes that do not have a partner are placed in their own unique list.
            SortedSet<ClusterNode> nodesOfMultiNodeCluster = ImmutableSortedSet.copyOf(new Comparator<ClusterNode>() {
                public int compare(ClusterNode o1, ClusterNode o2) {
                    // Orders nodes by full name, so the choice of primary node in each pair is the
                    // same on every call.
                    return o1.getFullName().compareTo(o2.getFullName());
                }
            }, nodes);
            // Keys are the primary node of each pair and values its partner. With partners A and
            // B, A is visited first; the map has neither key B nor value A, so A→B is stored. When
            // B is visited, containsKey(A) is true, so B is skipped and the pair yields one DTO.
            BiMap<ClusterNode, ClusterNode> nodePartnerNodeMap = HashBiMap.create();
            List<ClusterNode> nodesWithoutPartner = Lists.newArrayList();
            for (ClusterNode clusterNode1 : nodesOfMultiNodeCluster) {
                if (clusterNode1.getPartnerNode() != null) {
                    if (!nodePartnerNodeMap.containsKey(clusterNode1.getPartnerNode())
                            && !nodePartnerNodeMap.containsValue(clusterNode1)) {
                        // forcePut instead of put: put throws if the partner is already the value
                        // of another key, while forcePut drops that older entry.
                        nodePartnerNodeMap.forcePut(clusterNode1, clusterNode1.getPartnerNode());
                    }
                }
                else {
                    nodesWithoutPartner.add(clusterNode1);
                }
            }

            // Each primary yields one pair DTO whose partner side comes from the primary's own
            // partner reference.
            for (ClusterNode clusterNode1 : nodePartnerNodeMap.keySet()) {
                portsNodePairDtos.add(setupPairDto(clusterNode1));
            }

            for (ClusterNode clusterNode : nodesWithoutPartner) {
                PortsNodePairDto portNodePairDto = setupPairDto(clusterNode);
                // Nodes without a partner are flagged non-HA, and their partner reference and
                // partner summary stay null.
                portNodePairDto.setNonHA(true);
                portsNodePairDtos.add(portNodePairDto);
            }
        }

        // Empty only when the cluster has no nodes, in which case both port queries are skipped.
        if (!portsNodePairDtos.isEmpty()) {
            List<NetworkPort> ethernetPorts = ethernetPortEntityManager.findPortsByCluster(cluster);
            List<FcpTarget> fcpPorts = fcpTargetEntityManager.findPortsByCluster(cluster);

            // Indexing by owning node id lets each node take its ports with one lookup instead of
            // scanning the full list. A node with no ports gets an empty collection from the
            // multimap.
            Multimap<Long, NetworkPort> ethernetPortsByNode = Multimaps.index(ethernetPorts, new Function<NetworkPort, Long>() {
                @Override
                public Long apply(NetworkPort networkPort) {
                    return networkPort.getClusterNode().getObjectId();
                }
            });

            Multimap<Long, FcpTarget> fcpPortsByNode = Multimaps.index(fcpPorts, new Function<FcpTarget, Long>() {
                @Override
                public Long apply(FcpTarget networkPort) {
                    return networkPort.getClusterNode().getObjectId();
                }
            });

            for (PortsNodePairDto portNodePairDto : portsNodePairDtos) {
                Long nodeId = null;
                Long partnerNodeId = null;
                // A side without a node reference keeps a null id and gets no port lists. For
                // non-HA and single nodes the partner reference is null, so the null partner
                // summary is never passed to setPortsInformation.
                if ((portNodePairDto == null) || (portNodePairDto.getNodeReferenceDto() == null)) {
                    //skip it
                }
                else {
                    nodeId = portNodePairDto.getNodeReferenceDto().getId();
                }

                if ((portNodePairDto == null) || (portNodePairDto.getPartnerNodeReferenceDto() == null)) {
                    //skip it
                }
                else {
                    partnerNodeId = portNodePairDto.getPartnerNodeReferenceDto().getId();
                }

                if (nodeId != null) {
                    setPortsInformation(ethernetPortsByNode, fcpPortsByNode, nodeId, portNodePairDto.getNodePortsSummaryDto());
                }

                if (partnerNodeId != null) {
                    setPortsInformation(ethernetPortsByNode, fcpPortsByNode, partnerNodeId, portNodePairDto.getPartnerNodePortsSummaryDto());
                }

            }
        }

        return portsNodePairDtos;
    }

    /**
     * Method to fetch the ethernet and FC ports of a node specified by the node Id
     * @param ethernetPortsByNode - Multimap, maps the Id of a node to the ethernet ports it owns
     * @param fcpPortsByNode - Multimap, maps the Id of a node to the FC ports it owns
     * @param nodeId node id of the node that is to be queried for ports
     * @param nodesummaryDto summary that receives the ethernet, FCP and FCoE ports of the node
     */
    private void setPortsInformation(Multimap<Long, NetworkPort> ethernetPortsByNode, Multimap<Long, FcpTarget> fcpPortsByNode,
            Long nodeId, ClusterNodePortsSummaryDto nodesummaryDto) {
        // For ethernet ports the raw status becomes the operational state, shown as "unknown" when
        // null. The FC-only WWPN and firmware columns get the localized not-applicable text.
        List<PortSummaryDto> ethernetPorts =
                CollectionUtils.transformWithFilterIntoList(ethernetPortsByNode.get(nodeId),
                        new Function<NetworkPort, PortSummaryDto>() {
                            @Override
                            public PortSummaryDto apply(NetworkPort input) {
                                PortSummaryDto portDto = mapper.map(input, PortSummaryDto.class);
                                String status = input.getStatus();
                                if (status == null) {
                                    status = "unknown";
                                }
                                portDto.setOperationalState(status);
                                portDto.setPortType(PortType.ETHERNET);
                                //since this is ethernet port, forcibly setting wwpn and firmware to not applicable
                                portDto.setWwpn(MsgKey.NOT_APPLICABLE.localize());
                                portDto.setFirmware(MsgKey.NOT_APPLICABLE.localize());
                                return portDto;
                            }
                        });
        // Each list is sorted before it is stored on the summary.
        sortList(ethernetPorts);
        nodesummaryDto.setEthernetPorts(ethernetPorts);

        List<PortSummaryDto> fcpPorts =
                CollectionUtils.transformWithFilterIntoList(fcpPortsByNode.get(nodeId), new Function<FcpTarget, PortSummaryDto>() {
                    @Override
                    public PortSummaryDto apply(FcpTarget input) {
                        // Only Fibre Channel targets belong in this list; other protocols yield
                        // null here, and the targets carried over Ethernet are handled by the FCoE
                        // pass below.
                        if (input.getPhysicalProtocolEnum() == FcpTargetPhysicalProtocol.FIBRE_CHANNEL) {
                            PortSummaryDto portDto = mapper.map(input, PortSummaryDto.class);
                            // The status is reduced to two values. Online or link-not-connected,
                            // compared ignoring case, both count as online; any other state,
                            // including null, counts as offline. The raw state is kept as the
                            // operational state.
                            if (FcpTargetState.ONLINE.toOntapValue().equalsIgnoreCase(input.getState())
                                    || FcpTargetState.LINK_NOT_CONNECTED.toOntapValue().equalsIgnoreCase(input.getState())) {
                                portDto.setStatus(FcpTargetState.ONLINE.toOntapValue());
                            }
                            else {
                                portDto.setStatus(FcpTargetState.OFFLINE.toOntapValue());
                            }
                            portDto.setOperationalState(input.getState());
                            // FC targets carry no role of their own here, so every one is shown
                            // with the data role.
                            portDto.setRole(NetworkPortRole.DATA.toOntapValue()); // fixed value
                            portDto.setPortType(PortType.FCP);
                            return portDto;
                        }
                        else {
                            return null;
                        }
                    }
                });

        sortList(fcpPorts);
        nodesummaryDto.setFcpPorts(fcpPorts);

        // A second pass over the same targets builds the FCoE list: it keeps only targets whose
        // physical protocol is Ethernet and applies the same status rules.
        List<PortSummaryDto> fcoePorts =
                CollectionUtils.transformWithFilterIntoList(fcpPortsByNode.get(nodeId), new Function<FcpTarget, PortSummaryDto>() {
                    @Override
                    public PortSummaryDto apply(FcpTarget input) {
                        if (input.getPhysicalProtocolEnum() == FcpTargetPhysicalProtocol.ETHERNET) {
                            PortSummaryDto portDto = mapper.map(input, PortSummaryDto.class);
                            if (FcpTargetState.ONLINE.toOntapValue().equalsIgnoreCase(input.getState())
                                    || FcpTargetState.LINK_NOT_CONNECTED.toOntapValue().equalsIgnoreCase(input.getState())) {
                                portDto.setStatus(FcpTargetState.ONLINE.toOntapValue());
                            }
                            else {
                                portDto.setStatus(FcpTargetState.OFFLINE.toOntapValue());
                            }
                            portDto.setOperationalState(input.getState());
                            portDto.setRole(NetworkPortRole.DATA.toOntapValue()); // fixed value
                            portDto.setPortType(PortType.FCOE);
                            return portDto;
                        }
                        else {
                            return null;
                        }
                    }
                });

        sortList(fcoePorts);
        nodesummaryDto.setFcoePorts(fcoePorts);
    }

    //sort the port ordering
    private void sortList(List<PortSummaryDto> portSummaryDtos) {

        // The negated status comparison lists ports in the reverse of the status's natural order.
        // Ties are broken by name ignoring case, so "e0a" comes before "E0b".
        Comparator<PortSummaryDto> comparator = new Comparator<PortSummaryDto>() {

            @Override
            public int compare(PortSummaryDto o1, PortSummaryDto o2) {
                int result = -1 * o1.getPortStatusEnum().compareTo(o2.getPortStatusEnum());
                if (result == 0) {
                    result = o1.getName().compareToIgnoreCase(o2.getName());
                }
                return result;
            }
        };
        // Sorts in place, so the list passed in has to be modifiable.
        Collections.sort(portSummaryDtos, comparator);
    }

    /**
     * Setup PortsNodePairDto for a cluster node
     */
    private PortsNodePairDto setupPairDto(ClusterNode node) {
        // The node's summary is always created with its up flag. The partner reference and partner
        // summary are built only when the node has a partner; otherwise both stay null.
        ManagedObjectReferenceDto node1 = mapper.map(node, ManagedObjectReferenceDto.class);
        ClusterNodePortsSummaryDto nodeSummaryDto = new ClusterNodePortsSummaryDto();
        nodeSummaryDto.setIsUp(node.isUp());
        ClusterNodePortsSummaryDto partnerNodeSummaryDto = null;
        ManagedObjectReferenceDto node2 = null;
        if (node.getPartnerNode() != null) {
            node2 = mapper.map(node.getPartnerNode(), ManagedObjectReferenceDto.class);
            partnerNodeSummaryDto = new ClusterNodePortsSummaryDto();
            partnerNodeSummaryDto.setIsUp(node.getPartnerNode().isUp());
        }
        PortsNodePairDto portNodePairDto = new PortsNodePairDto(node1, node2);
        portNodePairDto.setNodePortsSummaryDto(nodeSummaryDto);
        portNodePairDto.setPartnerNodePortsSummaryDto(partnerNodeSummaryDto);
        return portNodePairDto;
    }

}
