/*
 * Keeps switch-bridge connections in step with a FAS refresh by supplying
 * SwitchBridgeConnection-specific steps to MccLogicalConnectionHandler. It indexes the refreshed
 * switches' connections by switch WWN and bridge WWN, deletes connections through their adapters,
 * and persists new connections with their links. A new connection is created only for a WWN pair
 * that has none yet. Lookups go through MetroClusterEntityManager, and new rows are written with
 * the Hibernate Session.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

/**
 * Handler to process switch bridge connection change when there are FAS refresh.
 */

@Named
@RequestScoped
public class SwitchBridgeConnectionUpdateHandler extends MccLogicalConnectionHandler<SwitchBridgeConnectionAdapter, SwitchBridgeLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private Session session;

    @Override
    public Table<String, String, SwitchBridgeConnectionAdapter> constructEndpointBasedConnectionTable(MetroClusterRefreshInfo metroClusterRefreshInfo) {
        // Row key is the switch WWN and column key is the bridge WWN; put replaces any earlier
        // adapter for the same pair, so each pair keeps one cell. A switch linked to bridges B1
        // and B2 gives two cells in its row.
        Table<String,String, SwitchBridgeConnectionAdapter> switchBridgeConnectionTable = HashBasedTable.create();
        Set<Switch> fcSwitches = metroClusterRefreshInfo.getSwitches();
        for(Switch fcSwitch: fcSwitches){
            for(SwitchBridgeConnection switchBridgeConnection: fcSwitch.getSwitchBridgeConnections()){
                // Keys come from the connection's own switch, not from the loop variable.
                switchBridgeConnectionTable.put(switchBridgeConnection.getFcSwitch().getWwn(), switchBridgeConnection.getBridge().getWwn(),
                        new SwitchBridgeConnectionAdapter(switchBridgeConnection));
            }
        }
        return switchBridgeConnectionTable;
    }

    @Override
    public void deleteMccLogicalConnection(SwitchBridgeConnectionAdapter mccLogicalConnectionAdapter) {
        mccLogicalConnectionAdapter.deleteMccLogicalConnection(metroClusterEntityManager);
    }


    @Override
    public String getLoggerString() {
        return SwitchBridgeConnection.class.getSimpleName();
    }

    @Override
    boolean createMccLogicalConnection(String switchWWN, String bridgeWWN, SwitchBridgeConnectionAdapter mccLogicalConnectionAdapter) {
        SwitchBridgeConnection switchBridgeConnection = metroClusterEntityManager.findSwitchBridgeConnection(switchWWN, bridgeWWN);
        if(switchBridgeConnection != null){
            return false;
        }
        // The switch is searched only within the adapter's cluster, but the bridge is found by WWN
        // alone.
        Switch fcSwitch = metroClusterEntityManager.findSwitchByWWNAndCluster(switchWWN, mccLogicalConnectionAdapter.getCluster());
        Bridge bridge = metroClusterEntityManager.findBridgeByWWN(bridgeWWN);
        SwitchBridgeConnection newConnection = SwitchBridgeConnection.create(fcSwitch, bridge);

        // Each link from the refreshed adapter is rebuilt against the new connection; the return
        // value of create is not kept.
        for(SwitchBridgeLinkAdapter switchBridgeLinkAdapter: mccLogicalConnectionAdapter.getLinks()) {
            SwitchBridgeLink.create(newConnection, switchBridgeLinkAdapter.getFirstPortWWPN(), switchBridgeLinkAdapter.getSecondPortWWPN(),
                    switchBridgeLinkAdapter.getFirstPortName(), switchBridgeLinkAdapter.getSecondPortWWPN());
        }

        // The save happens once, after all links have been built against the new connection.
        session.save(newConnection);
        return true;
    }
}
