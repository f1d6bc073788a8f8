/*
 * Keeps the stored node-to-bridge connections of a MetroCluster in step with a refresh, as the
 * node-bridge form of MccLogicalConnectionHandler. constructEndpointBasedConnectionTable indexes
 * the refreshed connections by node UUID and bridge WWN. createMccLogicalConnection uses the same
 * pair of keys: it looks up the stored node and bridge through the injected entity managers,
 * builds a connection with one link per refreshed link, and saves it through the shared Hibernate
 * session. Deletion is handed to the connection adapter along with the entity manager.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class NodeBridgeConnectionUpdateHandler
        extends
        MccLogicalConnectionHandler<NodeBridgeConnectionAdapter, NodeBridgeLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private Session session;

    @Override
    public Table<String, String, NodeBridgeConnectionAdapter> constructEndpointBasedConnectionTable(
            MetroClusterRefreshInfo metroClusterRefreshInfo) {
        // Row key is the node UUID and column key the bridge WWN. If two connections share both
        // keys, for example node U1 with bridge W1 twice, the later put replaces the earlier and
        // only one stays in the table.
        Table<String, String, NodeBridgeConnectionAdapter> nodeBridgeConnectionTable = HashBasedTable
                .create();
        Set<Bridge> bridges = metroClusterRefreshInfo.getBridges();
        for (Bridge bridge : bridges) {
            // Connections are reached through each bridge in the refresh info, so only connections
            // attached to a listed bridge appear. The column key is read from the connection's own
            // bridge, not from the loop variable.
            for (NodeBridgeConnection nodeBridgeConnection : bridge
                    .getNodeBridgeConnections()) {
                nodeBridgeConnectionTable.put(
                        nodeBridgeConnection.getNode().getUuid(),
                        nodeBridgeConnection.getBridge().getWwn(),
                        new NodeBridgeConnectionAdapter(nodeBridgeConnection));
            }
        }
        return nodeBridgeConnectionTable;
    }

    @Override
    public void deleteMccLogicalConnection(
            NodeBridgeConnectionAdapter mccLogicalConnectionAdapter) {
        // The adapter performs the removal itself, using the entity manager this handler holds.
        mccLogicalConnectionAdapter
                .deleteMccLogicalConnection(metroClusterEntityManager);
    }

    @Override
    public String getLoggerString() {
        return NodeBridgeConnection.class.getSimpleName();
    }

    @Override
    boolean createMccLogicalConnection(String nodeUUID, String bridgeWWN,
            NodeBridgeConnectionAdapter mccLogicalConnectionAdapter) {
        // If a stored connection already exists for this node UUID and bridge WWN, nothing is
        // created and false reports that.
        NodeBridgeConnection nodeBridgeConnection = metroClusterEntityManager
                .findNodeBridgeConnection(nodeUUID, bridgeWWN);
        if (nodeBridgeConnection != null) {
            return false;
        }

        ClusterNode clusterNode = clusterNodeEntityManager
                .findClusterNodeByUUID(nodeUUID);
        Bridge bridge = metroClusterEntityManager.findBridgeByWWN(bridgeWWN);

        // The node and bridge are looked up by the same keys the table used, so the new connection
        // points at stored entities rather than the refreshed ones.
        NodeBridgeConnection newConnection = NodeBridgeConnection.create(
                clusterNode, bridge);
        // Each link of the refreshed connection is copied onto the new one. The call passes both
        // WWPNs first and then both port names, with the node side before the bridge side, as
        // NodeBridgeLinkAdapter maps first and second.
        for (NodeBridgeLinkAdapter nodeBridgeLinkAdapter : mccLogicalConnectionAdapter
                .getLinks()) {
            NodeBridgeLink.create(newConnection,
                    nodeBridgeLinkAdapter.getFirstPortWWPN(),
                    nodeBridgeLinkAdapter.getSecondPortWWPN(),
                    nodeBridgeLinkAdapter.getFirstPortName(),
                    nodeBridgeLinkAdapter.getSecondPortName());
        }
        // The flush writes the pending insert to the database now rather than at the session's
        // next flush.
        session.save(newConnection);
        session.flush();
        return true;
    }

}
