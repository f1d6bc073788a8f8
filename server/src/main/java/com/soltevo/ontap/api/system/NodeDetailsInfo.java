/*
 * Holds one record of node details as a mutable bean of 32 nullable fields, and each field has a
 * setter, a getter and a with-method that sets the same field and returns the same instance so
 * calls can chain. Each setter carries annotations with an element name, a type name and an
 * optional marker, and five integer counters also declare a range. No code here checks any of
 * those values, so every setter stores whatever it is given, null included. equals and hashCode
 * both walk the same 32 fields in the same order, so instances with equal field values compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class has no explicit constructor, so the implicit no-argument one leaves every field null
 * until a setter or with-method fills it.
 */
@Typedef("node-details-info")
public class NodeDetailsInfo implements Serializable {

	// members

	private static final long serialVersionUID = 1L;

	/**
	 * The declared range 0 to 2^32-1 (4294967295) is larger than Integer.MAX_VALUE (2147483647),
	 * so the counters with that range need Long; an int would overflow for the upper half of the
	 * range.
	 */
	private Long cpuBusytime;
	private String cpuFirmwareRelease;
	private Long envFailedFanCount;
	private String envFailedFanMessage;
	private Long envFailedPowerSupplyCount;
	private String envFailedPowerSupplyMessage;
	/**
	 * These are Boolean wrappers rather than primitives, so null can stand for a value that was
	 * never set, and the is-getters hand back that null as it is.
	 */
	private Boolean envOverTemperature;
	private Boolean allFlashOptimized;
	private Boolean cloudOptimized;
	private Boolean diffSvcs;
	private Boolean epsilonNode;
	private Boolean nodeClusterEligible;
	private Boolean nodeHealthy;
	private Long maximumAggregateSize;
	private Long maximumNumberOfVolumes;
	private Long maximumVolumeSize;
	private String node;
	private String nodeAssetTag;
	private String nodeLocation;
	private String nodeModel;
	private Long nodeNvramId;
	private String nodeOwner;
	private String nodeSerialNumber;
	/**
	 * The annotation names an enum type, but the field is a plain String, so nothing here limits
	 * it to a fixed set of values; nvramBatteryStatus works the same way.
	 */
	private String nodeStorageConfiguration;
	private String nodeSystemId;
	private Long nodeUptime;
	private String nodeUuid;
	private String nodeVendor;
	private String nvramBatteryStatus;
	private String productVersion;
	/**
	 * The nested records are held by reference, and equals and hashCode delegate to these types'
	 * own equals and hashCode.
	 */
	private VmSystemDisks vmSystemDisks;
	private VmhostInfo vmhostInfo;

	// bean methods

	@Element("cpu-busytime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCpuBusytime(Long cpuBusytime) {
		// There is no range check here, so a negative value, a value above 4294967295, or null is
		// stored unchanged.
		this.cpuBusytime = cpuBusytime;
	}

	/**
	 * Returns null when the field was never set; assigning that result to a primitive long unboxes
	 * it and throws NullPointerException.
	 */
	public Long getCpuBusytime() {
		return cpuBusytime;
	}

	/**
	 * Changes this instance rather than a copy and returns it, so new
	 * NodeDetailsInfo().withCpuBusytime(5L).withNode("a") sets both fields on one object.
	 */
	public NodeDetailsInfo withCpuBusytime(Long cpuBusytime) {
		this.cpuBusytime = cpuBusytime;
		return this;
	}

	/**
	 * String fields have no length or format rule here; an empty string and null are stored as
	 * different values and compare unequal in equals.
	 */
	@Element("cpu-firmware-release")
	@Type("string")
	@Optional
	public void setCpuFirmwareRelease(String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
	}

	public String getCpuFirmwareRelease() {
		return cpuFirmwareRelease;
	}

	public NodeDetailsInfo withCpuFirmwareRelease(String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
		return this;
	}

	@Element("env-failed-fan-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEnvFailedFanCount(Long envFailedFanCount) {
		this.envFailedFanCount = envFailedFanCount;
	}

	public Long getEnvFailedFanCount() {
		return envFailedFanCount;
	}

	public NodeDetailsInfo withEnvFailedFanCount(Long envFailedFanCount) {
		this.envFailedFanCount = envFailedFanCount;
		return this;
	}

