package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * Controls the built-in vserver related event types and creates and persists
 * the appropriate events passively based on inventory insert/update actions.
 */
@Named
@RequestScoped
@SuppressWarnings("rawtypes")
public class VserverEventTypesController implements InventoryChangeListener<Vserver> {

    /** Controls the behavior of the protocol state event type. */
    @Inject
    private ProtocolsStateEventTypeController protocolsStateEventTypeController;

    /** Controls the behavior of the vserver state event type. */
    @Inject
    private VserverStateEventTypeController vserverStateEventTypeController;

    /** Controls the behavior of the vserver renamed event type. */
    @Inject
    private VserverRenamedEventTypeController vserverRenamedEventTypeController;

    /** Creates and saves events. */
    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Vserver> entities, boolean isInitialClusterDiscovery) {
        // A null change set marks an insert and suppresses rename detection.
        createEvents(entities, null);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Vserver> entities,
          InventoryAttributeChanges inventoryAttributeChanges) {
    	createEvents(entities, inventoryAttributeChanges);
    }

    /**
     * Creates events for each vserver, depending of the vserver, and persists them.
     *
     * @param entities specifies the newly inserted/updated vservers.
     * @param inventoryAttributeChanges specifies the vserver inventory changes, which is null upon insert.
     */
    private void createEvents(Set<Vserver> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (Vserver vserver : entities) {
            // Every vserver gets a state event on both insert and update.
            eventSpecs.add(vserverStateEventTypeController.createEvent(vserver));
            // Protocol state events are produced only for running vservers; other states get only
            // the state event.
            if (vserver.getStateEnum() == VserverState.RUNNING) {
                eventSpecs.addAll(protocolsStateEventTypeController.createEvents(vserver));
            }
            // Upon insert, inventoryAttributeChanges is null.
            if (inventoryAttributeChanges != null) {
            	// May return null when no rename applies; null results are not added.
            	EventSpec eventSpec = vserverRenamedEventTypeController.createEvents(vserver, inventoryAttributeChanges);
                if (eventSpec != null) {
                    eventSpecs.add(eventSpec);
                }
            }
        }
        // Events for all vservers in the batch are saved together in one call.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

}
