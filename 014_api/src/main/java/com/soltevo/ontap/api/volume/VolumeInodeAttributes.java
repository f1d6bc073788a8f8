/*
 * Holds a block type string and five unsigned counts as a mutable bean whose setters carry each
 * wire field's element name, declared type and, for the counts, a range annotation. Each field has
 * a plain setter, a getter and a with-method that assigns the same field and returns this, so
 * calls chain, as in new
 * VolumeInodeAttributes().withFilesTotal(BigInteger.valueOf(100)).withFilesUsed(BigInteger.TEN).
 * Every field starts null and stays null until set. equals and hashCode walk the same six fields
 * in the same order, so equal objects hash alike.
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

@Typedef("volume-inode-attributes")
public class VolumeInodeAttributes implements Serializable {

    /**
     * Declared explicitly, so the serialization stream identifier does not depend on the default
     * the runtime would compute from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String blockType;
    /**
     * BigInteger rather than Long because the declared range on each count's setter runs up to
     * 2^64-1, above Long.MAX_VALUE of 2^63-1: a count of 2^63 fits in a BigInteger but would
     * overflow a long.
     */
    private BigInteger filesPrivateUsed;
    private BigInteger filesTotal;
    private BigInteger filesUsed;
    private BigInteger inodefilePrivateCapacity;
    private BigInteger inodefilePublicCapacity;

    @Element("block-type")
    @Type("string")
    @Internable
    @Optional
    public void setBlockType(final String blockType) {
        this.blockType = blockType;
    }

    public String getBlockType() {
        return blockType;
    }

    public VolumeInodeAttributes withBlockType(final String blockType) {
        this.blockType = blockType;
        return this;
    }

    /**
     * The range here is declarative only: the setter stores whatever it is given, including null,
     * which leaves the count unset.
     */
    @Element("files-private-used")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setFilesPrivateUsed(final BigInteger filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
    }

    public BigInteger getFilesPrivateUsed() {
        return filesPrivateUsed;
    }

    /**
     * Assigns the same field as setFilesPrivateUsed but returns this; calling it twice in one
     * chain keeps only the later value.
     */
    public VolumeInodeAttributes withFilesPrivateUsed(final BigInteger filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
        return this;
    }

    @Element("files-total")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setFilesTotal(final BigInteger filesTotal) {
        this.filesTotal = filesTotal;
    }

    public BigInteger getFilesTotal() {
        return filesTotal;
    }

    public VolumeInodeAttributes withFilesTotal(final BigInteger filesTotal) {
        this.filesTotal = filesTotal;
        return this;
    }

    @Element("files-used")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setFilesUsed(final BigInteger filesUsed) {
        this.filesUsed = filesUsed;
    }

    public BigInteger getFilesUsed() {
        return filesUsed;
    }

    public VolumeInodeAttributes withFilesUsed(final BigInteger filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    @Element("inodefile-private-capacity")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setInodefilePrivateCapacity(final BigInteger inodefilePrivateCapacity) {
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
    }

    public BigInteger getInodefilePrivateCapacity() {
        return inodefilePrivateCapacity;
    }

    public VolumeInodeAttributes withInodefilePrivateCapacity(
            final BigInteger inodefilePrivateCapacity) {
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
        return this;
    }

    @Element("inodefile-public-capacity")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setInodefilePublicCapacity(final BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
    }

    public BigInteger getInodefilePublicCapacity() {
        return inodefilePublicCapacity;
    }

    public VolumeInodeAttributes withInodefilePublicCapacity(
            final BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
        return this;
    }

    /**
     * The identity check short-cuts the common case, and instanceof also rejects null, so
     * equals(null) is false. EqualsBuilder compares each pair null-safely: two unset fields count
     * as equal, while an unset field never equals a set one. BigInteger pairs compare by value.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeInodeAttributes)) {
            return false;
        }
        final VolumeInodeAttributes that = (VolumeInodeAttributes) obj;
        return new EqualsBuilder().append(blockType, that.blockType)
                                  .append(filesPrivateUsed, that.filesPrivateUsed)
                                  .append(filesTotal, that.filesTotal)
                                  .append(filesUsed, that.filesUsed)
                                  .append(inodefilePrivateCapacity, that.inodefilePrivateCapacity)
                                  .append(inodefilePublicCapacity, that.inodefilePublicCapacity)
                                  .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that value's
     * hashCode, with null adding 0. An object with all six fields unset therefore hashes to 17
     * times 37 to the sixth power, wrapped to int.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(blockType)
                                    .append(filesPrivateUsed)
                                    .append(filesTotal)
                                    .append(filesUsed)
                                    .append(inodefilePrivateCapacity)
                                    .append(inodefilePublicCapacity)
                                    .toHashCode();
    }
}
