/*
 * Raises storage-service.unexpected.relationship.deletion events when the collector reports
 * deleted SnapMirror relationships that a storage service connection member references. onDelete
 * passes the deleted records to createEvents. createEvents looks up each connection member by its
 * initial relationship id, skips synchronous SnapMirror relationships, and builds one spec per
 * matching member through createEventSpec. Each spec names the owning storage service as the
 * source. It carries the connection key plus the source and destination volume names and keys. All
 * specs from one callback are saved in a single call to the event entity manager.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMemberEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Class that handles the logic to raise storage service out-of-band events. When a relationship belonging to a storage service is deleted, an
 * `out-of-band' (unexpected) event is raised, because it has been deleted outside the scope of the storage service.
 * 
 */
@Named
@RequestScoped
public class StorageServiceUnexpectedRelationshipDeletionEventTypeController extends EventTypeController implements InventoryDeleteListener {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceUnexpectedRelationshipDeletionEventTypeController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private StorageServiceConnectionMemberEntityManager storageServiceConnectionMemberEntityManager;

    /**
     * Package-private; all five parameters carry strings, either a canonical resource key or a
     * volume full name.
     */
    static final EventParameter<String> PARAM_CONNECTION_RESOURCE_KEY = EventParameter.create("connectionResourceKey", String.class);

    static final EventParameter<String> PARAM_SOURCE_VOLUME_NAME = EventParameter.create("sourceVolName", String.class);

    static final EventParameter<String> PARAM_SOURCE_VOLUME_RESOURCE_KEY = EventParameter.create("sourceVolResourceKey", String.class);

    static final EventParameter<String> PARAM_DESTINATION_VOLUME_NAME = EventParameter.create("destinationVolName", String.class);

    static final EventParameter<String> PARAM_DESTINATION_VOLUME_RESOURCE_KEY = EventParameter.create("destinationVolResourceKey", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.<String> singleton("storage-service.unexpected.relationship.deletion");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_CONNECTION_RESOURCE_KEY, PARAM_SOURCE_VOLUME_NAME, PARAM_SOURCE_VOLUME_RESOURCE_KEY, PARAM_DESTINATION_VOLUME_NAME,
                PARAM_DESTINATION_VOLUME_RESOURCE_KEY);
    }

    /**
     * Private constructor keeps DELETED as the only value; its type string matches the one
     * returned by getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value DELETED = new Value("deleted");

        private Value(String name) {
            super("storage-service.unexpected.relationship.deletion", name);
        }
    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        createEvents(inventoryDeleteRecords);
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        // Only SNAP_MIRROR is accepted; this listener declines deletions of every other resource
        // type.
        if (resourceType == ResourceType.SNAP_MIRROR) {
            return true;
        }

        return false;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Returning false declines records flagged as having a deleted ancestor, so only those
        // without one reach onDelete here.
        return false;
    }

    /**
     * Creates and saves the events for the deleted records received from the collector.
     */
    private void createEvents(Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (InventoryDeleteRecord record : inventoryDeleteRecords) {
            // Keyed by the initial relationship id. A null result means no connection member
            // references this relationship, and no event is raised for it.
            final StorageServiceConnectionMember connectionMember = storageServiceConnectionMemberEntityManager.findConnectionMemberByInitialRelationshipId(record.getObjectId());
            if (connectionMember != null) {
                // Check if relationship is of Sync type. Events are not supported for synchronous snapmirror relationships
                SnapMirrorRelationship relationship = connectionMember.getRelationship();
                // A member whose relationship is null still gets an event; only a present
                // relationship of a synchronous type is skipped.
                if (relationship != null && relationship.getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType()) {
                    logger.trace(String.format("Synchronous snapMirror relationship %s does not support storage service unexpected relationship deletion event", relationship.getName()));
                    continue;
                }
                eventSpecs.add(createEventSpec(connectionMember));
            }
        }

        // Called once per delete batch, even when no spec was built and the list is empty.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Raises the event for a relationship of a storage service connection that has been deleted out-of-band.
     * 
     * The parameters will be: the connection resource key, the source volume name and resource key, and the destination volume name and resource key.
     */
    @VisibleForTesting
    private EventSpec createEventSpec(StorageServiceConnectionMember connectionMember) {
        // The trace uses the same values that the argument functions below compute again.
        logger.trace("Relationship in storage service '%s', connection '%s', has been deleted out-of-band. SRC vol %s (%s), DEST vol %s (%s).",
                connectionMember.getConnection().getStorageService().getFullName(), connectionMember.getConnection().getResourceKey().toCanonicalForm(),
                connectionMember.getSourceNodeMember().getValidVolumeFullName(), connectionMember.getSourceNodeMember().getInitialVolumeResourceKey().toCanonicalForm(),
                connectionMember.getDestinationNodeMember().getValidVolumeFullName(),
                connectionMember.getDestinationNodeMember().getInitialVolumeResourceKey().toCanonicalForm());
        // Each argument uses the createArgument form that applies a function to connectionMember.
        // The functions extract the connection's canonical key, and for each side the volume full
        // name and the canonical form of its initial volume resource key. The event source is the
        // connection's storage service, not the relationship.
        return new EventSpec(connectionMember.getConnection().getStorageService(), Value.DELETED, PARAM_CONNECTION_RESOURCE_KEY.createArgument(conversionService,
                input -> input.getConnection().getResourceKey().toCanonicalForm(),
                connectionMember), PARAM_SOURCE_VOLUME_NAME.createArgument(conversionService,
                input -> input.getSourceNodeMember().getValidVolumeFullName(),
                connectionMember), PARAM_SOURCE_VOLUME_RESOURCE_KEY.createArgument(conversionService,
                input -> input.getSourceNodeMember().getInitialVolumeResourceKey().toCanonicalForm(),
                connectionMember), PARAM_DESTINATION_VOLUME_NAME.createArgument(conversionService,
                input -> input.getDestinationNodeMember().getValidVolumeFullName(),
                connectionMember), PARAM_DESTINATION_VOLUME_RESOURCE_KEY.createArgument(conversionService,
                input -> input.getDestinationNodeMember().getInitialVolumeResourceKey().toCanonicalForm(),
                connectionMember));
    }
}
