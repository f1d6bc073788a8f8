/*
 * Adapts a node-to-bridge connection entity to the generic logical connection adapter, so refresh
 * code can compare, create and delete its links without knowing the entity type. Its two ends are
 * identified by the node UUID and the bridge WWN, and deletions are handed to
 * MetroClusterEntityManager.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class NodeBridgeConnectionAdapter implements MccLogicalConnectionAdapter<NodeBridgeLinkAdapter> {

    private NodeBridgeConnection nodeBridgeConnection;

    public NodeBridgeConnectionAdapter(NodeBridgeConnection nodeBridgeConnection) {
        this.nodeBridgeConnection = nodeBridgeConnection;
    }

    /**
     * Builds a fresh set of link adapters on each call, so adapters from two calls are different
     * objects.
     */
    @Override
    public Set<NodeBridgeLinkAdapter> getLinks() {
        return MccRefreshUtils.convertNodeBridgeLinksToAdapters(nodeBridgeConnection.getNodeBridgeLinks());
    }

    @Override
    public String getFirstEndUniqueIdentifier() {
        return nodeBridgeConnection.getNode().getUuid();
    }

    @Override
    public String getSecondEndUniqueIdentifier() {
        return nodeBridgeConnection.getBridge().getWwn();
    }

    @Override
    public ResourceType getLinkResourceType() {
        return ResourceType.NODE_BRIDGE_LINK;
    }

    @Override
    public void deleteMccLogicalConnection(MetroClusterEntityManager metroClusterEntityManager) {
        metroClusterEntityManager.deleteNodeBridgeConnection(nodeBridgeConnection);
    }

    /**
     * newLink serves only as the source of the two port WWPNs and names; the created link belongs
     * to this adapter's connection, and a new adapter around it is returned.
     */
    @Override
    public NodeBridgeLinkAdapter createNewLink(NodeBridgeLinkAdapter newLink) {
        NodeBridgeLink nodeBridgeLink = NodeBridgeLink.create(nodeBridgeConnection,
                newLink.getFirstPortWWPN(), newLink.getSecondPortWWPN(), newLink.getFirstPortName(), newLink.getSecondPortName());
        return new NodeBridgeLinkAdapter(nodeBridgeLink);
    }

    @Override
    public void deleteLink(MetroClusterEntityManager metroClusterEntityManager,
            NodeBridgeLinkAdapter nodeBridgeLinkAdapter) {
        // Unwraps the adapter and deletes the underlying link entity through the entity manager.
        metroClusterEntityManager.deleteNodeBridgeLink(nodeBridgeLinkAdapter.getNodeBridgeLink());
    }

    @Override
    public Long getObjectId() {
        return nodeBridgeConnection.getObjectId();
    }

    /**
     * Formats as [id:name], for example [42:n1], or as just [name] when the connection has no
     * object id.
     */
    @Override
    public String toString() {
        return nodeBridgeConnection.getObjectId() != null ?
                String.format("[%d:%s]", nodeBridgeConnection.getObjectId(), nodeBridgeConnection.getName()) :
                String.format("[%s]", nodeBridgeConnection.getName());
    }
}
