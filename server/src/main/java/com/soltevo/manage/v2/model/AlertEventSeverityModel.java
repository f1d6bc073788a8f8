/*
 * Holds an object id together with an event severity; the constructor sets both, and the setters
 * can replace either one later.
 */
package com.soltevo.manage.v2.model;

import com.soltevo.dfm.entity.platform.event.EventSeverity;

public class AlertEventSeverityModel {
    private Long objectId;
    private EventSeverity eventSeverity;

    public AlertEventSeverityModel(Long objectId, EventSeverity eventSeverity) {
        this.objectId = objectId;
        this.eventSeverity = eventSeverity;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public EventSeverity getEventSeverity() {
        return eventSeverity;
    }

    public void setEventSeverity(EventSeverity eventSeverity) {
        this.eventSeverity = eventSeverity;
    }
}
