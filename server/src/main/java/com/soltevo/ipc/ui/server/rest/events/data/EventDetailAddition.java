package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.ipc.ui.server.rest.resource.data.EventDetail;

import java.util.Date;

/**
 * Event detail that also carries an event type and affected objects, both kept as plain strings
 * beyond what EventDetail holds.
 */
public class EventDetailAddition extends EventDetail {

    private String eventType;

    private String affectedObjects;

    /**
     * Constructor for EventDetailAddition
     *
     * @param eventId
     * @param eventName
     * @param eventDescription
     * @param eventDetectedTime
     * @param eventState
     * @param eventStatus
     * @param duration
     * @param eventType
     * @param affectedObjects
     */
    public EventDetailAddition(long eventId, String eventName, String eventDescription, Date eventDetectedTime, String eventState, String eventStatus,
            long duration, String eventType, String affectedObjects) {
        // The first seven arguments go to EventDetail unchanged and in the same order; only the
        // last two are stored here.
        super(eventId, eventName, eventDescription, eventDetectedTime, eventState, eventStatus, duration);
        this.eventType = eventType;
        this.affectedObjects = affectedObjects;
    }

    /**
     * @return the eventType
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * @return the affectedObjects
     */
    public String getAffectedObjects() {
        return affectedObjects;
    }

}
