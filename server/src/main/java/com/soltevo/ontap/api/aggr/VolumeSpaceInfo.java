/*
 * Carries the space figures for one volume: its name, a guarantee string, and two counts for
 * allocated and used space. Each field has a setter annotated with its element name and wire type,
 * a getter, and a with-method that assigns the same field and returns this so calls can be
 * chained. equals and hashCode cover all four fields in one fixed order, and every field stays
 * null until set.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-space-info")
public class VolumeSpaceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guarantee;

    @Element("guarantee")
    @Type("string")
    @Internable
    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getGuarantee() {
        return this.guarantee;
    }

    public VolumeSpaceInfo withGuarantee(String guarantee) {
        this.guarantee = guarantee;
        return this;
    }

    /**
     * BigInteger is needed because the declared range reaches 2^64-1, which is above
     * Long.MAX_VALUE of 2^63-1. The setter does not enforce that range, so negatives and null are
     * stored as given.
     */
    private BigInteger volumeAllocated;

    @Element("volume-allocated")
    @Type("integer")
    @Range(
            min="0",
            max="2^64-1"
            )
    public void setVolumeAllocated(BigInteger volumeAllocated) {
        this.volumeAllocated = volumeAllocated;
    }

    public BigInteger getVolumeAllocated() {
        return this.volumeAllocated;
    }

    public VolumeSpaceInfo withVolumeAllocated(BigInteger volumeAllocated) {
        this.volumeAllocated = volumeAllocated;
        return this;
    }

    private String volumeName;

    @Element("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public VolumeSpaceInfo withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    private BigInteger volumeUsed;

    @Element("volume-used")
    @Type("integer")
    @Range(
            min="0",
            max="2^64-1"
            )
    public void setVolumeUsed(BigInteger volumeUsed) {
        this.volumeUsed = volumeUsed;
    }

    public BigInteger getVolumeUsed() {
        return this.volumeUsed;
    }

    public VolumeSpaceInfo withVolumeUsed(BigInteger volumeUsed) {
        this.volumeUsed = volumeUsed;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeSpaceInfo)) {
            return false;
        }

        VolumeSpaceInfo rhs = (VolumeSpaceInfo) obj;
        // EqualsBuilder compares the BigInteger fields with equals, so two separately built values
        // of 5 match. The instanceof check above also lets subclass instances through.
        return new EqualsBuilder().append(this.guarantee, rhs.guarantee).append(this.volumeAllocated, rhs.volumeAllocated).append(this.volumeName, rhs.volumeName).append(this.volumeUsed, rhs.volumeUsed).isEquals();
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals; a field added to one and not the other would let
        // equal objects produce different hashes.
        return new HashCodeBuilder().append(this.guarantee).append(this.volumeAllocated).append(this.volumeName).append(this.volumeUsed).toHashCode();
    }
}
