/*
 * Carries the input of the event-acknowledge call: a list of event identifiers, set through the
 * annotated setter or either fluent with-method and read back through the getter. The type
 * parameter pairs it with EventAcknowledgeResponse. Equality and hash code depend on that list
 * alone, so requests naming the same identifiers in the same order are equal.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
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
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYACKWED","EINVALIDINPUT","ENOSUCHEVENT"})
public class EventAcknowledgeRequest
    implements APIRequest<EventAcknowledgeResponse>, Serializable
{
    // Java serialization checks this value when reading; a stream written under a different value
    // is rejected with InvalidClassException.
    private static final long serialVersionUID = 1L;

    private List<Long> eventIdList;
    /**
     * List of events to acknowledge.
     */
    @Input("event-id-list")
    @Type("event-id-type[]")
    public void setEventIdList(List<Long> eventIdList)
    {
        this.eventIdList = eventIdList;
    }

    /**
     * List of events to acknowledge.
     */
    public List<Long> getEventIdList()
    {
        return eventIdList;
    }

    /**
     * List of events to acknowledge.
     */
    public EventAcknowledgeRequest withEventIdList(
            List<Long> eventIdList)
    {
        // Keeps the caller's list by reference, so later changes to it show through
        // getEventIdList; a null list is stored as is.
        this.eventIdList = eventIdList;
        return this;
    }

    /**
     * List of events to acknowledge.
     */
    public EventAcknowledgeRequest withEventIdList(Long... eventIdList)
    {
        // Copying into a new ArrayList gives a resizable list, unlike the fixed-size view from
        // Arrays.asList; calling with no arguments stores an empty list.
        this.eventIdList = new ArrayList<Long>(Arrays.asList(eventIdList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventAcknowledgeRequest))
            return false;

        final EventAcknowledgeRequest that = (EventAcknowledgeRequest) obj;
        return new EqualsBuilder()
            .append(eventIdList, that.eventIdList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(eventIdList)
            .toHashCode();
    }
}
