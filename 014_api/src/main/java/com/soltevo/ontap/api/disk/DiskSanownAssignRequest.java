/*
 * Holds the inputs of the "disk-sanown-assign" call, and every one is tagged @Optional, so a
 * request may carry any mix of them, or none. The shown code enforces no combination. Each input
 * has a setter tagged with its wire name and type, a getter, and a with-method that writes the
 * same field and returns this for chaining. All eleven fields feed both equals and hashCode in the
 * same order, so equal requests always hash alike.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-sanown-assign")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDOWNER" })
public class DiskSanownAssignRequest implements APIRequest<DiskSanownAssignResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boolean inputs are boxed so that "not sent" stays null, which is distinct from false both
	// here and in equals.
	private Boolean all;
	private Boolean auto;
	private String checksum;
	private String disk;
	// Declared as Long with wire type "integer". No range is attached, so nothing here bounds it
	// or rejects zero or negative counts.
	private Long diskCount;
	private String diskType;
	private Boolean force;
	private String nodeName;
	private String owner;
	// Long rather than int because the declared range reaches 2^32-1 = 4294967295, which exceeds
	// Java's int maximum of 2147483647.
	private Long ownerId;
	private Long pool;

	@Input("all")
	@Type("boolean")
	@Optional
	public void setAll(Boolean all) {
		this.all = all;
	}

	// Returns null when unset, and callers that unbox it into a boolean test get
	// NullPointerException in that case.
	public Boolean isAll() {
		return all;
	}

	public DiskSanownAssignRequest withAll(Boolean all) {
		this.all = all;
		return this;
	}

	@Input("auto")
	@Type("boolean")
	@Optional
	public void setAuto(Boolean auto) {
		this.auto = auto;
	}

	public Boolean isAuto() {
		return auto;
	}

	public DiskSanownAssignRequest withAuto(Boolean auto) {
		this.auto = auto;
		return this;
	}

	// Unlike the other string inputs here, this setter also carries @Internable.
	@Input("checksum")
	@Type("string")
	@Optional
	@Internable
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getChecksum() {
		return this.checksum;
	}

	public DiskSanownAssignRequest withChecksum(String checksum) {
		this.checksum = checksum;
		return this;
	}

	@Input("disk")
	@Type("string")
	@Optional
	public void setDisk(String disk) {
		this.disk = disk;
	}

	public String getDisk() {
		return this.disk;
	}

	public DiskSanownAssignRequest withDisk(String disk) {
		this.disk = disk;
		return this;
	}

	@Input("disk-count")
	@Type("integer")
	@Optional
	public void setDiskCount(Long diskCount) {
		this.diskCount = diskCount;
	}

	public Long getDiskCount() {
		return this.diskCount;
	}

	public DiskSanownAssignRequest withDiskCount(Long diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	@Input("disk-type")
	@Type("string")
	@Optional
	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	public String getDiskType() {
		return this.diskType;
	}

	public DiskSanownAssignRequest withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return force;
	}

	public DiskSanownAssignRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public DiskSanownAssignRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Input("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return this.owner;
	}

	public DiskSanownAssignRequest withOwner(String owner) {
		this.owner = owner;
		return this;
	}

	// The range exists only as annotation text, "0" to "2^32-1". The setter itself stores whatever
	// Long it is given, null included.
	@Input("owner-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public DiskSanownAssignRequest withOwnerId(Long ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	@Input("pool")
	@Type("integer")
	@Optional
	public void setPool(Long pool) {
		this.pool = pool;
	}

	public Long getPool() {
		return this.pool;
	}

	public DiskSanownAssignRequest withPool(Long pool) {
		this.pool = pool;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskSanownAssignRequest)) {
			return false;
		}
		DiskSanownAssignRequest that = (DiskSanownAssignRequest) obj;
		// Compares field by field and is null-safe: two nulls match, but a null and a value do
		// not, so an unset input differs from any set value.
		return new EqualsBuilder()
			.append(this.all, that.all)
			.append(this.auto, that.auto)
			.append(this.checksum, that.checksum)
			.append(this.disk, that.disk)
			.append(this.diskCount, that.diskCount)
			.append(this.diskType, that.diskType)
			.append(this.force, that.force)
			.append(this.nodeName, that.nodeName)
			.append(this.owner, that.owner)
			.append(this.ownerId, that.ownerId)
			.append(this.pool, that.pool)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must feed the same fields as equals. Leaving one out here only costs collisions, but
		// adding one that equals ignores would let equal requests hash differently.
		return new HashCodeBuilder()
			.append(this.all)
			.append(this.auto)
			.append(this.checksum)
			.append(this.disk)
			.append(this.diskCount)
			.append(this.diskType)
			.append(this.force)
			.append(this.nodeName)
			.append(this.owner)
			.append(this.ownerId)
			.append(this.pool)
			.toHashCode();
	}
}
