/*
 * Carries the input of the event-assign call: the user name of the assignee and the list of event
 * identifiers to hand to that user. Both values come in through annotated setters or fluent
 * with-methods and leave through getters. The type parameter pairs it with EventAssignResponse.
 * Equality and hash code cover both fields, so the assignee name and the order of the identifiers
 * both matter.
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
 * Assign an event to an event assignee.
 */
@Api("event-assign")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT","ENOSUCHEVENT","ENOTFOUNDUSER","E_INVALID_EVENT_ASSIGNEE"})
public class EventAssignRequest
    implements APIRequest<EventAssignResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    private String eventAssigneeName;
    /**
     * User name of the event assignee.
     */
    @Input("event-assignee-name")
    @Type("string")
    public void setEventAssigneeName(String eventAssigneeName)
    {
        // Neither input setter in this request is marked @Optional, unlike the optional elements
        // of EventActionInfo.
        this.eventAssigneeName = eventAssigneeName;
    }

    /**
     * User name of the event assignee.
     */
    public String getEventAssigneeName()
    {
        return eventAssigneeName;
    }

    /**
     * User name of the event assignee.
     */
    public EventAssignRequest withEventAssigneeName(
            String eventAssigneeName)
    {
        this.eventAssigneeName = eventAssigneeName;
        return this;
    }

    private List<Long> eventIdList;
    /**
     * List of events to assign.
     */
    @Input("event-id-list")
    @Type("event-id-type[]")
    public void setEventIdList(List<Long> eventIdList)
    {
        this.eventIdList = eventIdList;
    }

    /**
     * List of events to assign.
     */
    public List<Long> getEventIdList()
    {
        return eventIdList;
    }

    /**
     * List of events to assign.
     */
    public EventAssignRequest withEventIdList(List<Long> eventIdList)
    {
        // Stores the given list by reference, so the caller and the request share it.
        this.eventIdList = eventIdList;
        return this;
    }

    /**
     * List of events to assign.
     */
    public EventAssignRequest withEventIdList(Long... eventIdList)
    {
        // A new ArrayList is built so the stored list is resizable and detached from the varargs
        // array; a null array makes Arrays.asList throw NullPointerException.
        this.eventIdList = new ArrayList<Long>(Arrays.asList(eventIdList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventAssignRequest))
            return false;

        final EventAssignRequest that = (EventAssignRequest) obj;
        // Fields are compared in a fixed order with null-safe checks; a request with a null
        // assignee name equals another only if that name is null too.
        return new EqualsBuilder()
            .append(eventAssigneeName, that.eventAssigneeName)
            .append(eventIdList, that.eventIdList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(eventAssigneeName)
            .append(eventIdList)
            .toHashCode();
    }
}
