package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * An EventTimestampRange is an auto-generated bean class that represents
 * {@code <event-timestamp-range>} NMSDKAPI.
 * 
 * <p>Timerange is a time interval between a start and an end seconds of the
 * timestamps.
 * 
 * 
 */
@Typedef("event-timestamp-range")
public class EventTimestampRange implements Serializable {
    /**
     * The serial version is fixed at 1, so serialized copies stay readable as long as the field
     * types stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <start-time>}
     */
    private DateTime startTime;
    /**
     * {@code <end-time>}
     */
    private DateTime endTime;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public EventTimestampRange() {
        super();
    }
    
    /**
     * Set value for {@code <end-time>}
     * 
     * @param endTime
     */
    @Element("end-time")
    @Type("integer")
    public void setEndTime(DateTime endTime) {
        // Nothing here checks that endTime is after startTime, so an inverted or half-open range
        // is stored as given.
        this.endTime = endTime;
    }
    
    /**
     * Get the value for {@code <end-time>}
     * 
     * @return value for {@code <end-time>}
     */
    public DateTime getEndTime() {
        return endTime;
    }
    
    /**
     * Set value for {@code <end-time>}
     * 
     * @param endTime
     */
    public EventTimestampRange withEndTime(DateTime endTime) {
        this.endTime = endTime;
        return this;
    }
    
    /**
     * Set value for {@code <start-time>}
     * 
     * @param startTime
     */
    @Element("start-time")
    @Type("integer")
    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }
    
    /**
     * Get the value for {@code <start-time>}
     * 
     * @return value for {@code <start-time>}
     */
    public DateTime getStartTime() {
        return startTime;
    }
    
    /**
     * Set value for {@code <start-time>}
     * 
     * @param startTime
     */
    public EventTimestampRange withStartTime(DateTime startTime) {
        // The with-methods return this so a range can be built in one expression, for example new
        // EventTimestampRange().withStartTime(a).withEndTime(b).
        this.startTime = startTime;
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
        if (!(_o instanceof EventTimestampRange)) {
            return false;
        }
        EventTimestampRange _rhs = ((EventTimestampRange) _o);
        // DateTime equality compares both the instant and the chronology, time zone included, so
        // the same moment in two different zones is not equal here.
        return new EqualsBuilder().append(endTime, _rhs.endTime).append(startTime, _rhs.startTime).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so equal ranges always hash alike.
        return new HashCodeBuilder().append(endTime).append(startTime).toHashCode();
    }
    
    
}
