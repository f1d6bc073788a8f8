/*
 * Holds a single initiator group name as a serializable value object tagged with the
 * "initiator-group-list-info" type. The setter carries the element name and string type
 * annotations, and the getter and the chaining with-method read and write the same field. Equality
 * and hash code depend only on that name, so two instances with the same name, or both with null,
 * compare equal.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("initiator-group-list-info")
public class InitiatorGroupListInfo implements Serializable {


    private static final long serialVersionUID = 1L;

    private String initiatorGroupName;

    public InitiatorGroupListInfo() {
    }

    /**
     * initiator group name
     */
    @Element ("initiator-group-name")

    @Type ("string")

    public void setInitiatorGroupName(
                String initiatorGroupName
            ) {
        this.initiatorGroupName = initiatorGroupName;
    }

    public String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }

    /**
     * Sets the same field as the setter but returns this so calls chain, e.g. new
     * InitiatorGroupListInfo().withInitiatorGroupName("g1").
     */
    public InitiatorGroupListInfo withInitiatorGroupName(
                String initiatorGroupName
            ) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof InitiatorGroupListInfo))
            return false;

        final InitiatorGroupListInfo that = (InitiatorGroupListInfo) obj;
        // EqualsBuilder treats two null names as equal and a null against a non-null name as
        // unequal.
        return new EqualsBuilder()
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so any two equal instances produce the same
        // hash code.
        return new HashCodeBuilder()
            .append(this.initiatorGroupName)
            .toHashCode();
    }
}
