/*
 * Recomputes EventSource health statuses when events are created, resolved or made obsolete. Only
 * continuous, non-maintenance events are considered. On create, the new events are grouped per
 * source, and the most severe one either raises the status directly or is weighed against the
 * highest severity already stored via EventEntityManager. On resolve or obsolete, each affected
 * source's status is rebuilt from the stored highest severity, falling back to Normal. Statuses
 * are set on entities loaded through DomainObjectEntityManager, with no explicit save call.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.event.EventSeverity;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import org.springframework.transaction.annotation.Transactional;

/**
 * Manages <code>EventSource</code> health status recalculation triggered by events.
 */
@Named
@RequestScoped
class HealthStatusManager implements EventListener {
    
    /**
     * Orders references by object type and then by id, so that references to the same source
     * compare equal and collapse into one multimap key.
     */
    private static final Comparator<DomainObjectReference<EventSource>>
            EVENT_SOURCE_COMPARATOR = new Comparator<DomainObjectReference<EventSource>>() {
        @Override
        public int compare(DomainObjectReference<EventSource> o1, DomainObjectReference<EventSource> o2) {
            if (o1.getObjectType().compareTo(o2.getObjectType()) != 0) {
                return o1.getObjectType().compareTo(o2.getObjectType()); 
            }
            return o1.getObjectId().compareTo(o2.getObjectId());
        }
    };

    /**
     * Reversing the arguments puts the highest severity first. Events of equal severity under one
     * source compare equal and are kept only once, which is harmless because only the first
     * element is read.
     */
    private static final Comparator<Event> DESCENDING_SEVERITY_COMPARATOR = new Comparator<Event>() {
        @Override
        public int compare(Event o1, Event o2) {
            return o2.getValue().getSeverity().compareTo(o1.getValue().getSeverity());
        }
    };

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private EventEntityManager eventEntityManager;

    @Transactional
    @Override
    public void onEventCreate(Collection<Event> inputEvents) {
        List<Event> events = getEventsForUpdate(inputEvents);
        if (!events.isEmpty()) {
            // Group events by source, TreeMultimap is used to sort by severity, then get most severe event.
            SortedSetMultimap<DomainObjectReference<EventSource>, Event> eventsBySource = TreeMultimap.create(
                    EVENT_SOURCE_COMPARATOR, DESCENDING_SEVERITY_COMPARATOR);
            // Multimaps.index builds a list multimap keyed by each event's source, and putAll
            // re-sorts it into the tree multimap.
            eventsBySource.putAll(Multimaps.index(events, new Function<Event, DomainObjectReference<EventSource>>() {
                @Override
                public DomainObjectReference<EventSource> apply(Event input) {
                    return input.getSource();
                }
            }));
            for (Map.Entry<DomainObjectReference<EventSource>, Collection<Event>> entry :
                eventsBySource.asMap().entrySet()) {
                EventSource eventSource = domainObjectEntityManager.findRequiredObjectByReference(
                        entry.getKey());
                // The asMap values of a SortedSetMultimap are SortedSets, so the cast holds and
                // first() is the most severe new event.
                Event highestSeverityEvent = ((SortedSet<Event>) entry.getValue()).first();
                HealthStatus objectStatus = highestSeverityEvent.getValue().getSeverity().getObjectStatus();
                // First check if severity of new event is more than source's current health status.
                // If it is, then we promptly set eventSource's health status to equivalent of event's
                // severity without querying EventEntityManager for highest severity event.
                // Otherwise, we need to query EventEntityManager to do a check and set eventSource's
                // health status to the most severity event, which may or may not be the most severe
                // event among the new events created with the call of this method.
                if (objectStatus.isMoreSevereOrEqualTo(eventSource.getHealthStatus())) {
                    eventSource.setHealthStatus(objectStatus);
                } else {
                    EventSeverity highestSeverity = eventEntityManager.findHighestSeverityForSource(eventSource);
                    // Example: if the source is at a high status, the new event is lower, and the
                    // stored highest severity lies between them, the source takes the stored
                    // severity. If nothing is stored (null), or the new event is at least as
                    // severe as the stored highest, the new event's severity is used.
                    if (highestSeverity == null || highestSeverityEvent.getValue().getSeverity().isMoreSevereOrEqualTo(highestSeverity)) {
                        highestSeverity = highestSeverityEvent.getValue().getSeverity();
                    }
                    eventSource.setHealthStatus(highestSeverity.getObjectStatus());
                }
            }
        }
    }

    @Override
    @Transactional
    public void onEventResolve(Collection<Event> events) {
        updateObjectStatuses(events);
    }

    /**
     * Acknowledging an event leaves health statuses unchanged.
     */
    @Override
    public void onEventAcknowledge(Collection<Event> events) {
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        // Follows the same full recompute as resolve, since removing an event can lower a source's
        // status.
        updateObjectStatuses(events);
    }

    private void updateObjectStatuses(Collection<Event> inputEvents) {
        List<Event> events = getEventsForUpdate(inputEvents);
        if (!events.isEmpty()) {
            // Collecting into a set means a source hit by several events is recomputed once,
            // because within one session the same id yields the same entity instance.
            Set<EventSource> eventSources = CollectionUtils.transformIntoSet(events, new Function<Event, EventSource>() {
                @Override
                public EventSource apply(Event input) {
                    return domainObjectEntityManager.findRequiredObjectByReference(input.getSource());
                }
            });
            for (EventSource eventSource : eventSources) {
                EventSeverity highestSeverity = eventEntityManager.findHighestSeverityForSource(eventSource);
                // A null highest severity means no qualifying event remains for the source, so its
                // status returns to Normal.
                eventSource.setHealthStatus(highestSeverity != null? highestSeverity.getObjectStatus() : HealthStatus.Normal);
            }
        }
    }

    private List<Event> getEventsForUpdate(Collection<Event> inputEvents) {
        // Filters out maintenance events and non-continuous events, so neither ever changes a
        // source's health status.
        return inputEvents.stream().filter(inputEvent -> !inputEvent.maintenance() &&
                inputEvent.getIsContinuous()).collect(Collectors.toList());
    }
}
