/*
 * Holds one disk record of a virtual machine as sixteen nullable fields. Each field is filled
 * either by an annotated setter or by a chaining with-method that does the same assignment and
 * returns this. The setter annotations state the element name, its type and that it may be absent,
 * and the two capacity setters also declare a range; getters and with-methods carry no
 * annotations. Equality and hashing read all sixteen fields in one fixed order, so a new field
 * must be added to the setters, equals and hashCode together.
 */
package com.soltevo.ontap.api.storagedisk;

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

@Typedef("virtual-machine-disk-info")
public class VirtualMachineDiskInfo implements Serializable {
	/**
	 * Declared explicitly so the serialized form does not rest on a computed class hash; every
	 * field type used here (String, BigInteger, Long) is itself Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private String vmdiskAdapterDevice;
	private String vmdiskAdapterDriver;
	private String vmdiskAdapterModel;
	private String vmdiskAdapterPci;
	private String vmdiskLunCanonicalName;
	/**
	 * BigInteger rather than long because the declared range reaches 2^64-1, which is
	 * 18446744073709551615 and exceeds Long.MAX_VALUE of 2^63-1 = 9223372036854775807.
	 */
	private BigInteger vmdiskLunCapacity;
	private String vmdiskLunModel;
	/**
	 * A boxed Long so that null can stand for an absent element; its setter declares an integer
	 * type but, unlike the two capacity fields, no range.
	 */
	private Long vmdiskLunPartition;
	private String vmdiskLunVendorName;
	private BigInteger vmdiskStoreCapacity;
	private String vmdiskStoreNasPath;
	private String vmdiskStoreType;
	private String vmdiskTargetIscsiAddress;
	private String vmdiskTargetIscsiName;
	private String vmdiskTargetLunId;
	private String vmhostError;

	/**
	 * Setters store the argument as given, null included, and check nothing; their annotations are
	 * the only place the element name, type and optionality are stated.
	 */
	@Element("vmdisk-adapter-device")
	@Type("string")
	@Optional
	public void setVmdiskAdapterDevice(String vmdiskAdapterDevice) {
		this.vmdiskAdapterDevice = vmdiskAdapterDevice;
	}

	public String getVmdiskAdapterDevice() {
		return this.vmdiskAdapterDevice;
	}

	/**
	 * Same assignment as the setter but returns this, so calls chain, e.g. new
	 * VirtualMachineDiskInfo().withVmdiskAdapterDevice("a").withVmdiskLunPartition(2L) leaves both
	 * fields set on the one object.
	 */
	public VirtualMachineDiskInfo withVmdiskAdapterDevice(String vmdiskAdapterDevice) {
		this.vmdiskAdapterDevice = vmdiskAdapterDevice;
		return this;
	}

	@Element("vmdisk-adapter-driver")
	@Type("string")
	@Optional
	public void setVmdiskAdapterDriver(String vmdiskAdapterDriver) {
		this.vmdiskAdapterDriver = vmdiskAdapterDriver;
	}

	public String getVmdiskAdapterDriver() {
		return this.vmdiskAdapterDriver;
	}

	public VirtualMachineDiskInfo withVmdiskAdapterDriver(String vmdiskAdapterDriver) {
		this.vmdiskAdapterDriver = vmdiskAdapterDriver;
		return this;
	}

	@Element("vmdisk-adapter-model")
	@Type("string")
	@Optional
	public void setVmdiskAdapterModel(String vmdiskAdapterModel) {
		this.vmdiskAdapterModel = vmdiskAdapterModel;
	}

	public String getVmdiskAdapterModel() {
		return this.vmdiskAdapterModel;
	}

	public VirtualMachineDiskInfo withVmdiskAdapterModel(String vmdiskAdapterModel) {
		this.vmdiskAdapterModel = vmdiskAdapterModel;
		return this;
	}

	@Element("vmdisk-adapter-pci")
	@Type("string")
	@Optional
	public void setVmdiskAdapterPci(String vmdiskAdapterPci) {
		this.vmdiskAdapterPci = vmdiskAdapterPci;
	}

	public String getVmdiskAdapterPci() {
		return this.vmdiskAdapterPci;
	}

	public VirtualMachineDiskInfo withVmdiskAdapterPci(String vmdiskAdapterPci) {
		this.vmdiskAdapterPci = vmdiskAdapterPci;
		return this;
	}

	@Element("vmdisk-lun-canonical-name")
	@Type("string")
	@Optional
	public void setVmdiskLunCanonicalName(String vmdiskLunCanonicalName) {
		this.vmdiskLunCanonicalName = vmdiskLunCanonicalName;
	}

