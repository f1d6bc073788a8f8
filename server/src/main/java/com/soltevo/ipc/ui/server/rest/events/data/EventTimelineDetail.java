package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;

/**
 * One event on a resource's event timeline: its id and name, when it was raised (milliseconds), its state and
 * severity, and how long it lasted.
 */
public class EventTimelineDetail {

    private final Long eventId;
    private final String eventName;
    private final long timestamp;
    private final EventState state;
    private final EventSeverity severity;
    private final Long duration;

    public EventTimelineDetail(Long eventId, String eventName, long timestamp, EventState state, EventSeverity severity,
            Long duration) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.state = state;
        this.severity = severity;
        this.duration = duration;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public EventState getState() {
        return state;
    }

    public EventSeverity getSeverity() {
        return severity;
    }

    public Long getDuration() {
        return duration;
    }
}
