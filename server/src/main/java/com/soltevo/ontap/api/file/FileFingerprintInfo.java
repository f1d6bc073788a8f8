/*
 * Holds the details reported for one file's fingerprint as a mutable, serializable bean:
 * timestamps, size, ids, ownership, retention and two fingerprint strings. Each field has three
 * members: a setter annotated with its element name, declared type, optionality and bounds; a
 * plain getter; and a with-method that assigns the same field and returns this, so calls can be
 * chained on one instance. Every field starts null, so a partly filled object is normal. equals
 * and hashCode both walk all 23 fields in the same order, so two instances match only when every
 * field matches.
 */
package com.soltevo.ontap.api.file;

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
import org.joda.time.DateTime;

@Typedef("file-fingerprint-info")
public class FileFingerprintInfo implements Serializable {

	/**
	 * Kept at 1 so that serialized instances stay readable, provided the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each time is held both as a DateTime here and as a separate formatted String further down.
	 * No code links the two, so setting one leaves the other unchanged.
	 */
	private DateTime accessTime;
	private DateTime changedTime;
	private DateTime creationTime;
	private String dataFingerprint;
	private String file;
	/**
	 * This is a BigInteger because the declared upper bound 2^64-1 (18446744073709551615) is
	 * larger than Long.MAX_VALUE (9223372036854775807).
	 */
	private BigInteger fileSize;
	private String fileType;
	/**
	 * The declared range for fileid, fsid, groupId and ownerId is 0 to 2^31-1, which is exactly
	 * the non-negative part of Integer.
	 */
	private Integer fileid;
	private String formattedAccessTime;
	private String formattedChangedTime;
	private String formattedCreationTime;
	private String formattedModifiedTime;
	private String formattedRetentionTime;
	private Integer fsid;
	private Integer groupId;
	/**
	 * These are boxed Booleans, so an absent value stays distinct from false. null, FALSE and TRUE
	 * are three different states for equals and hashCode.
	 */
	private Boolean changedTimeWraparound;
	private Boolean wraparound;
	/**
	 * The declared range of 0 to 255 fits easily in an Integer.
	 */
	private Integer litigationCount;
	private String metadataFingerprint;
	private DateTime modifiedTime;
	private Integer ownerId;
	private String ownerSid;
	private DateTime retentionTime;

	/**
	 * The element is declared as an integer from 0 to 2^64-1 while the Java field holds a
	 * DateTime; the same pairing recurs for changed, creation, modified and retention time. The
	 * setter itself checks neither null nor the range.
	 */
	@Element("access-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setAccessTime(DateTime accessTime) {
		this.accessTime = accessTime;
	}

	public DateTime getAccessTime() {
		return this.accessTime;
	}

	/**
	 * Assigns the field in place and returns this, not a copy, so new
	 * FileFingerprintInfo().withFile(f).withFileSize(s) builds up one object. Every with-method
	 * below works the same way.
	 */
	public FileFingerprintInfo withAccessTime(DateTime accessTime) {
		this.accessTime = accessTime;
		return this;
	}

	@Element("changed-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setChangedTime(DateTime changedTime) {
		this.changedTime = changedTime;
	}

	public DateTime getChangedTime() {
		return this.changedTime;
	}

	public FileFingerprintInfo withChangedTime(DateTime changedTime) {
		this.changedTime = changedTime;
		return this;
	}

	@Element("creation-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setCreationTime(DateTime creationTime) {
		this.creationTime = creationTime;
	}

	public DateTime getCreationTime() {
		return this.creationTime;
	}

	public FileFingerprintInfo withCreationTime(DateTime creationTime) {
		this.creationTime = creationTime;
		return this;
	}

	@Element("data-fingerprint")
	@Type("string")
	@Optional
	public void setDataFingerprint(String dataFingerprint) {
		this.dataFingerprint = dataFingerprint;
	}

	public String getDataFingerprint() {
		return this.dataFingerprint;
	}

	public FileFingerprintInfo withDataFingerprint(String dataFingerprint) {
		this.dataFingerprint = dataFingerprint;
		return this;
	}

	@Element("file")
	@Type("string")
	@Optional
	public void setFile(String file) {
		this.file = file;
	}

	public String getFile() {
		return this.file;
	}

	public FileFingerprintInfo withFile(String file) {
		this.file = file;
		return this;
	}

	@Element("file-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileSize(BigInteger fileSize) {
		this.fileSize = fileSize;
	}

	public BigInteger getFileSize() {
		return this.fileSize;
	}

