/*
 * Builds, saves and looks up events for volumes that lack local snapshot protection. The warning
 * and cleared methods resolve the volume by id and build a spec with the
 * volume.lacks.local.protection type and the given value name. They save it through the event
 * entity manager with the snapshot count as the only argument. getNewWarnEvents reads back NEW
 * warning events by their value's unique name and indexes them by source object id.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Event type for volumes that lack local snapshot protection.
 */
@Named
@RequestScoped
public class VolumeLacksLocalProtectionEventTypeController extends EventTypeController {

    public static final EventParameter<Integer> PARAM_VOLUME_SNAPSHOT_COUNT = EventParameter.create(
            "volumeSnapshotCount",
            Integer.class);

    private static final Logger LOG =
            LoggerFactory.getLogger(VolumeLacksLocalProtectionEventTypeController.class);

    @Inject
    private ConversionService           conversionService;
    @Inject
    private DomainObjectEntityManager   objectEntityManager;
    @Inject
    private EventEntityManager          eventEntityManager;

    /**
     * The transactional wrappers differ only in their value name: warning or incident-cleared.
     */
    @Transactional
    public Event createEventWarning(final Long volumeId, final Float iops25thPercentile,
            final Integer snapshotCount) {
        return createEvent(volumeId, "warning", iops25thPercentile, snapshotCount);
    }

    @Transactional
    public Event createEventCleared(final Long volumeId, final Float iops25thPercentile,
            final Integer snapshotCount) {
        return createEvent(volumeId, "incident-cleared", iops25thPercentile, snapshotCount);
    }

    /**
     * Returns null without saving when no Volume has this id. Otherwise it returns whatever
     * createAndSaveEvent gives back.
     */
    public Event createEvent(final Long volumeId, final String eventTypeValue,
            final Float iops25thPercentile,
            final Integer snapshotCount) {
        final Volume volume = objectEntityManager.findObjectById(Volume.class, volumeId);
        if (volume == null) {
            return null;
        }
        final EventSpec eventSpec = createEventSpec(volume, eventTypeValue, iops25thPercentile,
                snapshotCount);
        return eventEntityManager.createAndSaveEvent(eventSpec);
    }

    public EventSpec createEventSpec(final Volume volume, final String eventTypeValue,
            final Float iops25thPercentile,
            final Integer snapshotCount) {
        // The value spec is built on each call because the caller supplies the value name; the
        // name is not checked against known values here.
        final EventTypeValueSpec volLacksLocalProtectionEventTypeValueSpec =
                new EventTypeValueSpec("volume.lacks.local.protection", eventTypeValue);

        return new EventSpec(
                volume,
                volLacksLocalProtectionEventTypeValueSpec,
                PARAM_VOLUME_SNAPSHOT_COUNT.createArgument(conversionService, snapshotCount));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.lacks.local.protection");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                PARAM_VOLUME_SNAPSHOT_COUNT);
    }

    /**
     * Map of Source object Id and NEW WARNING Events object for volume lacks local protection events type value.
     */
    public Map<Long, Event> getNewWarnEvents() {
        // When several NEW warnings share a source, the later one in iteration order replaces the
        // earlier one in the map.
        final Map<Long, Event> warnEvents = new HashMap<>();
        for (Event event : eventEntityManager
                .findNewEventsOfEventTypeValueByUniqueName("volume-lacks-local-protection-warning")) {
            // If reading one event's source fails, only the exception message is logged and that
            // event is skipped. The map can then lack that source, but the whole lookup does not
            // fail.
            try {
                warnEvents.put(event.getSource().getObjectId(), event);
            } catch (Exception e) {
                LOG.error("Exception thrown: {}", e.getMessage());
            }
        }
        return warnEvents;
    }
}
