/*
 * Groups one adapter phy number with the list of expander phy states reached through it, mapped by
 * annotation to the sas-adapter-expander-phy-state-info type. The list arrives either as a
 * caller's List, kept by reference, or as varargs copied into a new ArrayList. Equality and
 * hashing use the phy number and the whole list, so list order and each element's own equals both
 * matter.
 */
package com.soltevo.ontap.api.storageadapter;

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

/**
 * Information of adapter phy and its associated expander phy
 */
@Typedef("sas-adapter-expander-phy-state-info")
public class SasAdapterExpanderPhyStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer adapterPhy;
    private List<ExpanderPhyStateInfo> expanderPhyStates;

    /**
     * Adapter phy number<p>
     */
    @Element("adapter-phy")
    @Type("integer")
    @Range(min = "0", max = "3")
    public void setAdapterPhy(Integer adapterPhy) {
        this.adapterPhy = adapterPhy;
    }
    public Integer getAdapterPhy() {
        return this.adapterPhy;
    }
    public SasAdapterExpanderPhyStateInfo withAdapterPhy(Integer adapterPhy) {
        this.adapterPhy = adapterPhy;
        return this;
    }

    /**
     * Information of adapter and its associated expander phys<p>
     */
    @Element("expander-phy-states")
    @Type("expander-phy-state-info[]")
    public void setExpanderPhyStates(List<ExpanderPhyStateInfo> expanderPhyStates) {
        // Keeps the caller's list itself, so later edits by the caller change this object and its
        // hash code.
        this.expanderPhyStates = expanderPhyStates;
    }
    public List<ExpanderPhyStateInfo> getExpanderPhyStates() {
        return this.expanderPhyStates;
    }
    public SasAdapterExpanderPhyStateInfo withExpanderPhyStates(List<ExpanderPhyStateInfo> expanderPhyStates) {
        this.expanderPhyStates = expanderPhyStates;
        return this;
    }
    public SasAdapterExpanderPhyStateInfo withExpanderPhyStates(ExpanderPhyStateInfo... expanderPhyStates) {
        // Copying into an ArrayList gives a resizable list detached from the argument array. A
        // call with no arguments stores an empty list, not null.
        this.expanderPhyStates = new ArrayList<ExpanderPhyStateInfo>(Arrays.asList(expanderPhyStates));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SasAdapterExpanderPhyStateInfo)) {
            return false;
        }
        SasAdapterExpanderPhyStateInfo rhs = ((SasAdapterExpanderPhyStateInfo) obj);
        // Lists are compared with List.equals, element by element in order, so the same states in
        // a different order are unequal.
        return new EqualsBuilder()
                .append(this.adapterPhy, rhs.adapterPhy)
                .append(this.expanderPhyStates, rhs.expanderPhyStates)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.adapterPhy)
                .append(this.expanderPhyStates)
                .toHashCode();
    }
}
