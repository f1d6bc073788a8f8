/*
 * A serializable value object for one cluster volume: three string fields, each with a setter
 * annotated with its element name and type, a getter, and a fluent with-method, plus equals and
 * hashCode built over all three fields. The with-methods change this object and return it, so a
 * chain such as new ClusterModeVolumeInformation().withName(n).withAggregate(a) fills one instance
 * in place rather than making copies.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The cluster volume of a volume pair.
 */
@Typedef("cluster-mode-volume-information")
public class ClusterModeVolumeInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String aggregate;

    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public ClusterModeVolumeInformation withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    private String cModeVolumeState;

    @Element("c-mode-volume-state")
    @Type("string")
    @Optional
    public void setCModeVolumeState(String cModeVolumeState) {
        this.cModeVolumeState = cModeVolumeState;
    }

    public String getCModeVolumeState() {
        return cModeVolumeState;
    }

    public ClusterModeVolumeInformation withCModeVolumeState(String cModeVolumeState) {
        this.cModeVolumeState = cModeVolumeState;
        return this;
    }

    private String name;

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ClusterModeVolumeInformation withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Using instanceof rather than comparing classes lets a subclass instance compare equal,
        // and it makes a null argument give false.
        if (!(obj instanceof ClusterModeVolumeInformation)) {
            return false;
        }
        ClusterModeVolumeInformation rhs = (ClusterModeVolumeInformation) obj;
        // EqualsBuilder compares each pair without failing on nulls, so two objects whose fields
        // are all null are equal.
        return new EqualsBuilder().append(this.aggregate, rhs.aggregate).append(this.cModeVolumeState, rhs.cModeVolumeState).append(this.name, rhs.name).isEquals();
    }

    @Override
    public int hashCode() {
        // This appends the same three fields in the same order as equals, so equal objects get
        // equal hashes. With all fields null the result is 17*37^3 = 861101.
        return new HashCodeBuilder().append(this.aggregate).append(this.cModeVolumeState).append(this.name).toHashCode();
    }
}