	public FileFingerprintInfo withFileSize(BigInteger fileSize) {
		this.fileSize = fileSize;
		return this;
	}

	@Element("file-type")
	@Type("string")
	@Optional
	@Internable
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileType() {
		return this.fileType;
	}

	public FileFingerprintInfo withFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}

	@Element("fileid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setFileid(Integer fileid) {
		this.fileid = fileid;
	}

	public Integer getFileid() {
		return this.fileid;
	}

	public FileFingerprintInfo withFileid(Integer fileid) {
		this.fileid = fileid;
		return this;
	}

	@Element("formatted-access-time")
	@Type("string")
	@Optional
	public void setFormattedAccessTime(String formattedAccessTime) {
		this.formattedAccessTime = formattedAccessTime;
	}

	public String getFormattedAccessTime() {
		return this.formattedAccessTime;
	}

	public FileFingerprintInfo withFormattedAccessTime(String formattedAccessTime) {
		this.formattedAccessTime = formattedAccessTime;
		return this;
	}

	@Element("formatted-changed-time")
	@Type("string")
	@Optional
	public void setFormattedChangedTime(String formattedChangedTime) {
		this.formattedChangedTime = formattedChangedTime;
	}

	public String getFormattedChangedTime() {
		return this.formattedChangedTime;
	}

	public FileFingerprintInfo withFormattedChangedTime(String formattedChangedTime) {
		this.formattedChangedTime = formattedChangedTime;
		return this;
	}

	@Element("formatted-creation-time")
	@Type("string")
	@Optional
	public void setFormattedCreationTime(String formattedCreationTime) {
		this.formattedCreationTime = formattedCreationTime;
	}

	public String getFormattedCreationTime() {
		return this.formattedCreationTime;
	}

	public FileFingerprintInfo withFormattedCreationTime(String formattedCreationTime) {
		this.formattedCreationTime = formattedCreationTime;
		return this;
	}

	@Element("formatted-modified-time")
	@Type("string")
	@Optional
	public void setFormattedModifiedTime(String formattedModifiedTime) {
		this.formattedModifiedTime = formattedModifiedTime;
	}

	public String getFormattedModifiedTime() {
		return this.formattedModifiedTime;
	}

	public FileFingerprintInfo withFormattedModifiedTime(String formattedModifiedTime) {
		this.formattedModifiedTime = formattedModifiedTime;
		return this;
	}

	@Element("formatted-retention-time")
	@Type("string")
	@Optional
	public void setFormattedRetentionTime(String formattedRetentionTime) {
		this.formattedRetentionTime = formattedRetentionTime;
	}

	public String getFormattedRetentionTime() {
		return this.formattedRetentionTime;
	}

	public FileFingerprintInfo withFormattedRetentionTime(String formattedRetentionTime) {
		this.formattedRetentionTime = formattedRetentionTime;
		return this;
	}

	@Element("fsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setFsid(Integer fsid) {
		this.fsid = fsid;
	}

	public Integer getFsid() {
		return this.fsid;
	}

	public FileFingerprintInfo withFsid(Integer fsid) {
		this.fsid = fsid;
		return this;
	}

	@Element("group-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getGroupId() {
		return this.groupId;
	}

	public FileFingerprintInfo withGroupId(Integer groupId) {
		this.groupId = groupId;
		return this;
	}

	@Element("is-changed-time-wraparound")
	@Type("boolean")
	@Optional
	public void setChangedTimeWraparound(Boolean changedTimeWraparound) {
		this.changedTimeWraparound = changedTimeWraparound;
	}

	/**
	 * Returns the boxed value, which is null when never set, so callers must check it before using
	 * it in a condition: unboxing null throws NullPointerException. isWraparound behaves the same.
	 */
	public Boolean isChangedTimeWraparound() {
		return this.changedTimeWraparound;
	}

	public FileFingerprintInfo withChangedTimeWraparound(Boolean changedTimeWraparound) {
		this.changedTimeWraparound = changedTimeWraparound;
		return this;
	}

	@Element("is-wraparound")
	@Type("boolean")
	@Optional
	public void setWraparound(Boolean wraparound) {
		this.wraparound = wraparound;
	}

	public Boolean isWraparound() {
		return this.wraparound;
	}

	public FileFingerprintInfo withWraparound(Boolean wraparound) {
		this.wraparound = wraparound;
		return this;
	}

	@Element("litigation-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setLitigationCount(Integer litigationCount) {
		this.litigationCount = litigationCount;
	}

	public Integer getLitigationCount() {
		return this.litigationCount;
	}

	public FileFingerprintInfo withLitigationCount(Integer litigationCount) {
		this.litigationCount = litigationCount;
		return this;
	}

	@Element("metadata-fingerprint")
	@Type("string")
	@Optional
	public void setMetadataFingerprint(String metadataFingerprint) {
		this.metadataFingerprint = metadataFingerprint;
	}

	public String getMetadataFingerprint() {
		return this.metadataFingerprint;
	}

	public FileFingerprintInfo withMetadataFingerprint(String metadataFingerprint) {
		this.metadataFingerprint = metadataFingerprint;
		return this;
	}

	@Element("modified-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setModifiedTime(DateTime modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public DateTime getModifiedTime() {
		return this.modifiedTime;
	}

	public FileFingerprintInfo withModifiedTime(DateTime modifiedTime) {
		this.modifiedTime = modifiedTime;
		return this;
	}

	@Element("owner-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
	}

	public Integer getOwnerId() {
		return this.ownerId;
	}

	public FileFingerprintInfo withOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	@Element("owner-sid")
	@Type("string")
	@Optional
	public void setOwnerSid(String ownerSid) {
		this.ownerSid = ownerSid;
	}

	public String getOwnerSid() {
		return this.ownerSid;
	}

	public FileFingerprintInfo withOwnerSid(String ownerSid) {
		this.ownerSid = ownerSid;
		return this;
	}

	@Element("retention-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setRetentionTime(DateTime retentionTime) {
		this.retentionTime = retentionTime;
	}

	public DateTime getRetentionTime() {
		return this.retentionTime;
	}

	public FileFingerprintInfo withRetentionTime(DateTime retentionTime) {
		this.retentionTime = retentionTime;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference short-circuits before any field comparison.
		if (obj == this) {
			return true;
		}

		// instanceof also rejects null, so equals(null) returns false; it also admits subclasses.
		if (!(obj instanceof FileFingerprintInfo)) {
			return false;
		}

		FileFingerprintInfo that = (FileFingerprintInfo) obj;

		// EqualsBuilder compares each pair with equals: two nulls count as equal, and a null
		// against a non-null as unequal. Once a pair differs, later appends are skipped. Joda
		// DateTime equality includes the chronology and zone, so the same instant in two time
		// zones does not match. BigInteger compares by value, so two separate BigIntegers holding
		// 10 match.
		return new EqualsBuilder().append(this.accessTime, that.accessTime)
				.append(this.changedTime, that.changedTime)
				.append(this.creationTime, that.creationTime)
				.append(this.dataFingerprint, that.dataFingerprint)
				.append(this.file, that.file).append(this.fileSize, that.fileSize)
				.append(this.fileType, that.fileType).append(this.fileid, that.fileid)
				.append(this.formattedAccessTime, that.formattedAccessTime)
				.append(this.formattedChangedTime, that.formattedChangedTime)
				.append(this.formattedCreationTime, that.formattedCreationTime)
				.append(this.formattedModifiedTime, that.formattedModifiedTime)
				.append(this.formattedRetentionTime, that.formattedRetentionTime)
				.append(this.fsid, that.fsid).append(this.groupId, that.groupId)
				.append(this.changedTimeWraparound, that.changedTimeWraparound)
				.append(this.wraparound, that.wraparound)
				.append(this.litigationCount, that.litigationCount)
				.append(this.metadataFingerprint, that.metadataFingerprint)
				.append(this.modifiedTime, that.modifiedTime)
				.append(this.ownerId, that.ownerId).append(this.ownerSid, that.ownerSid)
				.append(this.retentionTime, that.retentionTime).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same 23 fields as equals, in the same order, so equal objects get equal
		// hashes; a field added to one method must be added to the other. Because every field is
		// mutable, changing one after the object is stored as a HashSet element or HashMap key
		// leaves it under a stale hash.
		return new HashCodeBuilder().append(this.accessTime).append(this.changedTime)
				.append(this.creationTime).append(this.dataFingerprint).append(this.file)
				.append(this.fileSize).append(this.fileType).append(this.fileid)
				.append(this.formattedAccessTime).append(this.formattedChangedTime)
				.append(this.formattedCreationTime).append(this.formattedModifiedTime)
				.append(this.formattedRetentionTime).append(this.fsid)
				.append(this.groupId).append(this.changedTimeWraparound).append(this.wraparound)
				.append(this.litigationCount).append(this.metadataFingerprint)
				.append(this.modifiedTime).append(this.ownerId).append(this.ownerSid)
				.append(this.retentionTime).toHashCode();
	}

}
