/*
 * Holds one record of virtual-machine system disk details in twenty nullable fields: the node, the
 * disk's name, file, serial and type, three capacities, and backing adapter, device, store and
 * iSCSI target values. Each field has an annotated setter, a getter, and a with-method that
 * assigns the same field and returns this so calls can be chained. No method reads or checks any
 * other field, so values can be set in any order and any subset may stay null. equals and hashCode
 * both walk all twenty fields, so an instance's identity in hash-based collections follows its
 * current field values.
 */
package com.soltevo.ontap.api.virtualmachine;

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

@Typedef("virtual-machine-system-disks-info")
public class VirtualMachineSystemDisksInfo implements Serializable {
	/**
	 * The serialization UID is fixed at 1, so Java serialization accepts streams written with the
	 * same value; changing it makes instances serialized earlier fail to read back with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null and stays null until a setter or with-method assigns it; no
	 * constructor or default fills them, so callers must treat any getter result as possibly null.
	 */
	private String node;
	private String vmdiskAreaName;
	private String vmdiskBackingAdapterDevice;
	private String vmdiskBackingAdapterDriver;
	private String vmdiskBackingAdapterModel;
	private String vmdiskBackingAdapterPci;
	private String vmdiskBackingDeviceAddress;
	private BigInteger vmdiskBackingDeviceCapacity;
	/**
	 * The partition is a boxed Long rather than a long, so an absent value stays null instead of
	 * reading as 0.
	 */
	private Long vmdiskBackingDevicePartition;
	private String vmdiskBackingDeviceUuid;
	private BigInteger vmdiskBackingStoreCapacity;
	private String vmdiskBackingStoreNasPath;
	private String vmdiskBackingStoreType;
	private String vmdiskBackingTargetIscsiAddress;
	private String vmdiskBackingTargetIscsiName;
	private BigInteger vmdiskCapacity;
	private String vmdiskFileName;
	private String vmdiskName;
	private String vmdiskSerialNumber;
	private String vmdiskType;

	/**
	 * The element name and type annotations sit on each setter, not on the field or getter; the
	 * setter itself only assigns, so passing null clears the field.
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	/**
	 * With-methods change this instance rather than copying it and return the same reference, so
	 * new VirtualMachineSystemDisksInfo().withNode(a).withVmdiskName(b) yields one object holding
	 * both values.
	 */
	public VirtualMachineSystemDisksInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("vmdisk-area-name")
	@Type("string")
	@Optional
	public void setVmdiskAreaName(String vmdiskAreaName) {
		this.vmdiskAreaName = vmdiskAreaName;
	}
	public String getVmdiskAreaName() {
		return vmdiskAreaName;
	}
	public VirtualMachineSystemDisksInfo withVmdiskAreaName(String vmdiskAreaName) {
		this.vmdiskAreaName = vmdiskAreaName;
		return this;
	}

