/*
 * Node-bridge form of MccLinkUpdateHandler. It supplies the NODE_BRIDGE_LINK resource type and the
 * ONTAP alert ids tied to these links, and passes link creation and deletion on to the connection
 * adapter it is given. For deletion it also passes the injected MetroClusterEntityManager, so the
 * connection adapter can remove the stored link.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class NodeBridgeLinkUpdateHandler
        extends
        MccLinkUpdateHandler<MccLogicalConnectionAdapter<NodeBridgeLinkAdapter>, NodeBridgeLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Override
    public NodeBridgeLinkAdapter createNewLink(
            MccLogicalConnectionAdapter<NodeBridgeLinkAdapter> connection,
            NodeBridgeLinkAdapter newLink) {
        return connection.createNewLink(newLink);
    }

    @Override
    public ResourceType getLinkType() {
        return ResourceType.NODE_BRIDGE_LINK;
    }

    @Override
    public String getLoggerString() {
        return NodeBridgeLink.class.getSimpleName();
    }

    @Override
    void deleteLink(
            MccLogicalConnectionAdapter<NodeBridgeLinkAdapter> connection,
            NodeBridgeLinkAdapter deletedLink) {
        connection.deleteLink(metroClusterEntityManager, deletedLink);
    }

    @Override
    Set<OntapAlertId> getOntapAlertIds() {
        // Only the FC adapter offline alert applies to node-bridge links. The set is immutable, so
        // callers cannot add ids to it.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT);
    }

}
