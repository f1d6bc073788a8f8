package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Filehandle map memory limit for active and queued treemigrate migrations.
 */
@Typedef("treemigrate-fh-map-memory")
public class TreemigrateFhMapMemory implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * All three limits are BigInteger because the declared range reaches 2^64-1, beyond what a
     * signed long can hold. For example, 2^64-1 is 18446744073709551615.
     */
    private BigInteger avail;
    private BigInteger maximum;
    /**
     * The element names suggest avail = maximum - used, but this class never checks that. Each
     * value is stored exactly as it is set.
     */
    private BigInteger used;

    /**
     * Current Host Available filehandle map memory limit (in KBytes)
     */
    @Element("avail")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setAvail(BigInteger avail) {
        this.avail = avail;
    }

    /**
     * Current Host Available filehandle map memory limit (in KBytes)
     */
    public BigInteger getAvail() {
        return avail;
    }

    /**
     * Current Host Available filehandle map memory limit (in KBytes)
     */
    public TreemigrateFhMapMemory withAvail(BigInteger avail) {
        this.avail = avail;
        return this;
    }

    /**
     * Maximum Filehandle Map Memory limit (in KBytes)
     */
    @Element("maximum")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setMaximum(BigInteger maximum) {
        this.maximum = maximum;
    }

    /**
     * Maximum Filehandle Map Memory limit (in KBytes)
     */
    public BigInteger getMaximum() {
        return maximum;
    }

    /**
     * Maximum Filehandle Map Memory limit (in KBytes)
     */
    public TreemigrateFhMapMemory withMaximum(BigInteger maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Filehandle map memory (in KBytes) used by currently active and queued
     * migrations
     */
    @Element("used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setUsed(BigInteger used) {
        this.used = used;
    }

    /**
     * Filehandle map memory (in KBytes) used by currently active and queued
     * migrations
     */
    public BigInteger getUsed() {
        return used;
    }

    /**
     * Filehandle map memory (in KBytes) used by currently active and queued
     * migrations
     */
    public TreemigrateFhMapMemory withUsed(BigInteger used) {
        this.used = used;
        return this;
    }

    /**
     * Two instances are equal only when avail, maximum and used all match, with null matching
     * null. A copy with a single field changed therefore compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateFhMapMemory))
            return false;
        TreemigrateFhMapMemory that = (TreemigrateFhMapMemory) obj;
        // The field order here must match the order in hashCode. Keeping equal objects on equal
        // hashes depends on it.
        return new EqualsBuilder().append(this.avail, that.avail).append(this.maximum, that.maximum).append(this.used, that.used).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(avail).append(maximum).append(used).toHashCode();
    }

}
