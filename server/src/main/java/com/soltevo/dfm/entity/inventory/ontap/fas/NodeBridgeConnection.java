/*
 * JPA entity tying one cluster node to one bridge and owning the NodeBridgeLink rows between them.
 * create builds the connection and registers it with the bridge. NodeBridgeLink.create calls back
 * into reciprocalAddNodeBridgeLink, so both sides of the link relation are filled in memory. The
 * link set is created lazily and handed out only as a read-only view.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class NodeBridgeConnection extends AbstractManagementEventSource implements ClusterScopedObject, AlertResourceObject, MccLogicalConnection {

    /**
     * Ids come from CustomTableGenerator with the hibernate_sequences table and a segment named
     * for this class, separate from the NodeBridgeLink segment.
     */
    @Id
    @GeneratedValue(generator = "NodeBridgeConnectionSequence")
    @GenericGenerator(name = "NodeBridgeConnectionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
        @Parameter(name = "table_name", value = "hibernate_sequences"),
        @Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeBridgeConnection"),
        @Parameter(name = "initial_value", value = "2141000000")
    })
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;
    
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "node_id")
    private ClusterNode node;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="bridge_id")
    private Bridge bridge;
    
    /**
     * Persist and merge cascade to the links, but removal does not, so deleting a connection needs
     * its links handled separately.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "nodeBridgeConnection", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private Set<NodeBridgeLink> nodeBridgeLinks;

    NodeBridgeConnection() {
    }

    /**
     * The cluster is copied from the node, and the name joins the node and bridge names: node n1
     * with bridge b1 gives n1:b1. Nothing is registered on the node.
     */
    public static NodeBridgeConnection create(ClusterNode clusterNode, Bridge bridge) {
        NodeBridgeConnection nodeBridgeConnection = new NodeBridgeConnection();
        nodeBridgeConnection.node = clusterNode;
        nodeBridgeConnection.bridge = bridge;
        nodeBridgeConnection.cluster = clusterNode.getCluster();
        bridge.reciprocalAddNodeBridgeConnection(nodeBridgeConnection);
        nodeBridgeConnection.setName(clusterNode.getName() + ":" + bridge.getName());
        return nodeBridgeConnection;
    }
    
    public Bridge getBridge() {
        return bridge;
    }
    
    public Set<NodeBridgeLink> getNodeBridgeLinks() {
        return Collections.unmodifiableSet(getNodeBridgeLinksMutable());
    }
    
    void reciprocalAddNodeBridgeLink(NodeBridgeLink nodeBridgeLink) {
        getNodeBridgeLinksMutable().add(nodeBridgeLink);
    }
    
    /**
     * Only drops the link from this set; the link still points at this connection.
     */
    public void onDeleteRemoveNodeBridgeLink(NodeBridgeLink nodeBridgeLink) {
        getNodeBridgeLinksMutable().remove(nodeBridgeLink);
    }

    /**
     * Creates an empty HashSet when the field is null, such as on a connection built by create
     * before any link is added.
     */
    private Set<NodeBridgeLink> getNodeBridgeLinksMutable() {
        if (nodeBridgeLinks == null) {
            nodeBridgeLinks = Sets.newHashSet();
        }
        return nodeBridgeLinks;
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public ClusterNode getNode() {
        return node;
    }
}
