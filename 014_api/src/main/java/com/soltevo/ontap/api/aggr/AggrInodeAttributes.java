/*
 * Holds inode counts and inode-file capacities for an aggregate as a plain, mutable, serializable
 * value object. Each of the nine properties has three members: an annotated setter that names the
 * element, wire type, optional flag and allowed range, a getter, and a with-method that writes the
 * same field and returns this instance. No property depends on another and none is required, so
 * any subset may be null. Equality and hashing cover all nine fields in the same order.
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
 * The typedef name ties this class to the aggr-inode-attributes structure, and with no declared
 * constructor every field starts out null.
 */
@Typedef("aggr-inode-attributes")
public class AggrInodeAttributes implements Serializable {

    /**
     * A fixed serial version lets streams written by one build of this class be read by another
     * while the UID stays 1; added fields then read as null and removed ones are ignored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The eight counters are BigInteger rather than long because their declared range reaches
     * 2^64-1 (18446744073709551615), which exceeds Long.MAX_VALUE of 2^63-1; null stands for a
     * value that was not supplied.
     */
    private BigInteger filesPrivateUsed;
    private BigInteger filesTotal;
    private BigInteger filesUsed;
    private BigInteger inodefilePrivateCapacity;
    private BigInteger inodefilePublicCapacity;
    private BigInteger maxfilesAvailable;
    private BigInteger maxfilesPossible;
    private BigInteger maxfilesUsed;
    /**
     * Only the percentage is an Integer, since 0 to 100 fits easily; it is stored as given and is
     * never derived here from filesUsed or filesTotal.
     */
    private Integer percentInodeUsedCapacity;

    /**
     * Private use only
     * 
     * @return Element(files-private-used), Type(integer), Optional
     */
    @Element("files-private-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFilesPrivateUsed(BigInteger filesPrivateUsed) {
        // Stores the argument as given, null included; the 0 to 2^64-1 bound exists only in the
        // annotation, so this body accepts any BigInteger.
        this.filesPrivateUsed = filesPrivateUsed;
    }

    public BigInteger getFilesPrivateUsed() {
        return filesPrivateUsed;
    }

    /**
     * Repeats the setter but returns this same instance, not a copy, so new
     * AggrInodeAttributes().withFilesTotal(a).withFilesUsed(b) builds one object; only the setter
     * carries the annotations.
     */
    public AggrInodeAttributes withFilesPrivateUsed(BigInteger filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
        return this;
    }

    /**
     * Total number of inodes
     * 
     * @return Element(files-total), Type(integer), Optional
     */
    @Element("files-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFilesTotal(BigInteger filesTotal) {
        this.filesTotal = filesTotal;
    }

    public BigInteger getFilesTotal() {
        return filesTotal;
    }

    public AggrInodeAttributes withFilesTotal(BigInteger filesTotal) {
        this.filesTotal = filesTotal;
        return this;
    }

    /**
     * Number of inodes used
     * 
     * @return Element(files-used), Type(integer), Optional
     */
    @Element("files-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFilesUsed(BigInteger filesUsed) {
        this.filesUsed = filesUsed;
    }

    public BigInteger getFilesUsed() {
        return filesUsed;
    }

    public AggrInodeAttributes withFilesUsed(BigInteger filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     * Capacity available for inodes for private use only
     * 
     * @return Element(inodefile-private-capacity), Type(integer), Optional
     */
    @Element("inodefile-private-capacity")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
        // The private and public inode-file capacities are separate fields; nothing here sums them
        // or relates them to the file counts.
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
    }

    public BigInteger getInodefilePrivateCapacity() {
        return inodefilePrivateCapacity;
    }

