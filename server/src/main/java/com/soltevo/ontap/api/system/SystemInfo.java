/*
 * Holds one system's hardware and identity description as a plain mutable bean, one private field
 * per element, with the element name, wire type and any optional or range marks declared as
 * annotations on each setter. Each property has three accessors that share its field: a setter
 * that assigns it, a getter that reads it, and a with-method that assigns it and returns the same
 * instance so calls can be chained. No accessor validates or converts its value, so whatever is
 * set is what is read back. Equality and hashing both cover every field, including the two nested
 * objects.
 */
package com.soltevo.ontap.api.system;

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

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * until setters or with-methods fill it.
 */
@Typedef("system-info")
public class SystemInfo implements Serializable {

	/**
	 * A fixed id stops Java serialization from deriving one from the class shape, so adding a
	 * field does not on its own make older serialized streams unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every property follows the same layout: a field, an annotated setter, a getter, and a
	 * with-method, all touching only that field.
	 */
	private String backplanePartNumber;

	/**
	 * The metadata sits on the setter, not on the field, so a new property needs its annotations
	 * placed on its setter to be described the same way.
	 */
	@Element("backplane-part-number")
	@Type("string")
	@Optional
	public void setBackplanePartNumber(String backplanePartNumber) {
		// Stored as given: null, empty or untrimmed strings are all kept unchanged.
		this.backplanePartNumber = backplanePartNumber;
	}

	public String getBackplanePartNumber() {
		return this.backplanePartNumber;
	}

	/**
	 * Mutates this instance rather than building a copy, e.g. new
	 * SystemInfo().withSystemName("n").withBoardSpeed(1L) yields one object with both fields set.
	 */
	public SystemInfo withBackplanePartNumber(String backplanePartNumber) {
		this.backplanePartNumber = backplanePartNumber;
		return this;
	}

	private String backplaneRevision;

	@Element("backplane-revision")
	@Type("string")
	@Optional
	public void setBackplaneRevision(String backplaneRevision) {
		this.backplaneRevision = backplaneRevision;
	}

	public String getBackplaneRevision() {
		return this.backplaneRevision;
	}

	public SystemInfo withBackplaneRevision(String backplaneRevision) {
		this.backplaneRevision = backplaneRevision;
		return this;
	}

	private String backplaneSerialNumber;

	@Element("backplane-serial-number")
	@Type("string")
	@Optional
	public void setBackplaneSerialNumber(String backplaneSerialNumber) {
		this.backplaneSerialNumber = backplaneSerialNumber;
	}

	public String getBackplaneSerialNumber() {
		return this.backplaneSerialNumber;
	}

	public SystemInfo withBackplaneSerialNumber(String backplaneSerialNumber) {
		this.backplaneSerialNumber = backplaneSerialNumber;
		return this;
	}

	private Long boardSpeed;

	@Element("board-speed")
	@Type("integer")
	public void setBoardSpeed(Long boardSpeed) {
		this.boardSpeed = boardSpeed;
	}

	public Long getBoardSpeed() {
		return this.boardSpeed;
	}

	public SystemInfo withBoardSpeed(Long boardSpeed) {
		this.boardSpeed = boardSpeed;
		return this;
	}

	private String boardType;

	@Element("board-type")
	@Type("string")
	public void setBoardType(String boardType) {
		this.boardType = boardType;
	}

	public String getBoardType() {
		return this.boardType;
	}

	public SystemInfo withBoardType(String boardType) {
		this.boardType = boardType;
		return this;
	}

	private String controllerAddress;

	@Element("controller-address")
	@Type("string")
	@Optional
	@Internable
	public void setControllerAddress(String controllerAddress) {
		this.controllerAddress = controllerAddress;
	}

	public String getControllerAddress() {
		return this.controllerAddress;
	}

	public SystemInfo withControllerAddress(String controllerAddress) {
		this.controllerAddress = controllerAddress;
		return this;
	}

	private String cpuFirmwareRelease;

	@Element("cpu-firmware-release")
	@Type("string")
	@Optional
	public void setCpuFirmwareRelease(String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
	}

