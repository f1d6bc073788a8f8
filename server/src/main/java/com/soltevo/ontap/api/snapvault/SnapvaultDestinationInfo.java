/*
 * Describes a snapvault destination by its source path, its source snapshot and a list of chained
 * destinations, mapped to snapvault-destination-info. The list can be supplied as a List, which is
 * stored as given, or as varargs, which are copied into a new ArrayList. Equality and hashing
 * include the list, so they depend on element order and on SnapvaultChainedDestinationInfo.equals
 * for each element.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-destination-info")
public class SnapvaultDestinationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SnapvaultChainedDestinationInfo> chainedDestinations;
    private String sourcePath;
    private String sourceSnapshot;

    @Element("chained-destinations")
    @Type("snapvault-chained-destination-info[]")
    public void setChainedDestinations(List<SnapvaultChainedDestinationInfo> chainedDestinations) {
        this.chainedDestinations = chainedDestinations;
    }

    public List<SnapvaultChainedDestinationInfo> getChainedDestinations() {
        return chainedDestinations;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this object. A null list is kept as null.
     */
    public SnapvaultDestinationInfo withChainedDestinations(List<SnapvaultChainedDestinationInfo> chainedDestinations) {
        this.chainedDestinations = chainedDestinations;
        return this;
    }

    public SnapvaultDestinationInfo withChainedDestinations(SnapvaultChainedDestinationInfo... chainedDestinations) {
        // Copies the array into a new ArrayList, so the result can grow and is detached from the
        // array. Calling with no arguments yields an empty list, not null.
        this.chainedDestinations = new ArrayList<>(Arrays.asList(chainedDestinations));
        return this;
    }

    @Element("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public SnapvaultDestinationInfo withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    @Element("source-snapshot")
    @Type("string")
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return sourceSnapshot;
    }

    public SnapvaultDestinationInfo withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultDestinationInfo)) {
            return false;
        }
        final SnapvaultDestinationInfo that = (SnapvaultDestinationInfo) obj;
        return new EqualsBuilder()
            .append(this.chainedDestinations, that.chainedDestinations)
            .append(this.sourcePath, that.sourcePath)
            .append(this.sourceSnapshot, that.sourceSnapshot)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.chainedDestinations)
            .append(this.sourcePath)
            .append(this.sourceSnapshot)
            .toHashCode();
    }
}
