/*
 * Supplies the switch-bridge specifics to the generic MccLinkUpdateHandler. Links are created and
 * deleted through their logical connection adapter, typed as SWITCH_BRIDGE_LINK, logged under the
 * entity's class name, and tied to the STORAGE_BRIDGE_PORT_DOWN_ALERT alert id.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Handles update for switch bridge links.
 */
@Named
@RequestScoped
public class SwitchBridgeLinkUpdateHandler extends MccLinkUpdateHandler<MccLogicalConnectionAdapter<SwitchBridgeLinkAdapter>, SwitchBridgeLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Override
    public SwitchBridgeLinkAdapter createNewLink(MccLogicalConnectionAdapter<SwitchBridgeLinkAdapter> connection, SwitchBridgeLinkAdapter newLink) {
        // The connection adapter builds the link, so the new link belongs to that connection.
        return connection.createNewLink(newLink);
    }

    @Override
    public ResourceType getLinkType() {
        return ResourceType.SWITCH_BRIDGE_LINK;
    }

    @Override
    public String getLoggerString() {
        return SwitchBridgeLink.class.getSimpleName();
    }

    @Override
    void deleteLink(MccLogicalConnectionAdapter<SwitchBridgeLinkAdapter> connection, SwitchBridgeLinkAdapter deletedLink) {
        // The entity manager is passed to the connection, which carries out the removal itself.
        connection.deleteLink(metroClusterEntityManager, deletedLink);
    }

    @Override
    Set<OntapAlertId> getOntapAlertIds() {
        // Immutable enum set with the single alert id these links react to.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT);
    }
}
