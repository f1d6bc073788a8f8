/*
 * Holds thirteen values for the "disk-sanown-detail-info" type: name, serial number, owner and
 * home with their numeric ids, the dr-home pair, pool, reserved-by, checksum, type and failed
 * state. Values are placed through setters tagged with element names, or through with-methods that
 * return this for chaining, and are read back through plain getters. All thirteen fields take part
 * in equals and hashCode in matching order.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("disk-sanown-detail-info")
public class DiskSanownDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String checksum;
	private Long drHomeId;
	private String drHomeOwner;
	private String home;
	/**
	 * The ids are Long because their declared range tops out at 2^32-1 = 4294967295, past int's
	 * maximum of 2147483647. owner-id, home-id, dr-home-id and reserved-by all share that range.
	 */
	private Long homeId;
	/**
	 * The element "is-failed" maps to this field, named failed. Its getter is isFailed, following
	 * the boolean convention, and returns a Boolean that may be null.
	 */
	private Boolean failed;
	private String name;
	private String owner;
	private Long ownerId;
	private Long pool;
	private Long reservedBy;
	private String serialNo;
	private String type;

	@Element("checksum")
	@Type("string")
	@Optional
	@Internable
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getChecksum() {
		return this.checksum;
	}

	public DiskSanownDetailInfo withChecksum(String checksum) {
		this.checksum = checksum;
		return this;
	}

	@Element("dr-home-id")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	@Range(min = "0", max = "2^32-1")
	public void setDrHomeId(Long drHomeId) {
		this.drHomeId = drHomeId;
	}

	public Long getDrHomeId() {
		return this.drHomeId;
	}

	public DiskSanownDetailInfo withDrHomeId(Long drHomeId) {
		this.drHomeId = drHomeId;
		return this;
	}

	@Element("dr-home-owner")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setDrHomeOwner(String drHomeOwner) {
		this.drHomeOwner = drHomeOwner;
	}

	public String getDrHomeOwner() {
		return this.drHomeOwner;
	}

	public DiskSanownDetailInfo withDrHomeOwner(String drHomeOwner) {
		this.drHomeOwner = drHomeOwner;
		return this;
	}

	@Element("home")
	@Type("string")
	@Optional
	public void setHome(String home) {
		this.home = home;
	}

	public String getHome() {
		return this.home;
	}

	public DiskSanownDetailInfo withHome(String home) {
		this.home = home;
		return this;
	}

	@Element("home-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setHomeId(Long homeId) {
		this.homeId = homeId;
	}

	public Long getHomeId() {
		return this.homeId;
	}

	public DiskSanownDetailInfo withHomeId(Long homeId) {
		this.homeId = homeId;
		return this;
	}

	@Element("is-failed")
	@Type("boolean")
	public void setFailed(Boolean failed) {
		this.failed = failed;
	}

	public Boolean isFailed() {
		return failed;
	}

	public DiskSanownDetailInfo withFailed(Boolean failed) {
		this.failed = failed;
		return this;
	}

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public DiskSanownDetailInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return this.owner;
	}

	public DiskSanownDetailInfo withOwner(String owner) {
		this.owner = owner;
		return this;
	}

	@Element("owner-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public DiskSanownDetailInfo withOwnerId(Long ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	@Element("pool")
	@Type("integer")
	@Optional
	public void setPool(Long pool) {
		this.pool = pool;
	}

	public Long getPool() {
		return this.pool;
	}

	public DiskSanownDetailInfo withPool(Long pool) {
		this.pool = pool;
		return this;
	}

	/**
	 * The range is annotation text only; the setter stores any Long it receives.
	 */
	@Element("reserved-by")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setReservedBy(Long reservedBy) {
		this.reservedBy = reservedBy;
	}

	public Long getReservedBy() {
		return this.reservedBy;
	}

	public DiskSanownDetailInfo withReservedBy(Long reservedBy) {
		this.reservedBy = reservedBy;
		return this;
	}

	@Element("serial-no")
	@Type("string")
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSerialNo() {
		return this.serialNo;
	}

	public DiskSanownDetailInfo withSerialNo(String serialNo) {
		this.serialNo = serialNo;
		return this;
	}

	@Element("type")
	@Type("string")
	@Optional
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public DiskSanownDetailInfo withType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskSanownDetailInfo)) {
			return false;
		}
		DiskSanownDetailInfo that = (DiskSanownDetailInfo) obj;
		// Compares all thirteen fields null-safely, so a detail with owner-id unset is not equal
		// to one with owner-id 0, because null and 0L differ.
		return new EqualsBuilder()
			.append(this.checksum, that.checksum)
			.append(this.drHomeId, that.drHomeId)
			.append(this.drHomeOwner, that.drHomeOwner)
			.append(this.home, that.home)
			.append(this.homeId, that.homeId)
			.append(this.failed, that.failed)
			.append(this.name, that.name)
			.append(this.owner, that.owner)
			.append(this.ownerId, that.ownerId)
			.append(this.pool, that.pool)
			.append(this.reservedBy, that.reservedBy)
			.append(this.serialNo, that.serialNo)
			.append(this.type, that.type)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same thirteen fields in the same order as equals. Worked example: with every
		// field null, each append multiplies by 37 and adds 0, giving 17 * 37^13 computed in int
		// arithmetic, which wraps.
		return new HashCodeBuilder()
			.append(this.checksum)
			.append(this.drHomeId)
			.append(this.drHomeOwner)
			.append(this.home)
			.append(this.homeId)
			.append(this.failed)
			.append(this.name)
			.append(this.owner)
			.append(this.ownerId)
			.append(this.pool)
			.append(this.reservedBy)
			.append(this.serialNo)
			.append(this.type)
			.toHashCode();
	}
}
