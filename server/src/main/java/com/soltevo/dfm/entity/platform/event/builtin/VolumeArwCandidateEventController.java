/*
 * Builds, saves and looks up "suggested" events of type um.arw.volume.candidate for managed
 * volumes given by id. createEvent resolves the volume through the volume entity manager, wraps it
 * with the fixed type and value, and saves the spec through the event entity manager. getLastEvent
 * queries new events for a volume by a type-value key and returns the final one listed. The type
 * declares no event parameters, so each spec carries only its source and value.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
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

/**
 * Controller for ONTAP Volume candidates for Autonomous Ransomware protection
 *
 */
@Named
@RequestScoped
public class VolumeArwCandidateEventController extends EventTypeController {

    /**
     * This is the single type and value pair behind every spec the controller builds.
     */
    @VisibleForTesting
    public static final EventTypeValueSpec EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("um.arw.volume.candidate", "suggested");

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    public VolumeArwCandidateEventController() {
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("um.arw.volume.candidate");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of();
    }

    /**
     * Returns null without saving anything when the volume is not found.
     */
    public Event createEvent(long volumeId) {
        EventSpec spec = createEventSpec(volumeId);
        // A null spec means the volume lookup failed, so the method returns before anything is
        // saved.
        if (null == spec) return null;
        return eventEntityManager.createAndSaveEvent(spec);
    }

    public EventSpec createEventSpec(long volumeId) {
        ManagedVolume volume = volumeEntityManager.findManagedVolumeById(volumeId);
        // An unknown id yields null rather than an exception; callers of this method must check
        // for it.
        if (null == volume) return null;
        return new EventSpec(volume, EVENT_TYPE_VALUE_SPEC);
    }

    /**
     * Gets the last new "um.arw.volume.candidate" suggested event for the given volumeId, or null if there is none.
     */
    public Event getLastEvent(long volumeId) {
        // The query key joins type and value with hyphens, unlike the dotted type name used
        // elsewhere in this class.
        List<Event> eventList = eventEntityManager
                .findNewEventsBySourceAndEventTypeValue(volumeId, "um-arw-volume-candidate-suggested");
        if (!eventList.isEmpty()) {
            // The last element is taken, so for a list of three events index 2 is returned. Which
            // event that is depends on the order the entity manager returns.
            return eventList.get(eventList.size()-1);
        }
        return null;
    }
}