	public String getCpuFirmwareRelease() {
		return this.cpuFirmwareRelease;
	}

	public SystemInfo withCpuFirmwareRelease(String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
		return this;
	}

	private String cpuMicrocodeVersion;

	@Element("cpu-microcode-version")
	@Type("string")
	public void setCpuMicrocodeVersion(String cpuMicrocodeVersion) {
		this.cpuMicrocodeVersion = cpuMicrocodeVersion;
	}

	public String getCpuMicrocodeVersion() {
		return this.cpuMicrocodeVersion;
	}

	public SystemInfo withCpuMicrocodeVersion(String cpuMicrocodeVersion) {
		this.cpuMicrocodeVersion = cpuMicrocodeVersion;
		return this;
	}

	private String cpuPartNumber;

	@Element("cpu-part-number")
	@Type("string")
	@Optional
	public void setCpuPartNumber(String cpuPartNumber) {
		this.cpuPartNumber = cpuPartNumber;
	}

	public String getCpuPartNumber() {
		return this.cpuPartNumber;
	}

	public SystemInfo withCpuPartNumber(String cpuPartNumber) {
		this.cpuPartNumber = cpuPartNumber;
		return this;
	}

	private String cpuProcessorId;

	@Element("cpu-processor-id")
	@Type("string")
	@Optional
	public void setCpuProcessorId(String cpuProcessorId) {
		this.cpuProcessorId = cpuProcessorId;
	}

	public String getCpuProcessorId() {
		return this.cpuProcessorId;
	}

	public SystemInfo withCpuProcessorId(String cpuProcessorId) {
		this.cpuProcessorId = cpuProcessorId;
		return this;
	}

	private String cpuProcessorType;

	@Element("cpu-processor-type")
	@Type("string")
	@Optional
	public void setCpuProcessorType(String cpuProcessorType) {
		this.cpuProcessorType = cpuProcessorType;
	}

	public String getCpuProcessorType() {
		return this.cpuProcessorType;
	}

	public SystemInfo withCpuProcessorType(String cpuProcessorType) {
		this.cpuProcessorType = cpuProcessorType;
		return this;
	}

	private String cpuRevision;

	@Element("cpu-revision")
	@Type("string")
	@Optional
	public void setCpuRevision(String cpuRevision) {
		this.cpuRevision = cpuRevision;
	}

	public String getCpuRevision() {
		return this.cpuRevision;
	}

	public SystemInfo withCpuRevision(String cpuRevision) {
		this.cpuRevision = cpuRevision;
		return this;
	}

	private String cpuSerialNumber;

	@Element("cpu-serial-number")
	@Type("string")
	@Optional
	public void setCpuSerialNumber(String cpuSerialNumber) {
		this.cpuSerialNumber = cpuSerialNumber;
	}

	public String getCpuSerialNumber() {
		return this.cpuSerialNumber;
	}

	public SystemInfo withCpuSerialNumber(String cpuSerialNumber) {
		this.cpuSerialNumber = cpuSerialNumber;
		return this;
	}

	/**
	 * BigInteger is needed because the declared maximum 2^64-1 = 18446744073709551615 exceeds
	 * Long.MAX_VALUE, 9223372036854775807.
	 */
	private BigInteger maximumAggregateSize;

	@Element("maximum-aggregate-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaximumAggregateSize(BigInteger maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
	}

	public BigInteger getMaximumAggregateSize() {
		return this.maximumAggregateSize;
	}

	public SystemInfo withMaximumAggregateSize(BigInteger maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
		return this;
	}

	/**
	 * A Long is wide enough here: the declared maximum 2^32-1 = 4294967295 does not fit in an int
	 * (max 2147483647) but fits easily in a long.
	 */
	private Long maximumFlexibleVolumeCount;

	@Element("maximum-flexible-volume-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaximumFlexibleVolumeCount(Long maximumFlexibleVolumeCount) {
		this.maximumFlexibleVolumeCount = maximumFlexibleVolumeCount;
	}

