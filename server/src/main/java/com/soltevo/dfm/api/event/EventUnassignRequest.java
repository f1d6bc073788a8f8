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
 * An EventUnassignRequest is an auto-generated bean class that represents the
 * Input elements for an ZAPI API request NMSDKAPI.
 * 
 * <p>Unassign one or more events specified by <i>eventid-list</i> from the
 * administrators to whom they are assigned.
 * <p>List containing one or more eventids to be unassigned.
 * 
 * 
 * @see com.soltevo.dfm.api.event.EventUnassignResponse
 * 
 */
@Api("event-unassign")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINVALIDINPUT", "ENOSUCHEVENT" })
public class EventUnassignRequest implements APIRequest<EventUnassignResponse>, Serializable {
    // The serial version is fixed at 1, so serialized copies stay readable as long as the list
    // field keeps its type.
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <event-id-list>} One or more eventids to be unassigned.
     */
    private List<Long> eventIdList;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public EventUnassignRequest() {
        super();
    }
    
    /**
     * Set value for {@code <event-id-list>} One or more eventids to be
     * unassigned.
     * 
     * @param eventIdList One or more eventids to be unassigned.
     */
    @Input("event-id-list")
    @Type("event-id-type[]")
    public void setEventIdList(List<Long> eventIdList) {
        // The caller's list is kept by reference, so changes the caller makes to it later show up
        // in this request, and in its hash too.
        this.eventIdList = eventIdList;
    }
    
    /**
     * Get the value for {@code <event-id-list>} One or more eventids to be
     * unassigned.
     * 
     * @return value for {@code <event-id-list>} One or more eventids to be
     * unassigned.
     */
    public List<Long> getEventIdList() {
        return eventIdList;
    }
    
    /**
     * Set value for {@code <event-id-list>} One or more eventids to be
     * unassigned.
     * 
     * @param eventIdList One or more eventids to be unassigned.
     */
    public EventUnassignRequest withEventIdList(List<Long> eventIdList) {
        this.eventIdList = eventIdList;
        return this;
    }
    
    /**
     * Set value varargs for {@code <event-id-list>} One or more eventids to be
     * unassigned.
     * 
     * @param eventIdList Repeatable id(s) of 'event-id-type'
     */
    public EventUnassignRequest withEventIdList(Long... eventIdList) {
        // The varargs array is copied into a new ArrayList, so the list can grow and does not
        // reflect later writes to the array. Passing a null array makes Arrays.asList throw a
        // NullPointerException.
        this.eventIdList = new ArrayList<Long>(Arrays.asList(eventIdList));
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _o) {
        if (_o == this) {
            return true;
        }
        if (!(_o instanceof EventUnassignRequest)) {
            return false;
        }
        EventUnassignRequest _rhs = ((EventUnassignRequest) _o);
        // Lists compare element by element and in order, so the same ids given in a different
        // order make the requests unequal.
        return new EqualsBuilder().append(eventIdList, _rhs.eventIdList).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash depends on the list's contents, so changing the list after the object is placed
        // in a hashed collection makes it unreachable there.
        return new HashCodeBuilder().append(eventIdList).toHashCode();
    }
    
}