	public String getVmdiskLunCanonicalName() {
		return this.vmdiskLunCanonicalName;
	}

	public VirtualMachineDiskInfo withVmdiskLunCanonicalName(String vmdiskLunCanonicalName) {
		this.vmdiskLunCanonicalName = vmdiskLunCanonicalName;
		return this;
	}

	/**
	 * The setter body does not compare the value against this declared range; it only assigns, so
	 * whatever BigInteger is passed in directly is stored unchanged.
	 */
	@Element("vmdisk-lun-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setVmdiskLunCapacity(BigInteger vmdiskLunCapacity) {
		this.vmdiskLunCapacity = vmdiskLunCapacity;
	}

	public BigInteger getVmdiskLunCapacity() {
		return this.vmdiskLunCapacity;
	}

	public VirtualMachineDiskInfo withVmdiskLunCapacity(BigInteger vmdiskLunCapacity) {
		this.vmdiskLunCapacity = vmdiskLunCapacity;
		return this;
	}

	@Element("vmdisk-lun-model")
	@Type("string")
	@Optional
	public void setVmdiskLunModel(String vmdiskLunModel) {
		this.vmdiskLunModel = vmdiskLunModel;
	}

	public String getVmdiskLunModel() {
		return this.vmdiskLunModel;
	}

	public VirtualMachineDiskInfo withVmdiskLunModel(String vmdiskLunModel) {
		this.vmdiskLunModel = vmdiskLunModel;
		return this;
	}

	@Element("vmdisk-lun-partition")
	@Type("integer")
	@Optional
	public void setVmdiskLunPartition(Long vmdiskLunPartition) {
		this.vmdiskLunPartition = vmdiskLunPartition;
	}

	public Long getVmdiskLunPartition() {
		return this.vmdiskLunPartition;
	}

	public VirtualMachineDiskInfo withVmdiskLunPartition(Long vmdiskLunPartition) {
		this.vmdiskLunPartition = vmdiskLunPartition;
		return this;
	}

	@Element("vmdisk-lun-vendor-name")
	@Type("string")
	@Optional
	public void setVmdiskLunVendorName(String vmdiskLunVendorName) {
		this.vmdiskLunVendorName = vmdiskLunVendorName;
	}

	public String getVmdiskLunVendorName() {
		return this.vmdiskLunVendorName;
	}

	public VirtualMachineDiskInfo withVmdiskLunVendorName(String vmdiskLunVendorName) {
		this.vmdiskLunVendorName = vmdiskLunVendorName;
		return this;
	}

	@Element("vmdisk-store-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setVmdiskStoreCapacity(BigInteger vmdiskStoreCapacity) {
		this.vmdiskStoreCapacity = vmdiskStoreCapacity;
	}

	public BigInteger getVmdiskStoreCapacity() {
		return this.vmdiskStoreCapacity;
	}

	public VirtualMachineDiskInfo withVmdiskStoreCapacity(BigInteger vmdiskStoreCapacity) {
		this.vmdiskStoreCapacity = vmdiskStoreCapacity;
		return this;
	}

	@Element("vmdisk-store-nas-path")
	@Type("string")
	@Optional
	public void setVmdiskStoreNasPath(String vmdiskStoreNasPath) {
		this.vmdiskStoreNasPath = vmdiskStoreNasPath;
	}

	public String getVmdiskStoreNasPath() {
		return this.vmdiskStoreNasPath;
	}

	public VirtualMachineDiskInfo withVmdiskStoreNasPath(String vmdiskStoreNasPath) {
		this.vmdiskStoreNasPath = vmdiskStoreNasPath;
		return this;
	}

	@Element("vmdisk-store-type")
	@Type("string")
	@Optional
	@Internable
	public void setVmdiskStoreType(String vmdiskStoreType) {
		this.vmdiskStoreType = vmdiskStoreType;
	}

	public String getVmdiskStoreType() {
		return this.vmdiskStoreType;
	}

	public VirtualMachineDiskInfo withVmdiskStoreType(String vmdiskStoreType) {
		this.vmdiskStoreType = vmdiskStoreType;
		return this;
	}

	@Element("vmdisk-target-iscsi-address")
	@Type("string")
	@Optional
	public void setVmdiskTargetIscsiAddress(String vmdiskTargetIscsiAddress) {
		this.vmdiskTargetIscsiAddress = vmdiskTargetIscsiAddress;
	}

