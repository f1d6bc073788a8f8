/*
 * Handles deferred node-to-stack links. It flags that node-stack data needs a refresh and
 * reapplies the links' connections through the node-stack connection update handler.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeStackConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeStackConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.hibernate.Session;

/**
 * Responsible for refreshing the node-stack connections when there is a change to node stack instance.
 */
@RequestScoped
@Named
public class NodeStackDeferredLinkHandler implements DeferredMccLinkHandler<NodeStackLink>{

    @Inject
    private NodeStackConnectionUpdateHandler nodeStackConnectionUpdateHandler;
    @Inject
    protected Session session;

    /**
     * The links' contents are not used: any call, even with an empty collection, asks for a
     * node-stack refresh rather than naming specific resources.
     */
    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo( Collection<NodeStackLink> deferredMccLinks ) {
        return new OntapAlertProcessor.AlertProcessInfo().withNodeStackRefreshNeeded( true );
    }

    @Override
    public ResourceType getResourceType() {
        return ResourceType.NODE_STACK_LINK;
    }

    /**
     * Links sharing one connection collapse in the hash set, so each connection is converted to an
     * adapter and updated once with the refresh info. The flush then writes the updates to the
     * database.
     */
    @Override
    public void processDeferredLinks( Collection<NodeStackLink> deferredMccLinks,
            MetroClusterRefreshInfo refreshInfo ) {
        Set<NodeStackConnection> nodeStackConnections = Sets.newHashSet();
        for ( NodeStackLink nodeStackLink : deferredMccLinks ) {
            nodeStackConnections.add( nodeStackLink.getNodeStackConnection() );
        }
        Set<NodeStackConnectionAdapter> connectionAdapters = MccRefreshUtils.convertNodeStackConnectionsToAdapters( nodeStackConnections );
        nodeStackConnectionUpdateHandler.updateMccConnections( connectionAdapters, refreshInfo, false );
        session.flush();
    }
}
