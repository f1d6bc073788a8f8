/*
 * Handles deferred switch-to-bridge links in a MetroCluster refresh. getMetroClusterRefreshInfo
 * collects the FC switch and bridge WWNs of the links into an AlertProcessInfo.
 * processDeferredLinks gathers the distinct parent connections of the links, wraps them as
 * adapters, passes them to the update handler and then flushes the Hibernate session.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchBridgeConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchBridgeConnectionUpdateHandler;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.hibernate.Session;

@RequestScoped
@Named
public class SwitchBridgeDeferredLinkHandler implements DeferredMccLinkHandler<SwitchBridgeLink> {

    @Inject
    private SwitchBridgeConnectionUpdateHandler switchBridgeConnectionUpdateHandler;

    @Inject
    protected Session session;

    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo(Collection<SwitchBridgeLink> deferredMccLinks) {
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for (SwitchBridgeLink switchBridgeLink : deferredMccLinks) {
            alertProcessInfo.getSwitchWwns().add(switchBridgeLink.getSwitchBridgeConnection().getFcSwitch().getWwn());
            alertProcessInfo.getBridgeWwns().add(switchBridgeLink.getSwitchBridgeConnection().getBridge().getWwn());
        }

        return alertProcessInfo;
    }

    @Override
    public ResourceType getResourceType() {
        return ResourceType.SWITCH_BRIDGE_LINK;
    }

    @Override
    public void processDeferredLinks(Collection<SwitchBridgeLink> deferredMccLinks, MetroClusterRefreshInfo refreshInfo) {
        // A set, so links that share one SwitchBridgeConnection (equal by equals) produce a single
        // adapter and a single update.
        Set<SwitchBridgeConnection> switchBridgeConnections = Sets.newHashSet();

        for (SwitchBridgeLink switchBridgeLink : deferredMccLinks) {
            switchBridgeConnections.add(switchBridgeLink.getSwitchBridgeConnection());
        }

        Set<SwitchBridgeConnectionAdapter> connectionAdapters = MccRefreshUtils.convertSwitchBridgeConnectionsToAdapters(switchBridgeConnections);
        switchBridgeConnectionUpdateHandler.updateMccConnections(connectionAdapters, refreshInfo, false);

        // Writes the changes pending in this session to the database before returning, so they are
        // visible to later queries in the same transaction.
        session.flush();
    }
}