    public AggrInodeAttributes withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
        this.inodefilePrivateCapacity = inodefilePrivateCapacity;
        return this;
    }

    /**
     * Capacity available for inodes for public
     * 
     * @return Element(inodefile-public-capacity), Type(integer), Optional
     */
    @Element("inodefile-public-capacity")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
    }

    public BigInteger getInodefilePublicCapacity() {
        return inodefilePublicCapacity;
    }

    public AggrInodeAttributes withInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
        this.inodefilePublicCapacity = inodefilePublicCapacity;
        return this;
    }

    /**
     * Number of available inodes
     * 
     * @return Element(maxfiles-available), Type(integer), Optional
     */
    @Element("maxfiles-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaxfilesAvailable(BigInteger maxfilesAvailable) {
        // The three maxfiles values are set independently, and no relation among them is computed
        // or enforced in this class.
        this.maxfilesAvailable = maxfilesAvailable;
    }

    public BigInteger getMaxfilesAvailable() {
        return maxfilesAvailable;
    }

    public AggrInodeAttributes withMaxfilesAvailable(BigInteger maxfilesAvailable) {
        this.maxfilesAvailable = maxfilesAvailable;
        return this;
    }

    /**
     * Maximum number of inodes possible
     * 
     * @return Element(maxfiles-possible), Type(integer), Optional
     */
    @Element("maxfiles-possible")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaxfilesPossible(BigInteger maxfilesPossible) {
        this.maxfilesPossible = maxfilesPossible;
    }

    public BigInteger getMaxfilesPossible() {
        return maxfilesPossible;
    }

    public AggrInodeAttributes withMaxfilesPossible(BigInteger maxfilesPossible) {
        this.maxfilesPossible = maxfilesPossible;
        return this;
    }

    /**
     * Maximum number of inodes in use
     * 
     * @return Element(maxfiles-used), Type(integer), Optional
     */
    @Element("maxfiles-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaxfilesUsed(BigInteger maxfilesUsed) {
        this.maxfilesUsed = maxfilesUsed;
    }

    public BigInteger getMaxfilesUsed() {
        return maxfilesUsed;
    }

    public AggrInodeAttributes withMaxfilesUsed(BigInteger maxfilesUsed) {
        this.maxfilesUsed = maxfilesUsed;
        return this;
    }

    /**
     * Space used by inodes as a percentage of total inode capacity
     * 
     * @return Element(percent-inode-used-capacity), Type(integer), Optional
     */
    @Element("percent-inode-used-capacity")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentInodeUsedCapacity(Integer percentInodeUsedCapacity) {
        this.percentInodeUsedCapacity = percentInodeUsedCapacity;
    }

    public Integer getPercentInodeUsedCapacity() {
        return percentInodeUsedCapacity;
    }

    public AggrInodeAttributes withPercentInodeUsedCapacity(Integer percentInodeUsedCapacity) {
        this.percentInodeUsedCapacity = percentInodeUsedCapacity;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; the instanceof test after it also rejects null and admits subclass
        // instances.
        if (obj == this)
            return true;
        if (!(obj instanceof AggrInodeAttributes))
            return false;
        AggrInodeAttributes that = (AggrInodeAttributes) obj;
        // EqualsBuilder compares each pair null-safely: two nulls match, a null against a value
        // does not, and BigInteger compares by numeric value, so two separately built values of 5
        // are equal. One differing field makes the result false.
        return new EqualsBuilder().append(this.filesPrivateUsed, that.filesPrivateUsed)
                                  .append(this.filesTotal, that.filesTotal)
                                  .append(this.filesUsed, that.filesUsed)
                                  .append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity)
                                  .append(this.inodefilePublicCapacity, that.inodefilePublicCapacity)
                                  .append(this.maxfilesAvailable, that.maxfilesAvailable)
                                  .append(this.maxfilesPossible, that.maxfilesPossible)
                                  .append(this.maxfilesUsed, that.maxfilesUsed)
                                  .append(this.percentInodeUsedCapacity, that.percentInodeUsedCapacity)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, in the same order, so equal objects always get
        // the same code; a null field only applies the multiplier step, so an all-null instance
        // still has a fixed hash.
        return new HashCodeBuilder().append(this.filesPrivateUsed)
                                    .append(this.filesTotal)
                                    .append(this.filesUsed)
                                    .append(this.inodefilePrivateCapacity)
                                    .append(this.inodefilePublicCapacity)
                                    .append(this.maxfilesAvailable)
                                    .append(this.maxfilesPossible)
                                    .append(this.maxfilesUsed)
                                    .append(this.percentInodeUsedCapacity)
                                    .toHashCode();
    }

}
