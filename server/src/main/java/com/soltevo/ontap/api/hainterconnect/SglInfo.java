/*
 * Holds one sgl-info record: a scatter gather entry count plus a total count and a total size, all
 * optional. Each Java type is wide enough for its declared unsigned range. equals and hashCode
 * cover the three fields in declaration order.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sgl-info")
public class SglInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE, 2147483647.
     */
    private Long scatterGatherEntry;

    /**
     * BigInteger because the declared maximum 2^64-1 is above Long.MAX_VALUE, 2^63-1.
     */
    private BigInteger totalCount;

    private BigInteger totalSize;

    /**
     * Number of scatter gather entries
     * 
     * @param scatterGatherEntry
     */
    @Element("scatter-gather-entry")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setScatterGatherEntry(Long scatterGatherEntry) {
        // The 0 lower bound is declared only; Long accepts negatives, and this assignment stores
        // them unchanged.
        this.scatterGatherEntry = scatterGatherEntry;
    }

    /**
     * Number of scatter gather entries
     * 
     */
    public Long getScatterGatherEntry() {
        return this.scatterGatherEntry;
    }

    /**
     * Number of scatter gather entries
     * 
     * @param scatterGatherEntry
     */
    public SglInfo withScatterGatherEntry(Long scatterGatherEntry) {
        this.scatterGatherEntry = scatterGatherEntry;
        return this;
    }

    /**
     * Size of the SGL
     * 
     * @param totalCount
     */
    @Element("total-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTotalCount(BigInteger totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Size of the SGL
     * 
     */
    public BigInteger getTotalCount() {
        return this.totalCount;
    }

    /**
     * Size of the SGL
     * 
     * @param totalCount
     */
    public SglInfo withTotalCount(BigInteger totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * size of data
     * 
     * @param totalSize
     */
    @Element("total-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTotalSize(BigInteger totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * size of data
     * 
     */
    public BigInteger getTotalSize() {
        return this.totalSize;
    }

    /**
     * size of data
     * 
     * @param totalSize
     */
    public SglInfo withTotalSize(BigInteger totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SglInfo)) { return false; }
        SglInfo that = ((SglInfo) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder delegates to equals on these values, so the BigInteger fields compare by
        // numeric value, not by identity.
        eb.append(this.scatterGatherEntry, that.scatterGatherEntry);
        eb.append(this.totalCount, that.totalCount);
        eb.append(this.totalSize, that.totalSize);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 17 × 37^3 = 861101, the same for every such
        // empty record.
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.scatterGatherEntry);
        hb.append(this.totalCount);
        hb.append(this.totalSize);
        return hb.toHashCode();
    }

}
