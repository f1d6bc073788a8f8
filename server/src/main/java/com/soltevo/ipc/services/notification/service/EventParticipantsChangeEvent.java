/*
 * Carries the participants of one event to multicast listeners, together with the event's start
 * and last-observed times. The participant map is stored as the reference passed in, and the two
 * times are set afterwards through chained setters, so they read zero if a sender skips them.
 */
package com.soltevo.ipc.services.notification.service;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

import java.util.Map;

/**
 * Signals that the list of event participants has changed.
 */
public class EventParticipantsChangeEvent implements MulticastEvent {

    /**
     * Keyed by participant type name, then by participant id, with the severity level text as the
     * value.
     */
    private Map<String, Map<Long, String>> eventParticipantsInfo;
    private long lastObservedTime;
    private long startTime;

    public EventParticipantsChangeEvent(Map<String, Map<Long, String>> eventParticipantsInfo) {
        this.eventParticipantsInfo = eventParticipantsInfo;
    }

    public Map<String, Map<Long, String>> getEventParticipantsInfo() {
        return eventParticipantsInfo;
    }

    public long getLastObservedTime() {
        return lastObservedTime;
    }

    public EventParticipantsChangeEvent setLastObservedTime(long lastObservedTime) {
        this.lastObservedTime = lastObservedTime;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public EventParticipantsChangeEvent setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }
}
