/*
 * Describes one storage class as a record of space counts, a numeric identifier, and names with
 * resource keys for the class, its infinite volume and its vserver. Each value has a plain getter,
 * an annotated setter and a with-method that assigns and returns this for chaining, so a record
 * can be filled in one expression. Every field is a boxed or reference type, so null stands for a
 * value never set. equals and hashCode cover all thirteen fields, and StorageClassIterResponse
 * carries a list of these records.
 */
package com.soltevo.dfm.api.storageclass;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-class-info")
public class StorageClassInfo implements Serializable {
private static final long serialVersionUID = 1L;
/**
 * Boxed Long rather than long so an absent afs-total stays null instead of reading as 0.
 */
private Long afsTotal;
private Long afsUsed;
private Long compressionSpaceSavings;
private Long dedupeSpaceSavings;
private String infiniteVolumeName;
private ResourceKey infiniteVolumeResourceKey;
private Long snapshotReserveTotal;
private Long snapshotReserveUsed;
private Long storageClassIdentifier;
private String storageClassName;
private ResourceKey storageClassResourceKey;
private String vserverName;
private ResourceKey vserverResourceKey;

/**
 * The range runs from 0 to 2^63-1, which is 9223372036854775807, exactly Long.MAX_VALUE, so every
 * non-negative Long fits; the setter itself stores whatever it is given, negatives and null
 * included.
 */
@Element("afs-total")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setAfsTotal(Long afsTotal) {
    this.afsTotal = afsTotal;
}

/**
 * Returns null when nothing was set, so a caller unboxing to long must check first or get a
 * NullPointerException.
 */
public Long getAfsTotal() {
    return afsTotal;
}

/**
 * Assigns like setAfsTotal but returns this; the other with-methods below follow the same pattern.
 */
public StorageClassInfo withAfsTotal(Long afsTotal) {
    this.afsTotal = afsTotal;
    return this;
}

@Element("afs-used")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setAfsUsed(Long afsUsed) {
    this.afsUsed = afsUsed;
}

public Long getAfsUsed() {
    return afsUsed;
}

public StorageClassInfo withAfsUsed(Long afsUsed) {
    this.afsUsed = afsUsed;
    return this;
}

/**
 * Savings share the 0 to Long.MAX_VALUE range of the other counts, and nothing here ties them to
 * afsTotal or afsUsed.
 */
@Element("compression-space-savings")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setCompressionSpaceSavings(Long compressionSpaceSavings) {
    this.compressionSpaceSavings = compressionSpaceSavings;
}

public Long getCompressionSpaceSavings() {
    return compressionSpaceSavings;
}

public StorageClassInfo withCompressionSpaceSavings(Long compressionSpaceSavings) {
    this.compressionSpaceSavings = compressionSpaceSavings;
    return this;
}

@Element("dedupe-space-savings")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setDedupeSpaceSavings(Long dedupeSpaceSavings) {
    this.dedupeSpaceSavings = dedupeSpaceSavings;
}

public Long getDedupeSpaceSavings() {
    return dedupeSpaceSavings;
}

public StorageClassInfo withDedupeSpaceSavings(Long dedupeSpaceSavings) {
    this.dedupeSpaceSavings = dedupeSpaceSavings;
    return this;
}

/**
 * Names are plain strings stored as given; an empty string and null stay distinct, since equals
 * compares them as different values.
 */
@Element("infinite-volume-name")
@Type("string")
public void setInfiniteVolumeName(String infiniteVolumeName) {
    this.infiniteVolumeName = infiniteVolumeName;
}

public String getInfiniteVolumeName() {
    return infiniteVolumeName;
}

public StorageClassInfo withInfiniteVolumeName(String infiniteVolumeName) {
    this.infiniteVolumeName = infiniteVolumeName;
    return this;
}

/**
 * The key object is stored by reference as passed in, with no copy made here.
 */
@Element("infinite-volume-resource-key")
@Type("resource-key")
public void setInfiniteVolumeResourceKey(ResourceKey infiniteVolumeResourceKey) {
    this.infiniteVolumeResourceKey = infiniteVolumeResourceKey;
}

public ResourceKey getInfiniteVolumeResourceKey() {
    return infiniteVolumeResourceKey;
}

public StorageClassInfo withInfiniteVolumeResourceKey(ResourceKey infiniteVolumeResourceKey) {
    this.infiniteVolumeResourceKey = infiniteVolumeResourceKey;
    return this;
}

/**
 * Reserve total and used are two independent fields; nothing here checks that used stays at or
 * below total.
 */
@Element("snapshot-reserve-total")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setSnapshotReserveTotal(Long snapshotReserveTotal) {
    this.snapshotReserveTotal = snapshotReserveTotal;
}

public Long getSnapshotReserveTotal() {
    return snapshotReserveTotal;
}

public StorageClassInfo withSnapshotReserveTotal(Long snapshotReserveTotal) {
    this.snapshotReserveTotal = snapshotReserveTotal;
    return this;
}

@Element("snapshot-reserve-used")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setSnapshotReserveUsed(Long snapshotReserveUsed) {
    this.snapshotReserveUsed = snapshotReserveUsed;
}

public Long getSnapshotReserveUsed() {
    return snapshotReserveUsed;
}

public StorageClassInfo withSnapshotReserveUsed(Long snapshotReserveUsed) {
    this.snapshotReserveUsed = snapshotReserveUsed;
    return this;
}

/**
 * The identifier is a Long in the same 0 to 2^63-1 range, set separately from the
 * storageClassResourceKey and storageClassName fields.
 */
@Element("storage-class-identifier")
@Type("integer")
@Range(min="0", max="2^63-1")
public void setStorageClassIdentifier(Long storageClassIdentifier) {
    this.storageClassIdentifier = storageClassIdentifier;
}

public Long getStorageClassIdentifier() {
    return storageClassIdentifier;
}

public StorageClassInfo withStorageClassIdentifier(Long storageClassIdentifier) {
    this.storageClassIdentifier = storageClassIdentifier;
    return this;
}

@Element("storage-class-name")
@Type("string")
public void setStorageClassName(String storageClassName) {
    this.storageClassName = storageClassName;
}

public String getStorageClassName() {
    return storageClassName;
}

public StorageClassInfo withStorageClassName(String storageClassName) {
    this.storageClassName = storageClassName;
    return this;
}

@Element("storage-class-resource-key")
@Type("resource-key")
public void setStorageClassResourceKey(ResourceKey storageClassResourceKey) {
    this.storageClassResourceKey = storageClassResourceKey;
}

public ResourceKey getStorageClassResourceKey() {
    return storageClassResourceKey;
}

public StorageClassInfo withStorageClassResourceKey(ResourceKey storageClassResourceKey) {
    this.storageClassResourceKey = storageClassResourceKey;
    return this;
}

/**
 * Name and resource key for the vserver have separate setters; setting one leaves the other as it
 * was.
 */
@Element("vserver-name")
@Type("string")
public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
}

