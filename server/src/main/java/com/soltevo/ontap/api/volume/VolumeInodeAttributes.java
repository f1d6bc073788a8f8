/*
 * Holds inode figures for one volume, namely its block type, file counts, inode-file capacities
 * and inode-file version, each optional and null until set. Each value has an annotated setter, a
 * getter and a chaining with-method over the same field, and equals and hashCode both use all
 * seven fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Inode information for the volume
 *
 */

@Typedef("volume-inode-attributes")
public class VolumeInodeAttributes implements Serializable {
    /**
     * Fixed serial version, so adding fields later keeps older serialized forms loadable, with the
     * new fields read as null.
     */
    private static final long serialVersionUID = 1L;

    private String blockType;
    /**
     * The counts and capacities use BigInteger because their declared ranges reach 2^64-1, beyond
     * long's 2^63-1; inofileVersion fits a Long because its maximum 2^32-1 = 4294967295 exceeds
     * int but not long.
     */
    private BigInteger filesPrivateUsed;
    private BigInteger filesTotal;
    private BigInteger filesUsed;
    private BigInteger inodefilePrivateCapacity;
    private BigInteger inodefilePublicCapacity;
    private Long inofileVersion;

    /**
     *
     * Volume block type.
     *
     */
    @Element("block-type")
    @Type("string")
    @Optional
    @Internable
    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getBlockType() {
        return blockType;
    }

    public VolumeInodeAttributes withBlockType(String blockType) {
        this.blockType = blockType;
        return this;
    }

    /**
     *
     * Number of private use files in the volume
     *
     */
    @Element("files-private-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFilesPrivateUsed(BigInteger filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
    }

    public BigInteger getFilesPrivateUsed() {
        return filesPrivateUsed;
    }

    public VolumeInodeAttributes withFilesPrivateUsed(BigInteger filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
        return this;
    }

    /**
     *
     * Maximum number of files, inodes, that may be present in the volume.
     *
     */
    @Element("files-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFilesTotal(BigInteger filesTotal) {
        this.filesTotal = filesTotal;
    }

    public BigInteger getFilesTotal() {
        return filesTotal;
    }

    public VolumeInodeAttributes withFilesTotal(BigInteger filesTotal) {
        this.filesTotal = filesTotal;
        return this;
    }

    /**
     *
     * The number of used files, inodes, in the volume.
     *
     */
    @Element("files-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFilesUsed(BigInteger filesUsed) {
        // Nothing here ties filesUsed to filesTotal, so a filesUsed above filesTotal, or a
        // negative count, is stored as given; the declared range is not applied by the setter.
        this.filesUsed = filesUsed;
    }

    public BigInteger getFilesUsed() {
        return filesUsed;
    }

    public VolumeInodeAttributes withFilesUsed(BigInteger filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     *
     * The private capacity of the inode file.
     *
     */
    @Element("inodefile-private-capacity")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
    }

    public BigInteger getInodefilePrivateCapacity() {
        return inodefilePrivateCapacity;
    }

    public VolumeInodeAttributes withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
        return this;
    }

    /**
     *
     * The public capacity of the inode file.
     *
     */
    @Element("inodefile-public-capacity")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
    }

    public BigInteger getInodefilePublicCapacity() {
        return inodefilePublicCapacity;
    }

    public VolumeInodeAttributes withInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
        return this;
    }

    /**
     *
     * The version of the inode file.
     *
     */
    @Element("inofile-version")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setInofileVersion(Long inofileVersion) {
        this.inofileVersion = inofileVersion;
    }

    public Long getInofileVersion() {
        return inofileVersion;
    }

    /**
     * Returns this instance, so a chain such as withFilesUsed(...).withFilesTotal(...) fills one
     * object.
     */
    public VolumeInodeAttributes withInofileVersion(Long inofileVersion) {
        this.inofileVersion = inofileVersion;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof VolumeInodeAttributes)) {
            return false;
        }

        VolumeInodeAttributes that = (VolumeInodeAttributes)obj;
        // BigInteger equals compares by value, so two counts built separately with
        // BigInteger.valueOf(100) match; a null field equals only another null field, and
        // comparison stops at the first differing pair.
        return new EqualsBuilder()
            .append(this.blockType, that.blockType)
            .append(this.filesPrivateUsed, that.filesPrivateUsed)
            .append(this.filesTotal, that.filesTotal)
            .append(this.filesUsed, that.filesUsed)
            .append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity)
            .append(this.inodefilePublicCapacity, that.inodefilePublicCapacity)
            .append(this.inofileVersion, that.inofileVersion)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal instances hash alike; changing any
        // field after storing the object in a hash-based collection makes later lookups for it
        // fail.
        return new HashCodeBuilder()
            .append(blockType)
            .append(filesPrivateUsed)
            .append(filesTotal)
            .append(filesUsed)
            .append(inodefilePrivateCapacity)
            .append(inodefilePublicCapacity)
            .append(inofileVersion)
            .toHashCode();
    }
}
