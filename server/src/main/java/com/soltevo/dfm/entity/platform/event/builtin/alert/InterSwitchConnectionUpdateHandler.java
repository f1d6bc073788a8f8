/*
 * Synchronises inter-switch connections for MetroCluster refreshes by filling the hooks of
 * MccLogicalConnectionHandler. constructEndpointBasedConnectionTable indexes the connections of
 * the refresh's ISL switches by first and second switch WWN, each wrapped in an
 * InterSwitchConnectionAdapter. createMccLogicalConnection persists a new connection plus its
 * links unless the first switch already has one in its cluster, and deletion is handed to the
 * adapter together with the injected MetroClusterEntityManager. The entity manager and Hibernate
 * session are the only state, both injected per request.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InterSwitchConnectionUpdateHandler extends MccLogicalConnectionHandler<InterSwitchConnectionAdapter, InterSwitchLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private Session session;

    @Override
    public Table<String, String, InterSwitchConnectionAdapter> constructEndpointBasedConnectionTable(
        MetroClusterRefreshInfo metroClusterRefreshInfo) {
        // Row key is the first switch WWN and column key the second, so a lookup must give the
        // ends in the order the connection stores them.
        Table<String, String, InterSwitchConnectionAdapter> interSwitchConnectionTable = HashBasedTable.create();
        Set<Switch> fcSwitches = metroClusterRefreshInfo.getISLSwitches();
        for (Switch fcSwitch : fcSwitches) {
            for (InterSwitchConnection interSwitchConnection : fcSwitch.getInterSwitchConnections()) {
                // A connection seen from two switches lands on the same cell, and put replaces the
                // earlier adapter. For example, switches A and B both listing A to B leave one
                // entry at (A, B), holding whichever was iterated last.
                interSwitchConnectionTable.put(interSwitchConnection.getFirstSwitch().getWwn(),
                    interSwitchConnection.getSecondSwitch().getWwn(), new InterSwitchConnectionAdapter(interSwitchConnection));
            }
        }

        return interSwitchConnectionTable;
    }

    @Override
    public void deleteMccLogicalConnection(InterSwitchConnectionAdapter mccLogicalConnectionAdapter) {
        mccLogicalConnectionAdapter.deleteMccLogicalConnection(metroClusterEntityManager);
    }

    @Override
    public String getLoggerString() {
        // Yields the simple class name, InterSwitchConnection.
        return InterSwitchConnection.class.getSimpleName();
    }

    @Override
    @Transactional
    public boolean createMccLogicalConnection(String firstSwitchWwn, String secondSwitchWwn,
        InterSwitchConnectionAdapter interSwitchConnectionAdapter) {

        List<InterSwitchConnection> interSwitchConnections = metroClusterEntityManager
            .findInterSwitchConnectionsBySwitchWWNAndCluster(firstSwitchWwn, interSwitchConnectionAdapter.getFirstEndCluster());
        // The check only looks at the first switch in the first-end cluster, so any connection
        // there blocks creation whatever its far end is.
        if (!interSwitchConnections.isEmpty()) {
            return false; // return false as we have an existing ISL to another switch
        }
        Switch firstSwitch = metroClusterEntityManager.findSwitchByWWNAndCluster(firstSwitchWwn, interSwitchConnectionAdapter.getFirstEndCluster());
        Switch secondSwitch = metroClusterEntityManager.findSwitchByWWNAndCluster(secondSwitchWwn, interSwitchConnectionAdapter.getSecondEndCluster());
        // accept possibility that second switch details are wrong/not found
        InterSwitchConnection interSwitchConnection = InterSwitchConnection.create(firstSwitch, secondSwitch);
        // add links
        for (InterSwitchLinkAdapter interSwitchLinkAdapter : interSwitchConnectionAdapter.getLinks()) {
            // No link is saved on its own; the single save call below receives only the
            // connection, and the local link is kept just to copy the status onto it.
            InterSwitchLink interSwitchLink = InterSwitchLink.create(interSwitchConnection,
                interSwitchLinkAdapter.getFirstPortName(), interSwitchLinkAdapter.getFirstPortWWPN(),
                interSwitchLinkAdapter.getSecondPortName(), interSwitchLinkAdapter.getSecondPortWWPN());
            interSwitchLink.setLinkStatus(interSwitchLinkAdapter.getLinkStatus());
        }
        // save the new ISC with links
        session.save(interSwitchConnection);
        // true tells the caller a connection was created; the false above means nothing was
        // written.
        return true;
    }

}
