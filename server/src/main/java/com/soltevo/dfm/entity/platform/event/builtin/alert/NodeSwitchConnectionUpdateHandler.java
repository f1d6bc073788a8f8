/*
 * Provides the node-switch pieces needed by MccLogicalConnectionHandler. Connections are keyed by
 * the pair of node UUID and switch WWN, the same endpoints NodeSwitchConnectionAdapter reports.
 * Deletion is forwarded to the adapter with the injected entity manager.
 * createMccLogicalConnection first checks the database for that pair and only builds, saves and
 * flushes a new connection with copies of its links when none exists.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class NodeSwitchConnectionUpdateHandler extends 
    MccLogicalConnectionHandler<NodeSwitchConnectionAdapter, NodeSwitchLinkAdapter> {

	@Inject private MetroClusterEntityManager metroClusterEntityManager;
    @Inject private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject private Session session;

	@Override
	public Table<String, String, NodeSwitchConnectionAdapter> 
	    constructEndpointBasedConnectionTable(MetroClusterRefreshInfo metroClusterRefreshInfo) {
    	
    	// The row is the node UUID and the column is the switch WWN. A second connection with the
    	// same pair overwrites the first, because put replaces the existing cell.
    	Table<String, String, NodeSwitchConnectionAdapter> nodeSwitchConnectionTable = HashBasedTable.create();
    	Set<Switch> fcSwitches = metroClusterRefreshInfo.getSwitches();
    	// Only switches carried in the refresh info are indexed, so connections on any other
    	// switch are absent from the table.
    	for (Switch fcSwitch : fcSwitches) {
    		for (NodeSwitchConnection nodeSwitchConnection : fcSwitch.getNodeSwitchConnections()) {
    			nodeSwitchConnectionTable.put(nodeSwitchConnection.getNode().getUuid(), 
    					      nodeSwitchConnection.getFcSwitch().getWwn(),
    					      new NodeSwitchConnectionAdapter(nodeSwitchConnection)); 
    		}
    	}
    	return nodeSwitchConnectionTable;
    }

	@Override
	public void deleteMccLogicalConnection(NodeSwitchConnectionAdapter mccLogicalConnectionAdapter) {
		mccLogicalConnectionAdapter.deleteMccLogicalConnection(metroClusterEntityManager);
        return;
	}

    @Override
    public String getLoggerString() {
        return NodeSwitchConnection.class.getSimpleName();
    }

	/**
	 * Returns false with no changes when this node and switch pair already has a connection, and
	 * true after saving a new one. The passed adapter supplies the cluster and the links to copy.
	 */
	@Override
	boolean createMccLogicalConnection(String nodeUUID, String switchWWN, 
			NodeSwitchConnectionAdapter mccLogicalConnection) {
		NodeSwitchConnection nodeSwitchConnectionDb = metroClusterEntityManager.findNodeSwitchConnection(nodeUUID, switchWWN);
        if (nodeSwitchConnectionDb != null) {
            return false;
        }
        // The node is found by UUID alone, while the switch is resolved by WWN within the source
        // connection's cluster.
        ClusterNode clusterNode = clusterNodeEntityManager.findClusterNodeByUUID(nodeUUID);
        Switch fcSwitch = metroClusterEntityManager.findSwitchByWWNAndCluster(switchWWN, 
        		                                        mccLogicalConnection.getCluster());
        
        NodeSwitchConnection newConnection = NodeSwitchConnection.create(clusterNode, fcSwitch);
        
        // Copies each source link's port WWPNs, port names, peer type and status onto a link of
        // newConnection. The switch port name again comes before the node port name.
        for (NodeSwitchLinkAdapter nodeSwitchLinkAdapter : mccLogicalConnection.getLinks()) {
        	NodeSwitchLink.create(newConnection, nodeSwitchLinkAdapter.getFirstPortWWPN(), 
                    nodeSwitchLinkAdapter.getSecondPortWWPN(), nodeSwitchLinkAdapter.getPeerType(),
                    nodeSwitchLinkAdapter.getLinkStatus(), nodeSwitchLinkAdapter.getSecondPortName(),
                    nodeSwitchLinkAdapter.getFirstPortName());        	
        }
        // Flushing right after save lets later queries in this session find the new connection,
        // for example the existence check for a following pair.
        session.save(newConnection);
        session.flush();
        return true;
	}
}
