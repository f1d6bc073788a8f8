/*
 * Holds a disk name with a start and an end value, as a mutable bean tagged @Typedef("disk-info").
 * It has setters carrying element metadata, getters, with-methods that return this for chaining,
 * and equals and hashCode over all three fields.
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

/**
 * 磁盘信息
 */
@Typedef("disk-info")
public class DiskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private BigInteger vbnEnd;
    private BigInteger vbnStart;

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public DiskInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * BigInteger holds the full declared range of 0 to 2^64-1, which Long cannot, since its
     * maximum is 2^63-1. Nothing here requires vbnStart to be at most vbnEnd.
     */
    @Element("vbn-end")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVbnEnd(BigInteger vbnEnd) {
        this.vbnEnd = vbnEnd;
    }

    public BigInteger getVbnEnd() {
        return vbnEnd;
    }

    public DiskInfo withVbnEnd(BigInteger vbnEnd) {
        this.vbnEnd = vbnEnd;
        return this;
    }

    @Element("vbn-start")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVbnStart(BigInteger vbnStart) {
        this.vbnStart = vbnStart;
    }

    public BigInteger getVbnStart() {
        return vbnStart;
    }

    public DiskInfo withVbnStart(BigInteger vbnStart) {
        this.vbnStart = vbnStart;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DiskInfo)) {
            return false;
        }
        DiskInfo that = (DiskInfo) obj;
        // Compares the name and both values by value; a null value equals only another null.
        return new EqualsBuilder().append(this.name, that.name).append(this.vbnEnd, that.vbnEnd).append(this.vbnStart, that.vbnStart)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the three fields that equals compares, in the same order, so equal instances
        // share a hash code.
        return new HashCodeBuilder().append(this.name).append(this.vbnEnd).append(this.vbnStart).toHashCode();
    }
}