	public String getVmdiskTargetIscsiAddress() {
		return this.vmdiskTargetIscsiAddress;
	}

	public VirtualMachineDiskInfo withVmdiskTargetIscsiAddress(String vmdiskTargetIscsiAddress) {
		this.vmdiskTargetIscsiAddress = vmdiskTargetIscsiAddress;
		return this;
	}

	@Element("vmdisk-target-iscsi-name")
	@Type("string")
	@Optional
	public void setVmdiskTargetIscsiName(String vmdiskTargetIscsiName) {
		this.vmdiskTargetIscsiName = vmdiskTargetIscsiName;
	}

	public String getVmdiskTargetIscsiName() {
		return this.vmdiskTargetIscsiName;
	}

	public VirtualMachineDiskInfo withVmdiskTargetIscsiName(String vmdiskTargetIscsiName) {
		this.vmdiskTargetIscsiName = vmdiskTargetIscsiName;
		return this;
	}

	@Element("vmdisk-target-lun-id")
	@Type("string")
	@Optional
	public void setVmdiskTargetLunId(String vmdiskTargetLunId) {
		this.vmdiskTargetLunId = vmdiskTargetLunId;
	}

	public String getVmdiskTargetLunId() {
		return this.vmdiskTargetLunId;
	}

	public VirtualMachineDiskInfo withVmdiskTargetLunId(String vmdiskTargetLunId) {
		this.vmdiskTargetLunId = vmdiskTargetLunId;
		return this;
	}

	@Element("vmhost-error")
	@Type("string")
	@Optional
	public void setVmhostError(String vmhostError) {
		this.vmhostError = vmhostError;
	}

	public String getVmhostError() {
		return this.vmhostError;
	}

	public VirtualMachineDiskInfo withVmhostError(String vmhostError) {
		this.vmhostError = vmhostError;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// A same-reference call returns at once, before any field is compared.
		if (obj == this) {
			return true;
		}
		// Null and other types return false here, since instanceof is false for null; an instance
		// of a subclass passes this test.
		if (!(obj instanceof VirtualMachineDiskInfo)) {
			return false;
		}
		VirtualMachineDiskInfo that = (VirtualMachineDiskInfo) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
		// objects with no fields set are equal; BigInteger and Long compare by value, e.g.
		// BigInteger.valueOf(10) matches new BigInteger("10").
		return new EqualsBuilder().append(vmdiskAdapterDevice, that.vmdiskAdapterDevice)
				.append(vmdiskAdapterDriver, that.vmdiskAdapterDriver)
				.append(vmdiskAdapterModel, that.vmdiskAdapterModel)
				.append(vmdiskAdapterPci, that.vmdiskAdapterPci)
				.append(vmdiskLunCanonicalName, that.vmdiskLunCanonicalName)
				.append(vmdiskLunCapacity, that.vmdiskLunCapacity)
				.append(vmdiskLunModel, that.vmdiskLunModel)
				.append(vmdiskLunPartition, that.vmdiskLunPartition)
				.append(vmdiskLunVendorName, that.vmdiskLunVendorName)
				.append(vmdiskStoreCapacity, that.vmdiskStoreCapacity)
				.append(vmdiskStoreNasPath, that.vmdiskStoreNasPath)
				.append(vmdiskStoreType, that.vmdiskStoreType)
				.append(vmdiskTargetIscsiAddress, that.vmdiskTargetIscsiAddress)
				.append(vmdiskTargetIscsiName, that.vmdiskTargetIscsiName)
				.append(vmdiskTargetLunId, that.vmdiskTargetLunId).append(vmhostError, that.vmhostError).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder, with its default seed 17 and multiplier 37, folds in each field in this
		// order and adds 0 for null, so swapping two append calls changes the result; it lists the
		// same fields as equals, so equal objects hash alike.
		return new HashCodeBuilder().append(vmdiskAdapterDevice).append(vmdiskAdapterDriver).append(vmdiskAdapterModel)
				.append(vmdiskAdapterPci).append(vmdiskLunCanonicalName).append(vmdiskLunCapacity)
				.append(vmdiskLunModel).append(vmdiskLunPartition).append(vmdiskLunVendorName)
				.append(vmdiskStoreCapacity).append(vmdiskStoreNasPath).append(vmdiskStoreType)
				.append(vmdiskTargetIscsiAddress).append(vmdiskTargetIscsiName).append(vmdiskTargetLunId)
				.append(vmhostError).toHashCode();
	}
}
