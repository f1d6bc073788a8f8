/*
 * Holds one record of discovered spare disks as a mutable bean: a count, a partition flag, a
 * storage class, three disk-type strings, a usable size in bytes and a node name. Each property
 * has a plain setter, a getter, and a with-method that sets the same field and returns this so
 * calls can chain, as in new
 * SparesDiscoveredDetailsInfo().withSparesDiscoveredCount(4L).withSparesDiscoveredNode(n). The
 * annotations on each setter name the element, its declared type, whether it is optional and, for
 * the two numbers, its range; no code in this class checks any of them. equals and hashCode both
 * cover all eight fields, so records holding the same values compare and hash alike.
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

@Typedef("spares-discovered-details-info")
public class SparesDiscoveredDetailsInfo implements Serializable {

	/**
	 * Declared explicitly so the stream version does not rest on a computed value; every field
	 * type used here (Long, Boolean, String, BigInteger) is Serializable, so no custom
	 * serialization code is needed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so an absent optional element can stay null; Long rather than Integer because the
	 * declared maximum 2^32-1 = 4294967295 is above Integer.MAX_VALUE (2147483647) but well inside
	 * the long range.
	 */
	private Long sparesDiscoveredCount;

   /**
    * Attribute setter as a Long: sparesDiscoveredCount / spares-discovered-count<br>
    * Number of spare disks discovered.
    * 
    */
    @Element("spares-discovered-count") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setSparesDiscoveredCount(Long sparesDiscoveredCount) {
        // Stores the value as given, including null or a negative number; the @Range above is
        // metadata only and nothing here enforces it.
        this.sparesDiscoveredCount = sparesDiscoveredCount;
    }
    public Long getSparesDiscoveredCount() {
        return sparesDiscoveredCount;
    }
    /**
     * Same effect as the setter, but returns this so several properties can be set in one
     * expression.
     */
    public SparesDiscoveredDetailsInfo withSparesDiscoveredCount(Long sparesDiscoveredCount) {
        this.sparesDiscoveredCount = sparesDiscoveredCount;
        return this;
    }

	private Boolean sparesDiscoveredDiskIsPartition;

   /**
    * Attribute setter as a Boolean: sparesDiscoveredDiskIsPartition / spares-discovered-disk-is-partition<br>
    * Indicates whether the spare disk is a partition.
    * 
    */
    @Element("spares-discovered-disk-is-partition") @Type("boolean") @Optional
    public void setSparesDiscoveredDiskIsPartition(Boolean sparesDiscoveredDiskIsPartition) {
        this.sparesDiscoveredDiskIsPartition = sparesDiscoveredDiskIsPartition;
    }
    /**
     * Returns the boxed value, which is null when the element was never set; assigning the result
     * straight to a primitive boolean would then throw a NullPointerException.
     */
    public Boolean isSparesDiscoveredDiskIsPartition() {
        return sparesDiscoveredDiskIsPartition;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredDiskIsPartition(Boolean sparesDiscoveredDiskIsPartition) {
        this.sparesDiscoveredDiskIsPartition = sparesDiscoveredDiskIsPartition;
        return this;
    }

	/**
	 * Kept as free text; the diskclass type named on the setter is not checked against any set of
	 * values in this class.
	 */
	private String sparesDiscoveredDiskStorageClass;

   /**
    * Attribute setter as a String: sparesDiscoveredDiskStorageClass / spares-discovered-disk-storage-class<br>
    * Storage class of the spare disk.
    * 
    */
    @Element("spares-discovered-disk-storage-class") @Type("diskclass") @Optional @Internable
    public void setSparesDiscoveredDiskStorageClass(String sparesDiscoveredDiskStorageClass) {
        this.sparesDiscoveredDiskStorageClass = sparesDiscoveredDiskStorageClass;
    }
    public String getSparesDiscoveredDiskStorageClass() {
        return sparesDiscoveredDiskStorageClass;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredDiskStorageClass(String sparesDiscoveredDiskStorageClass) {
        this.sparesDiscoveredDiskStorageClass = sparesDiscoveredDiskStorageClass;
        return this;
    }

	private String sparesDiscoveredDiskType;

   /**
    * Attribute setter as a String: sparesDiscoveredDiskType / spares-discovered-disk-type<br>
    * Type of the spare disk.
    * 
    */
    @Element("spares-discovered-disk-type") @Type("disktype") @Optional @Internable
    public void setSparesDiscoveredDiskType(String sparesDiscoveredDiskType) {
        this.sparesDiscoveredDiskType = sparesDiscoveredDiskType;
    }
    public String getSparesDiscoveredDiskType() {
        return sparesDiscoveredDiskType;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredDiskType(String sparesDiscoveredDiskType) {
        this.sparesDiscoveredDiskType = sparesDiscoveredDiskType;
        return this;
    }

	/**
	 * BigInteger because the declared maximum 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE
	 * (9223372036854775807), so a long could not hold the upper half of the allowed range.
	 */
	private BigInteger sparesDiscoveredDiskUsableSizeBytes;

   /**
    * Attribute setter as a BigInteger: sparesDiscoveredDiskUsableSizeBytes / spares-discovered-disk-usable-size-bytes<br>
    * Usable size of the disk in bytes.
    * 
    */
    @Element("spares-discovered-disk-usable-size-bytes") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setSparesDiscoveredDiskUsableSizeBytes(BigInteger sparesDiscoveredDiskUsableSizeBytes) {
        // Any BigInteger is kept, including a negative one or one above 2^64-1, and null clears
        // the field.
        this.sparesDiscoveredDiskUsableSizeBytes = sparesDiscoveredDiskUsableSizeBytes;
    }
    public BigInteger getSparesDiscoveredDiskUsableSizeBytes() {
        return sparesDiscoveredDiskUsableSizeBytes;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredDiskUsableSizeBytes(BigInteger sparesDiscoveredDiskUsableSizeBytes) {
        this.sparesDiscoveredDiskUsableSizeBytes = sparesDiscoveredDiskUsableSizeBytes;
        return this;
    }

	private String sparesDiscoveredEffectiveDiskType;

   /**
    * Attribute setter as a String: sparesDiscoveredEffectiveDiskType / spares-discovered-effective-disk-type<br>
    * Effective disk type of the discovered spare disk.
    * 
    */
    @Element("spares-discovered-effective-disk-type") @Type("disktype") @Optional @Internable
    public void setSparesDiscoveredEffectiveDiskType(String sparesDiscoveredEffectiveDiskType) {
        this.sparesDiscoveredEffectiveDiskType = sparesDiscoveredEffectiveDiskType;
    }
    public String getSparesDiscoveredEffectiveDiskType() {
        return sparesDiscoveredEffectiveDiskType;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredEffectiveDiskType(String sparesDiscoveredEffectiveDiskType) {
        this.sparesDiscoveredEffectiveDiskType = sparesDiscoveredEffectiveDiskType;
        return this;
    }

	private String sparesDiscoveredNode;

   /**
    * Attribute setter as a String: sparesDiscoveredNode / spares-discovered-node<br>
    * Name of the node where these spares were discovered.
    * 
    */
    @Element("spares-discovered-node") @Type("node-name") @Optional
    public void setSparesDiscoveredNode(String sparesDiscoveredNode) {
        this.sparesDiscoveredNode = sparesDiscoveredNode;
    }
    public String getSparesDiscoveredNode() {
        return sparesDiscoveredNode;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredNode(String sparesDiscoveredNode) {
        this.sparesDiscoveredNode = sparesDiscoveredNode;
        return this;
    }

	private String sparesDiscoveredStandardDiskType;

   /**
    * Attribute setter as a String: sparesDiscoveredStandardDiskType / spares-discovered-standard-disk-type<br>
    * Standard disk type of the discovered spare disk.
    * 
    */
    @Element("spares-discovered-standard-disk-type") @Type("standarddisktype") @Optional @Internable
    public void setSparesDiscoveredStandardDiskType(String sparesDiscoveredStandardDiskType) {
        this.sparesDiscoveredStandardDiskType = sparesDiscoveredStandardDiskType;
    }
    public String getSparesDiscoveredStandardDiskType() {
        return sparesDiscoveredStandardDiskType;
    }
    public SparesDiscoveredDetailsInfo withSparesDiscoveredStandardDiskType(String sparesDiscoveredStandardDiskType) {
        this.sparesDiscoveredStandardDiskType = sparesDiscoveredStandardDiskType;
        return this;
    }

    /**
     * The identity test returns early; instanceof then rejects null and unrelated types but
     * accepts subclasses. EqualsBuilder compares each of the eight field pairs with equals and
     * treats two nulls as equal, so two freshly built records with nothing set are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SparesDiscoveredDetailsInfo)) {
            return false;
        }
        SparesDiscoveredDetailsInfo rhs = ((SparesDiscoveredDetailsInfo) obj);
        return new EqualsBuilder()
            .append(this.sparesDiscoveredCount, rhs.sparesDiscoveredCount)
            .append(this.sparesDiscoveredDiskIsPartition, rhs.sparesDiscoveredDiskIsPartition)
            .append(this.sparesDiscoveredDiskStorageClass, rhs.sparesDiscoveredDiskStorageClass)
            .append(this.sparesDiscoveredDiskType, rhs.sparesDiscoveredDiskType)
            .append(this.sparesDiscoveredDiskUsableSizeBytes, rhs.sparesDiscoveredDiskUsableSizeBytes)
            .append(this.sparesDiscoveredEffectiveDiskType, rhs.sparesDiscoveredEffectiveDiskType)
            .append(this.sparesDiscoveredNode, rhs.sparesDiscoveredNode)
            .append(this.sparesDiscoveredStandardDiskType, rhs.sparesDiscoveredStandardDiskType)
            .isEquals();
    }

    /**
     * Uses exactly the fields that equals compares, which keeps equal records at equal hash codes;
     * a field added to one method must be added to the other. Because every setter changes a
     * hashed field, mutating a record while it is a HashMap key or in a HashSet leaves it filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(sparesDiscoveredCount)
            .append(sparesDiscoveredDiskIsPartition)
            .append(sparesDiscoveredDiskStorageClass)
            .append(sparesDiscoveredDiskType)
            .append(sparesDiscoveredDiskUsableSizeBytes)
            .append(sparesDiscoveredEffectiveDiskType)
            .append(sparesDiscoveredNode)
            .append(sparesDiscoveredStandardDiskType)
            .toHashCode();
    }

}
