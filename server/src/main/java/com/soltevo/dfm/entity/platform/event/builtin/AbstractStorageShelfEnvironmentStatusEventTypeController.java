package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;

import org.springframework.core.convert.ConversionService;

/**
 * Base class for all storage shelf environment status event type controllers.
 */
public abstract class AbstractStorageShelfEnvironmentStatusEventTypeController
        extends EventTypeController {
    /**
     * Failed count is also the suppression key, so a change in the number of failed components
     * yields a new key.
     */
    protected static final EventParameter<Long> FAILED_COUNT_PARAM =
            EventParameter.create("failed-count", Long.class);

    protected static final EventParameter<Long> TOTAL_COUNT_PARAM =
            EventParameter.create("total-count", Long.class);

    @Inject
    protected ConversionService conversionService;

    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;


    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                FAILED_COUNT_PARAM,
                TOTAL_COUNT_PARAM
        );
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Events with different failed counts for the same shelf are not suppressed against each
        // other.
        return new EventSuppressionKey(event, event.getArgumentValue(FAILED_COUNT_PARAM));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different shelves never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // Any change in failed or total count obsoletes the previous event.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    /**
     * Returns the shelf to use as the event source.
     *
     * @param storageShelf the shelf being evaluated
     * @return the shelf itself if locally attached, otherwise the matching shelf of the DR partner cluster
     */
    StorageShelf getEventSourceShelf(StorageShelf storageShelf) {

        // Unboxed, so a null attachment flag throws.
        if (storageShelf.getIsLocallyAttachedShelf()) {
            return storageShelf;
        }
        // Not locally attached: look up the same shelf in the MetroCluster DR partner cluster
        return storageShelfEntityManager.findStorageShelfByClusterAndUUID(storageShelf.getCluster().getMccDrPartnerCluster(), storageShelf.getShelfUuid());
    }
}
