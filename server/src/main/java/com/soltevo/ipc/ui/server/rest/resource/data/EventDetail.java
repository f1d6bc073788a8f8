package com.soltevo.ipc.ui.server.rest.resource.data;

import java.util.Date;

/**
 * One event of a resource's event summary: its id, name and description, when it was detected, its state (e.g.
 * "New") and severity, and how long it has lasted.
 */
public class EventDetail {

    private final long eventId;
    private final String eventName;
    private final String eventDescription;
    private final Date eventDetectedTime;
    private final String eventState;
    private final String eventStatus;
    private final long duration;

    public EventDetail(long eventId, String eventName, String eventDescription, Date eventDetectedTime,
            String eventState, String eventStatus, long duration) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventDescription = eventDescription;
        this.eventDetectedTime = eventDetectedTime;
        this.eventState = eventState;
        this.eventStatus = eventStatus;
        this.duration = duration;
    }

    public long getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public Date getEventDetectedTime() {
        return eventDetectedTime;
    }

    public String getEventState() {
        return eventState;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public long getDuration() {
        return duration;
    }
}
