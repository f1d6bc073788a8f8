/*
 * Holds the three inputs of disk-mung, a block number, a disk name and an optional bit count, and
 * is tied to DiskMungResponse through the APIRequest type parameter. Each value is set by a setter
 * or by a with-method that returns this for chaining. The limits in the @Range annotations are
 * only declared here, because the setters store any value they are given. equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Request for the <code>disk-mung</code> API, a diagnostic operation on a
 * block of the specified disk.</p>
 */
@Api("disk-mung")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EDISKNOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED"})
public class DiskMungRequest implements APIRequest<DiskMungResponse>, Serializable {
    // Explicit so Java serialization uses this fixed value rather than one derived from the class
    // layout.
    private static final long serialVersionUID = 1L;

    // BigInteger because the declared maximum, 2^64-1 or 18446744073709551615, is above
    // Long.MAX_VALUE, 9223372036854775807, so a long could not hold the top of the range.
    private BigInteger blockNumber;

    /**
     * <p>Block number.</p>
     */
    @Input("block-number")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setBlockNumber(BigInteger blockNumber) {
        this.blockNumber = blockNumber;
    }

    /**
     * @see #setBlockNumber
     */
    public BigInteger getBlockNumber() {
        return blockNumber;
    }

    /**
     * @see #setBlockNumber
     */
    public DiskMungRequest withBlockNumber(BigInteger blockNumber) {
        this.blockNumber = blockNumber;
        return this;
    }

    // The setter has no @Optional; the field stays null until set.
    private String diskName;

    /**
     * <p>Name of disk to mung.</p>
     */
    @Input("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    /**
     * @see #setDiskName
     */
    public String getDiskName() {
        return diskName;
    }

    /**
     * @see #setDiskName
     */
    public DiskMungRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    // Boxed so the optional input can stay null when unset. The declared range is 1 to 4096, so 0
    // falls outside it.
    private Integer numBits;

    /**
     * <p>Number of bits.</p>
     */
    @Input("num-bits")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "4096")
    public void setNumBits(Integer numBits) {
        this.numBits = numBits;
    }

    /**
     * @see #setNumBits
     */
    public Integer getNumBits() {
        return numBits;
    }

    /**
     * @see #setNumBits
     */
    public DiskMungRequest withNumBits(Integer numBits) {
        this.numBits = numBits;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMungRequest)) {
            return false;
        }
        DiskMungRequest that = (DiskMungRequest) obj;
        // BigInteger equality is by value, so requests built from different BigInteger objects
        // holding the same block number still match.
        return new EqualsBuilder()
            .append(this.blockNumber, that.blockNumber)
            .append(this.diskName, that.diskName)
            .append(this.numBits, that.numBits)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests produce equal
        // hashes.
        return new HashCodeBuilder()
            .append(this.blockNumber)
            .append(this.diskName)
            .append(this.numBits)
            .toHashCode();
    }
}
