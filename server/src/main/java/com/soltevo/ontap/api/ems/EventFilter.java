/*
 * Holds one event filter as a name plus a list of rule objects. It has plain getters, setters
 * annotated to bind each field to a named element, and chainable with-methods that return the same
 * instance. No method validates its input. Equality and hashing cover both fields, so filters with
 * the same name and equal rules in the same order compare equal.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object containing details about an EMS filter.
 */
@Typedef("event-filter")
public class EventFilter implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until set. The getter returns this same list, so a caller that mutates it changes
     * the filter.
     */
    private List<EventFilterRuleInfo> eventFilterRule;
    private String filterName;

    /**
     * Getter: Event Filter Rule Info
     * <p>
     * The rules that comprise the filter.<br>
     */
    public List<EventFilterRuleInfo> getEventFilterRule() {
        return eventFilterRule;
    }

    @Element("event-filter-rule")
    @Type("event-filter-rule-info[]")
    @Optional
    /**
     * Setter: Event Filter Rule Info
     * <p>
     * The rules that comprise the filter.<br>
     */
    public void setEventFilterRule(List<EventFilterRuleInfo> eventFilterRule) {
        this.eventFilterRule = eventFilterRule;
    }

    /**
     * Keeps the caller's list itself rather than a copy, unlike the varargs overload below.
     */
    public EventFilter withEventFilterRule(List<EventFilterRuleInfo> eventFilterRule) {
        this.eventFilterRule = eventFilterRule;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList that can grow later. Calling with no arguments
     * gives an empty list, not null.
     */
    public EventFilter withEventFilterRule(EventFilterRuleInfo... eventFilterRule) {
        this.eventFilterRule = new ArrayList<EventFilterRuleInfo>(Arrays.asList(eventFilterRule));
        return this;
    }

    /**
     * Getter: Filter Name
     * <p>
     * Name of the filter.<br>
     */
    public String getFilterName() {
        return filterName;
    }

    @Element("filter-name")
    @Type("string")
    @Optional
    /**
     * Setter: Filter Name
     * <p>
     * Name of the filter.<br>
     */
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public EventFilter withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventFilter))
            return false;
        EventFilter that = (EventFilter) obj;
        // List equality is order sensitive, so the same rules in another order make two filters
        // unequal. A null field matches only another null.
        return new EqualsBuilder().append(eventFilterRule, that.eventFilterRule).append(filterName, that.filterName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(eventFilterRule).append(filterName).toHashCode();
    }

}
