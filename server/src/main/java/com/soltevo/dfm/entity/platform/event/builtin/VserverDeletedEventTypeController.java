/*
 * Records a vserver.deleted event for each vserver removed from inventory. acceptsResourceType and
 * acceptsRecordsWithDeletedAncestors declare which deletions this listener accepts, and onDelete
 * forwards vserver deletions to createAndSaveEvents. That method builds one event per vserver
 * record and saves the whole batch through the event entity manager in one call. Because the
 * vserver itself is gone, each event is attached to its owning cluster and carries the vserver
 * name as its only argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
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
 * Event type controller for the vserver.deleted event type.
 *
 */
@Named
@RequestScoped
public class VserverDeletedEventTypeController extends EventTypeController implements InventoryDeleteListener {
    
    /**
     * The vserver.deleted event type value spec.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VSERVER_DELETED_EVENT_TYPE_VALUE_SPEC =
        new EventTypeValueSpec("vserver.deleted", "vserver-deleted");
    
    /**
     * The vserver-name parameter.
     */
    private static final EventParameter<String> PARAM_VSERVER_NAME =
        EventParameter.create("vserver-name", String.class);
    
    /** Creates and saves events in the database. */
    @Inject
    private EventEntityManager eventEntityManager;
    
    /** Accesses domain object entities. */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    /** Allows creation of the event arguments. */
    @Inject
    private ConversionService conversionService;
    
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.deleted");
    }
    
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VSERVER_NAME);
    }
    
    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // Other resource types are ignored even if delivered, matching acceptsResourceType.
        if (resourceType == ResourceType.VSERVER) {
            createAndSaveEvents(inventoryDeleteRecords);
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.VSERVER;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Returning false declines delete records whose ancestors were also deleted.
        return false;
    }
    
    /**
     * Creates and saves vserver.deleted events in the database.
     * 
     * @param inventoryDeleteRecords specifies the deleted vservers.
     */
    private void createAndSaveEvents(Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // Specs are collected first so all events reach the entity manager together; an empty
        // record set results in a call with an empty list.
        List<EventSpec> eventSpecs = new ArrayList<>();
        for (InventoryDeleteRecord record : inventoryDeleteRecords) {
            // Each record's type is checked again, so a mixed set yields events only for vserver
            // records.
            if (record.getResourceType() == ResourceType.VSERVER) {
                // The record's cluster id locates the cluster, which becomes the event source in
                // place of the deleted vserver.
                Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, record.getClusterId());
                eventSpecs.add(createEventSpec(cluster, record.getName()));
            }
            
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
    
    /**
     * Creates an {@link EventSpec} object representing a deleted 
     * vserver.
     */
    public EventSpec createEventSpec(Cluster cluster, String vserverName) {
        // The vserver name is stored as given, and the event value is always the fixed
        // vserver-deleted spec.
        return new EventSpec(cluster, VSERVER_DELETED_EVENT_TYPE_VALUE_SPEC,
            PARAM_VSERVER_NAME.createArgument(conversionService, vserverName));
    }

}
