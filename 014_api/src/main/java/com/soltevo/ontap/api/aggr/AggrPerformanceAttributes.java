/*
 * Holds two optional performance settings of an aggregate as a mutable serializable bean: a string
 * free-space-realloc value and an integer max-write-alloc-blocks count. Each value is written by
 * an annotated setter that binds it to its element name, or by a with-method that changes this
 * same instance and returns it for chaining. Both fields feed equals and hashCode.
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
public class AggrPerformanceAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    private String freeSpaceRealloc;
    private Integer maxWriteAllocBlocks;

    @Element("free-space-realloc")
    @Type("string")
    @Optional
    @Internable
    public void setFreeSpaceRealloc(String freeSpaceRealloc) {
        this.freeSpaceRealloc = freeSpaceRealloc;
    }
    public String getFreeSpaceRealloc() {
        return this.freeSpaceRealloc;
    }
    public AggrPerformanceAttributes withFreeSpaceRealloc(String freeSpaceRealloc) {
        this.freeSpaceRealloc = freeSpaceRealloc;
        return this;
    }

    /**
     * The annotation declares a range of 0 to 1152, but the setter below stores whatever Integer
     * it gets, null included, with no check of its own.
     */
    @Element("max-write-alloc-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1152")
    public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
    }
    public Integer getMaxWriteAllocBlocks() {
        return this.maxWriteAllocBlocks;
    }
    public AggrPerformanceAttributes withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
        this.maxWriteAllocBlocks = maxWriteAllocBlocks;
        return this;
    }

    /**
     * Equal when both fields match, with two nulls counting as a match; the instanceof test
     * rejects null and other types but lets a subclass instance through.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrPerformanceAttributes)) {
            return false;
        }
        AggrPerformanceAttributes that = (AggrPerformanceAttributes)obj;
        return new EqualsBuilder()
                   .append(this.freeSpaceRealloc, that.freeSpaceRealloc)
                   .append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks)
                   .isEquals();
    }

    /**
     * Hashes the same two fields as equals, so equal objects hash alike; with both fields null the
     * result is 17 × 37 × 37 = 23273, from HashCodeBuilder's default seed and multiplier, with
     * each null adding 0.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(this.freeSpaceRealloc)
                   .append(this.maxWriteAllocBlocks)
                   .toHashCode();
    }
}
