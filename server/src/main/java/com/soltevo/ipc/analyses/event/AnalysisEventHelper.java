/*
 * Base for turning an analysis result of type R into persisted events. createEvent asks the
 * subclass for new events, then looks for a continuous earlier occurrence for each one. If one is
 * found, its last-observed time moves to the new start and it replaces the new occurrence;
 * otherwise the new occurrence's last-observed time is set to its own start. Each event then goes
 * through the performance event service, and the instance it returns is collected. Services arrive
 * through the setters.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public abstract class AnalysisEventHelper<R> {
    /**
     * Holds an event type, target type and target id together as one key.
     */
    public static class EventKey {
        public final EventType type;
        public final EventTargetType targetType;
        public final long targetId;

        public EventKey(EventType type, EventTargetType targetType, long targetId) {
            this.type = type;
            this.targetType = targetType;
            this.targetId = targetId;
        }
    }

    protected IEventService eventService;
    protected IPerformanceEventService perfEventService;

    /**
     * Not read in this class; subclasses use it.
     */
    @SuppressFBWarnings(value = "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD",
            justification = "Used by subclass")
    protected INotificationService notificationService;

    /**
     * A null result throws IllegalArgumentException. A null or empty list from createNewEvent
     * yields an immutable empty list. Otherwise the output keeps createNewEvent's order.
     */
    public List<Event> createEvent(R analysisResult) {
        Preconditions.checkArgument(analysisResult != null, "AnalysisResult cannot be null");
        List<Event> events = createNewEvent(analysisResult);
        if (events == null || events.isEmpty()) {
            return Collections.emptyList();
        }
        List<Event> updatedEvents = Lists.newArrayListWithExpectedSize(events.size());
        for (Event currentEvent : events) {
            EventOccurrence continuousOcc = findContinuousEventOccurrence(currentEvent);
            if (continuousOcc == null) { // there is no similar event
                EventOccurrence occ = currentEvent.getOccurrence();
                occ.setLastObservedTime(occ.getStartTime());
            } else {
                // The earlier occurrence keeps its own fields except last-observed time, and the
                // rebuilt event carries over the new event's target and participants.
                continuousOcc.setLastObservedTime(currentEvent.getOccurrence().getStartTime());
                currentEvent = new Event(continuousOcc, currentEvent.getEventTarget(),
                        currentEvent.getParticipants());
            }
            // The event returned by the performance event service replaces the local one in the
            // output.
            currentEvent = perfEventService.createEvent(currentEvent);
            updatedEvents.add(currentEvent);
        }
        return updatedEvents;
    }

    /**
     * Find a continuous occurrence for the current occurrence. A continuous occurrence is
     * returned if the previous occurrence is immediate from the {@literal event } and also the
     * similar participants are part of the occurrence. Parameters like relationship type,
     * threshold analysis role, contention analysis may also be considered to prevent occurrence
     * joining.
     */
    protected abstract EventOccurrence findContinuousEventOccurrence(Event event);

    protected abstract long getAnalysisTime(R analysisResult);

    protected abstract EventKey getEventKey(R analysisResult);

    /**
     * May return null or an empty list to mean no event; createEvent handles both.
     */
    protected abstract List<Event> createNewEvent(R analysisResult);

    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventService = eventQueryService;
    }

    @Autowired
    public void setPerfEventService(IPerformanceEventService perfEventService) {
        this.perfEventService = perfEventService;
    }

    @Autowired
    public void setNotificationService(INotificationService notificationService) {
        this.notificationService = notificationService;
    }
}
