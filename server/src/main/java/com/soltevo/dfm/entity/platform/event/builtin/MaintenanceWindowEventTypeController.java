/*
 * Saves maintenance-window start and end events for an event source under the single event type
 * "object.maintenance.window". Both public methods delegate to createEvent and differ only in the
 * type value they pass. createEvent hands an EventSpec and the caller's timestamp to the injected
 * event entity manager, logs at info level when an event comes back, and returns it. No event
 * parameters are declared, so these events carry no arguments.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.EventSource;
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

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class MaintenanceWindowEventTypeController extends EventTypeController
{
    private static final SystemLogger LOG = SystemLogger.getLogger(MaintenanceWindowEventTypeController.class);

    @Inject
    private EventEntityManager eventEntityManager;

    /** {@inheritDoc} */
    @Override
    public Set<String> getHandledEventTypes()
    {
        // This is the same type name that createEvent passes, so the events it saves are ones this
        // controller handles.
        return Collections.singleton("object.maintenance.window");
    }

    /** {@inheritDoc} */
    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        // Maintenance-window events carry no arguments, so the declared parameter set is empty.
        return ImmutableSet.of();
    }

    /**
     * Saves an event in database for when cluster enters maintenance window
     * 
     * @param object
     *            which is cluster
     * @param eventTimestamp
     * @return Event
     */
    @Transactional
    public Event createMaintenanceWindowStartEvent(EventSource object, long eventTimestamp)
    {
        return createEvent("objectMaintenanceWindowStarted", object, eventTimestamp);
    }

    /**
     * Saves an event in database for when cluster leaves maintenance window
     * 
     * @param object
     *            which is cluster
     * @param eventTimestamp
     * @return Event
     */
    @Transactional
    public Event createMaintenanceWindowEndEvent(EventSource object, long eventTimestamp)
    {
        return createEvent("objectMaintenanceWindowEnded", object, eventTimestamp);
    }

    /**
     * Shared by both public methods: builds a spec from the fixed type name and the given value,
     * then saves it with the given timestamp rather than the current time.
     */
    private Event createEvent(String eventTypeValue, EventSource object, long eventTimestamp)
    {
        // The manager may return null, so the result is checked before logging and is passed back
        // to the caller unchanged.
        Event event = eventEntityManager.createAndSaveEvent(
                new EventSpec(object, new EventTypeValueSpec("object.maintenance.window",
                        eventTypeValue)), eventTimestamp);
        // Logging is skipped when no event was saved or info is disabled, which also avoids
        // building the message.
        if (event != null && LOG.isInfoEnabled())
        {
            StringBuilder sb = new StringBuilder(eventTypeValue + " Event Created for cluster '");
            // A null source still gets logged, but the message then has no object id after the
            // quote.
            if (object != null)
            {
                sb.append(object.getObjectId());
            }
            LOG.info(sb.toString());
        }
        return event;
    }
}
