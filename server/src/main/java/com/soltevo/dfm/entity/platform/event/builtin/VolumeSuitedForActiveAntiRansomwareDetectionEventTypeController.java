/*
 * Builds and saves an event saying a volume suits active anti-ransomware detection, with the
 * volume's name as its only argument. createEvent looks up the volume by id and returns null
 * without saving when none is found. Otherwise it delegates to createEventSpec and saves the spec.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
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
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VolumeSuitedForActiveAntiRansomwareDetectionEventTypeController extends EventTypeController {


    /**
     * Pairs the handled event type with its single value; exposed for tests.
     */
    @VisibleForTesting
    public static final EventTypeValueSpec VOLUME_SUITED_FOR_ACTIVE_ANTI_RANSOMWARE_DETECTION_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "volume.suited.for.active.anti.ransomware.detection", "ocumVolumeSuitedForActiveAntiRansomwareDetection");

    @VisibleForTesting
    static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volume-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager objectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.suited.for.active.anti.ransomware.detection");
    }

    /**
     * Returns the saved event, or null when no Volume has this id.
     */
    public Event createEvent(Long volumeId) {
        Volume volume = objectEntityManager.findObjectById(Volume.class, volumeId);
        if (volume == null) {
            return null;
        }

        EventSpec eventSpec = createEventSpec(volume);
        return eventEntityManager.createAndSaveEvent(eventSpec);
    }

    /**
     * Builds the spec without saving it; volume must be non-null because its name is read for the
     * argument.
     */
    public EventSpec createEventSpec(Volume volume) {
        return new EventSpec(volume, VOLUME_SUITED_FOR_ACTIVE_ANTI_RANSOMWARE_DETECTION_EVENT_TYPE_VALUE_SPEC,
                PARAM_VOLUME_NAME.createArgument(conversionService, volume.getName()));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_NAME);
    }
}
