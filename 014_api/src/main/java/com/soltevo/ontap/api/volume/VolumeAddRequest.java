/*
 * Holds the inputs of the "volume-add" call as a mutable bean, tied to VolumeAddResponse through
 * the APIRequest type parameter. Each field has a setter that carries its input annotations, a
 * getter, and a with-method that returns this so a request can be built in one chained expression.
 * equals and hashCode both cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="volume-add")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EDISKTYPEWRONGFORVOL", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID", "EVOLUMERGINVALID"})
public class VolumeAddRequest implements APIRequest<VolumeAddResponse>, Serializable {

	// The serial version is fixed, so a stream written before a compatible field change still
	// deserializes, and fields absent from that stream are left null.
	private static final long serialVersionUID = 1L;

	// Every field is boxed, so an optional input that was never set stays null instead of
	// defaulting to 0 or false.
	private Integer diskCount;
	private Integer diskSize;
	private String diskSizeWithUnit;
	private List<DiskInfo> disks;
	private Boolean force;
	private List<DiskInfo> mirrorDisks;
	private String raidGroup;
	private String volume;

	// The declared range 0 to 2^31-1 is exactly the non-negative span of Integer, so any in-range
	// value fits. The setter checks nothing, so a negative value is stored as given.
	@Input("disk-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
	}

	public Integer getDiskCount() {
		return this.diskCount;
	}

	public VolumeAddRequest withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	@Input("disk-size")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setDiskSize(Integer diskSize) {
		this.diskSize = diskSize;
	}

	public Integer getDiskSize() {
		return this.diskSize;
	}

	public VolumeAddRequest withDiskSize(Integer diskSize) {
		this.diskSize = diskSize;
		return this;
	}

	@Input("disk-size-with-unit")
	@Type("string")
	@Optional
	public void setDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
	}

	public String getDiskSizeWithUnit() {
		return this.diskSizeWithUnit;
	}

	public VolumeAddRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
		return this;
	}

	@Input("disks")
	@Type("disk-info[]")
	@Optional
	public void setDisks(List<DiskInfo> disks) {
		this.disks = disks;
	}

	public List<DiskInfo> getDisks() {
		return this.disks;
	}

	// Stores the caller's list itself, so later changes to that list show up in this request and
	// in its equals and hashCode.
	public VolumeAddRequest withDisks(List<DiskInfo> disks) {
		this.disks = disks;
		return this;
	}

	// Copies the arguments into a new ArrayList, because Arrays.asList alone is fixed-size and
	// backed by the array. With no arguments the result is an empty list, not null.
	public VolumeAddRequest withDisks(DiskInfo... disks) {
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Returns the boxed value, which is null if force was never set, so unboxing it in a condition
	// would throw NullPointerException.
	public Boolean isForce() {
		return this.force;
	}

	public VolumeAddRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("mirror-disks")
	@Type("disk-info[]")
	@Optional
	public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
	}

	public List<DiskInfo> getMirrorDisks() {
		return this.mirrorDisks;
	}

	public VolumeAddRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
		return this;
	}

	public VolumeAddRequest withMirrorDisks(DiskInfo... mirrorDisks) {
		this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
		return this;
	}

	@Input("raid-group")
	@Type("string")
	@Optional
	public void setRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
	}

	public String getRaidGroup() {
		return this.raidGroup;
	}

	public VolumeAddRequest withRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
		return this;
	}

	// Of all the inputs, only volume carries no @Optional.
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public VolumeAddRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Returns false for null or for any object that is not a VolumeAddRequest, then compares every
	// field with null-safe equality. The disk lists compare element by element in order, so the
	// same disks in another order are unequal.
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAddRequest)) {
			return false;
		}

		VolumeAddRequest that = (VolumeAddRequest) obj;

		return new EqualsBuilder().append(this.diskCount, that.diskCount)
				.append(this.diskSize, that.diskSize)
				.append(this.diskSizeWithUnit, that.diskSizeWithUnit)
				.append(this.disks, that.disks)
				.append(this.force, that.force)
				.append(this.mirrorDisks, that.mirrorDisks)
				.append(this.raidGroup, that.raidGroup)
				.append(this.volume, that.volume)
				.isEquals();
	}

	// Appends the same fields in the same order as equals, so equal requests hash equal. A field
	// added to one method has to be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.diskCount)
				.append(this.diskSize)
				.append(this.diskSizeWithUnit)
				.append(this.disks)
				.append(this.force)
				.append(this.mirrorDisks)
				.append(this.raidGroup)
				.append(this.volume)
				.toHashCode();
	}
}
