/*
 * Describes the outcome for one event in an acknowledge or assign response: the event identifier
 * plus an optional error code, error message, warning message and timestamp. Each value has a
 * setter carrying its element name, type, range and optional marks, a getter, and a fluent
 * with-method returning this, so an entry can be built in one chained expression. Equality and
 * hash code both use all five fields in the same order, which keeps the two consistent for lists
 * and hash-based collections.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information on results from event action like acknowledge, resolve
 * and assign.
 */
@Typedef("event-action-info")
public class EventActionInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so it can stay null when no error is reported; the declared range starts at 1, which
     * leaves 0 outside it.
     */
    private Long errorCode;
    /**
     * API error code
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * API error code
     */
    public Long getErrorCode()
    {
        return errorCode;
    }

    /**
     * API error code
     */
    public EventActionInfo withErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    private String errorMessage;
    /**
     * API error message
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    /**
     * API error message
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * API error message
     */
    public EventActionInfo withErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    private Long eventId;
    /**
     * Event identifer.
     */
    @Element("event-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setEventId(Long eventId)
    {
        this.eventId = eventId;
    }

    /**
     * Event identifer.
     */
    public Long getEventId()
    {
        return eventId;
    }

    /**
     * Event identifer.
     */
    public EventActionInfo withEventId(Long eventId)
    {
        this.eventId = eventId;
        return this;
    }

    /**
     * Held as a Joda DateTime, although the element is declared as an integer with the same 0 to
     * 2^32-1 range as the event identifier.
     */
    private DateTime timestamp;
    /**
     * Time when action was performed.
     */
    @Element("timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * Time when action was performed.
     */
    public DateTime getTimestamp()
    {
        return timestamp;
    }

    /**
     * Time when action was performed.
     */
    public EventActionInfo withTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
        return this;
    }

    private String warningMessage;
    /**
     * API warning message
     */
    @Element("warning-message")
    @Type("string")
    @Optional
    public void setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
    }

    /**
     * API warning message
     */
    public String getWarningMessage()
    {
        return warningMessage;
    }

    /**
     * API warning message
     */
    public EventActionInfo withWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventActionInfo))
            return false;

        final EventActionInfo that = (EventActionInfo) obj;
        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // stored in two time zones makes otherwise identical entries unequal; a null field matches
        // only null.
        return new EqualsBuilder()
            .append(errorCode, that.errorCode)
            .append(errorMessage, that.errorMessage)
            .append(eventId, that.eventId)
            .append(timestamp, that.timestamp)
            .append(warningMessage, that.warningMessage)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals, so entries that compare equal always hash alike.
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(eventId)
            .append(timestamp)
            .append(warningMessage)
            .toHashCode();
    }
}
