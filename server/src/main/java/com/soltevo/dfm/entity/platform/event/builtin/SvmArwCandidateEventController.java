package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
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
 * Event type controller for um.arw.svm.candidate event type.
 *
 */
@Named
@RequestScoped
public class SvmArwCandidateEventController extends EventTypeController {

    @VisibleForTesting
    public static final EventTypeValueSpec EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec("um.arw.svm.candidate", "suggested");

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("um.arw.svm.candidate");
    }

    /**
     * This event type has no parameters.
     *
     * @return empty list of parameters
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of();
    }

    /**
     * create and save an event for specified VServer id.
     *
     * @param vServerId
     *            vServer id
     *
     * @return event created, or <code>null</code> if vServer id is not valid
     */
    public Event createEvent(long vServerId) {
        // An unknown vserver id gives no spec; nothing is saved and null is returned.
        EventSpec spec = createEventSpec(vServerId);
        if (null == spec) return null;
        return eventEntityManager.createAndSaveEvent(spec);
    }

    /**
     * Create event specification for the specified VServer.
     *
     * @param vServerId
     *            vServer id
     * @return created event specification, a <code>null</code> value is returned if vServer id is not valid
     */
    public EventSpec createEventSpec(long vServerId) {
        // An id with no vserver gives null rather than an event spec.
        Vserver vserver = vserverEntityManager.findById(vServerId);
        if (null == vserver) {
            return null;
        }

        return new EventSpec(vserver, EVENT_TYPE_VALUE_SPEC);
    }

    /**
     * Gets the last new event of this type for the specified VServer.
     * @param vServerId
     * @return the last event, or <code>null</code> if there is none.
     */
    public Event getLastEvent(long vServerId) {

        // The key string joins type and value with dashes; it must match EVENT_TYPE_VALUE_SPEC, or
        // no events are found.
        List<Event> eventList = eventEntityManager.findNewEventsBySourceAndEventTypeValue(vServerId,
                "um-arw-svm-candidate-suggested"
                );
        if (!eventList.isEmpty()) {
            // Takes the last element of the returned list as the latest event; this relies on the
            // order the entity manager returns.
            return eventList.get(eventList.size() - 1);
        }

        return null;
    }


}
