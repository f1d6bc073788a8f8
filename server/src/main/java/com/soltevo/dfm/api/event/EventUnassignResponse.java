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
 * An EventUnassignResponse is an auto-generated bean class that represents the
 * Output elements for an ZAPI API response NMSDKAPI.
 * 
 * <p>Unassign one or more events specified by <i>eventid-list</i> from the
 * administrators to whom they are assigned.
 * <p>List of eventids that could be unassigned.
 * 
 * 
 * @see com.soltevo.dfm.api.event.EventUnassignRequest
 * 
 */
@Api("event-unassign")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINVALIDINPUT", "ENOSUCHEVENT" })
public class EventUnassignResponse implements APIResponse<EventUnassignRequest>, Serializable {
    // The serial version is fixed at 1, so serialized copies stay readable as long as the list
    // field keeps its type.
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <unassigned-events-list>} eventids that could be unassigned.
     */
    private List<EventActionInfo> unassignedEventsList;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public EventUnassignResponse() {
        super();
    }
    
    /**
     * Set value for {@code <unassigned-events-list>} eventids that could be
     * unassigned.
     * 
     * @param unassignedEventsList eventids that could be unassigned.
     */
    @Output("unassigned-events-list")
    @Type("event-action-info[]")
    public void setUnassignedEventsList(List<EventActionInfo> unassignedEventsList) {
        // The list is stored by reference and no copy is made; a null value means the output
        // element was absent.
        this.unassignedEventsList = unassignedEventsList;
    }
    
    /**
     * Get the value for {@code <unassigned-events-list>} eventids that could be
     * unassigned.
     * 
     * @return value for {@code <unassigned-events-list>} eventids that could be
     * unassigned.
     */
    public List<EventActionInfo> getUnassignedEventsList() {
        return unassignedEventsList;
    }
    
    /**
     * Set value for {@code <unassigned-events-list>} eventids that could be
     * unassigned.
     * 
     * @param unassignedEventsList eventids that could be unassigned.
     */
    public EventUnassignResponse withUnassignedEventsList(List<EventActionInfo> unassignedEventsList) {
        this.unassignedEventsList = unassignedEventsList;
        return this;
    }
    
    /**
     * Set value varargs for {@code <unassigned-events-list>} eventids that
     * could be unassigned.
     * 
     * @param unassignedEventsList EventActionInfo(s) corresponding to those
     * events which have been unassigned.
     */
    public EventUnassignResponse withUnassignedEventsList(EventActionInfo... unassignedEventsList) {
        // The varargs array is copied into a new ArrayList, so later writes to the array do not
        // affect this list. A null array makes Arrays.asList throw a NullPointerException.
        this.unassignedEventsList = new ArrayList<EventActionInfo>(Arrays.asList(unassignedEventsList));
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
        if (!(_o instanceof EventUnassignResponse)) {
            return false;
        }
        EventUnassignResponse _rhs = ((EventUnassignResponse) _o);
        // Equality follows the equals method of EventActionInfo and also depends on element order.
        return new EqualsBuilder().append(unassignedEventsList, _rhs.unassignedEventsList).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash changes whenever the list's contents change, so the list should not be changed
        // while the object sits in a hashed set or map.
        return new HashCodeBuilder().append(unassignedEventsList).toHashCode();
    }
    
    
}