	public Long getMaximumFlexibleVolumeCount() {
		return this.maximumFlexibleVolumeCount;
	}

	public SystemInfo withMaximumFlexibleVolumeCount(Long maximumFlexibleVolumeCount) {
		this.maximumFlexibleVolumeCount = maximumFlexibleVolumeCount;
		return this;
	}

	/**
	 * Uses BigInteger for the same reason as maximumAggregateSize, since its declared maximum is
	 * also 2^64-1.
	 */
	private BigInteger maximumFlexibleVolumeSize;

	@Element("maximum-flexible-volume-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaximumFlexibleVolumeSize(BigInteger maximumFlexibleVolumeSize) {
		this.maximumFlexibleVolumeSize = maximumFlexibleVolumeSize;
	}

	public BigInteger getMaximumFlexibleVolumeSize() {
		return this.maximumFlexibleVolumeSize;
	}

	public SystemInfo withMaximumFlexibleVolumeSize(BigInteger maximumFlexibleVolumeSize) {
		this.maximumFlexibleVolumeSize = maximumFlexibleVolumeSize;
		return this;
	}

	private Long memorySize;

	@Element("memory-size")
	@Type("integer")
	public void setMemorySize(Long memorySize) {
		this.memorySize = memorySize;
	}

	public Long getMemorySize() {
		return this.memorySize;
	}

	public SystemInfo withMemorySize(Long memorySize) {
		this.memorySize = memorySize;
		return this;
	}

	/**
	 * Held as a boxed Long, so an unset count reads back as null rather than zero.
	 */
	private Long numberOfProcessors;

	@Element("number-of-processors")
	@Type("integer")
	public void setNumberOfProcessors(Long numberOfProcessors) {
		this.numberOfProcessors = numberOfProcessors;
	}

	public Long getNumberOfProcessors() {
		return this.numberOfProcessors;
	}

	public SystemInfo withNumberOfProcessors(Long numberOfProcessors) {
		this.numberOfProcessors = numberOfProcessors;
		return this;
	}

	private String partnerSystemId;

	@Element("partner-system-id")
	@Type("string")
	@Optional
	public void setPartnerSystemId(String partnerSystemId) {
		this.partnerSystemId = partnerSystemId;
	}

	public String getPartnerSystemId() {
		return this.partnerSystemId;
	}

	public SystemInfo withPartnerSystemId(String partnerSystemId) {
		this.partnerSystemId = partnerSystemId;
		return this;
	}

	private String partnerSystemName;

	@Element("partner-system-name")
	@Type("string")
	@Optional
	public void setPartnerSystemName(String partnerSystemName) {
		this.partnerSystemName = partnerSystemName;
	}

	public String getPartnerSystemName() {
		return this.partnerSystemName;
	}

	public SystemInfo withPartnerSystemName(String partnerSystemName) {
		this.partnerSystemName = partnerSystemName;
		return this;
	}

	private String partnerSystemSerialNumber;

	@Element("partner-system-serial-number")
	@Type("string")
	@Optional
	public void setPartnerSystemSerialNumber(String partnerSystemSerialNumber) {
		this.partnerSystemSerialNumber = partnerSystemSerialNumber;
	}

	public String getPartnerSystemSerialNumber() {
		return this.partnerSystemSerialNumber;
	}

	public SystemInfo withPartnerSystemSerialNumber(String partnerSystemSerialNumber) {
		this.partnerSystemSerialNumber = partnerSystemSerialNumber;
		return this;
	}

	private String prodType;

	@Element("prod-type")
	@Type("string")
	@Optional
	public void setProdType(String prodType) {
		this.prodType = prodType;
	}

	public String getProdType() {
		return this.prodType;
	}

	public SystemInfo withProdType(String prodType) {
		this.prodType = prodType;
		return this;
	}

	private String storageConfiguration;

	@Element("storage-configuration")
	@Type("string")
	@Optional
	@Internable
	public void setStorageConfiguration(String storageConfiguration) {
		this.storageConfiguration = storageConfiguration;
	}

	public String getStorageConfiguration() {
		return this.storageConfiguration;
	}

