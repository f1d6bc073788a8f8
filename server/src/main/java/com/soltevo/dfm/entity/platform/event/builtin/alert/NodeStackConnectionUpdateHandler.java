/*
 * Keeps the stored node-to-stack connections of a MetroCluster in step with a refresh, as the
 * node-stack form of MccLogicalConnectionHandler. constructEndpointBasedConnectionTable indexes
 * the refreshed connections by node UUID and stack id. createMccLogicalConnection stores a copy of
 * a refreshed connection with its links, unless a connection already exists for that pair.
 * Deletion is handed to the adapter along with the injected entity manager.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.hibernate.Session;

@Named
@RequestScoped
public class NodeStackConnectionUpdateHandler
        extends
        MccLogicalConnectionHandler<NodeStackConnectionAdapter, NodeStackLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private Session session;

    @Override
    public Table<String, String, NodeStackConnectionAdapter> constructEndpointBasedConnectionTable(
            MetroClusterRefreshInfo metroClusterRefreshInfo) {
        // Row key is the node UUID and column key the stack id. If two refreshed connections share
        // both, for example node U1 with stack 2 twice, the later put replaces the earlier and
        // only one remains.
        Table<String, String, NodeStackConnectionAdapter> nodeStackConnectionTable = HashBasedTable
                .create();
        // Unlike the bridge case, connections come straight from the refresh info's own list
        // rather than through a parent entity.
        for (NodeStackConnection nodeStackConnection : metroClusterRefreshInfo
                .getNodeStackConnections()) {
            nodeStackConnectionTable.put(nodeStackConnection.getClusterNode()
                    .getUuid(), nodeStackConnection.getStackId(),
                    new NodeStackConnectionAdapter(nodeStackConnection));
        }
        return nodeStackConnectionTable;
    }

    @Override
    public void deleteMccLogicalConnection(
            NodeStackConnectionAdapter mccLogicalConnectionAdapter) {
        mccLogicalConnectionAdapter
                .deleteMccLogicalConnection(metroClusterEntityManager);
    }

    @Override
    public String getLoggerString() {
        return NodeStackConnection.class.getSimpleName();
    }

    @Override
    boolean createMccLogicalConnection(String nodeUUID, String stackId,
            NodeStackConnectionAdapter mccLogicalConnectionAdapter) {
        // If a stored connection already exists for this node and stack, nothing is created and
        // false reports that.
        NodeStackConnection nodeStackConnection = metroClusterEntityManager
                .findNodeStackConnection(nodeUUID, stackId);
        if (nodeStackConnection != null) {
            return false;
        }
        ClusterNode clusterNode = clusterNodeEntityManager
                .findClusterNodeByUUID(nodeUUID);
        // Only the node is looked up from storage. The stack id is used as given, and the
        // local-attach flag and peer cluster are copied from the refreshed connection.
        NodeStackConnection newConnection = NodeStackConnection.create(
                clusterNode, stackId, mccLogicalConnectionAdapter
                        .getNodeStackConnection().isLocalAttach(),
                mccLogicalConnectionAdapter.getNodeStackConnection()
                        .getPeerCluster());

        for (NodeStackLinkAdapter nodeStackLinkAdapter : mccLogicalConnectionAdapter
                .getLinks()) {
            // Arguments go in name, WWPN, name, WWPN order, with the node side before the shelf
            // side. This matches the order NodeStackConnectionAdapter.createNewLink uses.
            NodeStackLink.create(newConnection,
                    nodeStackLinkAdapter.getFirstPortName(),
                    nodeStackLinkAdapter.getFirstPortWWPN(),
                    nodeStackLinkAdapter.getSecondPortName(),
                    nodeStackLinkAdapter.getSecondPortWWPN());
        }

        // The connection is saved through the shared session with no flush here, so the insert is
        // written whenever the session next flushes.
        session.save(newConnection);
        return true;
    }

}
