package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Event-related utilities for {@code Aggregate} objects.
 */
@Named
@RequestScoped
public class AggregateEventUtils {

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * These names are event type value unique names; they must match what the space-full
     * controllers register.
     */
    private static final String AGGREGATE_SPACE_FULL_EVENT_NAME =
            "aggregate-space-full";

    private static final String AGGREGATE_SPACE_NEARLY_FULL_EVENT_NAME =
            "aggregate-space-nearly-full";

    /**
     * Fetch all "aggregate-space-full" events for a specified aggregate.
     * @param aggregate the event source
     * @return all "aggregate-space-full" events of the aggregate.
     */
    public List<Event> getAggregateSpaceFullEvents(Aggregate aggregate) {
        // The single name is wrapped in a list because the lookup takes several names at once.
        return eventEntityManager.fetchEventsByEventTypeValueUniqueNamesOfEventSource(
                Lists.newArrayList(AGGREGATE_SPACE_FULL_EVENT_NAME), aggregate);
    }

    /**
     * Fetch all "aggregate-space-nearly-full" events for a specified aggregate.
     * @param aggregate the event source
     * @return all "aggregate-space-nearly-full" events of the aggregate.
     */
    public List<Event> getAggregateSpaceNearlyFullEvents(Aggregate aggregate) {
        return eventEntityManager.fetchEventsByEventTypeValueUniqueNamesOfEventSource(
                Lists.newArrayList(AGGREGATE_SPACE_NEARLY_FULL_EVENT_NAME), aggregate);
    }
}
