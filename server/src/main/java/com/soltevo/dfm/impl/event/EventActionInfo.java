/*
 * Carries the outcome of one action on one event back to the caller: the event id plus either a
 * timestamp on success or an error code and message, optionally with a warning. Each with-method
 * sets one field and returns the same instance, so results are built by chaining.
 */
package com.soltevo.dfm.impl.event;

import com.soltevo.dfm.api.ErrorEnum;

import org.joda.time.DateTime;

/**
 * Holds information about an event for an action done on an event, example : acknowledge, resolve
 */
public class EventActionInfo {
    private ErrorEnum errorEnum;
    private String errorMessage;
    private String warningMessage;
    private Long eventId;
    private DateTime timestamp;

    /**
     * Derived from the stored enum's code; null when no enum was set.
     */
    public Long getErrorCode() {
        return errorEnum != null ? Long.valueOf(errorEnum.getCode()) : null;
    }

    public EventActionInfo withErrorEnum(ErrorEnum errorCode) {
        this.errorEnum = errorCode;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public EventActionInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    public String getWarningMessage() {
        return warningMessage;
    }

    public EventActionInfo withWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
        return this;
    }

    public Long getEventId() {
        return eventId;
    }

    public EventActionInfo withEventId(Long eventId) {
        this.eventId = eventId;
        return this;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public EventActionInfo withTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
