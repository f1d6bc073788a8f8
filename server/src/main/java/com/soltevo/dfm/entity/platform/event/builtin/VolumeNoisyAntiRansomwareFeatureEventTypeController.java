/*
 * Creates anti-ransomware noisy-volume events for volumes named by their database ids, on direct
 * calls rather than through an inventory listener. Each id is resolved through the domain object
 * manager. The event is built against the volume found, with its name as the single argument.
 * createEvent saves one spec, and createEvents saves one spec per id in a single batch.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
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
public class VolumeNoisyAntiRansomwareFeatureEventTypeController extends EventTypeController {

    /**
     * The event type and its value use the same string. It is public so tests can match the value
     * on created events.
     */
    @VisibleForTesting
    public static final EventTypeValueSpec ANTI_RANSOMWARE_FEATURE_NOISY_VOLUME_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "anti.ransomware.feature.noisy.volume", "anti.ransomware.feature.noisy.volume");

    static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volumeName", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager objectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("anti.ransomware.feature.noisy.volume");
    }

    /**
     * The spec is null when no volume has this id, and that null is passed on to
     * createAndSaveEvent as is.
     */
    public Event createEvent(long volume) {
        return eventEntityManager.createAndSaveEvent(createEventSpec(volume));
    }

    /**
     * Specs are collected in the set's iteration order. An id with no matching volume adds a null
     * entry to the list. The returned list is whatever the batch save returns.
     */
    public List<Event> createEvents(Set<Long> volumeIds) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (long volumeId : volumeIds) {
            eventSpecs.add(createEventSpec(volumeId));
        }
        return eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Returns null instead of throwing when the id matches no Volume.
     */
    public EventSpec createEventSpec(long volumeId) {
        Volume vol = objectEntityManager.findObjectById(Volume.class, volumeId);
        if (vol == null) {
            return null;
        } else {
            return new EventSpec(vol, ANTI_RANSOMWARE_FEATURE_NOISY_VOLUME_EVENT_TYPE_VALUE_SPEC,
                    PARAM_VOLUME_NAME.createArgument(conversionService, vol.getName()));
        }
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_NAME);
    }
}
