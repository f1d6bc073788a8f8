/*
 * Wraps a NodeSwitchConnection entity so it can be handled through MccLogicalConnectionAdapter.
 * The node UUID is the first endpoint, the FC switch WWN is the second, and links are exposed as
 * NodeSwitchLinkAdapter objects. Deletions are delegated to the MetroClusterEntityManager passed
 * in by the caller. New links are created against the wrapped connection.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class NodeSwitchConnectionAdapter implements MccLogicalConnectionAdapter<NodeSwitchLinkAdapter> {

    private NodeSwitchConnection nodeSwitchConnection;

    public NodeSwitchConnectionAdapter(NodeSwitchConnection nodeSwitchConnection) {
        this.nodeSwitchConnection = nodeSwitchConnection;
    }

    @Override
    public Set<NodeSwitchLinkAdapter> getLinks() {
        // Links are converted on each call rather than cached, so the adapters reflect the
        // connection's links at that moment.
        return MccRefreshUtils.convertNodeSwitchLinksToAdapters(nodeSwitchConnection.getNodeSwitchLinks());
    }

    @Override
    public String getFirstEndUniqueIdentifier() {
        // Node UUID and switch WWN form the pair under which NodeSwitchConnectionUpdateHandler
        // indexes connections.
        return nodeSwitchConnection.getNode().getUuid();
    }

    @Override
    public String getSecondEndUniqueIdentifier() {
        return nodeSwitchConnection.getFcSwitch().getWwn();
    }

    @Override
    public ResourceType getLinkResourceType() {
        return ResourceType.NODE_SWITCH_LINK;
    }

    @Override
    public void deleteMccLogicalConnection(MetroClusterEntityManager metroClusterEntityManager) {
        metroClusterEntityManager.deleteNodeSwitchConnection(nodeSwitchConnection);
        return;
    }

    @Override
    public NodeSwitchLinkAdapter createNewLink(NodeSwitchLinkAdapter newLink) {
        // NodeSwitchLink.create takes the second port name before the first, so the switch port
        // precedes the node port in the argument list.
        NodeSwitchLink nodeSwitchLink = NodeSwitchLink.create(nodeSwitchConnection, newLink.getFirstPortWWPN(),
                   newLink.getSecondPortWWPN(), newLink.getPeerType(), newLink.getLinkStatus(),
                   newLink.getSecondPortName(), newLink.getFirstPortName());
        return new NodeSwitchLinkAdapter(nodeSwitchLink);
    }

    @Override
    public void deleteLink(MetroClusterEntityManager metroClusterEntityManager, NodeSwitchLinkAdapter deletedLinkAdapter) {
        metroClusterEntityManager.deleteNodeSwitchLink(deletedLinkAdapter.getNodeSwitchLink());
        return;
    }

    @Override
    public Long getObjectId() {
        return nodeSwitchConnection.getObjectId();
    }

    @Override
    public String toString() {
        // An unsaved connection has no object id, so it prints as "[name]" instead of "[42:name]".
        return nodeSwitchConnection.getObjectId() != null ? String.format("[%d:%s]", nodeSwitchConnection.getObjectId(), 
                nodeSwitchConnection.getName()) : String.format("[%s]", nodeSwitchConnection.getName());
    }

    /**
     * Supplies the cluster that NodeSwitchConnectionUpdateHandler uses to resolve the switch by
     * WWN.
     */
    public Cluster getCluster() {
        return nodeSwitchConnection.getCluster();
    }
}
