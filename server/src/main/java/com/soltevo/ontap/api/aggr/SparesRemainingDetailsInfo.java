/*
 * Holds one record of spare disks still left to assign as a mutable bean: a count, a partition
 * flag, a storage class, three disk-type strings, a usable size in bytes and a node name. For each
 * property a setter and a with-method write the same field, the with-method returning this for
 * chaining, and a getter reads it back. The setter annotations record the element name, declared
 * type, optionality and, for the count and size, a range, but the class itself never validates a
 * value. equals and hashCode are built from the same eight fields, so they stay consistent with
 * each other.
 */
package com.soltevo.ontap.api.aggr;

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

@Typedef("spares-remaining-details-info")
public class SparesRemainingDetailsInfo implements Serializable {

    /**
     * Pinned at 1 so the stream version is fixed rather than computed; the field types Long,
     * Boolean, String and BigInteger are all Serializable.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Null means the element was absent; a Long is needed because the top of the declared range,
	 * 4294967295, does not fit in an int whose maximum is 2147483647.
	 */
	private Long sparesRemainingCount;

   /**
    * Attribute setter as a Long: sparesRemainingCount / spares-remaining-count<br>
    * Spare disks of this type remaining to be assigned.
    * 
    */
    @Element("spares-remaining-count") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setSparesRemainingCount(Long sparesRemainingCount) {
        // No bounds check: null, zero, a negative value or one above 2^32-1 are all stored
        // unchanged.
        this.sparesRemainingCount = sparesRemainingCount;
    }
    public Long getSparesRemainingCount() {
        return sparesRemainingCount;
    }
    /**
     * Writes the same field as the setter and returns this, so a record can be filled in a single
     * chained expression.
     */
    public SparesRemainingDetailsInfo withSparesRemainingCount(Long sparesRemainingCount) {
        this.sparesRemainingCount = sparesRemainingCount;
        return this;
    }

	private Boolean sparesRemainingDiskIsPartition;

   /**
    * Attribute setter as a Boolean: sparesRemainingDiskIsPartition / spares-remaining-disk-is-partition<br>
    * Indicates whether the spare disk is a partition.
    * 
    */
    @Element("spares-remaining-disk-is-partition") @Type("boolean") @Optional
    public void setSparesRemainingDiskIsPartition(Boolean sparesRemainingDiskIsPartition) {
        this.sparesRemainingDiskIsPartition = sparesRemainingDiskIsPartition;
    }
    /**
     * The result is a Boolean that may be null when the flag was never set; unboxing it into a
     * boolean in that case throws a NullPointerException.
     */
    public Boolean isSparesRemainingDiskIsPartition() {
        return sparesRemainingDiskIsPartition;
    }
    public SparesRemainingDetailsInfo withSparesRemainingDiskIsPartition(Boolean sparesRemainingDiskIsPartition) {
        this.sparesRemainingDiskIsPartition = sparesRemainingDiskIsPartition;
        return this;
    }

	private String sparesRemainingDiskStorageClass;

   /**
    * Attribute setter as a String: sparesRemainingDiskStorageClass / spares-remaining-disk-storage-class<br>
    * Storage class of the spare disk.
    * 
    */
    @Element("spares-remaining-disk-storage-class") @Type("diskclass") @Optional @Internable
    public void setSparesRemainingDiskStorageClass(String sparesRemainingDiskStorageClass) {
        this.sparesRemainingDiskStorageClass = sparesRemainingDiskStorageClass;
    }
    public String getSparesRemainingDiskStorageClass() {
        return sparesRemainingDiskStorageClass;
    }
    public SparesRemainingDetailsInfo withSparesRemainingDiskStorageClass(String sparesRemainingDiskStorageClass) {
        this.sparesRemainingDiskStorageClass = sparesRemainingDiskStorageClass;
        return this;
    }

	/**
	 * Free-form string; the disktype tag on the setter is not enforced here, so any text or null
	 * is accepted.
	 */
	private String sparesRemainingDiskType;

   /**
    * Attribute setter as a String: sparesRemainingDiskType / spares-remaining-disk-type<br>
    * Type of the spare disk.
    * 
    */
    @Element("spares-remaining-disk-type") @Type("disktype") @Optional @Internable
    public void setSparesRemainingDiskType(String sparesRemainingDiskType) {
        this.sparesRemainingDiskType = sparesRemainingDiskType;
    }
    public String getSparesRemainingDiskType() {
        return sparesRemainingDiskType;
    }
    public SparesRemainingDetailsInfo withSparesRemainingDiskType(String sparesRemainingDiskType) {
        this.sparesRemainingDiskType = sparesRemainingDiskType;
        return this;
    }

	/**
	 * BigInteger because sizes may reach 2^64-1 = 18446744073709551615, which is past
	 * Long.MAX_VALUE (9223372036854775807); a long would overflow for the upper half of that
	 * range.
	 */
	private BigInteger sparesRemainingDiskUsableSizeBytes;