public String getVserverName() {
    return vserverName;
}

public StorageClassInfo withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
}

@Element("vserver-resource-key")
@Type("resource-key")
public void setVserverResourceKey(ResourceKey vserverResourceKey) {
    this.vserverResourceKey = vserverResourceKey;
}

public ResourceKey getVserverResourceKey() {
    return vserverResourceKey;
}

public StorageClassInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
    this.vserverResourceKey = vserverResourceKey;
    return this;
}

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof StorageClassInfo)) {
        return false;
    }
    StorageClassInfo other = (StorageClassInfo) obj;
    EqualsBuilder builder = new EqualsBuilder();
    // Each field is appended in declaration order; EqualsBuilder treats two nulls as equal and a
    // null against a value as unequal, so two records with the same fields unset still compare
    // equal.
    builder.append(afsTotal, other.afsTotal);
    builder.append(afsUsed, other.afsUsed);
    builder.append(compressionSpaceSavings, other.compressionSpaceSavings);
    builder.append(dedupeSpaceSavings, other.dedupeSpaceSavings);
    builder.append(infiniteVolumeName, other.infiniteVolumeName);
    // ResourceKey fields are compared with ResourceKey's own equals, since EqualsBuilder defers to
    // it for objects that are not arrays.
    builder.append(infiniteVolumeResourceKey, other.infiniteVolumeResourceKey);
    builder.append(snapshotReserveTotal, other.snapshotReserveTotal);
    builder.append(snapshotReserveUsed, other.snapshotReserveUsed);
    builder.append(storageClassIdentifier, other.storageClassIdentifier);
    builder.append(storageClassName, other.storageClassName);
    builder.append(storageClassResourceKey, other.storageClassResourceKey);
    builder.append(vserverName, other.vserverName);
    builder.append(vserverResourceKey, other.vserverResourceKey);
    return builder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // Must append the same thirteen fields that equals compares; adding a field to one method and
    // not the other lets equal records hash differently. Order changes the number produced but not
    // that agreement.
    builder.append(afsTotal);
    builder.append(afsUsed);
    builder.append(compressionSpaceSavings);
    builder.append(dedupeSpaceSavings);
    builder.append(infiniteVolumeName);
    builder.append(infiniteVolumeResourceKey);
    builder.append(snapshotReserveTotal);
    builder.append(snapshotReserveUsed);
    builder.append(storageClassIdentifier);
    builder.append(storageClassName);
    builder.append(storageClassResourceKey);
    builder.append(vserverName);
    builder.append(vserverResourceKey);
    return builder.toHashCode();
}

}
