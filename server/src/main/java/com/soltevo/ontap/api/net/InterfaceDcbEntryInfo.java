/*
 * Holds one entry of the interface-dcb-entry-info record: an application name, a bandwidth
 * percentage, a priority group id and a list of PriorityEntryInfo objects. None of the four
 * setters is marked @Optional, and two of them carry declared ranges. Fields are set through the
 * annotated setters or through chaining with-methods that return this. equals and hashCode both
 * cover all four fields in the same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("interface-dcb-entry-info")
public class InterfaceDcbEntryInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    private String application;
    /**
     * Its setter declares a range of 0 to 100, but the setter body stores any Integer without
     * checking, including null or 150.
     */
    private Integer bandwidthPercentage;
    private List<PriorityEntryInfo> priorityEntries;
    /**
     * Its setter declares a range of 0 to 15, which allows sixteen possible ids. As with the
     * percentage, the assignment does no check of its own.
     */
    private Integer priorityGroupId;

    @Element("application")
    @Type("string")
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public InterfaceDcbEntryInfo withApplication(String application) {
        this.application = application;
        return this;
    }

    @Element("bandwidth-percentage")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setBandwidthPercentage(Integer bandwidthPercentage) {
        this.bandwidthPercentage = bandwidthPercentage;
    }

    public Integer getBandwidthPercentage() {
        return bandwidthPercentage;
    }

    public InterfaceDcbEntryInfo withBandwidthPercentage(Integer bandwidthPercentage) {
        this.bandwidthPercentage = bandwidthPercentage;
        return this;
    }

    @Element("priority-entries")
    @Type("priority-entry-info[]")
    public void setPriorityEntries(List<PriorityEntryInfo> priorityEntries) {
        this.priorityEntries = priorityEntries;
    }

    public List<PriorityEntryInfo> getPriorityEntries() {
        return priorityEntries;
    }

    public InterfaceDcbEntryInfo withPriorityEntries(List<PriorityEntryInfo> priorityEntries) {
        this.priorityEntries = priorityEntries;
        return this;
    }

    /**
     * Copies the given entries into a new ArrayList, so the stored list can be resized and is
     * separate from the array. The PriorityEntryInfo objects themselves are shared, not cloned.
     */
    public InterfaceDcbEntryInfo withPriorityEntries(PriorityEntryInfo... priorityEntries) {
        this.priorityEntries = new ArrayList<PriorityEntryInfo>(Arrays.asList(priorityEntries));
        return this;
    }

    @Element("priority-group-id")
    @Type("integer")
    @Range(min = "0", max = "15")
    public void setPriorityGroupId(Integer priorityGroupId) {
        this.priorityGroupId = priorityGroupId;
    }

    public Integer getPriorityGroupId() {
        return priorityGroupId;
    }

    public InterfaceDcbEntryInfo withPriorityGroupId(Integer priorityGroupId) {
        this.priorityGroupId = priorityGroupId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InterfaceDcbEntryInfo)) return false;

        InterfaceDcbEntryInfo that = (InterfaceDcbEntryInfo) obj;
        // priorityEntries is compared through List.equals, so the same entries in a different
        // order make two instances unequal, and an empty list does not match null.
        return new EqualsBuilder()
            .append(this.application, that.application)
            .append(this.bandwidthPercentage, that.bandwidthPercentage)
            .append(this.priorityEntries, that.priorityEntries)
            .append(this.priorityGroupId, that.priorityGroupId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.application)
            .append(this.bandwidthPercentage)
            .append(this.priorityEntries)
            .append(this.priorityGroupId)
            .toHashCode();
    }
}
