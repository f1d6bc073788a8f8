/*
 * Holds the attributes of one file as a mutable bean. Every field gets a setter that carries an
 * element name, a declared type, and sometimes @Optional, @Range, @Family or @Internable. Each
 * field also has a getter and a fluent with-method that stores the value and returns the same
 * object. Nothing here checks values against the declared ranges or converts between the integer
 * elements and the DateTime fields. equals and hashCode both cover all twenty fields in one fixed
 * order, so instances can be compared and used as map keys.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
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

@Typedef(value = "file-info")
public class FileInfo implements Serializable{

	/**
	 * The UID is fixed at 1, so Java serialization accepts streams written before later compatible
	 * field additions; incompatible type changes to a field still fail when read.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The four timestamp fields are Joda DateTime, while their elements are declared integer with
	 * range 0 to 2^32-1, so the conversion between seconds and DateTime must happen outside this
	 * class.
	 */
	private DateTime accessedTimestamp;

	private String aclType;

	/**
	 * Long covers the declared maximum exactly, because 2^63-1 is Long.MAX_VALUE
	 * (9223372036854775807).
	 */
	private Long bytesUsed;

	private DateTime changedTimestamp;

	private DateTime creationTimestamp;

	/**
	 * dsid and msid need BigInteger because their declared maximum 2^64-1 (18446744073709551615)
	 * is about twice Long.MAX_VALUE and would overflow a long.
	 */
	private BigInteger dsid;

	private Long fileSize;

	private String fileType;

	/**
	 * The 32-bit unsigned fields use Long because 2^32-1 (4294967295) exceeds Integer.MAX_VALUE
	 * (2147483647).
	 */
	private Long groupId;

	private Long hardLinksCount;

	private Long inodeGenNumber;

	private Long inodeNumber;

	/**
	 * The three flags are boxed Boolean, so each one can be true, false or null, and null stays
	 * null until a setter runs.
	 */
	private Boolean empty;

	private Boolean junction;

	private Boolean vmAligned;

	private DateTime modifiedTimestamp;

	private BigInteger msid;

	private String name;

	private Long ownerId;

	private String perm;



	/**
	 * The setter only assigns, so an out-of-range value such as -1 or a null is stored as given;
	 * the annotations on it are the only place the element name and range are recorded.
	 */
	@Element(value = "accessed-timestamp")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setAccessedTimestamp(DateTime accessedTimestamp) {
		this.accessedTimestamp = accessedTimestamp;
	}

	public DateTime getAccessedTimestamp() {
		return this.accessedTimestamp;
	}

	/**
	 * Each with-method changes this instance and returns it rather than a copy, so a chained call
	 * like new FileInfo().withName(n).withFileSize(s) builds one object, and any other reference
	 * to it sees the change.
	 */
	public FileInfo withAccessedTimestamp(DateTime accessedTimestamp) {
		this.accessedTimestamp = accessedTimestamp;
		return this;
	}



	@Element(value = "acl-type")
	@Type(value = "string")
	@Internable
	public void setAclType(String aclType) {
		this.aclType = aclType;
	}

	public String getAclType() {
		return this.aclType;
	}

	public FileInfo withAclType(String aclType) {
		this.aclType = aclType;
		return this;
	}



	@Element(value = "bytes-used")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setBytesUsed(Long bytesUsed) {
		this.bytesUsed = bytesUsed;
	}

	public Long getBytesUsed() {
		return this.bytesUsed;
	}

	public FileInfo withBytesUsed(Long bytesUsed) {
		this.bytesUsed = bytesUsed;
		return this;
	}



	@Element(value = "changed-timestamp")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setChangedTimestamp(DateTime changedTimestamp) {
		this.changedTimestamp = changedTimestamp;
	}

	public DateTime getChangedTimestamp() {
		return this.changedTimestamp;
	}

	public FileInfo withChangedTimestamp(DateTime changedTimestamp) {
		this.changedTimestamp = changedTimestamp;
		return this;
	}



	@Element(value = "creation-timestamp")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setCreationTimestamp(DateTime creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public DateTime getCreationTimestamp() {
		return this.creationTimestamp;
	}

	public FileInfo withCreationTimestamp(DateTime creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
		return this;
	}



	@Element(value = "dsid")
	@Type(value = "integer")
	@Optional
	@Family(value = "ontap-vserver")
	@Range(min = "0", max = "2^64-1")
	public void setDsid(BigInteger dsid) {
		this.dsid = dsid;
	}

	public BigInteger getDsid() {
		return this.dsid;
	}

	public FileInfo withDsid(BigInteger dsid) {
		this.dsid = dsid;
		return this;
	}



	@Element(value = "file-size")
	@Type(value = "integer")
	@Range(min = "0", max = "2^63-1")
	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	public Long getFileSize() {
		return this.fileSize;
	}

	public FileInfo withFileSize(Long fileSize) {
		this.fileSize = fileSize;
		return this;
	}



	@Element(value = "file-type")
	@Type(value = "string")
	@Internable
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileType() {
		return this.fileType;
	}

	public FileInfo withFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}



	@Element(value = "group-id")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId() {
		return this.groupId;
	}

	public FileInfo withGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}



	@Element(value = "hard-links-count")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setHardLinksCount(Long hardLinksCount) {
		this.hardLinksCount = hardLinksCount;
	}

	public Long getHardLinksCount() {
		return this.hardLinksCount;
	}

	public FileInfo withHardLinksCount(Long hardLinksCount) {
		this.hardLinksCount = hardLinksCount;
		return this;
	}



	@Element(value = "inode-gen-number")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setInodeGenNumber(Long inodeGenNumber) {
		this.inodeGenNumber = inodeGenNumber;
	}

	public Long getInodeGenNumber() {
		return this.inodeGenNumber;
	}

	public FileInfo withInodeGenNumber(Long inodeGenNumber) {
		this.inodeGenNumber = inodeGenNumber;
		return this;
	}



	@Element(value = "inode-number")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setInodeNumber(Long inodeNumber) {
		this.inodeNumber = inodeNumber;
	}

	public Long getInodeNumber() {
		return this.inodeNumber;
	}

	public FileInfo withInodeNumber(Long inodeNumber) {
		this.inodeNumber = inodeNumber;
		return this;
	}



	/**
	 * The element is-empty maps to setEmpty, and its getter is isEmpty; the same pattern holds for
	 * is-junction and is-vm-aligned.
	 */
	@Element(value = "is-empty")
	@Type(value = "boolean")
	@Optional
	public void setEmpty(Boolean empty) {
		this.empty = empty;
	}

	/**
	 * This returns a boxed Boolean that is null when unset, so writing if (info.isEmpty()) throws
	 * NullPointerException on unboxing; compare with Boolean.TRUE.equals(...) instead.
	 */
	public Boolean isEmpty() {
		return this.empty;
	}

	public FileInfo withEmpty(Boolean empty) {
		this.empty = empty;
		return this;
	}



	@Element(value = "is-junction")
	@Type(value = "boolean")
	@Optional
	public void setJunction(Boolean junction) {
		this.junction = junction;
	}

	public Boolean isJunction() {
		return this.junction;
	}

	public FileInfo withJunction(Boolean junction) {
		this.junction = junction;
		return this;
	}



	@Element(value = "is-vm-aligned")
	@Type(value = "boolean")
	@Optional
	public void setVmAligned(Boolean vmAligned) {
		this.vmAligned = vmAligned;
	}

	public Boolean isVmAligned() {
		return this.vmAligned;
	}

	public FileInfo withVmAligned(Boolean vmAligned) {
		this.vmAligned = vmAligned;
		return this;
	}



	@Element(value = "modified-timestamp")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setModifiedTimestamp(DateTime modifiedTimestamp) {
		this.modifiedTimestamp = modifiedTimestamp;
	}

	public DateTime getModifiedTimestamp() {
		return this.modifiedTimestamp;
	}

	public FileInfo withModifiedTimestamp(DateTime modifiedTimestamp) {
		this.modifiedTimestamp = modifiedTimestamp;
		return this;
	}



	@Element(value = "msid")
	@Type(value = "integer")
	@Optional
	@Family(value = "ontap-vserver")
	@Range(min = "0", max = "2^64-1")
	public void setMsid(BigInteger msid) {
		this.msid = msid;
	}

	public BigInteger getMsid() {
		return this.msid;
	}

	public FileInfo withMsid(BigInteger msid) {
		this.msid = msid;
		return this;
	}



	/**
	 * name is optional, so callers must expect null here even on otherwise complete records.
	 */
	@Element(value = "name")
	@Type(value = "string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public FileInfo withName(String name) {
		this.name = name;
		return this;
	}



	@Element(value = "owner-id")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public FileInfo withOwnerId(Long ownerId) {
		this.ownerId = ownerId;
		return this;
	}



	@Element(value = "perm")
	@Type(value = "string")
	public void setPerm(String perm) {
		this.perm = perm;
	}

	public String getPerm() {
		return this.perm;
	}

	public FileInfo withPerm(String perm) {
		this.perm = perm;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// A null argument fails instanceof and returns false, while a subclass instance can still
		// compare equal.
		if (!(obj instanceof FileInfo)) {
			return false;
		}

		FileInfo that = (FileInfo)obj;

		// EqualsBuilder compares each pair with equals and treats two nulls as equal. Joda
		// DateTime equality also compares chronology and zone, so the same instant in two zones is
		// unequal, and BigInteger compares by value.
		return new EqualsBuilder()
			.append(this.accessedTimestamp, that.accessedTimestamp)
			.append(this.aclType, that.aclType)
			.append(this.bytesUsed, that.bytesUsed)
			.append(this.changedTimestamp, that.changedTimestamp)
			.append(this.creationTimestamp, that.creationTimestamp)
			.append(this.dsid, that.dsid)
			.append(this.fileSize, that.fileSize)
			.append(this.fileType, that.fileType)
			.append(this.groupId, that.groupId)
			.append(this.hardLinksCount, that.hardLinksCount)
			.append(this.inodeGenNumber, that.inodeGenNumber)
			.append(this.inodeNumber, that.inodeNumber)
			.append(this.empty, that.empty)
			.append(this.junction, that.junction)
			.append(this.vmAligned, that.vmAligned)
			.append(this.modifiedTimestamp, that.modifiedTimestamp)
			.append(this.msid, that.msid)
			.append(this.name, that.name)
			.append(this.ownerId, that.ownerId)
			.append(this.perm, that.perm)
			.isEquals();
	}

	/**
	 * Any field added to equals must also go into this builder, or equal objects could hash
	 * differently.
	 */
	@Override
	public int hashCode() {
		// The no-argument HashCodeBuilder uses its default seeds of 17 and 37. Null fields still
		// contribute, so an all-null instance hashes to a fixed value.
		return new HashCodeBuilder()
			.append(this.accessedTimestamp)
			.append(this.aclType)
			.append(this.bytesUsed)
			.append(this.changedTimestamp)
			.append(this.creationTimestamp)
			.append(this.dsid)
			.append(this.fileSize)
			.append(this.fileType)
			.append(this.groupId)
			.append(this.hardLinksCount)
			.append(this.inodeGenNumber)
			.append(this.inodeNumber)
			.append(this.empty)
			.append(this.junction)
			.append(this.vmAligned)
			.append(this.modifiedTimestamp)
			.append(this.msid)
			.append(this.name)
			.append(this.ownerId)
			.append(this.perm)
			.toHashCode();
	}
}
