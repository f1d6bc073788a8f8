/*
 * Raises "volume.efficiency-operation" events with value "ok" or "error" for managed volumes that
 * the inventory collector inserts or updates. onInsert and onUpdate both hand their entity set to
 * createEvents. createEvents indexes the volumes by object id and asks VolumeEntityManager which
 * ids last failed an efficiency operation (with the error text) and which last succeeded. It
 * builds one error or ok spec per id and saves them all in one batch. shouldObsoleteEvent limits
 * obsoleting to events with the same source and also obsoletes when the argument lists differ.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VolumeEfficiencyOperationEventTypeController extends EventTypeController implements InventoryChangeListener<ManagedVolume> {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(VolumeEfficiencyOperationEventTypeController.class);

    /**
     * Volume hierarchical name; present on both ok and error events.
     */
    static final EventParameter<String> VOL_NAME_PARAM = EventParameter.create("volName", String.class);
    /**
     * Last operation error text; present only on error events.
     */
    static final EventParameter<String> SIS_OPERATION_LAST_ERROR = EventParameter.create("lastError", String.class);

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private VolumeEntityManager volumeEntityManager;


    /**
     * Two values, "ok" and "error", under the one type "volume.efficiency-operation".
     */
    public static class Value extends EventTypeValueSpec {
        public static final VolumeEfficiencyOperationEventTypeController.Value OK = new VolumeEfficiencyOperationEventTypeController.Value("ok");
        public static final VolumeEfficiencyOperationEventTypeController.Value ERROR = new VolumeEfficiencyOperationEventTypeController.Value("error");

        private Value(String name) {
            super("volume.efficiency-operation", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.efficiency-operation");
    }

    /**
     * The name is taken from vol by the lambda passed to createArgument rather than computed here.
     */
    public EventSpec createOkEventSpec(ManagedVolume vol) {
        return new EventSpec(vol, VolumeEfficiencyOperationEventTypeController.Value.OK,
                VOL_NAME_PARAM.createArgument(conversionService, v -> v.getHierarchicalName(), vol));
    }

    /**
     * Error events carry two arguments, the error text and the volume name, so they differ in
     * arguments from an ok event for the same volume.
     */
    public EventSpec createErrorEventSpec(ManagedVolume vol, String lastOpError) {
        return new EventSpec(vol, VolumeEfficiencyOperationEventTypeController.Value.ERROR,
                SIS_OPERATION_LAST_ERROR.createArgument(conversionService, lastOpError),
                VOL_NAME_PARAM.createArgument(conversionService, v -> v.getHierarchicalName(), vol));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOL_NAME_PARAM, SIS_OPERATION_LAST_ERROR);
    }

    /**
     * The isInitialClusterDiscovery flag is ignored, so volumes found in a cluster's first
     * discovery are evaluated as well.
     */
    public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities, boolean isInitialClusterDiscovery) {
        createEvents(entities);
    }

    /**
     * The attribute changes are ignored; every updated volume is re-evaluated whichever attribute
     * changed.
     */
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(entities);
    }

    /**
     * Creates event object with provided values from the discovered change and persists it
     *
     * @param vols   Details of the volumes on which volume efficiency operation was performed.
     */
    public void createEvents(Set<ManagedVolume> vols) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // The id list feeds the two batch queries, and the map turns the ids they return back into
        // volume entities.
        List<Long> volIds = Lists.newArrayList();
        Map<Long, ManagedVolume> volObjectMap = Maps.newHashMap();

        for (ManagedVolume vol : vols) {
            volIds.add(vol.getObjectId());
            volObjectMap.put(vol.getObjectId(), vol);
        }

        // Both maps are keyed by managed volume object id; a volume absent from both gets no event
        // at all.
        Map<Long, String> managedVolumeIdToSisLastOpFailureMap = volumeEntityManager.getManagedVolumeIdToSisLastOpFailureMap(volIds);
        Map<Long, String> managedVolumeIdToSisLastOpSuccessMap = volumeEntityManager.getManagedVolumeIdToSisLastOpSuccessMap(volIds);

        for (Map.Entry<Long, String> id : managedVolumeIdToSisLastOpFailureMap.entrySet()) {
            // The map value becomes the lastError argument, while the debug line below reads the
            // error from the volume's own sis info.
            eventSpecs.add(createErrorEventSpec(volObjectMap.get(id.getKey()), id.getValue()));
            LOGGER.debug(String.format("Raising Volume Efficiency Operation ERROR Event for volume %s, error: %s%n", volObjectMap.get(id.getKey()).getFullName(),
                    volObjectMap.get(id.getKey()).getSisInfo().getLastError()));
        }

        // Only the keys of the success map are used; its values are ignored.
        for (Long id : managedVolumeIdToSisLastOpSuccessMap.keySet()) {
            eventSpecs.add(createOkEventSpec(volObjectMap.get(id)));
            LOGGER.debug(String.format("Raising Volume Efficiency Operation OK Event for volume %s, error: %s%n", volObjectMap.get(id).getFullName(),
                    volObjectMap.get(id).getSisInfo().getLastError()));
        }

        // One batch save per call, made even when no volume matched either map.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events on different sources never obsolete each other, whatever the base rule says.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // For the same source, any difference in arguments also obsoletes the old event. For
        // example, an error with lastError "A" followed by one with "B" gives unequal argument
        // lists, so this returns true.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
