package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Container element of volume performance attributes.
 */
@Typedef("volume-performance-attributes")
public class VolumePerformanceAttributes implements Serializable
{

	/**
	 * The fields are all boxed types, so null can mean "not reported", separate from false or 0.
	 */
	private static final long serialVersionUID = 1L;

    /** Extent features for this volume are enabled if "on".
        Legal values: 'on', 'off' */
    private String extentEnabled;

    /** File System delegations feature is enabled for this
        volume if this is "true" */
    private Boolean fcDelegsEnabled;

    /** Update of file access time stamp is a special 
        performance enhancing operation for the WAFL
        file system.  It is enabled only if this flag is true. */
    private Boolean atimeUpdateEnabled;

    /** This indicates that write operations to this
        volume will go up to this number of blocks
        in each allocation cycle.
        Value constraints: min=0 max=2048 */
    private Integer maxWriteAllocBlocks;

    /** If this attribute has a value of true, 
        then WAFL will limit its readahead activity
        in order to help clean up certain "messy"
        workloads */
    private Boolean minimalReadAhead;

    /** Read reallocation feature is enabled if "on".
        Legal values: 'on', 'space_optimized', 'off' */
    private String readRealloc;

    /**
     * Constructs a new {@code VolumePerformanceAttributes}.
     *
     */
    public VolumePerformanceAttributes()
    {
    }

    /**
     * Sets the value of the {@code extent-enabled} element.
     * Extent features for this volume are enabled if "on".
     * Legal values: 'on', 'off'
     *
     * @param extentEnabled The new value of the {@code extent-enabled} element.
     */
    @Element("extent-enabled")
    @Type("string")
    @Optional
    public void setExtentEnabled(String extentEnabled)
    {
        // Only 'on' and 'off' are meaningful here, but the setter accepts any string without
        // checking it.
        this.extentEnabled = extentEnabled;
    }

    /**
     * Gets the value of the {@code extent-enabled} element.
     * Extent features for this volume are enabled if "on".
     * Legal values: 'on', 'off'
     *
     * @return The current value of the {@code extent-enabled} element.
     */
    public String getExtentEnabled()
    {
        return this.extentEnabled;
    }

    /**
     * Sets the value of the {@code extent-enabled} element.
     * Extent features for this volume are enabled if "on".
     * Legal values: 'on', 'off'
     *
     * @param extentEnabled The new value of the {@code extent-enabled} element.
     */
    public VolumePerformanceAttributes withExtentEnabled(String extentEnabled)
    {
        this.extentEnabled = extentEnabled;
        return this;
    }

    /**
     * Sets the value of the {@code fc-delegs-enabled} element.
     * File System delegations feature is enabled for this
     * volume if this is "true".
     *
     * @param fcDelegsEnabled The new value of the {@code fc-delegs-enabled} element.
     */
    @Element("fc-delegs-enabled")
    @Type("boolean")
    @Optional
    public void setFcDelegsEnabled(Boolean fcDelegsEnabled)
    {
        // A null value is kept as null and is not read as false, which matters because the element
        // is optional.
        this.fcDelegsEnabled = fcDelegsEnabled;
    }

    /**
     * Gets the value of the {@code fc-delegs-enabled} element.
     * File System delegations feature is enabled for this
     * volume if this is "true".
     *
     * @return The current value of the {@code fc-delegs-enabled} element.
     */
    public Boolean isFcDelegsEnabled()
    {
        // Callers that unbox this value get a NullPointerException when the element was absent.
        return this.fcDelegsEnabled;
    }

    /**
     * Sets the value of the {@code fc-delegs-enabled} element.
     * File System delegations feature is enabled for this
     * volume if this is "true".
     *
     * @param fcDelegsEnabled The new value of the {@code fc-delegs-enabled} element.
     */
    public VolumePerformanceAttributes withFcDelegsEnabled(Boolean fcDelegsEnabled)
    {
        this.fcDelegsEnabled = fcDelegsEnabled;
        return this;
    }

    /**
     * Sets the value of the {@code is-atime-update-enabled} element.
     * Update of file access time stamp is a special 
     * performance enhancing operation for the WAFL
     * file system.  It is enabled only if this flag is true.
     *
     * @param atimeUpdateEnabled The new value of the {@code is-atime-update-enabled} element.
     */
    @Element("is-atime-update-enabled")
    @Type("boolean")
    @Optional
    public void setAtimeUpdateEnabled(Boolean atimeUpdateEnabled)
    {
        // The field name drops the "is-" prefix that the element name carries; the mapping comes
        // from the annotation.
        this.atimeUpdateEnabled = atimeUpdateEnabled;
    }

    /**
     * Gets the value of the {@code is-atime-update-enabled} element.
     * Update of file access time stamp is a special 
     * performance enhancing operation for the WAFL
     * file system.  It is enabled only if this flag is true.
     *
     * @return The current value of the {@code is-atime-update-enabled} element.
     */
    public Boolean isAtimeUpdateEnabled()
    {
        // This may return null when the element was not present in the reply.
        return this.atimeUpdateEnabled;
    }

    /**
     * Sets the value of the {@code is-atime-update-enabled} element.
     * Update of file access time stamp is a special 
     * performance enhancing operation for the WAFL
     * file system.  It is enabled only if this flag is true.
     *
     * @param atimeUpdateEnabled The new value of the {@code is-atime-update-enabled} element.
     */
    public VolumePerformanceAttributes withAtimeUpdateEnabled(Boolean atimeUpdateEnabled)
    {
        this.atimeUpdateEnabled = atimeUpdateEnabled;
        return this;
    }

