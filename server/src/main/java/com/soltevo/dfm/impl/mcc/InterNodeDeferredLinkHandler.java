/*
 * Handles deferred inter-node links for DeferredMccResourceHandler. For any batch it asks only for
 * an inter-node refresh. For processing it reduces the links to their distinct InterNodeConnection
 * objects and passes them, as adapters, to InterNodeConnectionUpdateHandler with the refresh info,
 * then flushes the Hibernate session.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.InterNodeConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class InterNodeDeferredLinkHandler implements DeferredMccLinkHandler<InterNodeLink> {

    @Inject
    private InterNodeConnectionUpdateHandler interNodeConnectionUpdateHandler;

    @Inject
    private Session session;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.INTER_NODE_LINK;
    }

    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo(Collection<InterNodeLink> deferredMccLinks) {
        // The links are not read, so every call sets only the inter-node flag and requests no
        // WWNs.
        return new OntapAlertProcessor.AlertProcessInfo().withInterNodeRefreshNeeded(true);
    }

    @Override
    public void processDeferredLinks(Collection<InterNodeLink> deferredMccLinks, MetroClusterRefreshInfo refreshInfo) {
        // A set, so that links sharing one connection cause that connection to be updated only
        // once.
        Set<InterNodeConnection> interNodeConnections = Sets.newHashSet();
        for (InterNodeLink interNodeLink : deferredMccLinks) {
            interNodeConnections.add(interNodeLink.getInterNodeConnection());
        }
        if (interNodeConnections.isEmpty()) {
            return;
        }

        interNodeConnectionUpdateHandler.updateMccConnections(MccRefreshUtils.convertInterNodeConnectionsToAdapters(interNodeConnections), refreshInfo, false);
        // Flushing pushes the connection updates to the DB within the current transaction before
        // control returns to the caller, which then deletes the deferred records.
        session.flush();
    }
}
