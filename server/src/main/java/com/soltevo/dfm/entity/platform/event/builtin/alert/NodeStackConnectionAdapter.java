/*
 * Wraps a NodeStackConnection entity as an MccLogicalConnectionAdapter of node-stack links. Its
 * two ends are identified by the cluster node's UUID and the stack id, the same pair
 * NodeStackConnectionUpdateHandler uses for its table and lookups. Links are exposed as adapters
 * converted through MccRefreshUtils. Creating a link works on the wrapped entity, while deleting a
 * link or the connection goes through a MetroClusterEntityManager passed in by the caller.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class NodeStackConnectionAdapter implements
        MccLogicalConnectionAdapter<NodeStackLinkAdapter> {

    private NodeStackConnection nodeStackConnection;

    public NodeStackConnectionAdapter(NodeStackConnection nodeStackConnection) {
        this.nodeStackConnection = nodeStackConnection;
    }

    @Override
    public Set<NodeStackLinkAdapter> getLinks() {
        return MccRefreshUtils
                .convertNodeStackLinksToAdapters(nodeStackConnection
                        .getNodeStackLinks());
    }

    @Override
    public String getFirstEndUniqueIdentifier() {
        // The first end is the node UUID and the second end, below, is the stack id.
        // NodeStackConnectionUpdateHandler keys its connection table on this pair.
        return nodeStackConnection.getClusterNode().getUuid();
    }

    @Override
    public String getSecondEndUniqueIdentifier() {
        return nodeStackConnection.getStackId();
    }

    @Override
    public ResourceType getLinkResourceType() {
        return ResourceType.NODE_STACK_LINK;
    }

    @Override
    public void deleteMccLogicalConnection(
            MetroClusterEntityManager metroClusterEntityManager) {
        metroClusterEntityManager.deleteNodeStackConnection(nodeStackConnection);
    }

    @Override
    public NodeStackLinkAdapter createNewLink(NodeStackLinkAdapter newLink) {
        // The new link is built on the wrapped connection from the given adapter's port values, in
        // the order node name, node WWPN, shelf name, shelf WWPN. The returned adapter wraps the
        // new entity, not the adapter passed in.
        NodeStackLink nodeStackLink = NodeStackLink.create(nodeStackConnection,
                newLink.getFirstPortName(), newLink.getFirstPortWWPN(),
                newLink.getSecondPortName(), newLink.getSecondPortWWPN());
        return new NodeStackLinkAdapter(nodeStackLink);
    }

    @Override
    public void deleteLink(
            MetroClusterEntityManager metroClusterEntityManager,
            NodeStackLinkAdapter nodeStackLinkAdapter) {
        // Removal needs the underlying entity, so it is taken from the adapter.
        metroClusterEntityManager.deleteNodeStackLink(nodeStackLinkAdapter
                .getNodeStackLink());
    }

    @Override
    public Long getObjectId() {
        return nodeStackConnection.getObjectId();
    }

    @Override
    public String toString() {
        // A saved connection with id 7 and name N prints [7:N]; before it has an id it prints [N].
        return nodeStackConnection.getObjectId() != null ? String.format(
                "[%d:%s]", nodeStackConnection.getObjectId(),
                nodeStackConnection.getName()) : String.format("[%s]",
                nodeStackConnection.getName());
    }

    /**
     * Gives NodeStackConnectionUpdateHandler the entity's local-attach flag and peer cluster when
     * it copies a refreshed connection.
     */
    public NodeStackConnection getNodeStackConnection() {
        return nodeStackConnection;
    }

}
