/*
 * Holds thirteen snapshot space and file-count values as a mutable, serializable bean. The
 * annotations on each setter give its element name, the declared type "integer" and an allowed
 * range. Those element names sit under the "snapshot-space-info" typedef named on the class. Each
 * value has three accessors: a setter, a getter and a with-method that sets the value and returns
 * the same instance so calls can chain. Equality and hashing cover all thirteen fields in one
 * fixed order, so two instances match only when every field matches, with null matching null.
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

@Typedef("snapshot-space-info")
public class SnapshotSpaceInfo implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps the serialized class identity stable; changing it makes
     * streams written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Counters with a declared max of 2^64-1 use BigInteger because that bound does not fit in a
     * long. For example, 2^64-1 = 18446744073709551615, while Long.MAX_VALUE is 2^63-1 =
     * 9223372036854775807.
     */
    private BigInteger snapshotFilesTotal;
    private BigInteger snapshotFilesUsed;
    private BigInteger snapshotMaxfilesAvailable;
    private BigInteger snapshotMaxfilesPossible;
    private BigInteger snapshotMaxfilesUsed;
    /**
     * The three percentage fields declare the range 0 to 100, which fits in an int. They use boxed
     * Integer so an unset value stays null instead of defaulting to 0.
     */
    private Integer snapshotPercentInodeUsedCapacity;
    private Integer snapshotPercentUsedCapacity;
    private Integer snapshotSisPercentSaved;
    private BigInteger snapshotSisSavedSpace;
    private BigInteger snapshotSisSharedSpace;
    private BigInteger snapshotSizeAvailable;
    private BigInteger snapshotSizeTotal;
    private BigInteger snapshotSizeUsed;

    @Element("snapshot-files-total")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotFilesTotal(BigInteger snapshotFilesTotal) {
        this.snapshotFilesTotal = snapshotFilesTotal;
    }
    /**
     * Returns null until a setter or with-method has assigned a value.
     */
    public BigInteger getSnapshotFilesTotal() {
        return this.snapshotFilesTotal;
    }
    /**
     * Performs the same assignment as the setter but returns this, so calls chain, e.g. new
     * SnapshotSpaceInfo().withSnapshotFilesTotal(t).withSnapshotFilesUsed(u). The element
     * annotations sit on the setter, not here.
     */
    public SnapshotSpaceInfo withSnapshotFilesTotal(BigInteger snapshotFilesTotal) {
        this.snapshotFilesTotal = snapshotFilesTotal;
        return this;
    }
    
    @Element("snapshot-files-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotFilesUsed(BigInteger snapshotFilesUsed) {
        this.snapshotFilesUsed = snapshotFilesUsed;
    }
    public BigInteger getSnapshotFilesUsed() {
        return this.snapshotFilesUsed;
    }
    public SnapshotSpaceInfo withSnapshotFilesUsed(BigInteger snapshotFilesUsed) {
        this.snapshotFilesUsed = snapshotFilesUsed;
        return this;
    }
    
    @Element("snapshot-maxfiles-available")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotMaxfilesAvailable(BigInteger snapshotMaxfilesAvailable) {
        this.snapshotMaxfilesAvailable = snapshotMaxfilesAvailable;
    }
    public BigInteger getSnapshotMaxfilesAvailable() {
        return this.snapshotMaxfilesAvailable;
    }
    public SnapshotSpaceInfo withSnapshotMaxfilesAvailable(BigInteger snapshotMaxfilesAvailable) {
        this.snapshotMaxfilesAvailable = snapshotMaxfilesAvailable;
        return this;
    }
    
    @Element("snapshot-maxfiles-possible")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotMaxfilesPossible(BigInteger snapshotMaxfilesPossible) {
        this.snapshotMaxfilesPossible = snapshotMaxfilesPossible;
    }
    public BigInteger getSnapshotMaxfilesPossible() {
        return this.snapshotMaxfilesPossible;
    }
    public SnapshotSpaceInfo withSnapshotMaxfilesPossible(BigInteger snapshotMaxfilesPossible) {
        this.snapshotMaxfilesPossible = snapshotMaxfilesPossible;
        return this;
    }
    
    @Element("snapshot-maxfiles-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotMaxfilesUsed(BigInteger snapshotMaxfilesUsed) {
        this.snapshotMaxfilesUsed = snapshotMaxfilesUsed;
    }
    public BigInteger getSnapshotMaxfilesUsed() {
        return this.snapshotMaxfilesUsed;
    }
    public SnapshotSpaceInfo withSnapshotMaxfilesUsed(BigInteger snapshotMaxfilesUsed) {
        this.snapshotMaxfilesUsed = snapshotMaxfilesUsed;
        return this;
    }
    
    @Element("snapshot-percent-inode-used-capacity")
    @Type("integer")
    @Range(min="0", max="100")
    public void setSnapshotPercentInodeUsedCapacity(Integer snapshotPercentInodeUsedCapacity) {
        this.snapshotPercentInodeUsedCapacity = snapshotPercentInodeUsedCapacity;
    }
    public Integer getSnapshotPercentInodeUsedCapacity() {
        return this.snapshotPercentInodeUsedCapacity;
    }
    public SnapshotSpaceInfo withSnapshotPercentInodeUsedCapacity(Integer snapshotPercentInodeUsedCapacity) {
        this.snapshotPercentInodeUsedCapacity = snapshotPercentInodeUsedCapacity;
        return this;
    }
    
    @Element("snapshot-percent-used-capacity")
    @Type("integer")
    @Range(min="0", max="100")
    public void setSnapshotPercentUsedCapacity(Integer snapshotPercentUsedCapacity) {
        this.snapshotPercentUsedCapacity = snapshotPercentUsedCapacity;
    }
    public Integer getSnapshotPercentUsedCapacity() {
        return this.snapshotPercentUsedCapacity;
    }
    public SnapshotSpaceInfo withSnapshotPercentUsedCapacity(Integer snapshotPercentUsedCapacity) {
        this.snapshotPercentUsedCapacity = snapshotPercentUsedCapacity;
        return this;
    }
    
    @Element("snapshot-sis-percent-saved")
    @Type("integer")
    @Range(min="0", max="100")
    public void setSnapshotSisPercentSaved(Integer snapshotSisPercentSaved) {
        this.snapshotSisPercentSaved = snapshotSisPercentSaved;
    }
    public Integer getSnapshotSisPercentSaved() {
        return this.snapshotSisPercentSaved;
    }
    public SnapshotSpaceInfo withSnapshotSisPercentSaved(Integer snapshotSisPercentSaved) {
        this.snapshotSisPercentSaved = snapshotSisPercentSaved;
        return this;
    }
    
    @Element("snapshot-sis-saved-space")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotSisSavedSpace(BigInteger snapshotSisSavedSpace) {
        this.snapshotSisSavedSpace = snapshotSisSavedSpace;
    }
    public BigInteger getSnapshotSisSavedSpace() {
        return this.snapshotSisSavedSpace;
    }
    public SnapshotSpaceInfo withSnapshotSisSavedSpace(BigInteger snapshotSisSavedSpace) {
        this.snapshotSisSavedSpace = snapshotSisSavedSpace;
        return this;
    }
    
    @Element("snapshot-sis-shared-space")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSnapshotSisSharedSpace(BigInteger snapshotSisSharedSpace) {
        this.snapshotSisSharedSpace = snapshotSisSharedSpace;
    }
    public BigInteger getSnapshotSisSharedSpace() {
        return this.snapshotSisSharedSpace;
    }
    public SnapshotSpaceInfo withSnapshotSisSharedSpace(BigInteger snapshotSisSharedSpace) {
        this.snapshotSisSharedSpace = snapshotSisSharedSpace;
        return this;
    }
    
    @Element("snapshot-size-available")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSnapshotSizeAvailable(BigInteger snapshotSizeAvailable) {
        this.snapshotSizeAvailable = snapshotSizeAvailable;
    }
    public BigInteger getSnapshotSizeAvailable() {
        return this.snapshotSizeAvailable;
    }
    public SnapshotSpaceInfo withSnapshotSizeAvailable(BigInteger snapshotSizeAvailable) {
        this.snapshotSizeAvailable = snapshotSizeAvailable;
        return this;
    }
    
    @Element("snapshot-size-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSnapshotSizeTotal(BigInteger snapshotSizeTotal) {
        this.snapshotSizeTotal = snapshotSizeTotal;
    }
    public BigInteger getSnapshotSizeTotal() {
        return this.snapshotSizeTotal;
    }
    public SnapshotSpaceInfo withSnapshotSizeTotal(BigInteger snapshotSizeTotal) {
        this.snapshotSizeTotal = snapshotSizeTotal;
        return this;
    }
    
    @Element("snapshot-size-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSnapshotSizeUsed(BigInteger snapshotSizeUsed) {
        this.snapshotSizeUsed = snapshotSizeUsed;
    }
    public BigInteger getSnapshotSizeUsed() {
        return this.snapshotSizeUsed;
    }
    public SnapshotSpaceInfo withSnapshotSizeUsed(BigInteger snapshotSizeUsed) {
        this.snapshotSizeUsed = snapshotSizeUsed;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // An identity match returns true at once, without comparing any fields.
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. A subclass instance
        // also passes this test and is then compared field by field.
        if(!(obj instanceof SnapshotSpaceInfo)) {
            return false;
        }
        SnapshotSpaceInfo that = (SnapshotSpaceInfo)obj;
        // EqualsBuilder compares each pair with equals() and stops at the first mismatch. Two
        // nulls count as equal; one null against a value counts as unequal. BigInteger.equals
        // compares numeric value, so two separately built BigInteger.ONE values match.
        return new EqualsBuilder()
            .append(this.snapshotFilesTotal, that.snapshotFilesTotal)
            .append(this.snapshotFilesUsed, that.snapshotFilesUsed)
            .append(this.snapshotMaxfilesAvailable, that.snapshotMaxfilesAvailable)
            .append(this.snapshotMaxfilesPossible, that.snapshotMaxfilesPossible)
            .append(this.snapshotMaxfilesUsed, that.snapshotMaxfilesUsed)
            .append(this.snapshotPercentInodeUsedCapacity, that.snapshotPercentInodeUsedCapacity)
            .append(this.snapshotPercentUsedCapacity, that.snapshotPercentUsedCapacity)
            .append(this.snapshotSisPercentSaved, that.snapshotSisPercentSaved)
            .append(this.snapshotSisSavedSpace, that.snapshotSisSavedSpace)
            .append(this.snapshotSisSharedSpace, that.snapshotSisSharedSpace)
            .append(this.snapshotSizeAvailable, that.snapshotSizeAvailable)
            .append(this.snapshotSizeTotal, that.snapshotSizeTotal)
            .append(this.snapshotSizeUsed, that.snapshotSizeUsed)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same thirteen fields in the same order as equals, so equal instances always
        // yield equal hash codes. Because every field is mutable, changing one after the instance
        // is stored in a HashSet or used as a HashMap key changes its hash, and lookups can then
        // miss it.
        return new HashCodeBuilder()
            .append(this.snapshotFilesTotal)
            .append(this.snapshotFilesUsed)
            .append(this.snapshotMaxfilesAvailable)
            .append(this.snapshotMaxfilesPossible)
            .append(this.snapshotMaxfilesUsed)
            .append(this.snapshotPercentInodeUsedCapacity)
            .append(this.snapshotPercentUsedCapacity)
            .append(this.snapshotSisPercentSaved)
            .append(this.snapshotSisSavedSpace)
            .append(this.snapshotSisSharedSpace)
            .append(this.snapshotSizeAvailable)
            .append(this.snapshotSizeTotal)
            .append(this.snapshotSizeUsed)
            .toHashCode();
    }

}
