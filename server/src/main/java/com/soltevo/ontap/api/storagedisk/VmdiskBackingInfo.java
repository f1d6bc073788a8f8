/*
 * Holds four string fields of a disk backing record, each set through an annotated setter or a
 * chaining with-method and read through a plain getter. equals and hashCode both cover all four
 * fields in the same order, so adding a field means touching both.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vmdisk-backing-info")
public class VmdiskBackingInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String vmdiskBackingDeviceId;
	private String vmdiskBackingDiskModel;
	private String vmdiskBackingSerialNumber;
	private String vmdiskBackingVendorId;

	@Element("vmdisk-backing-device-id")
	@Type("string")
	public void setVmdiskBackingDeviceId(String vmdiskBackingDeviceId) {
		this.vmdiskBackingDeviceId = vmdiskBackingDeviceId;
	}

	public String getVmdiskBackingDeviceId() {
		return this.vmdiskBackingDeviceId;
	}

	/**
	 * Returns this so all four fields can be set in one chained expression on a single object.
	 */
	public VmdiskBackingInfo withVmdiskBackingDeviceId(String vmdiskBackingDeviceId) {
		this.vmdiskBackingDeviceId = vmdiskBackingDeviceId;
		return this;
	}

	@Element("vmdisk-backing-disk-model")
	@Type("string")
	public void setVmdiskBackingDiskModel(String vmdiskBackingDiskModel) {
		this.vmdiskBackingDiskModel = vmdiskBackingDiskModel;
	}

	public String getVmdiskBackingDiskModel() {
		return this.vmdiskBackingDiskModel;
	}

	public VmdiskBackingInfo withVmdiskBackingDiskModel(String vmdiskBackingDiskModel) {
		this.vmdiskBackingDiskModel = vmdiskBackingDiskModel;
		return this;
	}

	@Element("vmdisk-backing-serial-number")
	@Type("string")
	public void setVmdiskBackingSerialNumber(String vmdiskBackingSerialNumber) {
		this.vmdiskBackingSerialNumber = vmdiskBackingSerialNumber;
	}

	public String getVmdiskBackingSerialNumber() {
		return this.vmdiskBackingSerialNumber;
	}

	public VmdiskBackingInfo withVmdiskBackingSerialNumber(String vmdiskBackingSerialNumber) {
		this.vmdiskBackingSerialNumber = vmdiskBackingSerialNumber;
		return this;
	}

	@Element("vmdisk-backing-vendor-id")
	@Type("string")
	public void setVmdiskBackingVendorId(String vmdiskBackingVendorId) {
		this.vmdiskBackingVendorId = vmdiskBackingVendorId;
	}

	public String getVmdiskBackingVendorId() {
		return this.vmdiskBackingVendorId;
	}

	public VmdiskBackingInfo withVmdiskBackingVendorId(String vmdiskBackingVendorId) {
		this.vmdiskBackingVendorId = vmdiskBackingVendorId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and other types; because instanceof is used, an instance of a subclass
		// reaches the field comparison.
		if (!(obj instanceof VmdiskBackingInfo)) {
			return false;
		}
		VmdiskBackingInfo that = (VmdiskBackingInfo) obj;
		// Each pair is compared with String.equals and two nulls count as a match, so two objects
		// are equal exactly when all four strings match or are both null.
		return new EqualsBuilder().append(vmdiskBackingDeviceId, that.vmdiskBackingDeviceId)
				.append(vmdiskBackingDiskModel, that.vmdiskBackingDiskModel)
				.append(vmdiskBackingSerialNumber, that.vmdiskBackingSerialNumber)
				.append(vmdiskBackingVendorId, that.vmdiskBackingVendorId).isEquals();
	}

	@Override
	public int hashCode() {
		// Same four fields in the same order as equals, keeping equal objects at equal hash codes;
		// reordering the appends changes the value.
		return new HashCodeBuilder().append(vmdiskBackingDeviceId).append(vmdiskBackingDiskModel)
				.append(vmdiskBackingSerialNumber).append(vmdiskBackingVendorId).toHashCode();
	}
}
