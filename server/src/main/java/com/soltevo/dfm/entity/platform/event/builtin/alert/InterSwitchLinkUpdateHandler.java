/*
 * Specialises MccLinkUpdateHandler for inter-switch links. Creating and deleting a link is
 * forwarded to the owning connection adapter, and deletion also passes along the injected
 * MetroClusterEntityManager. The handler supplies the link resource type, a logger label and the
 * one alert id tied to these links.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Concrete subclass responsible for updating the data from {@link InterSwitchLink}.
 */
@Named
@RequestScoped
public class InterSwitchLinkUpdateHandler extends MccLinkUpdateHandler<MccLogicalConnectionAdapter<InterSwitchLinkAdapter>, InterSwitchLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Override
    public InterSwitchLinkAdapter createNewLink(MccLogicalConnectionAdapter<InterSwitchLinkAdapter> connection, InterSwitchLinkAdapter newLink) {
        // Returns the adapter produced by the connection, not the one passed in.
        return (connection.createNewLink(newLink));
    }

    @Override
    public ResourceType getLinkType() {
        return ResourceType.INTER_SWITCH_LINK;
    }

    @Override
    public String getLoggerString() {
        return InterSwitchLink.class.getSimpleName();
    }

    @Override
    void deleteLink(MccLogicalConnectionAdapter<InterSwitchLinkAdapter> connection, InterSwitchLinkAdapter deletedLink) {
        connection.deleteLink(metroClusterEntityManager, deletedLink);
    }

    @Override
    Set<OntapAlertId> getOntapAlertIds() {
        // Only broken-inter-switch-links alerts are relevant, and the returned set cannot be
        // modified.
        return Sets.immutableEnumSet(OntapAlertId.INTER_SWITCH_LINKS_BROKEN_ALERT);
    }
}
