package com.soltevo.dfm.webui.client.alerts.model;

import com.extjs.gxt.ui.client.data.BeanModelTag;

/**
 * The event an event's alert settings row is shown for: its id and name, read by the row's property
 * builders as the bean's "eventId" and "eventsName".
 */
public class EventToAlertsModelMarker implements BeanModelTag {

    private Long eventId;

    private String eventsName;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getEventsName() {
        return eventsName;
    }

    public void setEventsName(String eventsName) {
        this.eventsName = eventsName;
    }
}