	public SystemInfo withStorageConfiguration(String storageConfiguration) {
		this.storageConfiguration = storageConfiguration;
		return this;
	}

	/**
	 * A boxed Boolean lets three states exist: true, false, and null for never set.
	 */
	private Boolean supportsRaidArray;

	@Element("supports-raid-array")
	@Type("boolean")
	public void setSupportsRaidArray(Boolean supportsRaidArray) {
		this.supportsRaidArray = supportsRaidArray;
	}

	/**
	 * Returns the boxed value, so using it directly in a condition auto-unboxes and throws
	 * NullPointerException when the field was never set.
	 */
	public Boolean isSupportsRaidArray() {
		return this.supportsRaidArray;
	}

	public SystemInfo withSupportsRaidArray(Boolean supportsRaidArray) {
		this.supportsRaidArray = supportsRaidArray;
		return this;
	}

	private String systemId;

	@Element("system-id")
	@Type("string")
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSystemId() {
		return this.systemId;
	}

	public SystemInfo withSystemId(String systemId) {
		this.systemId = systemId;
		return this;
	}

	private String systemMachineType;

	@Element("system-machine-type")
	@Type("string")
	public void setSystemMachineType(String systemMachineType) {
		this.systemMachineType = systemMachineType;
	}

	public String getSystemMachineType() {
		return this.systemMachineType;
	}

	public SystemInfo withSystemMachineType(String systemMachineType) {
		this.systemMachineType = systemMachineType;
		return this;
	}

	private String systemModel;

	@Element("system-model")
	@Type("string")
	public void setSystemModel(String systemModel) {
		this.systemModel = systemModel;
	}

	public String getSystemModel() {
		return this.systemModel;
	}

	public SystemInfo withSystemModel(String systemModel) {
		this.systemModel = systemModel;
		return this;
	}

	private String systemName;

	@Element("system-name")
	@Type("string")
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getSystemName() {
		return this.systemName;
	}

	public SystemInfo withSystemName(String systemName) {
		this.systemName = systemName;
		return this;
	}

	private String systemRevision;

	@Element("system-revision")
	@Type("string")
	@Optional
	public void setSystemRevision(String systemRevision) {
		this.systemRevision = systemRevision;
	}

	public String getSystemRevision() {
		return this.systemRevision;
	}

	public SystemInfo withSystemRevision(String systemRevision) {
		this.systemRevision = systemRevision;
		return this;
	}

	private String systemSerialNumber;

	@Element("system-serial-number")
	@Type("string")
	@Optional
	public void setSystemSerialNumber(String systemSerialNumber) {
		this.systemSerialNumber = systemSerialNumber;
	}

	public String getSystemSerialNumber() {
		return this.systemSerialNumber;
	}

	public SystemInfo withSystemSerialNumber(String systemSerialNumber) {
		this.systemSerialNumber = systemSerialNumber;
		return this;
	}

	private String vendorId;

	@Element("vendor-id")
	@Type("string")
	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorId() {
		return this.vendorId;
	}

	public SystemInfo withVendorId(String vendorId) {
		this.vendorId = vendorId;
		return this;
	}

	/**
	 * The nested object is kept by reference; later changes made to it through another reference
	 * show through here and alter this object's equals and hashCode.
	 */
	private VmSystemDisks vmSystemDisks;

	@Element("vm-system-disks")
	@Type("vm-system-disks")
	@Optional
	public void setVmSystemDisks(VmSystemDisks vmSystemDisks) {
		this.vmSystemDisks = vmSystemDisks;
	}

	public VmSystemDisks getVmSystemDisks() {
		return this.vmSystemDisks;
	}

	/**
	 * Keeps the caller's object itself, not a copy.
	 */
	public SystemInfo withVmSystemDisks(VmSystemDisks vmSystemDisks) {
		this.vmSystemDisks = vmSystemDisks;
		return this;
	}

	private VmhostInfo vmhostInfo;

	@Element("vmhost-info")
	@Type("vmhost-info")
	@Optional
	public void setVmhostInfo(VmhostInfo vmhostInfo) {
		this.vmhostInfo = vmhostInfo;
	}

