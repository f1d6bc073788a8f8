/*
 * Raises storageshelf.discovered and storageshelf.removed events, both sourced on the shelf's
 * cluster node and carrying the shelf name. Discovery events are built on request through
 * createDiscoveryEvent for the storage shelf resource type. Removals arrive through onDelete: for
 * storage shelf records, it looks up each record's node by id and saves one removal event per
 * record in a single call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.ObjectDiscoveryEventFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class StorageShelfDiscoveryStatusEventTypeController extends EventTypeController
        implements ObjectDiscoveryEventFactory<StorageShelf>, InventoryDeleteListener {

    /**
     * Discovery and removal use distinct type names, matching the two entries in
     * getHandledEventTypes.
     */
    @VisibleForTesting
    static final EventTypeValueSpec STORAGE_SHELF_DISCOVERED_EVENT_TYPE_VALUE_SPEC
            = new EventTypeValueSpec("storageshelf.discovered", "storageshelf-discovered");
    @VisibleForTesting
    static final EventTypeValueSpec STORAGE_SHELF_REMOVED_EVENT_TYPE_VALUE_SPEC
            = new EventTypeValueSpec("storageshelf.removed", "storageshelf-removed");

    /**
     * Sole argument of both events: the shelf's full name on discovery, or the record's name on
     * removal.
     */
    public static final EventParameter<String> PARAM_STORAGE_SHELF_NAME
            = EventParameter.create("shelfName", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        // A new mutable set is built on each call.
        return Sets.newHashSet("storageshelf.discovered", "storageshelf.removed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_STORAGE_SHELF_NAME
        );
    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // Delete notices for other resource types are ignored.
        if (resourceType == ResourceType.STORAGE_SHELF) {
            createAndSaveDeleteEvents(inventoryDeleteRecords);
        }
    }

    /**
     * Creates and saves removal events for the deleted storage shelves
     *
     * @param inventoryDeleteRecords records of the deleted storage shelves
     */
    private void createAndSaveDeleteEvents(Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        final List<EventSpec> eventSpecs = new ArrayList<>();
        for (InventoryDeleteRecord record : inventoryDeleteRecords) {
            // The node is found by the id stored in the record, not through the deleted shelf.
            ClusterNode node = domainObjectEntityManager.findObjectById(ClusterNode.class, record.getNodeId());
            eventSpecs.add(createEventSpec(node, record.getName()));
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    private EventSpec createEventSpec(ClusterNode node, String name) {
        return new EventSpec(node,
                STORAGE_SHELF_REMOVED_EVENT_TYPE_VALUE_SPEC,
                PARAM_STORAGE_SHELF_NAME.createArgument(conversionService, name));
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.STORAGE_SHELF;
    }

    /**
     * Returns false, declining records whose ancestors were also deleted.
     */
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return false;
    }

    @Override
    public EventSpec createDiscoveryEvent(StorageShelf shelf) {
        // Sourced on the node rather than the shelf, so discovery and removal events for one shelf
        // land on the same object.
        return new EventSpec(
                shelf.getClusterNode(),
                STORAGE_SHELF_DISCOVERED_EVENT_TYPE_VALUE_SPEC,
                PARAM_STORAGE_SHELF_NAME.createArgument(conversionService, shelf.getFullName()));
    }
}