	@Element("env-failed-fan-message")
	@Type("string")
	@Optional
	public void setEnvFailedFanMessage(String envFailedFanMessage) {
		this.envFailedFanMessage = envFailedFanMessage;
	}

	public String getEnvFailedFanMessage() {
		return envFailedFanMessage;
	}

	public NodeDetailsInfo withEnvFailedFanMessage(String envFailedFanMessage) {
		this.envFailedFanMessage = envFailedFanMessage;
		return this;
	}

	@Element("env-failed-power-supply-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEnvFailedPowerSupplyCount(Long envFailedPowerSupplyCount) {
		this.envFailedPowerSupplyCount = envFailedPowerSupplyCount;
	}

	public Long getEnvFailedPowerSupplyCount() {
		return envFailedPowerSupplyCount;
	}

	public NodeDetailsInfo withEnvFailedPowerSupplyCount(Long envFailedPowerSupplyCount) {
		this.envFailedPowerSupplyCount = envFailedPowerSupplyCount;
		return this;
	}

	@Element("env-failed-power-supply-message")
	@Type("string")
	@Optional
	public void setEnvFailedPowerSupplyMessage(String envFailedPowerSupplyMessage) {
		this.envFailedPowerSupplyMessage = envFailedPowerSupplyMessage;
	}

	public String getEnvFailedPowerSupplyMessage() {
		return envFailedPowerSupplyMessage;
	}

	public NodeDetailsInfo withEnvFailedPowerSupplyMessage(String envFailedPowerSupplyMessage) {
		this.envFailedPowerSupplyMessage = envFailedPowerSupplyMessage;
		return this;
	}

	@Element("env-over-temperature")
	@Type("boolean")
	@Optional
	public void setEnvOverTemperature(Boolean envOverTemperature) {
		this.envOverTemperature = envOverTemperature;
	}

	/**
	 * The getter uses the is-prefix but returns Boolean, so using it directly in an if condition
	 * throws NullPointerException when the field is null.
	 */
	public Boolean isEnvOverTemperature() {
		return envOverTemperature;
	}

	public NodeDetailsInfo withEnvOverTemperature(Boolean envOverTemperature) {
		this.envOverTemperature = envOverTemperature;
		return this;
	}

	@Element("is-all-flash-optimized")
	@Type("boolean")
	@Optional
	public void setAllFlashOptimized(Boolean allFlashOptimized) {
		this.allFlashOptimized = allFlashOptimized;
	}

	public Boolean isAllFlashOptimized() {
		return allFlashOptimized;
	}

	public NodeDetailsInfo withAllFlashOptimized(Boolean allFlashOptimized) {
		this.allFlashOptimized = allFlashOptimized;
		return this;
	}

	@Element("is-cloud-optimized")
	@Type("boolean")
	@Optional
	public void setCloudOptimized(Boolean cloudOptimized) {
		this.cloudOptimized = cloudOptimized;
	}

	public Boolean isCloudOptimized() {
		return cloudOptimized;
	}

	public NodeDetailsInfo withCloudOptimized(Boolean cloudOptimized) {
		this.cloudOptimized = cloudOptimized;
		return this;
	}

	@Element("is-diff-svcs")
	@Type("boolean")
	@Optional
	public void setDiffSvcs(Boolean diffSvcs) {
		this.diffSvcs = diffSvcs;
	}

	public Boolean isDiffSvcs() {
		return diffSvcs;
	}

	public NodeDetailsInfo withDiffSvcs(Boolean diffSvcs) {
		this.diffSvcs = diffSvcs;
		return this;
	}

	@Element("is-epsilon-node")
	@Type("boolean")
	@Optional
	public void setEpsilonNode(Boolean epsilonNode) {
		this.epsilonNode = epsilonNode;
	}

	public Boolean isEpsilonNode() {
		return epsilonNode;
	}

	public NodeDetailsInfo withEpsilonNode(Boolean epsilonNode) {
		this.epsilonNode = epsilonNode;
		return this;
	}

	@Element("is-node-cluster-eligible")
	@Type("boolean")
	@Optional
	public void setNodeClusterEligible(Boolean nodeClusterEligible) {
		this.nodeClusterEligible = nodeClusterEligible;
	}