	public VmhostInfo getVmhostInfo() {
		return this.vmhostInfo;
	}

	public SystemInfo withVmhostInfo(VmhostInfo vmhostInfo) {
		this.vmhostInfo = vmhostInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: an instance always equals itself without walking the fields.
		if (obj == this) return true;
		// instanceof returns false for null and for unrelated types, while instances of subclasses
		// still pass.
		if (!(obj instanceof SystemInfo)) return false;
		SystemInfo that = (SystemInfo) obj;
		// EqualsBuilder compares each pair with a null-safe equals, so two instances whose fields
		// are all null are equal and a null field equals only a null field; the nested objects are
		// compared through their own equals.
		return new EqualsBuilder().append(this.backplanePartNumber, that.backplanePartNumber).append(this.backplaneRevision, that.backplaneRevision).append(this.backplaneSerialNumber, that.backplaneSerialNumber).append(this.boardSpeed, that.boardSpeed).append(this.boardType, that.boardType).append(this.controllerAddress, that.controllerAddress).append(this.cpuFirmwareRelease, that.cpuFirmwareRelease).append(this.cpuMicrocodeVersion, that.cpuMicrocodeVersion).append(this.cpuPartNumber, that.cpuPartNumber).append(this.cpuProcessorId, that.cpuProcessorId).append(this.cpuProcessorType, that.cpuProcessorType).append(this.cpuRevision, that.cpuRevision).append(this.cpuSerialNumber, that.cpuSerialNumber).append(this.maximumAggregateSize, that.maximumAggregateSize).append(this.maximumFlexibleVolumeCount, that.maximumFlexibleVolumeCount).append(this.maximumFlexibleVolumeSize, that.maximumFlexibleVolumeSize).append(this.memorySize, that.memorySize).append(this.numberOfProcessors, that.numberOfProcessors).append(this.partnerSystemId, that.partnerSystemId).append(this.partnerSystemName, that.partnerSystemName).append(this.partnerSystemSerialNumber, that.partnerSystemSerialNumber).append(this.prodType, that.prodType).append(this.storageConfiguration, that.storageConfiguration).append(this.supportsRaidArray, that.supportsRaidArray).append(this.systemId, that.systemId).append(this.systemMachineType, that.systemMachineType).append(this.systemModel, that.systemModel).append(this.systemName, that.systemName).append(this.systemRevision, that.systemRevision).append(this.systemSerialNumber, that.systemSerialNumber).append(this.vendorId, that.vendorId).append(this.vmSystemDisks, that.vmSystemDisks).append(this.vmhostInfo, that.vmhostInfo).isEquals();
	}

	@Override
	public int hashCode() {
		// Must hash exactly the fields that equals compares so that equal objects get equal hash
		// codes; a new field has to be added to both. Because every field is mutable, changing one
		// after the object is placed in a hash-based set or map changes its hash code.
		return new HashCodeBuilder().append(this.backplanePartNumber).append(this.backplaneRevision).append(this.backplaneSerialNumber).append(this.boardSpeed).append(this.boardType).append(this.controllerAddress).append(this.cpuFirmwareRelease).append(this.cpuMicrocodeVersion).append(this.cpuPartNumber).append(this.cpuProcessorId).append(this.cpuProcessorType).append(this.cpuRevision).append(this.cpuSerialNumber).append(this.maximumAggregateSize).append(this.maximumFlexibleVolumeCount).append(this.maximumFlexibleVolumeSize).append(this.memorySize).append(this.numberOfProcessors).append(this.partnerSystemId).append(this.partnerSystemName).append(this.partnerSystemSerialNumber).append(this.prodType).append(this.storageConfiguration).append(this.supportsRaidArray).append(this.systemId).append(this.systemMachineType).append(this.systemModel).append(this.systemName).append(this.systemRevision).append(this.systemSerialNumber).append(this.vendorId).append(this.vmSystemDisks).append(this.vmhostInfo).toHashCode();
	}

}
