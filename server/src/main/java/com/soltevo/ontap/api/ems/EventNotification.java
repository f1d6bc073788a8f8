/*
 * Describes one event notification as an id, the name of the filter it uses and a list of
 * destination strings. It has getters, setters annotated to bind each field to an element, and
 * with-methods that set a field and return this instance for chaining. Nothing is validated on
 * set. Equals and hashCode cover all three fields, so two notifications match only when their ids,
 * filter names and destination lists, in the same order, are equal.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object containing details about an EMS event notification.
 */
@Typedef("event-notification")
public class EventNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> destinations;
    private String filterName;
    /**
     * A Long rather than an Integer because the declared upper bound 2^32-1, which is 4294967295,
     * exceeds Integer.MAX_VALUE of 2147483647.
     */
    private Long id;

    /**
     * Getter: Destinations
     * <p>
     * Destinations.<br>
     */
    public List<String> getDestinations() {
        return destinations;
    }

    @Element("destinations")
    @Type("string[]")
    @Optional
    /**
     * Setter: Destinations
     * <p>
     * Destinations.<br>
     */
    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public EventNotification withDestinations(List<String> destinations) {
        this.destinations = destinations;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so with no arguments the destinations become an
     * empty list. The list overload instead stores the caller's list, or null, as given.
     */
    public EventNotification withDestinations(String... destinations) {
        this.destinations = new ArrayList<String>(Arrays.asList(destinations));
        return this;
    }

    /**
     * Getter: Filter Name
     * <p>
     * Filter Name.<br>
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
     * Filter Name.<br>
     */
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public EventNotification withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    /**
     * Getter: The Notification Id
     * <p>
     * Id of the notification.<br>
     */
    public Long getId() {
        return id;
    }

    @Element("id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    /**
     * Setter: The Notification Id
     * <p>
     * Id of the notification.<br>
     */
    public void setId(Long id) {
        // The declared range is not checked here, so a negative or larger value is stored as
        // given.
        this.id = id;
    }

    public EventNotification withId(Long id) {
        this.id = id;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventNotification))
            return false;
        EventNotification that = (EventNotification) obj;
        // Destinations compare by List.equals, so order and duplicates matter: [a, b] differs from
        // [b, a] and from [a, b, b].
        return new EqualsBuilder().append(destinations, that.destinations).append(filterName, that.filterName)
                .append(id, that.id).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(destinations).append(filterName).append(id).toHashCode();
    }

}
