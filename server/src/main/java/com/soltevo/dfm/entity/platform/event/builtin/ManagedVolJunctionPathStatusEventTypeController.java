/*
 * Watches inventory updates of managed volumes and raises "volume.junction_path_status" events
 * when the recorded "isjunctionactive" attribute switches between true and false. onUpdate passes
 * the updated volumes and the attribute changes to createAndSaveEvents. That method builds an
 * INACTIVE or ACTIVE spec for each qualifying volume, with its junction path as the only argument,
 * and saves them all in one call to the event entity manager. onInsert does nothing, so newly
 * discovered volumes raise no junction event. shouldObsoleteEvent answers true for any pair of
 * events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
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
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ManagedVolJunctionPathStatusEventTypeController extends EventTypeController implements
        InventoryChangeListener<ManagedVolume>
{
    /**
     * The constructor is private, so INACTIVE and ACTIVE are the only values of this event type.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value INACTIVE = new Value("inactive");
        public static final Value ACTIVE = new Value("active");

        private Value(String name)
        {
            super("volume.junction_path_status", name);
        }
    }

    /**
     * Key used to look up a volume's change record; only changes to this attribute can produce an
     * event.
     */
    public static final String JUNCTION_PATH_ACTIVE_ATTRIBUTE = "isjunctionactive";

    /**
     * Carries the volume's junction path so the event can name the path that went active or
     * inactive.
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_VOLUME_JUNCTION_PATH_NAME = EventParameter.create(
            "volume-junction-path", String.class);

    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;

    /** {@inheritDoc} */
    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("volume.junction_path_status");
    }

    /** {@inheritDoc} */
    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>> of(PARAM_VOLUME_JUNCTION_PATH_NAME);
    }

    /**
     * Intentionally empty: inserts, including initial cluster discovery, produce no
     * junction-status events.
     */
    public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities,
            boolean isInitialClusterDiscovery)
    {
    }

    /**
     * Only updates are inspected, because a status flip needs an old and a new value from the
     * change records.
     */
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities,
            InventoryAttributeChanges inventoryAttributeChanges)
    {
        createAndSaveEvents(entities, inventoryAttributeChanges);
    }

    private void createAndSaveEvents(Set<ManagedVolume> volumes,
            InventoryAttributeChanges inventoryAttributeChanges)
    {
        // Specs are gathered first and saved in a single batch after the loop, so one call covers
        // every volume. An empty list is still passed on when no volume qualifies.
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (ManagedVolume volume : volumes)
        {
            // Infinivol volumes are not reported on
            if (volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL)
            {
                continue;
            }

            // The record is null when this volume's junction-active attribute did not change in
            // this update, and then no event is built.
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(
                    volume.getObjectId(), JUNCTION_PATH_ACTIVE_ATTRIBUTE);

            // Values are compared case-insensitively with "true" and "false". For example, old
            // "TRUE" with new "false" gives INACTIVE, and old null with new "false" also gives
            // INACTIVE. A new value that is neither "true" nor "false", or a volume without a
            // junction path, falls through both branches and produces nothing.
            if (nameChangeRecord != null
                    && volume.getJunctionPath() != null
                    && (nameChangeRecord.getOldValue() == null || nameChangeRecord.getOldValue()
                            .equalsIgnoreCase(Boolean.TRUE.toString())) // old value is true or null
                    && nameChangeRecord.getNewValue() != null
                    && nameChangeRecord.getNewValue().equalsIgnoreCase(Boolean.FALSE.toString())) // new
                                                                                                  // value
                                                                                                  // is
                                                                                                  // false
            {
                // junction is flipping from active (or unknown) to inactive
                // inactive to inactive produces no event
                eventSpecs.add(createEventSpec(Value.INACTIVE, volume, volume.getJunctionPath()));
            }
            else if (nameChangeRecord != null
                    && volume.getJunctionPath() != null
                    && (nameChangeRecord.getOldValue() == null || nameChangeRecord.getOldValue()
                            .equalsIgnoreCase(Boolean.FALSE.toString())) // old value is false or null
                    && nameChangeRecord.getNewValue() != null
                    && nameChangeRecord.getNewValue().equalsIgnoreCase(Boolean.TRUE.toString())) // new
                                                                                                 // value
                                                                                                 // is
                                                                                                 // true
            {
                // junction is flipping from inactive (or unknown) to active
                // active to active produces no event
                eventSpecs.add(createEventSpec(Value.ACTIVE, volume, volume.getJunctionPath()));
            }
        }

        // Saves the collected specs in one call to the entity manager.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Both branches share this builder, which attaches the junction path as the only argument.
     */
    private EventSpec createEventSpec(Value eventTypeValue, ManagedVolume volume,
            String junctionPathName)
    {
        return new EventSpec(volume, eventTypeValue,
                PARAM_VOLUME_JUNCTION_PATH_NAME.createArgument(conversionService, junctionPathName));
    }

    /** {@inheritDoc} */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, @SuppressWarnings("unused") Event newEvent)
    {

        // Answers true for every pair of old and new events, whatever their values.
        return true;
    }
}
