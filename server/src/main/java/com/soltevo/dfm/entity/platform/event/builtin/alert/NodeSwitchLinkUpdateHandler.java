/*
 * Supplies the node-switch specifics needed by MccLinkUpdateHandler. Link creation and deletion go
 * through the owning connection adapter. The handler also reports the link resource type, a
 * logging label and the two adapter-offline alert ids tied to these links.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class NodeSwitchLinkUpdateHandler extends MccLinkUpdateHandler<MccLogicalConnectionAdapter<NodeSwitchLinkAdapter>, NodeSwitchLinkAdapter> {
    
    @Inject private MetroClusterEntityManager metroClusterEntityManager;

    @Override
    public NodeSwitchLinkAdapter createNewLink(MccLogicalConnectionAdapter<NodeSwitchLinkAdapter> connection, 
                                            NodeSwitchLinkAdapter newLink) {
        // The connection adapter builds the link against its wrapped connection, so the new link
        // belongs to that connection.
        return connection.createNewLink(newLink);
    }

    @Override
	public ResourceType getLinkType() {
		return ResourceType.NODE_SWITCH_LINK;
	}

	@Override
    public String getLoggerString() {
        return NodeSwitchLink.class.getSimpleName();
    }
    
	@Override
	void deleteLink(MccLogicalConnectionAdapter<NodeSwitchLinkAdapter> connection, 
			NodeSwitchLinkAdapter deletedLink) {

	    // The adapter passes the wrapped link entity to deleteNodeSwitchLink on the entity manager
	    // given here.
	    connection.deleteLink(metroClusterEntityManager, deletedLink);
        return;
	}

    @Override
	Set<OntapAlertId> getOntapAlertIds() {
		// These FC and interconnect adapter-offline ids are tied to node-switch links, whereas
		// node-stack links use the SAS alert ids.
		return Sets.immutableEnumSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT, OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT);
	}
}
