/*
 * Holds three optional performance settings for an aggregate as a mutable bean: two strings and
 * one integer. Each has an annotated setter that names its element and type, a getter, and a
 * chaining with-method that writes the same field. equals and hashCode both cover all three
 * fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-performance-attributes")
public class AggrPerformanceAttributes implements Serializable
{
    /**
     * The fixed value keeps the serialized form's version the same when the class changes, instead
     * of letting Java serialization derive one from the field layout.
     */
    private static final long serialVersionUID = 1L;

    private String freeSpaceRealloc;
    /**
     * Integer is enough here because the declared range of 0 to 1152 lies well inside int, and
     * null means the value was never set; the setter stores any value without checking that range.
     */
    private Integer maxWriteAllocBlocks;
    private String singleInstanceDataLogging;

    @Element("free-space-realloc")
    @Type("string")
    @Optional
    @Internable
    public void setFreeSpaceRealloc(String freeSpaceRealloc)
    {
        this.freeSpaceRealloc = freeSpaceRealloc;
    }

    public String getFreeSpaceRealloc()
    {
        return freeSpaceRealloc;
    }

    /**
     * This writes the field on this same instance and returns it, so several with-calls can be
     * chained on one object without making a copy.
     */
    public AggrPerformanceAttributes withFreeSpaceRealloc(String freeSpaceRealloc)
    {
        this.freeSpaceRealloc = freeSpaceRealloc;
        return this;
    }

    @Element("max-write-alloc-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1152")
    public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks)
    {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
    }

    public Integer getMaxWriteAllocBlocks()
    {
        return maxWriteAllocBlocks;
    }

    public AggrPerformanceAttributes withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks)
    {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
        return this;
    }

    @Element("single-instance-data-logging")
    @Type("string")
    @Optional
    @Internable
    public void setSingleInstanceDataLogging(String singleInstanceDataLogging)
    {
        this.singleInstanceDataLogging = singleInstanceDataLogging;
    }

    public String getSingleInstanceDataLogging()
    {
        return singleInstanceDataLogging;
    }

    public AggrPerformanceAttributes withSingleInstanceDataLogging(String singleInstanceDataLogging)
    {
        this.singleInstanceDataLogging = singleInstanceDataLogging;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        
        if (!(obj instanceof AggrPerformanceAttributes))
            return false;

        AggrPerformanceAttributes that = (AggrPerformanceAttributes)obj;

        // Two nulls count as equal, so instances that left the same fields unset compare equal;
        // this field list must stay matched with the one in hashCode.
        return new EqualsBuilder()
            .append(this.freeSpaceRealloc, that.freeSpaceRealloc)
            .append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks)
            .append(this.singleInstanceDataLogging, that.singleInstanceDataLogging)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // This hashes the same three fields in the same order as equals, so equal instances hash
        // alike; changing a field after the object is used as a hash key changes its hash.
        return new HashCodeBuilder()
            .append(this.freeSpaceRealloc)
            .append(this.maxWriteAllocBlocks)
            .append(this.singleInstanceDataLogging)
            .toHashCode();
    }
}
