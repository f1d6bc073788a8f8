/*
 * Handles deferred node-to-bridge links of a metrocluster. It reports which bridges need a refresh
 * and, once refresh info exists, reapplies the links' connections through the node-bridge
 * connection update handler.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeBridgeConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeBridgeConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.hibernate.Session;

@RequestScoped
@Named
public class NodeBridgeDeferredLinkHandler implements DeferredMccLinkHandler<NodeBridgeLink>{
    @Inject
    private NodeBridgeConnectionUpdateHandler nodeBridgeConnectionUpdateHandler;
    @Inject
    protected Session session;

    /**
     * Adds the WWN of the bridge behind each link's connection to a fresh AlertProcessInfo; an
     * empty collection yields info with no bridge WWNs.
     */
    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo( Collection<NodeBridgeLink> deferredMccLinks ) {
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for ( NodeBridgeLink nodeBridgeLink : deferredMccLinks ) {
            alertProcessInfo.getBridgeWwns().add( nodeBridgeLink.getNodeBridgeConnection().getBridge().getWwn() );
        }
        return alertProcessInfo;
    }

    @Override
    public ResourceType getResourceType() {
        return ResourceType.NODE_BRIDGE_LINK;
    }

    /**
     * Collects each link's connection into a hash set, so links sharing one connection update it
     * once. It then converts the connections to adapters and updates them against the refresh
     * info. The flush writes the changes before the caller continues.
     */
    @Override
    public void processDeferredLinks( Collection<NodeBridgeLink> deferredMccLinks,
            MetroClusterRefreshInfo refreshInfo ) {
        Set<NodeBridgeConnection> nodeBridgeConnections = Sets.newHashSet();
        for ( NodeBridgeLink nodeBridgeLink : deferredMccLinks ) {
            nodeBridgeConnections.add( nodeBridgeLink.getNodeBridgeConnection() );
        }
        Set<NodeBridgeConnectionAdapter> connectionAdapters = MccRefreshUtils.convertNodeBridgeConnectionsToAdapters( nodeBridgeConnections );
        nodeBridgeConnectionUpdateHandler.updateMccConnections( connectionAdapters, refreshInfo, false );
        session.flush();
    }
}
