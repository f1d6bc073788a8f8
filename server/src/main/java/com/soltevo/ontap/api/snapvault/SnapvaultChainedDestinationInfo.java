/*
 * Describes one chained destination as a path plus an optional system name, mapped to the
 * snapvault-chained-destination-info type. SnapvaultDestinationInfo holds a list of these, and its
 * equality compares the list's elements through the equals defined here. Setters carry the element
 * mapping, while with-methods set the same fields and return this for chaining.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-chained-destination-info")
public class SnapvaultChainedDestinationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String destinationPath;
    private String destinationSystem;

    @Element("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public SnapvaultChainedDestinationInfo withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    /**
     * Marked optional, so destinationSystem may stay null; destination-path carries no such mark.
     */
    @Element("destination-system")
    @Type("string")
    @Optional
    public void setDestinationSystem(String destinationSystem) {
        this.destinationSystem = destinationSystem;
    }

    public String getDestinationSystem() {
        return destinationSystem;
    }

    public SnapvaultChainedDestinationInfo withDestinationSystem(String destinationSystem) {
        this.destinationSystem = destinationSystem;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultChainedDestinationInfo)) {
            return false;
        }
        final SnapvaultChainedDestinationInfo that = (SnapvaultChainedDestinationInfo) obj;
        // Fields are compared in the same order that hashCode appends them. A null on one side
        // against a value on the other makes the objects unequal, while null on both sides counts
        // as a match.
        return new EqualsBuilder()
            .append(this.destinationPath, that.destinationPath)
            .append(this.destinationSystem, that.destinationSystem)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationPath)
            .append(this.destinationSystem)
            .toHashCode();
    }
}
