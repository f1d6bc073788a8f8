/*
 * Handles deferred inter-switch links for DeferredMccResourceHandler. For the refresh request it
 * gathers the WWNs of both switches on each link's connection. For processing it reduces the links
 * to their distinct InterSwitchConnection objects and updates them through
 * InterSwitchConnectionUpdateHandler with the refresh info. It then flushes the Hibernate session.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.InterSwitchConnectionUpdateHandler;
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
public class InterSwitchDeferredLinkHandler implements DeferredMccLinkHandler<InterSwitchLink> {

    @Inject
    private InterSwitchConnectionUpdateHandler interSwitchConnectionUpdateHandler;

    @Inject
    private Session session;

    @Override
    public ResourceType getResourceType() {
        return ResourceType.INTER_SWITCH_LINK;
    }

    @Override
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo(Collection<InterSwitchLink> deferredMccLinks) {
        // Only the switch WWNs are filled in, and the bridge WWNs and both flags are left as the
        // constructor sets them. As a result, the caller's merge gains nothing but switch WWNs
        // from this type.
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for (InterSwitchLink interSwitchLink : deferredMccLinks) {
            // Both ends are requested: a link between switches A and B adds the WWN of A and then
            // the WWN of B.
            alertProcessInfo.getSwitchWwns().add(interSwitchLink.getInterSwitchConnection().getFirstSwitch().getWwn());
            alertProcessInfo.getSwitchWwns().add(interSwitchLink.getInterSwitchConnection().getSecondSwitch().getWwn());
        }
        return alertProcessInfo;
    }

    @Override
    public void processDeferredLinks(Collection<InterSwitchLink> deferredMccLinks, MetroClusterRefreshInfo refreshInfo) {
        // A set, so that links sharing one connection cause that connection to be updated only
        // once.
        Set<InterSwitchConnection> interSwitchConnections = Sets.newHashSet();
        for (InterSwitchLink interSwitchLink : deferredMccLinks) {
            interSwitchConnections.add(interSwitchLink.getInterSwitchConnection());
        }
        // An empty batch returns before the update call and the flush.
        if (interSwitchConnections.isEmpty()) {
            return;
        }

        interSwitchConnectionUpdateHandler.updateMccConnections(MccRefreshUtils.convertInterSwitchConnectionsToAdapters(interSwitchConnections), refreshInfo, false);
        // Flushing pushes the connection updates to the DB within the current transaction before
        // the caller deletes the deferred records.
        session.flush();
    }
}
