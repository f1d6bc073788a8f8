/*
 * Handles deferred node-to-switch links. It names the FC switches whose data needs a refresh and
 * reapplies the links' connections through the node-switch connection update handler.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeSwitchConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeSwitchConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.hibernate.Session;

/**
 * Responsible for refreshing the node-switch connections and their associated resources when there is a change to it.
 */
@RequestScoped
@Named
public class NodeSwitchDeferredLinkHandler implements DeferredMccLinkHandler<NodeSwitchLink>{
    @Inject
    private NodeSwitchConnectionUpdateHandler nodeSwitchConnectionUpdateHandler;
    @Inject
    private Session session;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.NODE_SWITCH_LINK;
    }

    /**
     * Records the WWN of the FC switch behind each link's connection in a new AlertProcessInfo,
     * unlike the node-stack handler, which only sets a flag; an empty collection yields no switch
     * WWNs.
     */
    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo( Collection<NodeSwitchLink> deferredMccLinks ) {
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for ( NodeSwitchLink nodeSwitchLink : deferredMccLinks ) {
            alertProcessInfo.getSwitchWwns().add( nodeSwitchLink.getNodeSwitchConnection().getFcSwitch().getWwn() );
        }
        return alertProcessInfo;
    }

    /**
     * Each distinct connection, as judged by its equals, is kept once in the hash set, converted
     * to an adapter and updated against the refresh info. The session flush writes the updates
     * before the caller moves on.
     */
    @Override
    public void processDeferredLinks( Collection<NodeSwitchLink> deferredMccLinks,
            MetroClusterRefreshInfo refreshInfo ) {

        Set<NodeSwitchConnection> nodeSwitchConnections = Sets.newHashSet();
        for ( NodeSwitchLink nodeSwitchLink : deferredMccLinks ) {
            nodeSwitchConnections.add( nodeSwitchLink.getNodeSwitchConnection() );
        }
        Set<NodeSwitchConnectionAdapter> connectionAdapters = MccRefreshUtils.convertNodeSwitchConnectionsToAdapters( nodeSwitchConnections );
        nodeSwitchConnectionUpdateHandler.updateMccConnections( connectionAdapters, refreshInfo, false );
        session.flush();
    }
}
