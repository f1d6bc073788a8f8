/*
 * Node-stack form of MccLinkUpdateHandler. It supplies the NODE_STACK_LINK resource type and the
 * ONTAP alert ids for these links, and hands link creation and deletion to the given connection
 * adapter. With a NodeStackConnectionAdapter, creation builds a NodeStackLink on the wrapped
 * connection, and deletion removes the entity through the injected MetroClusterEntityManager.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class NodeStackLinkUpdateHandler
        extends
        MccLinkUpdateHandler<MccLogicalConnectionAdapter<NodeStackLinkAdapter>, NodeStackLinkAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Override
    public NodeStackLinkAdapter createNewLink(
            MccLogicalConnectionAdapter<NodeStackLinkAdapter> connection,
            NodeStackLinkAdapter newLink) {
        // With a NodeStackConnectionAdapter, the returned adapter wraps a newly built entity;
        // newLink only supplies the port values.
        return connection.createNewLink(newLink);
    }

    @Override
    public ResourceType getLinkType() {
        return ResourceType.NODE_STACK_LINK;
    }

    @Override
    public String getLoggerString() {
        return NodeStackLink.class.getSimpleName();
    }

    @Override
    void deleteLink(
            MccLogicalConnectionAdapter<NodeStackLinkAdapter> connection,
            NodeStackLinkAdapter deletedLink) {
        connection.deleteLink(metroClusterEntityManager, deletedLink);
    }

    @Override
    Set<OntapAlertId> getOntapAlertIds() {
        // Two SAS alerts apply to node-stack links, held in an immutable enum set. Changing which
        // alerts apply means changing this set.
        return Sets.immutableEnumSet(OntapAlertId.SAS_ADAPTER_OFFLINE_ALERT,
                OntapAlertId.DISABLED_INUSE_SAS_PORT_ALERT);
    }

}
