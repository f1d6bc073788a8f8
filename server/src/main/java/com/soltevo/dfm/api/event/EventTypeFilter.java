package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An EventTypeFilter is an auto-generated bean class that represents
 * {@code <event-type-filter>} NMSDKAPI.
 * 
 * <p>List of names of all the log file's entry types, like DATA.CACHE_HIT,
 * DATA.CACHE_MISS and HOST.SFN.
 * 
 * 
 */
@Typedef("event-type-filter")
public class EventTypeFilter implements Serializable {
    /**
     * The serial version is fixed at 1, so serialized copies stay readable as long as the single
     * field keeps its type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <event-filter>} entry types, like DATA.CACHE_HIT, DATA.CACHE_MISS
     * and HOST.SFN.
     */
    private String eventFilter;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public EventTypeFilter() {
        super();
    }
    
    /**
     * Set value for {@code <event-filter>} entry types, like DATA.CACHE_HIT,
     * DATA.CACHE_MISS and HOST.SFN.
     * 
     * @param eventFilter entry types, like DATA.CACHE_HIT, DATA.CACHE_MISS and
     * HOST.SFN.
     */
    @Element("event-filter")
    @Type("string")
    public void setEventFilter(String eventFilter) {
        // The filter string is stored as given; it is not split, trimmed or checked against known
        // entry types.
        this.eventFilter = eventFilter;
    }
    
    /**
     * Get the value for {@code <event-filter>} entry types, like DATA.CACHE_HIT,
     * DATA.CACHE_MISS and HOST.SFN.
     * 
     * @return value for {@code <event-filter>} entry types, like DATA.CACHE_HIT,
     * DATA.CACHE_MISS and HOST.SFN.
     */
    public String getEventFilter() {
        return eventFilter;
    }
    
    /**
     * Set value for {@code <event-filter>} entry types, like DATA.CACHE_HIT,
     * DATA.CACHE_MISS and HOST.SFN.
     * 
     * @param eventFilter entry types, like DATA.CACHE_HIT, DATA.CACHE_MISS and
     * HOST.SFN.
     */
    public EventTypeFilter withEventFilter(String eventFilter) {
        this.eventFilter = eventFilter;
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
        if (!(_o instanceof EventTypeFilter)) {
            return false;
        }
        EventTypeFilter _rhs = ((EventTypeFilter) _o);
        // The comparison is exact and case-sensitive, and two filters whose values are both null
        // count as equal.
        return new EqualsBuilder().append(eventFilter, _rhs.eventFilter).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same single field as equals, so equal filters always hash alike.
        return new HashCodeBuilder().append(eventFilter).toHashCode();
    }
    
    
}
