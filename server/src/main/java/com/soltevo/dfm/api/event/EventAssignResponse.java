/*
 * Carries the result of the event-assign call, a list of EventActionInfo entries, and is paired
 * with EventAssignRequest through its type parameter. The list is set by reference through the
 * setter or the list overload, or built from varargs. Equality and hash code depend only on that
 * list.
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
 * Assign an event to an event assignee.
 */
@Api("event-assign")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT","ENOSUCHEVENT","ENOTFOUNDUSER","E_INVALID_EVENT_ASSIGNEE"})
public class EventAssignResponse
    implements APIResponse<EventAssignRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    private List<EventActionInfo> assignedEventsList;
    /**
     * List of events assigned to the user.
     */
    @Output("assigned-events-list")
    @Type("event-action-info[]")
    public void setAssignedEventsList(
            List<EventActionInfo> assignedEventsList)
    {
        // No copy is made; the response holds the caller's list itself.
        this.assignedEventsList = assignedEventsList;
    }

    /**
     * List of events assigned to the user.
     */
    public List<EventActionInfo> getAssignedEventsList()
    {
        return assignedEventsList;
    }

    /**
     * List of events assigned to the user.
     */
    public EventAssignResponse withAssignedEventsList(
            List<EventActionInfo> assignedEventsList)
    {
        this.assignedEventsList = assignedEventsList;
        return this;
    }

    /**
     * List of events assigned to the user.
     */
    public EventAssignResponse withAssignedEventsList(EventActionInfo... assignedEventsList)
    {
        // Wraps the varargs in a new ArrayList; calling with no entries gives an empty list, which
        // is not equal to a never-set null list.
        this.assignedEventsList = new ArrayList<EventActionInfo>(Arrays.asList(assignedEventsList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventAssignResponse))
            return false;

        final EventAssignResponse that = (EventAssignResponse) obj;
        // List.equals checks size and then each EventActionInfo in order, so the same entries in a
        // different order make two responses unequal.
        return new EqualsBuilder()
            .append(assignedEventsList, that.assignedEventsList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder starts from its default seed and folds in the list's own hash code,
        // which depends on entry order just as equals does.
        return new HashCodeBuilder()
            .append(assignedEventsList)
            .toHashCode();
    }
}
