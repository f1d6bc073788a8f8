/*
 * Describes one entry of a snapshot reserve listing: the reserve as a percentage and as a size,
 * the volume, and optionally the vserver. It is a Typedef rather than a request or response, and
 * it appears as the element type of SnapshotReserveListInfoResponse. Each field has an annotated
 * setter, a getter and a chaining with-method. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// snapshot-reserve-detail-info
@Typedef("snapshot-reserve-detail-info")
public class SnapshotReserveDetailInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * The declared range is 0 to 100, but nothing here enforces it, so out-of-range values are
     * stored as given.
     */
    private Integer percentage;
    /**
     * Uses BigInteger because the declared upper bound of 2^64-1 exceeds Long.MAX_VALUE, which is
     * 2^63-1.
     */
    private BigInteger size;
    private String volume;
    private String vserver;

    @Element("percentage")
    @Type("integer")
    @Range(min="0",max="100")
    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }
    
    public Integer getPercentage() {
        return this.percentage;
    }

    public SnapshotReserveDetailInfo withPercentage(Integer percentage) {
        this.percentage = percentage;
        return this;
    }

    @Element("size")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setSize(BigInteger size) {
        this.size = size;
    }
    
    public BigInteger getSize() {
        return this.size;
    }

    public SnapshotReserveDetailInfo withSize(BigInteger size) {
        this.size = size;
        return this;
    }

    @Element("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return this.volume;
    }

    public SnapshotReserveDetailInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Unlike the other elements, this one is marked Optional and carries its own Family
     * annotation. If it is never set, getVserver() returns null.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    
    public String getVserver() {
        return this.vserver;
    }

    public SnapshotReserveDetailInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotReserveDetailInfo)) return false;
        SnapshotReserveDetailInfo that = (SnapshotReserveDetailInfo)obj;

        // BigInteger sizes compare by value through equals, so two separately built BigIntegers
        // holding the same number still match.
        return new EqualsBuilder()
                .append(percentage, that.percentage)
                .append(size, that.size)
                .append(volume, that.volume)
                .append(vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(percentage)
                .append(size)
                .append(volume)
                .append(vserver)
                .toHashCode();
    }
}