   /**
    * Attribute setter as a BigInteger: sparesRemainingDiskUsableSizeBytes / spares-remaining-disk-usable-size-bytes<br>
    * Usable size in bytes of the spare disk.
    * 
    */
    @Element("spares-remaining-disk-usable-size-bytes") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setSparesRemainingDiskUsableSizeBytes(BigInteger sparesRemainingDiskUsableSizeBytes) {
        // Kept exactly as passed; a negative or oversized BigInteger is not rejected.
        this.sparesRemainingDiskUsableSizeBytes = sparesRemainingDiskUsableSizeBytes;
    }
    public BigInteger getSparesRemainingDiskUsableSizeBytes() {
        return sparesRemainingDiskUsableSizeBytes;
    }
    public SparesRemainingDetailsInfo withSparesRemainingDiskUsableSizeBytes(BigInteger sparesRemainingDiskUsableSizeBytes) {
        this.sparesRemainingDiskUsableSizeBytes = sparesRemainingDiskUsableSizeBytes;
        return this;
    }

	private String sparesRemainingEffectiveDiskType;

   /**
    * Attribute setter as a String: sparesRemainingEffectiveDiskType / spares-remaining-effective-disk-type<br>
    * Effective disk type of the spare disk.
    * 
    */
    @Element("spares-remaining-effective-disk-type") @Type("disktype") @Optional @Internable
    public void setSparesRemainingEffectiveDiskType(String sparesRemainingEffectiveDiskType) {
        this.sparesRemainingEffectiveDiskType = sparesRemainingEffectiveDiskType;
    }
    public String getSparesRemainingEffectiveDiskType() {
        return sparesRemainingEffectiveDiskType;
    }
    public SparesRemainingDetailsInfo withSparesRemainingEffectiveDiskType(String sparesRemainingEffectiveDiskType) {
        this.sparesRemainingEffectiveDiskType = sparesRemainingEffectiveDiskType;
        return this;
    }

	private String sparesRemainingNode;

   /**
    * Attribute setter as a String: sparesRemainingNode / spares-remaining-node<br>
    * Name of the node where these spares remained.
    * 
    */
    @Element("spares-remaining-node") @Type("node-name") @Optional
    public void setSparesRemainingNode(String sparesRemainingNode) {
        this.sparesRemainingNode = sparesRemainingNode;
    }
    public String getSparesRemainingNode() {
        return sparesRemainingNode;
    }
    public SparesRemainingDetailsInfo withSparesRemainingNode(String sparesRemainingNode) {
        this.sparesRemainingNode = sparesRemainingNode;
        return this;
    }

	private String sparesRemainingStandardDiskType;

   /**
    * Attribute setter as a String: sparesRemainingStandardDiskType / spares-remaining-standard-disk-type<br>
    * Standard disk type of the spare disk.
    * 
    */
    @Element("spares-remaining-standard-disk-type") @Type("standarddisktype") @Optional @Internable
    public void setSparesRemainingStandardDiskType(String sparesRemainingStandardDiskType) {
        this.sparesRemainingStandardDiskType = sparesRemainingStandardDiskType;
    }
    public String getSparesRemainingStandardDiskType() {
        return sparesRemainingStandardDiskType;
    }
    public SparesRemainingDetailsInfo withSparesRemainingStandardDiskType(String sparesRemainingStandardDiskType) {
        this.sparesRemainingStandardDiskType = sparesRemainingStandardDiskType;
        return this;
    }

    /**
     * Returns true at once for the same instance; instanceof makes null and other types unequal
     * while letting subclass instances through. EqualsBuilder then checks every field pair with
     * equals, two nulls counting as a match, so an all-unset record equals any other all-unset
     * record.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SparesRemainingDetailsInfo)) {
            return false;
        }
        SparesRemainingDetailsInfo rhs = ((SparesRemainingDetailsInfo) obj);
        return new EqualsBuilder()
            .append(this.sparesRemainingCount, rhs.sparesRemainingCount)
            .append(this.sparesRemainingDiskIsPartition, rhs.sparesRemainingDiskIsPartition)
            .append(this.sparesRemainingDiskStorageClass, rhs.sparesRemainingDiskStorageClass)
            .append(this.sparesRemainingDiskType, rhs.sparesRemainingDiskType)
            .append(this.sparesRemainingDiskUsableSizeBytes, rhs.sparesRemainingDiskUsableSizeBytes)
            .append(this.sparesRemainingEffectiveDiskType, rhs.sparesRemainingEffectiveDiskType)
            .append(this.sparesRemainingNode, rhs.sparesRemainingNode)
            .append(this.sparesRemainingStandardDiskType, rhs.sparesRemainingStandardDiskType)
            .isEquals();
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps equal records at equal hash
     * codes; change both methods together when fields change. The setters mutate hashed state, so
     * a record used as a HashMap key or kept in a HashSet must not be modified while stored.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(sparesRemainingCount)
            .append(sparesRemainingDiskIsPartition)
            .append(sparesRemainingDiskStorageClass)
            .append(sparesRemainingDiskType)
            .append(sparesRemainingDiskUsableSizeBytes)
            .append(sparesRemainingEffectiveDiskType)
            .append(sparesRemainingNode)
            .append(sparesRemainingStandardDiskType)
            .toHashCode();
    }

}
