/*
 * Wraps a collection of events and an error description for serialization under an "EventList"
 * root.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Collection;

@XmlRootElement(name = "EventList")
@XmlAccessorType(XmlAccessType.NONE)
public class EventListResponse {
    /**
     * Null until setEvents is called. Each event is written as a repeated "Event" element.
     */
    @XmlElement(name = "Event")
    private Collection<EventResponse> events;

    @XmlElement(name = "Error-Desc")
    private String errorDesc;

    public Collection<EventResponse> getEvents() {
        return this.events;
    }

    public void setEvents(Collection<EventResponse> resps) {
        this.events = resps;
    }

    public String getErrorDesc() {
        return this.errorDesc;
    }

    /**
     * The only way to set the error description. It returns this, so it can be chained right after
     * construction.
     */
    public EventListResponse withErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
        return this;
    }

}
