/*
 * Carries the result of the event-acknowledge call: a list of EventActionInfo entries, each
 * holding an event identifier with optional error, warning and timestamp values. The type
 * parameter pairs it with EventAcknowledgeRequest, whose error names it repeats, and equality and
 * hash code rest on that list alone.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Acknowledge an event.
 */
@Api("event-acknowledge")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYACKWED","EINVALIDINPUT","ENOSUCHEVENT"})
public class EventAcknowledgeResponse
    implements APIResponse<EventAcknowledgeRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    private List<EventActionInfo> eventsAcknowledgedList;
    /**
     * List of events acknowledged.
     */
    @Output("events-acknowledged-list")
    @Type("event-action-info[]")
    public void setEventsAcknowledgedList(
            List<EventActionInfo> eventsAcknowledgedList)
    {
        // Stores the list reference unchanged, so the response and the caller share one list.
        this.eventsAcknowledgedList = eventsAcknowledgedList;
    }

    /**
     * List of events acknowledged.
     */
    public List<EventActionInfo> getEventsAcknowledgedList()
    {
        return eventsAcknowledgedList;
    }

    /**
     * List of events acknowledged.
     */
    public EventAcknowledgeResponse withEventsAcknowledgedList(
            List<EventActionInfo> eventsAcknowledgedList)
    {
        this.eventsAcknowledgedList = eventsAcknowledgedList;
        return this;
    }

    /**
     * List of events acknowledged.
     */
    public EventAcknowledgeResponse withEventsAcknowledgedList(EventActionInfo... eventsAcknowledgedList)
    {
        // Builds a fresh ArrayList from the varargs; passing none yields an empty list rather than
        // null, and that list compares unequal to a response whose list was never set.
        this.eventsAcknowledgedList = new ArrayList<EventActionInfo>(Arrays.asList(eventsAcknowledgedList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventAcknowledgeResponse))
            return false;

        final EventAcknowledgeResponse that = (EventAcknowledgeResponse) obj;
        // EqualsBuilder treats two null lists as equal and a null list against a non-null one as
        // unequal; otherwise it defers to List.equals, which compares entries in order using
        // EventActionInfo.equals.
        return new EqualsBuilder()
            .append(eventsAcknowledgedList, that.eventsAcknowledgedList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(eventsAcknowledgedList)
            .toHashCode();
    }
}
