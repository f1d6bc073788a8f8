/*
 * Data type for the autosupport-destinations-info element, holding a node name and that node's
 * list of destination strings. AutosupportDestinationsGetRequest takes it as a desired-attributes
 * template, and AutosupportDestinationsGetIterResponse returns lists of it. Each field has a
 * setter, a getter and a chaining with-method, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Typedef("autosupport-destinations-info")
public class AutosupportDestinationsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> destinations;
    private String nodeName;

    
    /**
     * 
     * <p>Destinations</p>
     * 
     */
    @Element("destinations")
    @Type("string[]")
    @Optional
    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }
    public List<String> getDestinations() {
        return destinations;
    }
    /**
     * Keeps the caller's list itself, so items added to or removed from it later show up here.
     */
    public AutosupportDestinationsInfo withDestinations(List<String> destinations) {
        this.destinations = destinations;
        return this;
    }
    /**
     * Copies the varargs array into a new ArrayList, so the list can grow and is detached from the
     * array; calling it with no arguments gives an empty list, not null, and passing a null array
     * makes Arrays.asList throw NullPointerException.
     */
    public AutosupportDestinationsInfo withDestinations(String... destinations) {
        this.destinations = new ArrayList<>(Arrays.asList(destinations));
        return this;
    }

    
    /**
     * 
     * <p>Node Name</p>
     * 
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public AutosupportDestinationsInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportDestinationsInfo)) {
            return false;
        }
        // List.equals is order-sensitive, so destinations ["a","b"] and ["b","a"] make two
        // otherwise identical infos unequal.
        AutosupportDestinationsInfo that = (AutosupportDestinationsInfo) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.destinations, that.destinations)
            .append(this.nodeName, that.nodeName)
            .isEquals();
        // @formatter:on
    }
    /**
     * The list's own hashCode feeds the result, so changing the stored list after this object is
     * placed in a HashSet or used as a HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            .append(this.destinations)
            .append(this.nodeName)
            .toHashCode();
        // @formatter:on
    }
}
