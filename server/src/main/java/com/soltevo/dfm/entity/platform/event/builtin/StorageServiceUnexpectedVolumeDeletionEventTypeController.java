package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Class that handles the logic to raise storage service out-of-band events. When a volume belonging to a storage service is deleted, an
 * `out-of-band' (unexpected) event is raised, because it has been deleted outside the scope of the storage service.
 * 
 */
@Named
@RequestScoped
public class StorageServiceUnexpectedVolumeDeletionEventTypeController extends EventTypeController implements InventoryDeleteListener {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceUnexpectedVolumeDeletionEventTypeController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;

    static final EventParameter<String> PARAM_NODE_RESOURCE_KEY = EventParameter.create("nodeResourceKey", String.class);

    static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volumeName", String.class);

    static final EventParameter<String> PARAM_VOLUME_RESOURCE_KEY = EventParameter.create("volumeResourceKey", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.<String> singleton("storage-service.unexpected.volume.deletion");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_NODE_RESOURCE_KEY, PARAM_VOLUME_NAME, PARAM_VOLUME_RESOURCE_KEY);
    }

    public static class Value extends EventTypeValueSpec {

        public static final Value DELETED = new Value("deleted");

        private Value(String name) {
            super("storage-service.unexpected.volume.deletion", name);
        }

    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        createEvents(inventoryDeleteRecords);
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        // Only volume deletions are of interest here.
        return resourceType == ResourceType.VOLUME;
    }

    /**
     * Records whose ancestors were also deleted are not delivered, so deleting a parent object
     * does not raise one event for each volume beneath it.
     */
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return false;
    }

    /**
     * The parameters will be: the node resource key, the volume name and the volume resource key.
     */
    @VisibleForTesting
    private EventSpec createEventSpec(StorageServiceNodeMember nodeMember) {
        // Uses the initial volume name and key recorded on the member, since the live volume no
        // longer exists.
        StorageServiceNode node = nodeMember.getNode();
        // Log the out of band volume deletion information
        logger.trace("Volume %s (%s) in storage service %s, node %s, has been deleted out-of-band.", nodeMember.getInitialVolumeFullName(), nodeMember.getInitialVolumeResourceKey(),
                node.getStorageService().getFullName(), node.getFullName());

        // Raise the related event
        return new EventSpec(node.getStorageService(), Value.DELETED, PARAM_NODE_RESOURCE_KEY.createArgument(conversionService, node.getResourceKey().toCanonicalForm()), PARAM_VOLUME_NAME
                .createArgument(conversionService, nodeMember.getInitialVolumeFullName()), PARAM_VOLUME_RESOURCE_KEY.createArgument(conversionService, nodeMember.getInitialVolumeResourceKey()
                .toCanonicalForm()));
    }

    /**
     * Creates and saves the events for the deleted volumes received from the collector.
     */
    private void createEvents(Set<InventoryDeleteRecord> inventoryDeleteRecords) {

        // For each deleted volume
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // A volume shared by several storage services yields one event per node member; an unused
        // volume yields none.
        for (InventoryDeleteRecord inventoryDeleteRecord : inventoryDeleteRecords) {

            // Check if we have a storage service volume node member for the given volume id (it may be used in zero, one or multiple storage services).
            List<StorageServiceNodeMember> nodeMemberList = storageServiceNodeMemberEntityManager.findByInitialVolumeId(inventoryDeleteRecord.getObjectId());

            // Raise an event for each storage service node member that uses the deleted volume
            for (StorageServiceNodeMember nodeMember : nodeMemberList) {
                eventSpecs.add(createEventSpec(nodeMember));
            }
        }

        // Saved as one batch after all records are processed; an empty list is still passed.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