    /**
     * Sets the value of the {@code max-write-alloc-blocks} element.
     * This indicates that write operations to this
     * volume will go up to this number of blocks
     * in each allocation cycle.
     * Value constraints: min=0 max=2048
     *
     * @param maxWriteAllocBlocks The new value of the {@code max-write-alloc-blocks} element.
     */
    @Element("max-write-alloc-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2048")
    public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks)
    {
        // The 0 to 2048 range is declared in the annotation but is not enforced in this setter, so
        // out-of-range values are stored.
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
    }

    /**
     * Gets the value of the {@code max-write-alloc-blocks} element.
     * This indicates that write operations to this
     * volume will go up to this number of blocks
     * in each allocation cycle.
     * Value constraints: min=0 max=2048
     *
     * @return The current value of the {@code max-write-alloc-blocks} element.
     */
    public Integer getMaxWriteAllocBlocks()
    {
        // This may return null, which is separate from an explicit limit of 0.
        return this.maxWriteAllocBlocks;
    }

    /**
     * Sets the value of the {@code max-write-alloc-blocks} element.
     * This indicates that write operations to this
     * volume will go up to this number of blocks
     * in each allocation cycle.
     * Value constraints: min=0 max=2048
     *
     * @param maxWriteAllocBlocks The new value of the {@code max-write-alloc-blocks} element.
     */
    public VolumePerformanceAttributes withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks)
    {
        // Unlike the setter, this chaining form has no range annotation; the value is stored
        // without any check.
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
        return this;
    }

    /**
     * Sets the value of the {@code minimal-read-ahead} element.
     * If this attribute has a value of true, 
     * then WAFL will limit its readahead activity
     * in order to help clean up certain "messy"
     * workloads.
     *
     * @param minimalReadAhead The new value of the {@code minimal-read-ahead} element.
     */
    @Element("minimal-read-ahead")
    @Type("boolean")
    @Optional
    public void setMinimalReadAhead(Boolean minimalReadAhead)
    {
        // A null here means the element was absent, not that the option is off.
        this.minimalReadAhead = minimalReadAhead;
    }

    /**
     * Gets the value of the {@code minimal-read-ahead} element.
     * If this attribute has a value of true, 
     * then WAFL will limit its readahead activity
     * in order to help clean up certain "messy"
     * workloads.
     *
     * @return The current value of the {@code minimal-read-ahead} element.
     */
    public Boolean isMinimalReadAhead()
    {
        return this.minimalReadAhead;
    }

    /**
     * Sets the value of the {@code minimal-read-ahead} element.
     * If this attribute has a value of true, 
     * then WAFL will limit its readahead activity
     * in order to help clean up certain "messy"
     * workloads.
     *
     * @param minimalReadAhead The new value of the {@code minimal-read-ahead} element.
     */
    public VolumePerformanceAttributes withMinimalReadAhead(Boolean minimalReadAhead)
    {
        this.minimalReadAhead = minimalReadAhead;
        return this;
    }

    /**
     * Sets the value of the {@code read-realloc} element.
     * Read reallocation feature is enabled if "on".
     * Legal values: 'on', 'space_optimized', 'off'
     *
     * @param readRealloc The new value of the {@code read-realloc} element.
     */
    @Element("read-realloc")
    @Type("string")
    @Optional
    public void setReadRealloc(String readRealloc)
    {
        // The accepted values are 'on', 'space_optimized' and 'off', but the string is stored
        // unchecked.
        this.readRealloc = readRealloc;
    }

    /**
     * Gets the value of the {@code read-realloc} element.
     * Read reallocation feature is enabled if "on".
     * Legal values: 'on', 'space_optimized', 'off'
     *
     * @return The current value of the {@code read-realloc} element.
     */
    public String getReadRealloc()
    {
        return this.readRealloc;
    }

    /**
     * Sets the value of the {@code read-realloc} element.
     * Read reallocation feature is enabled if "on".
     * Legal values: 'on', 'space_optimized', 'off'
     *
     * @param readRealloc The new value of the {@code read-realloc} element.
     */
    public VolumePerformanceAttributes withReadRealloc(String readRealloc)
    {
        // This returns this so calls can be chained, and it does not validate the value.
        this.readRealloc = readRealloc;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        // Because instanceof is used, a subclass instance can compare equal to this class.
        if (!(obj instanceof VolumePerformanceAttributes)) return false;
        VolumePerformanceAttributes other = (VolumePerformanceAttributes) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // String values compare case-sensitively, so "on" and "ON" make two objects unequal.
        builder.append(extentEnabled, other.extentEnabled);
        builder.append(fcDelegsEnabled, other.fcDelegsEnabled);
        builder.append(atimeUpdateEnabled, other.atimeUpdateEnabled);
        // Integer values compare by value, so two separately boxed 2048s are equal.
        builder.append(maxWriteAllocBlocks, other.maxWriteAllocBlocks);
        builder.append(minimalReadAhead, other.minimalReadAhead);
        builder.append(readRealloc, other.readRealloc);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        // The fields are appended in the same order as in equals, so equal objects always produce
        // equal hashes.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(extentEnabled);
        builder.append(fcDelegsEnabled);
        builder.append(atimeUpdateEnabled);
        builder.append(maxWriteAllocBlocks);
        builder.append(minimalReadAhead);
        builder.append(readRealloc);
        return builder.toHashCode();
    }
}