	public Boolean isNodeClusterEligible() {
		return nodeClusterEligible;
	}

	public NodeDetailsInfo withNodeClusterEligible(Boolean nodeClusterEligible) {
		this.nodeClusterEligible = nodeClusterEligible;
		return this;
	}

	@Element("is-node-healthy")
	@Type("boolean")
	@Optional
	public void setNodeHealthy(Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
	}

	public Boolean isNodeHealthy() {
		return nodeHealthy;
	}

	public NodeDetailsInfo withNodeHealthy(Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
		return this;
	}

	@Element("maximum-aggregate-size")
	@Type("size")
	@Optional
	public void setMaximumAggregateSize(Long maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
	}

	public Long getMaximumAggregateSize() {
		return maximumAggregateSize;
	}

	public NodeDetailsInfo withMaximumAggregateSize(Long maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
		return this;
	}

	@Element("maximum-number-of-volumes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaximumNumberOfVolumes(Long maximumNumberOfVolumes) {
		// As with the other counters, the declared range of 0 to 4294967295 is not enforced by the
		// setter.
		this.maximumNumberOfVolumes = maximumNumberOfVolumes;
	}

	public Long getMaximumNumberOfVolumes() {
		return maximumNumberOfVolumes;
	}

	public NodeDetailsInfo withMaximumNumberOfVolumes(Long maximumNumberOfVolumes) {
		this.maximumNumberOfVolumes = maximumNumberOfVolumes;
		return this;
	}

	@Element("maximum-volume-size")
	@Type("size")
	@Optional
	public void setMaximumVolumeSize(Long maximumVolumeSize) {
		this.maximumVolumeSize = maximumVolumeSize;
	}

	public Long getMaximumVolumeSize() {
		return maximumVolumeSize;
	}

	public NodeDetailsInfo withMaximumVolumeSize(Long maximumVolumeSize) {
		this.maximumVolumeSize = maximumVolumeSize;
		return this;
	}

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		// The annotation names the type node-name, but the value is held as a plain String and any
		// text is accepted.
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public NodeDetailsInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("node-asset-tag")
	@Type("string")
	@Optional
	public void setNodeAssetTag(String nodeAssetTag) {
		this.nodeAssetTag = nodeAssetTag;
	}

	public String getNodeAssetTag() {
		return nodeAssetTag;
	}

	public NodeDetailsInfo withNodeAssetTag(String nodeAssetTag) {
		this.nodeAssetTag = nodeAssetTag;
		return this;
	}

	@Element("node-location")
	@Type("string")
	@Optional
	public void setNodeLocation(String nodeLocation) {
		this.nodeLocation = nodeLocation;
	}

	public String getNodeLocation() {
		return nodeLocation;
	}

	public NodeDetailsInfo withNodeLocation(String nodeLocation) {
		this.nodeLocation = nodeLocation;
		return this;
	}

	@Element("node-model")
	@Type("string")
	@Optional
	public void setNodeModel(String nodeModel) {
		this.nodeModel = nodeModel;
	}

	public String getNodeModel() {
		return nodeModel;
	}

	public NodeDetailsInfo withNodeModel(String nodeModel) {
		this.nodeModel = nodeModel;
		return this;
	}

	@Element("node-nvram-id")
	@Type("integer")
	@Optional
	public void setNodeNvramId(Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
	}

	public Long getNodeNvramId() {
		return nodeNvramId;
	}

	public NodeDetailsInfo withNodeNvramId(Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
		return this;
	}

	@Element("node-owner")
	@Type("string")
	@Optional
	public void setNodeOwner(String nodeOwner) {
		this.nodeOwner = nodeOwner;
	}

	public String getNodeOwner() {
		return nodeOwner;
	}

	public NodeDetailsInfo withNodeOwner(String nodeOwner) {
		this.nodeOwner = nodeOwner;
		return this;
	}

	@Element("node-serial-number")
	@Type("string")
	@Optional
	public void setNodeSerialNumber(String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
	}

	public String getNodeSerialNumber() {
		return nodeSerialNumber;
	}

	public NodeDetailsInfo withNodeSerialNumber(String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
		return this;
	}

