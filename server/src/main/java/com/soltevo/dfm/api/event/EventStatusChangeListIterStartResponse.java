package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An EventStatusChangeListIterStartResponse is an auto-generated bean class that
 * represents the Output elements for an ZAPI API response corresponding to
 * {@code <event-status-change-list-iter-start>} NMSDKAPI.
 * 
 * <p>Identifies the tag for iterating through the list of status of all the
 * events managed by this server in case the user is unable to get all the
 * records in a single call.
 * <p>{@code Optional} This is populated only when there are more records which
 * must be retrieved through repeated calls to list-iter-next.
 * <p>Number of records reported by this API call. When the tag for this
 * iterator is passed to list-iter-next call, they together return totalrecords
 * in the cluster.
 * 
 * 
 * @see com.soltevo.dfm.api.event.EventStatusChangeListIterStartRequest
 * 
 */
@Api("event-status-change-list-iter-start")
@Status(StatusEnum.PUBLIC)
public class EventStatusChangeListIterStartResponse implements IterStartAPIResponse<EventStatusChangeListIterStartRequest>, Serializable {
    /**
     * The serial version is fixed at 1, so a serialized form written before a field change can
     * still be read after it; fields that are added or dropped simply come back null.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <tag>} Identifies the tag for iterating through the list of status
     * of all the events managed by this server in case the user is unable to
     * get all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     */
    private String tag;
    
    /**
     * {@code <records>} Number of records reported by this API call. When the
     * tag for this iterator is passed to list-iter-next call, they together
     * return total records in the cluster.
     */
    private Integer records;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public EventStatusChangeListIterStartResponse() {
        // No state is set here, so tag and records both start as null until the setters or
        // with-methods fill them.
        super();
    }
    
    /**
     * Set value for {@code <records>} Number of records reported by this API
     * call. When the tag for this iterator is passed to list-iter-next call,
     * they together return total records in the cluster.
     * 
     * @param records Number of records reported by this API call. When the tag
     * for this iterator is passed to list-iter-next call, they together return
     * total records in the cluster.
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        // The reference is stored as given, with no check, so a null here means the element was
        // absent from the response.
        this.records = records;
    }
    
    /**
     * Get the value for {@code <records>} Number of records reported by this
     * API call. When the tag for this iterator is passed to list-iter-next
     * call, they together return total records in the cluster.
     * 
     * @return value for {@code <records>} Number of records reported by this
     * API call. When the tag for this iterator is passed to list-iter-next
     * call, they together return total records in the cluster.
     */
    public Integer getRecords() {
        return records;
    }
    
    /**
     * Set value for {@code <records>} Number of records reported by this API
     * call. When the tag for this iterator is passed to list-iter-next call,
     * they together return total records in the cluster.
     * 
     * @param records Number of records reported by this API call. When the tag
     * for this iterator is passed to list-iter-next call, they together return
     * total records in the cluster.
     */
    public EventStatusChangeListIterStartResponse withRecords(Integer records) {
        // This returns this, so calls can be chained, and it has the same effect as setRecords.
        this.records = records;
        return this;
    }
    
    /**
     * Set value for {@code <tag>} Identifies the tag for iterating through the
     * list of status of all the events managed by this server in case the user
     * is unable to get all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     * 
     * @param tag Identifies the tag for iterating through the list of status of
     * all the events managed by this server in case the user is unable to get
     * all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     */
    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    /**
     * Get the value for {@code <tag>} Identifies the tag for iterating through
     * the list of status of all the events managed by this server in case the
     * user is unable to get all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     * 
     * @return value for {@code <tag>} Identifies the tag for iterating through
     * the list of status of all the events managed by this server in case the
     * user is unable to get all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * Set value for {@code <tag>} Identifies the tag for iterating through the
     * list of status of all the events managed by this server in case the user
     * is unable to get all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     * 
     * @param tag Identifies the tag for iterating through the list of status of
     * all the events managed by this server in case the user is unable to get
     * all the records in a single call.
     * <p>{@code Optional} This is populated only when there are more records
     * which must be retrieved through repeated calls to list-iter-next.
     */
    public EventStatusChangeListIterStartResponse withTag(String tag) {
        // This keeps the same tag as setTag does, and createIterNextRequest and
        // createIterEndRequest later read it back.
        this.tag = tag;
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
        if (!(_o instanceof EventStatusChangeListIterStartResponse)) {
            return false;
        }
        EventStatusChangeListIterStartResponse _rhs = ((EventStatusChangeListIterStartResponse) _o);
        // Two responses are equal only when both records and tag match; EqualsBuilder treats two
        // null fields as equal.
        return new EqualsBuilder().append(records, _rhs.records).append(tag, _rhs.tag).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The same two fields as in equals feed the hash, so equal objects always hash alike;
        // adding a field to one method without the other would break hashed collections.
        return new HashCodeBuilder().append(records).append(tag).toHashCode();
    }
    
    
    /**
     * {@inheritDoc}
     */
    public IterNextAPIRequest<?> createIterNextRequest() {
        // The next request reuses the tag held right now, so setting the tag after this call does
        // not change a request that was already built. A null tag is passed on unchanged.
        return new EventStatusChangeListIterNextRequest().withTag(tag);
    }
    
    /**
     * {@inheritDoc}
     */
    public IterEndAPIRequest<?> createIterEndRequest() {
        // The end request carries the same tag as the next request, so both refer to the same
        // iteration on the server.
        return new EventStatusChangeListIterEndRequest().withTag(tag);
    }
    
}
