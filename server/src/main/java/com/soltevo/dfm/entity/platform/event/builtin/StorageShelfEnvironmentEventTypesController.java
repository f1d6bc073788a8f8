/*
 * Turns inserted or updated storage shelves into environment status events for current, voltage,
 * temperature, fan and power supply. For each shelf, every category whose failed count is known is
 * handed to its category controller. The resulting specs are stripped of nulls and saved together
 * in one call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class StorageShelfEnvironmentEventTypesController implements InventoryChangeListener<StorageShelf> {

    @Inject
    private StorageShelfCurrentSensorStatusEventTypeController currentSensorStatusEventTypeController;
    @Inject
    private StorageShelfVoltageSensorStatusEventTypeController voltageSensorStatusEventTypeController;
    @Inject
    private StorageShelfTemperatureSensorStatusEventTypeController temperatureSensorStatusEventTypeController;
    @Inject
    private StorageShelfFanStatusEventTypeController fanStatusEventTypeController;
    @Inject
    private StorageShelfPowerSupplyStatusEventTypeController powerSupplyStatusEventTypeController;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Insert and update take the same path. The payload, discovery flag and attribute changes are
     * not consulted, so each update re-emits status for every shelf in the set.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<StorageShelf> entities,
                         boolean isInitialClusterDiscovery) {
        createEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<StorageShelf> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(entities);
    }

    private void createEvents(Set<StorageShelf> entities) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (StorageShelf shelf : entities) {
            // The non-null check guards each controller, which unboxes the failed count; a null
            // count skips that category for this shelf.
            if (shelf.getCurrentSensorFailedCount() != null) {
                eventSpecs.add(currentSensorStatusEventTypeController.createEvent(shelf));
            }
            if (shelf.getVoltageSensorFailedCount() != null) {
                eventSpecs.add(voltageSensorStatusEventTypeController.createEvent(shelf));
            }
            if (shelf.getTemperatureSensorFailedCount() != null) {
                eventSpecs.add(temperatureSensorStatusEventTypeController.createEvent(shelf));
            }
            if (shelf.getCoolingElementFailedCount() != null) {
                eventSpecs.add(fanStatusEventTypeController.createEvent(shelf));
            }
            if (shelf.getPowerSupplyFailedCount() != null) {
                eventSpecs.add(powerSupplyStatusEventTypeController.createEvent(shelf));
            }
        }
        // Category controllers return null when a shelf has no event source; removeAll with a
        // singleton null removes every such entry before saving.
        eventSpecs.removeAll(Collections.singleton(null));
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