	@Element("node-storage-configuration")
	@Type("storage-configuration-state-enum")
	@Optional
	@Internable
	public void setNodeStorageConfiguration(String nodeStorageConfiguration) {
		// The setter accepts any string, including one outside the enum named in @Type.
		this.nodeStorageConfiguration = nodeStorageConfiguration;
	}

	public String getNodeStorageConfiguration() {
		return nodeStorageConfiguration;
	}

	public NodeDetailsInfo withNodeStorageConfiguration(String nodeStorageConfiguration) {
		this.nodeStorageConfiguration = nodeStorageConfiguration;
		return this;
	}

	@Element("node-system-id")
	@Type("string")
	@Optional
	public void setNodeSystemId(String nodeSystemId) {
		this.nodeSystemId = nodeSystemId;
	}

	public String getNodeSystemId() {
		return nodeSystemId;
	}

	public NodeDetailsInfo withNodeSystemId(String nodeSystemId) {
		this.nodeSystemId = nodeSystemId;
		return this;
	}

	@Element("node-uptime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNodeUptime(Long nodeUptime) {
		this.nodeUptime = nodeUptime;
	}

	public Long getNodeUptime() {
		return nodeUptime;
	}

	public NodeDetailsInfo withNodeUptime(Long nodeUptime) {
		this.nodeUptime = nodeUptime;
		return this;
	}

