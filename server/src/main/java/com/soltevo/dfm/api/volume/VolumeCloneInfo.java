package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Struct volume-clone-info. Holds information about the volume clone.
 * 
 * attribute: clone-child-count
 * 
 * <pre>
 * The number of FlexClone volumes that have this volume as
 * 			a base.
 * </pre>
 * 
 * attribute: clone-space-savings
 * 
 * <pre>
 * The amount of space saved in bytes by FlexClone volumes
 * 			for which this volume is base. This field is only
 * 			populated when either this volume is FlexClone or
 * 			FlexClone volumes exist on this volume.
 * </pre>
 * 
 * attribute: clone-space-savings-percentage
 * 
 * <pre>
 * The percentage of space saved by FlexClone volumes
 * 			for which this volume is base. This field is only
 * 			populated when either this volume is FlexClone or
 * 			FlexClone volumes exist on this volume.
 * </pre>
 * 
 * attribute: is-clone
 * 
 * <pre>
 * TRUE, if the volume is a FlexClone volume. FALSE, otherwise.
 * </pre>
 * 
 * attribute: is-clone-present
 * 
 * <pre>
 * TRUE, if the volume is a FlexClone volume or some
 * 			FlexClone volumes are created on this volume. FALSE, otherwise.
 * </pre>
 * 
 * attribute: parent-volume-name
 * 
 * <pre>
 * The name of the parent volume. This field is only
 * 			populated when the volume is a FlexClone volume.
 * </pre>
 * 
 * attribute: parent-volume-resource-key
 * 
 * <pre>
 * The resource-key of the parent volume. This field is
 * 			only populated when the volume is a FlexClone volume.
 * </pre>
 */
@Typedef("volume-clone-info")
public class VolumeCloneInfo implements Serializable {

    /**
     * Fixed at 1 for serialization compatibility of stored instances.
     */
    private static final long serialVersionUID = 1L;

    private Long cloneChildCount;
    private Long cloneSpaceSavings;
    /**
     * Integer rather than Long because the declared range is 0 to 100.
     */
    private Integer cloneSpaceSavingsPercentage;
    private Boolean clone;
    /**
     * Kept separate from clone: it is true also when this volume is only a base of FlexClones,
     * e.g. a parent with clone true false and clonePresent true.
     */
    private Boolean clonePresent;
    private String parentVolumeName;
    private ResourceKey parentVolumeResourceKey;

    public VolumeCloneInfo() {
    }

    public Long getCloneChildCount() {
        return cloneChildCount;
    }

    /**
     * Minimum is 1, not 0, so a volume with no FlexClone children should leave this null instead
     * of sending zero. Long holds the 2^32-1 ceiling, which an int would overflow.
     */
    @Element("clone-child-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setCloneChildCount(final Long cloneChildCount) {
        this.cloneChildCount = cloneChildCount;
    }

    public VolumeCloneInfo withCloneChildCount(final Long cloneChildCount) {
        this.cloneChildCount = cloneChildCount;
        return this;
    }

    public Long getCloneSpaceSavings() {
        return cloneSpaceSavings;
    }

    /**
     * Measured in bytes, unlike the kilobyte sizes in volume-by-aggregate-info, and only set when
     * this volume is a FlexClone or has FlexClones.
     */
    @Element("clone-space-savings")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setCloneSpaceSavings(final Long cloneSpaceSavings) {
        this.cloneSpaceSavings = cloneSpaceSavings;
    }

    public VolumeCloneInfo withCloneSpaceSavings(final Long cloneSpaceSavings) {
        this.cloneSpaceSavings = cloneSpaceSavings;
        return this;
    }

    public Integer getCloneSpaceSavingsPercentage() {
        return cloneSpaceSavingsPercentage;
    }

    @Element("clone-space-savings-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setCloneSpaceSavingsPercentage(final Integer cloneSpaceSavingsPercentage) {
        this.cloneSpaceSavingsPercentage = cloneSpaceSavingsPercentage;
    }

    public VolumeCloneInfo withCloneSpaceSavingsPercentage(final Integer cloneSpaceSavingsPercentage) {
        this.cloneSpaceSavingsPercentage = cloneSpaceSavingsPercentage;
        return this;
    }

    public Boolean isClone() {
        return clone;
    }

    @Element("is-clone")
    @Type("boolean")
    public void setClone(final Boolean clone) {
        this.clone = clone;
    }

    public VolumeCloneInfo withClone(final Boolean clone) {
        this.clone = clone;
        return this;
    }

    public Boolean isClonePresent() {
        return clonePresent;
    }

    @Element("is-clone-present")
    @Type("boolean")
    public void setClonePresent(final Boolean clonePresent) {
        this.clonePresent = clonePresent;
    }

    public VolumeCloneInfo withClonePresent(final Boolean clonePresent) {
        this.clonePresent = clonePresent;
        return this;
    }

    public String getParentVolumeName() {
        return parentVolumeName;
    }

    /**
     * Set only when the volume is itself a FlexClone; null for a parent-only or unrelated volume.
     */
    @Element("parent-volume-name")
    @Type("string")
    @Optional
    public void setParentVolumeName(final String parentVolumeName) {
        this.parentVolumeName = parentVolumeName;
    }

    public VolumeCloneInfo withParentVolumeName(final String parentVolumeName) {
        this.parentVolumeName = parentVolumeName;
        return this;
    }

    public ResourceKey getParentVolumeResourceKey() {
        return parentVolumeResourceKey;
    }

    @Element("parent-volume-resource-key")
    @Type("resource-key")
    @Optional
    public void setParentVolumeResourceKey(final ResourceKey parentVolumeResourceKey) {
        this.parentVolumeResourceKey = parentVolumeResourceKey;
    }

    public VolumeCloneInfo withParentVolumeResourceKey(final ResourceKey parentVolumeResourceKey) {
        this.parentVolumeResourceKey = parentVolumeResourceKey;
        return this;
    }

    /**
     * Compares all seven fields; null fields compare equal only to null.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeCloneInfo)) {
            return false;
        }
        VolumeCloneInfo that = (VolumeCloneInfo) obj;
        return new EqualsBuilder().append(this.cloneChildCount, that.cloneChildCount)
                .append(this.cloneSpaceSavings, that.cloneSpaceSavings)
                .append(this.cloneSpaceSavingsPercentage, that.cloneSpaceSavingsPercentage).append(this.clone, that.clone)
                .append(this.clonePresent, that.clonePresent).append(this.parentVolumeName, that.parentVolumeName)
                .append(this.parentVolumeResourceKey, that.parentVolumeResourceKey).isEquals();
    }

    /**
     * Same fields as equals, keeping equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cloneChildCount).append(cloneSpaceSavings).append(cloneSpaceSavingsPercentage).append(clone)
                .append(clonePresent).append(parentVolumeName).append(parentVolumeResourceKey).toHashCode();
    }
}
