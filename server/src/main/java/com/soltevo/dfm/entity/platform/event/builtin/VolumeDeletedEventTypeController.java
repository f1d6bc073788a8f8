/*
 * Raises "volume.deleted" events when the inventory collector reports deleted volumes. onDelete
 * passes only VOLUME deletions to createAndSaveEvents. That method asks VolumeEntityManager which
 * deleted records are managed volumes and looks up each one's Vserver. It then builds one
 * EventSpec per managed volume, carrying the volume name and attached to the vserver, and saves
 * all specs from the call in one batch through EventEntityManager.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Class to raise an event when a volume is removed.
 */
@Named
@RequestScoped
public class VolumeDeletedEventTypeController extends EventTypeController implements InventoryDeleteListener {
    /**
     * The only argument these events carry; its key "volumeName" is what getParameters advertises.
     */
    public static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volumeName", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;


    /**
     * Value spec for the single value "ok" under type "volume.deleted", the same type name that
     * getHandledEventTypes reports.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value OK = new Value("ok");

        private Value(String name) {
            super("volume.deleted", name);
        }
    }

    /**
     * Deletions of any other resource type are ignored here, so this listener produces no events
     * for them.
     */
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        if (resourceType == ResourceType.VOLUME) {
            createAndSaveEvents(inventoryDeleteRecords);
        }
    }

    /**
     * Uses the same VOLUME test as onDelete; the two checks must be changed together.
     */
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.VOLUME;
    }

    public boolean acceptsRecordsWithDeletedAncestors() {
        return false;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.deleted");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_NAME);
    }

    /**
     * Creates the events from discovered changes and persists them
     *
     * @param inventoryDeleteRecords Details of deleted Volume
     */
    private void createAndSaveEvents(Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        List<EventSpec> eventSpecs = new ArrayList<>();
        // Finds the managed volume ids for the whole record set in a single call instead of one
        // call per record; any record whose object id is not in this set produces no event.
        Set<Long> managedVolumeIds = volumeEntityManager.getManagedVolumeIds(inventoryDeleteRecords);
        for (InventoryDeleteRecord record : inventoryDeleteRecords) {
            if (managedVolumeIds.contains(record.getObjectId())) {
                // The event is attached to the vserver found by the record's vserver id, not to
                // the deleted volume, so each record must still carry its vserver id.
                Vserver vserver = domainObjectEntityManager.findObjectById(Vserver.class, record.getVserverId());
                eventSpecs.add(createEventSpec(vserver, record.getName()));
            }
        }
        // Called once per onDelete, even when no record matched and the list is empty.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Creates an event specification for a deleted Volume
     *
     * @param vserver    Details of the vserver which contains the deleted volume
     * @param volumeName Volume Name
     * @return Argument of type EventSpec with the given parameters
     */
    private EventSpec createEventSpec(Vserver vserver, String volumeName) {
        // For example, a deleted volume named "vol1" on vserver S gives an event with source S,
        // value "ok" and volumeName argument "vol1".
        return new EventSpec(vserver, VolumeDeletedEventTypeController.Value.OK, PARAM_VOLUME_NAME.createArgument(conversionService, volumeName));
    }
}
