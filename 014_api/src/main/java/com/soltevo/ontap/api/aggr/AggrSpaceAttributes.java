/*
 * Holds the space figures for one aggregate as a serializable bean whose setters carry
 * element-name, type, optional and range annotations from the zapi annotation package. Each value
 * is stored exactly as passed. Null means the element was absent, and nothing here checks the
 * declared ranges or relates one figure to another. The with* methods assign the same field as the
 * matching setter and return this, so calls can be chained on one instance. equals and hashCode
 * read all nine fields in the same order, so two beans match only when every figure matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-space-attributes")
public class AggrSpaceAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every size field is a BigInteger because the declared maximum 2^64-1, that is
     * 18446744073709551615, is larger than Long.MAX_VALUE (2^63-1) and would not fit in a long.
     */
    private BigInteger aggregateMetadata;
    private BigInteger hybridCacheSizeTotal;
    /**
     * Integer is enough here because the declared range is 0 to 100. Null means the value was not
     * given.
     */
    private Integer percentUsedCapacity;
    private BigInteger sizeAvailable;
    private BigInteger sizeTotal;
    private BigInteger sizeUsed;
    private BigInteger totalReservedSpace;
    private BigInteger usedIncludingSnapshotReserve;
    private BigInteger volumeFootprints;

    /**
     * The annotations name the element, mark it optional and declare a range, but the setter
     * itself stores any value without checking, including null or a negative number.
     */
    @Element("aggregate-metadata")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setAggregateMetadata(BigInteger aggregateMetadata) {
        this.aggregateMetadata = aggregateMetadata;
    }
    public BigInteger getAggregateMetadata() {
        return aggregateMetadata;
    }
    /**
     * Mutates and returns this same object rather than a copy, so a chain such as new
     * AggrSpaceAttributes().withSizeTotal(t).withSizeUsed(u) fills a single instance.
     */
    public AggrSpaceAttributes withAggregateMetadata(BigInteger aggregateMetadata) {
        this.aggregateMetadata = aggregateMetadata;
        return this;
    }

    @Element("hybrid-cache-size-total")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setHybridCacheSizeTotal(BigInteger hybridCacheSizeTotal) {
        this.hybridCacheSizeTotal = hybridCacheSizeTotal;
    }
    public BigInteger getHybridCacheSizeTotal() {
        return hybridCacheSizeTotal;
    }
    public AggrSpaceAttributes withHybridCacheSizeTotal(BigInteger hybridCacheSizeTotal) {
        this.hybridCacheSizeTotal = hybridCacheSizeTotal;
        return this;
    }

    @Element("percent-used-capacity")
    @Type("integer")
    @Optional @Range(min="0", max="100")
    public void setPercentUsedCapacity(Integer percentUsedCapacity) {
        this.percentUsedCapacity = percentUsedCapacity;
    }
    public Integer getPercentUsedCapacity() {
        return percentUsedCapacity;
    }
    public AggrSpaceAttributes withPercentUsedCapacity(Integer percentUsedCapacity) {
        this.percentUsedCapacity = percentUsedCapacity;
        return this;
    }

    @Element("size-available")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setSizeAvailable(BigInteger sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
    }
    public BigInteger getSizeAvailable() {
        return sizeAvailable;
    }
    public AggrSpaceAttributes withSizeAvailable(BigInteger sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
        return this;
    }

    @Element("size-total")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setSizeTotal(BigInteger sizeTotal) {
        this.sizeTotal = sizeTotal;
    }
    public BigInteger getSizeTotal() {
        return sizeTotal;
    }
    public AggrSpaceAttributes withSizeTotal(BigInteger sizeTotal) {
        this.sizeTotal = sizeTotal;
        return this;
    }

    @Element("size-used")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setSizeUsed(BigInteger sizeUsed) {
        this.sizeUsed = sizeUsed;
    }
    public BigInteger getSizeUsed() {
        return sizeUsed;
    }
    public AggrSpaceAttributes withSizeUsed(BigInteger sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    @Element("total-reserved-space")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setTotalReservedSpace(BigInteger totalReservedSpace) {
        this.totalReservedSpace = totalReservedSpace;
    }
    public BigInteger getTotalReservedSpace() {
        return totalReservedSpace;
    }
    public AggrSpaceAttributes withTotalReservedSpace(BigInteger totalReservedSpace) {
        this.totalReservedSpace = totalReservedSpace;
        return this;
    }

    @Element("used-including-snapshot-reserve")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setUsedIncludingSnapshotReserve(BigInteger usedIncludingSnapshotReserve) {
        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
    }
    public BigInteger getUsedIncludingSnapshotReserve() {
        return usedIncludingSnapshotReserve;
    }
    public AggrSpaceAttributes withUsedIncludingSnapshotReserve(BigInteger usedIncludingSnapshotReserve) {
        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
        return this;
    }

    @Element("volume-footprints")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setVolumeFootprints(BigInteger volumeFootprints) {
        this.volumeFootprints = volumeFootprints;
    }
    public BigInteger getVolumeFootprints() {
        return volumeFootprints;
    }
    public AggrSpaceAttributes withVolumeFootprints(BigInteger volumeFootprints) {
        this.volumeFootprints = volumeFootprints;
        return this;
    }

    /**
     * The instanceof test lets a subclass instance compare equal when the nine fields match.
     * EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
     * beans with every field null are equal, and BigInteger values compare by numeric value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSpaceAttributes)) { return false; }
        AggrSpaceAttributes that = (AggrSpaceAttributes)obj;
        return new EqualsBuilder().
            append(aggregateMetadata, that.aggregateMetadata).
            append(hybridCacheSizeTotal, that.hybridCacheSizeTotal).
            append(percentUsedCapacity, that.percentUsedCapacity).
            append(sizeAvailable, that.sizeAvailable).
            append(sizeTotal, that.sizeTotal).
            append(sizeUsed, that.sizeUsed).
            append(totalReservedSpace, that.totalReservedSpace).
            append(usedIncludingSnapshotReserve, that.usedIncludingSnapshotReserve).
            append(volumeFootprints, that.volumeFootprints).
            isEquals();
    }

    /**
     * Appends the same nine fields as equals. A field added to one method must be added to the
     * other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(aggregateMetadata).
            append(hybridCacheSizeTotal).
            append(percentUsedCapacity).
            append(sizeAvailable).
            append(sizeTotal).
            append(sizeUsed).
            append(totalReservedSpace).
            append(usedIncludingSnapshotReserve).
            append(volumeFootprints).
            toHashCode();
    }
}
