/*
 * Turns junction path changes on existing volumes into volume.mount events. Inserts are ignored.
 * Each update's change set is checked per volume for a junctionpath record. createEventSpec then
 * picks mounted, unmounted or remounted depending on which side of the change is null. All specs
 * from one update are saved through the event manager in a single batch call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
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
public class VolumeMountEventTypeController extends EventTypeController
        implements InventoryChangeListener<ManagedVolume> {

    /**
     * The private constructor limits the values to these three constants, all under the
     * volume.mount type that getHandledEventTypes reports.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value MOUNTED = new Value("mounted");
        public static final Value UNMOUNTED = new Value("unmounted");
        public static final Value REMOUNTED = new Value("remounted");

        private Value(String name) {
            super("volume.mount", name);
        }
    }

    /**
     * This key is used to look up each volume's change record in the update's change set, so it
     * must match the attribute name the collector records.
     */
    public static final String JUNCTION_PATH_ATTRIBUTE = "junctionpath";

    /**
     * All three parameters are declared by getParameters and filled in createEventSpec; both
     * junction paths may carry null.
     */
    private static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volume-name", String.class);
    private static final EventParameter<String> PARAM_OLD_JUNCTION_PATH = EventParameter.create("old-junction-path", String.class);
    private static final EventParameter<String> PARAM_NEW_JUNCTION_PATH = EventParameter.create("new-junction-path", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.mount");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_NAME, PARAM_OLD_JUNCTION_PATH, PARAM_NEW_JUNCTION_PATH);
    }

    /**
     * New volumes produce no event here, so a volume that is discovered already mounted never gets
     * a MOUNTED event; only later changes to its junction path do.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities, boolean isInitialClusterDiscovery) {
        // ignore new volumes
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        createAndSaveEvents(entities, inventoryAttributeChanges);
    }

    /**
     * A volume with no junctionpath record in this change set is skipped. The list is still handed
     * to the event manager when no volume had a change.
     */
    private void createAndSaveEvents(Set<ManagedVolume> volumes, InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (ManagedVolume volume : volumes) {
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(volume.getObjectId(), JUNCTION_PATH_ATTRIBUTE);
            if (nameChangeRecord != null) {
                eventSpecs.add(createEventSpec(volume, nameChangeRecord.getOldValue(), nameChangeRecord.getNewValue()));
            }
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * The old path is checked first. For example, null to "/data" gives MOUNTED, "/data" to null
     * gives UNMOUNTED, and "/data" to "/archive" gives REMOUNTED. If both paths are null, the
     * result is MOUNTED.
     */
    public EventSpec createEventSpec(ManagedVolume volume, String oldJunctionPath, String newJunctionPath) {
        EventTypeValueSpec value;
        if (oldJunctionPath == null) {
            value = Value.MOUNTED;
        }
        else if (newJunctionPath == null) {
            value = Value.UNMOUNTED;
        }else {
            value = Value.REMOUNTED;
        }
        return new EventSpec(volume, value,
                PARAM_VOLUME_NAME.createArgument(conversionService, volume.getFullName()),
                PARAM_OLD_JUNCTION_PATH.createArgument(conversionService, oldJunctionPath),
                PARAM_NEW_JUNCTION_PATH.createArgument(conversionService, newJunctionPath));
    }
}