	@Element("node-uuid")
	@Type("string")
	@Optional
	public void setNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
	}

	public String getNodeUuid() {
		return nodeUuid;
	}

	public NodeDetailsInfo withNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
		return this;
	}

	@Element("node-vendor")
	@Type("string")
	@Optional
	public void setNodeVendor(String nodeVendor) {
		this.nodeVendor = nodeVendor;
	}

	public String getNodeVendor() {
		return nodeVendor;
	}

	public NodeDetailsInfo withNodeVendor(String nodeVendor) {
		this.nodeVendor = nodeVendor;
		return this;
	}

	@Element("nvram-battery-status")
	@Type("nvram-battery-status-enum")
	@Optional
	@Internable
	public void setNvramBatteryStatus(String nvramBatteryStatus) {
		// Same as the storage configuration field: the value is kept as a String and is not
		// checked against the enum named in @Type.
		this.nvramBatteryStatus = nvramBatteryStatus;
	}

	public String getNvramBatteryStatus() {
		return nvramBatteryStatus;
	}

	public NodeDetailsInfo withNvramBatteryStatus(String nvramBatteryStatus) {
		this.nvramBatteryStatus = nvramBatteryStatus;
		return this;
	}

	@Element("product-version")
	@Type("string")
	@Optional
	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public NodeDetailsInfo withProductVersion(String productVersion) {
		this.productVersion = productVersion;
		return this;
	}

	@Element("vm-system-disks")
	@Type("vm-system-disks")
	@Optional
	public void setVmSystemDisks(VmSystemDisks vmSystemDisks) {
		// Stores the reference that is passed in, not a copy, so the caller and this bean share
		// the same VmSystemDisks object.
		this.vmSystemDisks = vmSystemDisks;
	}

	public VmSystemDisks getVmSystemDisks() {
		return vmSystemDisks;
	}

	public NodeDetailsInfo withVmSystemDisks(VmSystemDisks vmSystemDisks) {
		this.vmSystemDisks = vmSystemDisks;
		return this;
	}

	@Element("vmhost-info")
	@Type("vmhost-info")
	@Optional
	public void setVmhostInfo(VmhostInfo vmhostInfo) {
		this.vmhostInfo = vmhostInfo;
	}

	public VmhostInfo getVmhostInfo() {
		return vmhostInfo;
	}

	public NodeDetailsInfo withVmhostInfo(VmhostInfo vmhostInfo) {
		this.vmhostInfo = vmhostInfo;
		return this;
	}

	// equals and hashCode
	
	@Override
	public boolean equals(Object obj) {
		// Comparing an instance with itself returns true at once, without walking the fields.
		if( obj == this )
			return true;
		// A null argument fails instanceof and returns false; a subclass instance passes this
		// check and is then compared field by field.
		if( !(obj instanceof NodeDetailsInfo) )
			return false;
		NodeDetailsInfo that = (NodeDetailsInfo)obj;
		// EqualsBuilder compares each pair null-safely: two nulls count as equal, null against a
		// value does not, and once one pair differs the later appends are skipped. All 32 fields
		// take part, including the two nested records.
		return (new EqualsBuilder()
			.append(this.cpuBusytime, that.cpuBusytime)
			.append(this.cpuFirmwareRelease, that.cpuFirmwareRelease)
			.append(this.envFailedFanCount, that.envFailedFanCount)
			.append(this.envFailedFanMessage, that.envFailedFanMessage)
			.append(this.envFailedPowerSupplyCount, that.envFailedPowerSupplyCount)
			.append(this.envFailedPowerSupplyMessage, that.envFailedPowerSupplyMessage)
			.append(this.envOverTemperature, that.envOverTemperature)
			.append(this.allFlashOptimized, that.allFlashOptimized)
			.append(this.cloudOptimized, that.cloudOptimized)
			.append(this.diffSvcs, that.diffSvcs)
			.append(this.epsilonNode, that.epsilonNode)
			.append(this.nodeClusterEligible, that.nodeClusterEligible)
			.append(this.nodeHealthy, that.nodeHealthy)
			.append(this.maximumAggregateSize, that.maximumAggregateSize)
			.append(this.maximumNumberOfVolumes, that.maximumNumberOfVolumes)
			.append(this.maximumVolumeSize, that.maximumVolumeSize)
			.append(this.node, that.node)
			.append(this.nodeAssetTag, that.nodeAssetTag)
			.append(this.nodeLocation, that.nodeLocation)
			.append(this.nodeModel, that.nodeModel)
			.append(this.nodeNvramId, that.nodeNvramId)
			.append(this.nodeOwner, that.nodeOwner)
			.append(this.nodeSerialNumber, that.nodeSerialNumber)
			.append(this.nodeStorageConfiguration, that.nodeStorageConfiguration)
			.append(this.nodeSystemId, that.nodeSystemId)
			.append(this.nodeUptime, that.nodeUptime)
			.append(this.nodeUuid, that.nodeUuid)
			.append(this.nodeVendor, that.nodeVendor)
			.append(this.nvramBatteryStatus, that.nvramBatteryStatus)
			.append(this.productVersion, that.productVersion)
			.append(this.vmSystemDisks, that.vmSystemDisks)
			.append(this.vmhostInfo, that.vmhostInfo)
			.isEquals());
	}
	
	/**
	 * This must hash exactly the fields that equals compares, so that equal instances give equal
	 * codes; a new field has to be added to both methods.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds 0 for null
		// or the value's own hashCode otherwise, with Boolean giving 1231 for true and 1237 for
		// false. A fresh instance with all 32 fields null therefore hashes to 17 times 37 to the
		// 32nd power, wrapped in int arithmetic. Every setter changes this result, so an instance
		// must not be modified while it serves as a HashMap key or HashSet element, or lookups
		// will no longer find it.
		return (new HashCodeBuilder()
			.append(this.cpuBusytime)
			.append(this.cpuFirmwareRelease)
			.append(this.envFailedFanCount)
			.append(this.envFailedFanMessage)
			.append(this.envFailedPowerSupplyCount)
			.append(this.envFailedPowerSupplyMessage)
			.append(this.envOverTemperature)
			.append(this.allFlashOptimized)
			.append(this.cloudOptimized)
			.append(this.diffSvcs)
			.append(this.epsilonNode)
			.append(this.nodeClusterEligible)
			.append(this.nodeHealthy)
			.append(this.maximumAggregateSize)
			.append(this.maximumNumberOfVolumes)
			.append(this.maximumVolumeSize)
			.append(this.node)
			.append(this.nodeAssetTag)
			.append(this.nodeLocation)
			.append(this.nodeModel)
			.append(this.nodeNvramId)
			.append(this.nodeOwner)
			.append(this.nodeSerialNumber)
			.append(this.nodeStorageConfiguration)
			.append(this.nodeSystemId)
			.append(this.nodeUptime)
			.append(this.nodeUuid)
			.append(this.nodeVendor)
			.append(this.nvramBatteryStatus)
			.append(this.productVersion)
			.append(this.vmSystemDisks)
			.append(this.vmhostInfo)
			.toHashCode());
	}
	
}
