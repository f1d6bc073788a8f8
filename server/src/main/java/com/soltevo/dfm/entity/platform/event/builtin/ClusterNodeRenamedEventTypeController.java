/*
 * Emits a cluster.node.renamed event for each updated cluster node whose change set holds a record
 * for the name attribute, carrying the old and new names as parameters. Inserted nodes produce
 * nothing, and all specs from one update are saved in a single call. Unlike the discovery and
 * removal events, this event is anchored on the node itself.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ClusterNodeRenamedEventTypeController extends EventTypeController implements InventoryChangeListener<ClusterNode> {

    @VisibleForTesting
    static final EventTypeValueSpec CLUSTER_NODE_RENAMED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "cluster.node.renamed", "cluster-node-renamed");

    /**
     * Attribute key looked up in the change set; a rename is detected only when a record exists
     * under "name" for the node's object id.
     */
    public static final String NAME_ATTRIBUTE = "name";

    @VisibleForTesting
    static final EventParameter<String> PARAM_NODE_OLD_NAME = EventParameter.create("node-old-name", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_NODE_NEW_NAME = EventParameter.create("node-new-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ClusterNode> inserted, boolean isInitialDiscovery) {
        // No rename event is generated for inserted nodes.
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ClusterNode> updatedClusterNodeSet, InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(updatedClusterNodeSet, inventoryAttributeChanges);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Returns the same string as the first argument of
        // CLUSTER_NODE_RENAMED_EVENT_TYPE_VALUE_SPEC.
        return Collections.singleton("cluster.node.renamed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_NODE_OLD_NAME, PARAM_NODE_NEW_NAME);
    }

    @VisibleForTesting
    void createEvents(Set<ClusterNode> clusterNodeSet, InventoryAttributeChanges inventoryAttributeChanges) {

        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (ClusterNode clusterNode: clusterNodeSet) {
            // Example: a node renamed from node-01 to node-02 yields a record with old value
            // node-01 and new value node-02, which become the node-old-name and node-new-name
            // arguments.
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(clusterNode.getObjectId(), NAME_ATTRIBUTE);
            // No record means the node's name did not change in this update, so the node is
            // skipped.
            if(nameChangeRecord != null) {
                eventSpecs.add(new EventSpec(clusterNode, CLUSTER_NODE_RENAMED_EVENT_TYPE_VALUE_SPEC,
                        PARAM_NODE_OLD_NAME.createArgument(conversionService, nameChangeRecord.getOldValue()),
                        PARAM_NODE_NEW_NAME.createArgument(conversionService, nameChangeRecord.getNewValue())));
            }
        }

        // Called even when no node was renamed, in which case the list passed is empty.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

}