	@Element("vmdisk-backing-adapter-device")
	@Type("string")
	@Optional
	public void setVmdiskBackingAdapterDevice(String vmdiskBackingAdapterDevice) {
		this.vmdiskBackingAdapterDevice = vmdiskBackingAdapterDevice;
	}
	public String getVmdiskBackingAdapterDevice() {
		return vmdiskBackingAdapterDevice;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingAdapterDevice(
			String vmdiskBackingAdapterDevice) {
		this.vmdiskBackingAdapterDevice = vmdiskBackingAdapterDevice;
		return this;
	}

	@Element("vmdisk-backing-adapter-driver")
	@Type("string")
	@Optional
	public void setVmdiskBackingAdapterDriver(String vmdiskBackingAdapterDriver) {
		this.vmdiskBackingAdapterDriver = vmdiskBackingAdapterDriver;
	}
	public String getVmdiskBackingAdapterDriver() {
		return vmdiskBackingAdapterDriver;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingAdapterDriver(
			String vmdiskBackingAdapterDriver) {
		this.vmdiskBackingAdapterDriver = vmdiskBackingAdapterDriver;
		return this;
	}

	@Element("vmdisk-backing-adapter-model")
	@Type("string")
	@Optional
	public void setVmdiskBackingAdapterModel(String vmdiskBackingAdapterModel) {
		this.vmdiskBackingAdapterModel = vmdiskBackingAdapterModel;
	}
	public String getVmdiskBackingAdapterModel() {
		return vmdiskBackingAdapterModel;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingAdapterModel(
			String vmdiskBackingAdapterModel) {
		this.vmdiskBackingAdapterModel = vmdiskBackingAdapterModel;
		return this;
	}

	@Element("vmdisk-backing-adapter-pci")
	@Type("string")
	@Optional
	public void setVmdiskBackingAdapterPci(String vmdiskBackingAdapterPci) {
		this.vmdiskBackingAdapterPci = vmdiskBackingAdapterPci;
	}
	public String getVmdiskBackingAdapterPci() {
		return vmdiskBackingAdapterPci;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingAdapterPci(
			String vmdiskBackingAdapterPci) {
		this.vmdiskBackingAdapterPci = vmdiskBackingAdapterPci;
		return this;
	}

	@Element("vmdisk-backing-device-address")
	@Type("string")
	@Optional
	public void setVmdiskBackingDeviceAddress(String vmdiskBackingDeviceAddress) {
		this.vmdiskBackingDeviceAddress = vmdiskBackingDeviceAddress;
	}
	public String getVmdiskBackingDeviceAddress() {
		return vmdiskBackingDeviceAddress;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingDeviceAddress(
			String vmdiskBackingDeviceAddress) {
		this.vmdiskBackingDeviceAddress = vmdiskBackingDeviceAddress;
		return this;
	}

	/**
	 * The declared range tops out at 2^64-1 = 18446744073709551615, above Long.MAX_VALUE of
	 * 2^63-1, which is why the capacity fields are BigInteger; the setter stores the value as
	 * given without comparing it to the range.
	 */
	@Element("vmdisk-backing-device-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setVmdiskBackingDeviceCapacity(BigInteger vmdiskBackingDeviceCapacity) {
		this.vmdiskBackingDeviceCapacity = vmdiskBackingDeviceCapacity;
	}
	public BigInteger getVmdiskBackingDeviceCapacity() {
		return vmdiskBackingDeviceCapacity;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingDeviceCapacity(
			BigInteger vmdiskBackingDeviceCapacity) {
		this.vmdiskBackingDeviceCapacity = vmdiskBackingDeviceCapacity;
		return this;
	}

	/**
	 * The partition range ends at 2^32-1 = 4294967295, past Integer.MAX_VALUE of 2147483647, so a
	 * Long is needed to hold every allowed value.
	 */
	@Element("vmdisk-backing-device-partition")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setVmdiskBackingDevicePartition(Long vmdiskBackingDevicePartition) {
		this.vmdiskBackingDevicePartition = vmdiskBackingDevicePartition;
	}
	public Long getVmdiskBackingDevicePartition() {
		return vmdiskBackingDevicePartition;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingDevicePartition(
			Long vmdiskBackingDevicePartition) {
		this.vmdiskBackingDevicePartition = vmdiskBackingDevicePartition;
		return this;
	}

	@Element("vmdisk-backing-device-uuid")
	@Type("string")
	@Optional
	public void setVmdiskBackingDeviceUuid(String vmdiskBackingDeviceUuid) {
		this.vmdiskBackingDeviceUuid = vmdiskBackingDeviceUuid;
	}
	public String getVmdiskBackingDeviceUuid() {
		return vmdiskBackingDeviceUuid;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingDeviceUuid(
			String vmdiskBackingDeviceUuid) {
		this.vmdiskBackingDeviceUuid = vmdiskBackingDeviceUuid;
		return this;
	}

	/**
	 * Same 64-bit range and BigInteger storage as the device capacity; the two backing capacities
	 * and vmdiskCapacity are stored independently, and nothing relates one to another.
	 */
	@Element("vmdisk-backing-store-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setVmdiskBackingStoreCapacity(BigInteger vmdiskBackingStoreCapacity) {
		this.vmdiskBackingStoreCapacity = vmdiskBackingStoreCapacity;
	}
	public BigInteger getVmdiskBackingStoreCapacity() {
		return vmdiskBackingStoreCapacity;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingStoreCapacity(
			BigInteger vmdiskBackingStoreCapacity) {
		this.vmdiskBackingStoreCapacity = vmdiskBackingStoreCapacity;
		return this;
	}

	@Element("vmdisk-backing-store-nas-path")
	@Type("string")
	@Optional
	public void setVmdiskBackingStoreNasPath(String vmdiskBackingStoreNasPath) {
		this.vmdiskBackingStoreNasPath = vmdiskBackingStoreNasPath;
	}
	public String getVmdiskBackingStoreNasPath() {
		return vmdiskBackingStoreNasPath;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingStoreNasPath(
			String vmdiskBackingStoreNasPath) {
		this.vmdiskBackingStoreNasPath = vmdiskBackingStoreNasPath;
		return this;
	}

	@Element("vmdisk-backing-store-type")
	@Type("string")
	@Optional
	@Internable
	public void setVmdiskBackingStoreType(String vmdiskBackingStoreType) {
		this.vmdiskBackingStoreType = vmdiskBackingStoreType;
	}
	public String getVmdiskBackingStoreType() {
		return vmdiskBackingStoreType;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingStoreType(
			String vmdiskBackingStoreType) {
		this.vmdiskBackingStoreType = vmdiskBackingStoreType;
		return this;
	}

	@Element("vmdisk-backing-target-iscsi-address")
	@Type("string")
	@Optional
	public void setVmdiskBackingTargetIscsiAddress(
			String vmdiskBackingTargetIscsiAddress) {
		this.vmdiskBackingTargetIscsiAddress = vmdiskBackingTargetIscsiAddress;
	}
	public String getVmdiskBackingTargetIscsiAddress() {
		return vmdiskBackingTargetIscsiAddress;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingTargetIscsiAddress(
			String vmdiskBackingTargetIscsiAddress) {
		this.vmdiskBackingTargetIscsiAddress = vmdiskBackingTargetIscsiAddress;
		return this;
	}

	@Element("vmdisk-backing-target-iscsi-name")
	@Type("string")
	@Optional
	public void setVmdiskBackingTargetIscsiName(String vmdiskBackingTargetIscsiName) {
		this.vmdiskBackingTargetIscsiName = vmdiskBackingTargetIscsiName;
	}
	public String getVmdiskBackingTargetIscsiName() {
		return vmdiskBackingTargetIscsiName;
	}
	public VirtualMachineSystemDisksInfo withVmdiskBackingTargetIscsiName(
			String vmdiskBackingTargetIscsiName) {
		this.vmdiskBackingTargetIscsiName = vmdiskBackingTargetIscsiName;
		return this;
	}

	@Element("vmdisk-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setVmdiskCapacity(BigInteger vmdiskCapacity) {
		this.vmdiskCapacity = vmdiskCapacity;
	}
	public BigInteger getVmdiskCapacity() {
		return vmdiskCapacity;
	}
	public VirtualMachineSystemDisksInfo withVmdiskCapacity(BigInteger vmdiskCapacity) {
		this.vmdiskCapacity = vmdiskCapacity;
		return this;
	}

	@Element("vmdisk-file-name")
	@Type("string")
	@Optional
	public void setVmdiskFileName(String vmdiskFileName) {
		this.vmdiskFileName = vmdiskFileName;
	}
	public String getVmdiskFileName() {
		return vmdiskFileName;
	}
	public VirtualMachineSystemDisksInfo withVmdiskFileName(String vmdiskFileName) {
		this.vmdiskFileName = vmdiskFileName;
		return this;
	}

	@Element("vmdisk-name")
	@Type("string")
	@Optional
	public void setVmdiskName(String vmdiskName) {
		this.vmdiskName = vmdiskName;
	}
	public String getVmdiskName() {
		return vmdiskName;
	}
	public VirtualMachineSystemDisksInfo withVmdiskName(String vmdiskName) {
		this.vmdiskName = vmdiskName;
		return this;
	}

	@Element("vmdisk-serial-number")
	@Type("string")
	@Optional
	public void setVmdiskSerialNumber(String vmdiskSerialNumber) {
		this.vmdiskSerialNumber = vmdiskSerialNumber;
	}
	public String getVmdiskSerialNumber() {
		return vmdiskSerialNumber;
	}
	public VirtualMachineSystemDisksInfo withVmdiskSerialNumber(
			String vmdiskSerialNumber) {
		this.vmdiskSerialNumber = vmdiskSerialNumber;
		return this;
	}

	@Element("vmdisk-type")
	@Type("string")
	@Optional
	public void setVmdiskType(String vmdiskType) {
		this.vmdiskType = vmdiskType;
	}
	public String getVmdiskType() {
		return vmdiskType;
	}
	public VirtualMachineSystemDisksInfo withVmdiskType(String vmdiskType) {
		this.vmdiskType = vmdiskType;
		return this;
	}

	/**
	 * Returns true at once for the same reference, and false for null or any object that is not a
	 * VirtualMachineSystemDisksInfo, since instanceof is false for null; otherwise every field
	 * pair must match.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof VirtualMachineSystemDisksInfo)) {
			return false;
		}

		VirtualMachineSystemDisksInfo that = (VirtualMachineSystemDisksInfo) obj;
		// EqualsBuilder compares each pair with equals, treats two nulls as equal and a null
		// against a non-null as unequal, and skips the remaining pairs once one differs;
		// BigInteger and Long pairs compare by value, so a capacity built from the string "100"
		// equals BigInteger.valueOf(100).
		return new EqualsBuilder()
		.append(this.node, that.node)
		.append(this.vmdiskAreaName, that.vmdiskAreaName)
		.append(this.vmdiskBackingAdapterDevice, that.vmdiskBackingAdapterDevice)
		.append(this.vmdiskBackingAdapterDriver, that.vmdiskBackingAdapterDriver)
		.append(this.vmdiskBackingAdapterModel, that.vmdiskBackingAdapterModel)
		.append(this.vmdiskBackingAdapterPci, that.vmdiskBackingAdapterPci)
		.append(this.vmdiskBackingDeviceAddress, that.vmdiskBackingDeviceAddress)
		.append(this.vmdiskBackingDeviceCapacity, that.vmdiskBackingDeviceCapacity)
		.append(this.vmdiskBackingDevicePartition, that.vmdiskBackingDevicePartition)
		.append(this.vmdiskBackingDeviceUuid, that.vmdiskBackingDeviceUuid)
		.append(this.vmdiskBackingStoreCapacity, that.vmdiskBackingStoreCapacity)
		.append(this.vmdiskBackingStoreNasPath, that.vmdiskBackingStoreNasPath)
		.append(this.vmdiskBackingStoreType, that.vmdiskBackingStoreType)
		.append(this.vmdiskBackingTargetIscsiAddress, that.vmdiskBackingTargetIscsiAddress)
		.append(this.vmdiskBackingTargetIscsiName, that.vmdiskBackingTargetIscsiName)
		.append(this.vmdiskCapacity, that.vmdiskCapacity)
		.append(this.vmdiskFileName, that.vmdiskFileName)
		.append(this.vmdiskName, that.vmdiskName)
		.append(this.vmdiskSerialNumber, that.vmdiskSerialNumber)
		.append(this.vmdiskType, that.vmdiskType)
		.isEquals();
	}

	/**
	 * Appends the same twenty fields as equals, so equal instances get equal hash codes; adding a
	 * field to one method but not the other breaks that rule for HashMap and HashSet use.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hashCode, or 0 for null, so an all-null instance hashes to 17 × 37^20 with int overflow.
		// Because setters change fields in place, changing an instance while it sits in a
		// hash-based collection leaves it filed under its old hash code.
		return new HashCodeBuilder()
		.append(node)
		.append(vmdiskAreaName)
		.append(vmdiskBackingAdapterDevice)
		.append(vmdiskBackingAdapterDriver)
		.append(vmdiskBackingAdapterModel)
		.append(vmdiskBackingAdapterPci)
		.append(vmdiskBackingDeviceAddress)
		.append(vmdiskBackingDeviceCapacity)
		.append(vmdiskBackingDevicePartition)
		.append(vmdiskBackingDeviceUuid)
		.append(vmdiskBackingStoreCapacity)
		.append(vmdiskBackingStoreNasPath)
		.append(vmdiskBackingStoreType)
		.append(vmdiskBackingTargetIscsiAddress)
		.append(vmdiskBackingTargetIscsiName)
		.append(vmdiskCapacity)
		.append(vmdiskFileName)
		.append(vmdiskName)
		.append(vmdiskSerialNumber)
		.append(vmdiskType)
		.toHashCode();
	}
}
