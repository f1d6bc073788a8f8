/*
 * Holds one autodelete option as a name and value pair, both strings. It is the element type of
 * the options list in SnapshotAutodeleteListInfoResponse, whose declared type
 * snapshot-autodelete-info[] matches this class's typedef. Values are set through setters or
 * chaining with- methods on the same instance, and equality covers both fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Snapshot copy autodelete option and its value.
 */
@Typedef("snapshot-autodelete-info")
public class SnapshotAutodeleteInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String optionName;
    private String optionValue;

    /**
     * Name of the option.
     */
    @Element("option-name")
    @Type("string")
    @Internable
    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionName() {
        return this.optionName;
    }

    public SnapshotAutodeleteInfo withOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    /**
     * Value of the option.
     */
    @Element("option-value")
    @Type("string")
    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return this.optionValue;
    }

    public SnapshotAutodeleteInfo withOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotAutodeleteInfo)) {
            return false;
        }

        SnapshotAutodeleteInfo rhs = (SnapshotAutodeleteInfo) obj;
        // SnapshotAutodeleteListInfoResponse.equals relies on this method, so two option lists
        // match only if each entry's name and value match at the same position.
        return new EqualsBuilder()
                .append(optionName, rhs.optionName)
                .append(optionValue, rhs.optionValue)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, which gives equal entries equal hashes and
        // keeps the response list's hashCode in line with its equals.
        return new HashCodeBuilder()
                .append(optionName)
                .append(optionValue)
                .toHashCode();
    }
}
