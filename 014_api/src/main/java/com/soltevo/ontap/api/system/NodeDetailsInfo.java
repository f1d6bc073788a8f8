/*
 * Holds one node's descriptive, environmental and capacity details for the node-details-info
 * typedef as a mutable bean of 26 fields. Every field is marked @Optional, starts null and stays
 * null until set. Each field has a setter, a getter (an is-getter for the Boolean ones) and a
 * with-method that sets the field and returns this instance. No setter checks its argument against
 * the declared type or range. equals and hashCode both walk all 26 fields in declaration order, so
 * any new field must be added to both.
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

@Typedef("node-details-info")
public class NodeDetailsInfo implements Serializable{
	
	/**
	 * A fixed identifier lets serialized instances be read back after fields are added; fields
	 * absent from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as Long because the declared maximum 2^32-1 = 4294967295 is above Integer.MAX_VALUE,
	 * 2147483647. The other counters with the same range, the failed fan and power supply counts,
	 * the maximum number of volumes and the uptime, use Long for the same reason.
	 */
	private Long cpuBusytime;
		
	@Element("cpu-busytime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCpuBusytime (Long cpuBusytime) {
		this.cpuBusytime = cpuBusytime;
	}
	public Long getCpuBusytime() {
		return this.cpuBusytime;
	}
	/**
	 * Like every with-method here, this changes this instance and returns it without copying, so
	 * new NodeDetailsInfo().withNode(a).withNodeUptime(u) yields one object holding both values.
	 */
	public NodeDetailsInfo withCpuBusytime(Long cpuBusytime) {
		this.cpuBusytime = cpuBusytime;
		return this;
	}

	private String cpuFirmwareRelease;
		
	@Element("cpu-firmware-release")
	@Type("string")
	@Optional
	public void setCpuFirmwareRelease (String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
	}
	public String getCpuFirmwareRelease() {
		return this.cpuFirmwareRelease;
	}
	public NodeDetailsInfo withCpuFirmwareRelease(String cpuFirmwareRelease) {
		this.cpuFirmwareRelease = cpuFirmwareRelease;
		return this;
	}

	private Long envFailedFanCount;
		
	@Element("env-failed-fan-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEnvFailedFanCount (Long envFailedFanCount) {
		this.envFailedFanCount = envFailedFanCount;
	}
	public Long getEnvFailedFanCount() {
		return this.envFailedFanCount;
	}
	public NodeDetailsInfo withEnvFailedFanCount(Long envFailedFanCount) {
		this.envFailedFanCount = envFailedFanCount;
		return this;
	}

	private String envFailedFanMessage;
		
	@Element("env-failed-fan-message")
	@Type("string")
	@Optional
	public void setEnvFailedFanMessage (String envFailedFanMessage) {
		this.envFailedFanMessage = envFailedFanMessage;
	}
	public String getEnvFailedFanMessage() {
		return this.envFailedFanMessage;
	}
	public NodeDetailsInfo withEnvFailedFanMessage(String envFailedFanMessage) {
		this.envFailedFanMessage = envFailedFanMessage;
		return this;
	}

	private Long envFailedPowerSupplyCount;
		
	@Element("env-failed-power-supply-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEnvFailedPowerSupplyCount (Long envFailedPowerSupplyCount) {
		this.envFailedPowerSupplyCount = envFailedPowerSupplyCount;
	}
	public Long getEnvFailedPowerSupplyCount() {
		return this.envFailedPowerSupplyCount;
	}
	public NodeDetailsInfo withEnvFailedPowerSupplyCount(Long envFailedPowerSupplyCount) {
		this.envFailedPowerSupplyCount = envFailedPowerSupplyCount;
		return this;
	}

	private String envFailedPowerSupplyMessage;
		
	@Element("env-failed-power-supply-message")
	@Type("string")
	@Optional
	public void setEnvFailedPowerSupplyMessage (String envFailedPowerSupplyMessage) {
		this.envFailedPowerSupplyMessage = envFailedPowerSupplyMessage;
	}
	public String getEnvFailedPowerSupplyMessage() {
		return this.envFailedPowerSupplyMessage;
	}
	public NodeDetailsInfo withEnvFailedPowerSupplyMessage(String envFailedPowerSupplyMessage) {
		this.envFailedPowerSupplyMessage = envFailedPowerSupplyMessage;
		return this;
	}

	/**
	 * Boolean rather than boolean so that an absent element stays null; code that unboxes
	 * isEnvOverTemperature() in a condition throws NullPointerException when the value was never
	 * set.
	 */
	private Boolean envOverTemperature;
		
	@Element("env-over-temperature")
	@Type("boolean")
	@Optional
	public void setEnvOverTemperature (Boolean envOverTemperature) {
		this.envOverTemperature = envOverTemperature;
	}
	public Boolean isEnvOverTemperature() {
		return this.envOverTemperature;
	}
	public NodeDetailsInfo withEnvOverTemperature(Boolean envOverTemperature) {
		this.envOverTemperature = envOverTemperature;
		return this;
	}

	/**
	 * The field drops the is- prefix of its element name is-epsilon-node, and the getter
	 * isEpsilonNode adds it back; nodeClusterEligible and nodeHealthy follow the same pattern for
	 * is-node-cluster-eligible and is-node-healthy.
	 */
	private Boolean epsilonNode;
		
	@Element("is-epsilon-node")
	@Type("boolean")
	@Optional
	public void setEpsilonNode (Boolean epsilonNode) {
		this.epsilonNode = epsilonNode;
	}
	/**
	 * Returns the wrapper, so callers get null rather than false when the element was not set.
	 */
	public Boolean isEpsilonNode() {
		return this.epsilonNode;
	}
	public NodeDetailsInfo withEpsilonNode(Boolean epsilonNode) {
		this.epsilonNode = epsilonNode;
		return this;
	}

	private Boolean nodeClusterEligible;
		
	@Element("is-node-cluster-eligible")
	@Type("boolean")
	@Optional
	public void setNodeClusterEligible (Boolean nodeClusterEligible) {
		this.nodeClusterEligible = nodeClusterEligible;
	}
	public Boolean isNodeClusterEligible() {
		return this.nodeClusterEligible;
	}
	public NodeDetailsInfo withNodeClusterEligible(Boolean nodeClusterEligible) {
		this.nodeClusterEligible = nodeClusterEligible;
		return this;
	}

	private Boolean nodeHealthy;
		
	@Element("is-node-healthy")
	@Type("boolean")
	@Optional
	public void setNodeHealthy (Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
	}
	public Boolean isNodeHealthy() {
		return this.nodeHealthy;
	}
	public NodeDetailsInfo withNodeHealthy(Boolean nodeHealthy) {
		this.nodeHealthy = nodeHealthy;
		return this;
	}

	/**
	 * Declared with type size instead of integer and given no range, unlike the counters; the Long
	 * holds whatever value is set, and maximumVolumeSize below is declared the same way.
	 */
	private Long maximumAggregateSize;
		
	@Element("maximum-aggregate-size")
	@Type("size")
	@Optional
	public void setMaximumAggregateSize (Long maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
	}
	public Long getMaximumAggregateSize() {
		return this.maximumAggregateSize;
	}
	public NodeDetailsInfo withMaximumAggregateSize(Long maximumAggregateSize) {
		this.maximumAggregateSize = maximumAggregateSize;
		return this;
	}

	private Long maximumNumberOfVolumes;
		
	@Element("maximum-number-of-volumes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaximumNumberOfVolumes (Long maximumNumberOfVolumes) {
		this.maximumNumberOfVolumes = maximumNumberOfVolumes;
	}
	public Long getMaximumNumberOfVolumes() {
		return this.maximumNumberOfVolumes;
	}
	public NodeDetailsInfo withMaximumNumberOfVolumes(Long maximumNumberOfVolumes) {
		this.maximumNumberOfVolumes = maximumNumberOfVolumes;
		return this;
	}

	private Long maximumVolumeSize;
		
	@Element("maximum-volume-size")
	@Type("size")
	@Optional
	public void setMaximumVolumeSize (Long maximumVolumeSize) {
		this.maximumVolumeSize = maximumVolumeSize;
	}
	public Long getMaximumVolumeSize() {
		return this.maximumVolumeSize;
	}
	public NodeDetailsInfo withMaximumVolumeSize(Long maximumVolumeSize) {
		this.maximumVolumeSize = maximumVolumeSize;
		return this;
	}

	private String node;
		
	@Element("node")
	@Type("string")
	@Optional
	public void setNode (String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public NodeDetailsInfo withNode(String node) {
		this.node = node;
		return this;
	}

	private String nodeAssetTag;
		
	@Element("node-asset-tag")
	@Type("string")
	@Optional
	public void setNodeAssetTag (String nodeAssetTag) {
		this.nodeAssetTag = nodeAssetTag;
	}
	public String getNodeAssetTag() {
		return this.nodeAssetTag;
	}
	public NodeDetailsInfo withNodeAssetTag(String nodeAssetTag) {
		this.nodeAssetTag = nodeAssetTag;
		return this;
	}

	private String nodeLocation;
		
	@Element("node-location")
	@Type("string")
	@Optional
	public void setNodeLocation (String nodeLocation) {
		this.nodeLocation = nodeLocation;
	}
	public String getNodeLocation() {
		return this.nodeLocation;
	}
	public NodeDetailsInfo withNodeLocation(String nodeLocation) {
		this.nodeLocation = nodeLocation;
		return this;
	}

	private String nodeModel;
		
	@Element("node-model")
	@Type("string")
	@Optional
	public void setNodeModel (String nodeModel) {
		this.nodeModel = nodeModel;
	}
	public String getNodeModel() {
		return this.nodeModel;
	}
	public NodeDetailsInfo withNodeModel(String nodeModel) {
		this.nodeModel = nodeModel;
		return this;
	}

	/**
	 * Declared integer like the counters, but with no range annotation; it is still stored as a
	 * Long.
	 */
	private Long nodeNvramId;
		
	@Element("node-nvram-id")
	@Type("integer")
	@Optional
	public void setNodeNvramId (Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
	}
	public Long getNodeNvramId() {
		return this.nodeNvramId;
	}
	public NodeDetailsInfo withNodeNvramId(Long nodeNvramId) {
		this.nodeNvramId = nodeNvramId;
		return this;
	}

	private String nodeOwner;
		
	@Element("node-owner")
	@Type("string")
	@Optional
	public void setNodeOwner (String nodeOwner) {
		this.nodeOwner = nodeOwner;
	}
	public String getNodeOwner() {
		return this.nodeOwner;
	}
	public NodeDetailsInfo withNodeOwner(String nodeOwner) {
		this.nodeOwner = nodeOwner;
		return this;
	}

	private String nodeSerialNumber;
		
	@Element("node-serial-number")
	@Type("string")
	@Optional
	public void setNodeSerialNumber (String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
	}
	public String getNodeSerialNumber() {
		return this.nodeSerialNumber;
	}
	public NodeDetailsInfo withNodeSerialNumber(String nodeSerialNumber) {
		this.nodeSerialNumber = nodeSerialNumber;
		return this;
	}

	private String nodeSystemId;
		
	@Element("node-system-id")
	@Type("string")
	@Optional
	public void setNodeSystemId (String nodeSystemId) {
		this.nodeSystemId = nodeSystemId;
	}
	public String getNodeSystemId() {
		return this.nodeSystemId;
	}
	public NodeDetailsInfo withNodeSystemId(String nodeSystemId) {
		this.nodeSystemId = nodeSystemId;
		return this;
	}

	/**
	 * Shares the 0 to 2^32-1 range of cpuBusytime, so values up to 4294967295 fit in this Long
	 * without wrapping.
	 */
	private Long nodeUptime;
		
	@Element("node-uptime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNodeUptime (Long nodeUptime) {
		this.nodeUptime = nodeUptime;
	}
	public Long getNodeUptime() {
		return this.nodeUptime;
	}
	public NodeDetailsInfo withNodeUptime(Long nodeUptime) {
		this.nodeUptime = nodeUptime;
		return this;
	}

	private String nodeUuid;
		
	@Element("node-uuid")
	@Type("string")
	@Optional
	public void setNodeUuid (String nodeUuid) {
		this.nodeUuid = nodeUuid;
	}
	public String getNodeUuid() {
		return this.nodeUuid;
	}
	public NodeDetailsInfo withNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
		return this;
	}

	private String nodeVendor;
		
	@Element("node-vendor")
	@Type("string")
	@Optional
	public void setNodeVendor (String nodeVendor) {
		this.nodeVendor = nodeVendor;
	}
	public String getNodeVendor() {
		return this.nodeVendor;
	}
	public NodeDetailsInfo withNodeVendor(String nodeVendor) {
		this.nodeVendor = nodeVendor;
		return this;
	}

	/**
	 * The declared type names an enum, nvram-battery-status-enum, but the field is a plain String.
	 * Nothing in this class limits its values, and equals compares it with String.equals, so
	 * letter case counts.
	 */
	private String nvramBatteryStatus;
		
	@Element("nvram-battery-status")
	@Type("nvram-battery-status-enum")
	@Optional
	@Internable
	public void setNvramBatteryStatus (String nvramBatteryStatus) {
		this.nvramBatteryStatus = nvramBatteryStatus;
	}
	public String getNvramBatteryStatus() {
		return this.nvramBatteryStatus;
	}
	public NodeDetailsInfo withNvramBatteryStatus(String nvramBatteryStatus) {
		this.nvramBatteryStatus = nvramBatteryStatus;
		return this;
	}

	private String productVersion;
		
	@Element("product-version")
	@Type("string")
	@Optional
	public void setProductVersion (String productVersion) {
		this.productVersion = productVersion;
	}
	public String getProductVersion() {
		return this.productVersion;
	}
	public NodeDetailsInfo withProductVersion(String productVersion) {
		this.productVersion = productVersion;
		return this;
	}

   @Override
   public boolean equals(Object obj) {
       // The identity check returns early; otherwise instanceof rejects null and unrelated types,
       // while an instance of a subclass passes the test.
       if (obj == this) {
           return true;
       }
       if (!(obj instanceof NodeDetailsInfo)) {
           return false;
       }
       NodeDetailsInfo                  that = (NodeDetailsInfo) obj;
       // Compares all 26 fields in declaration order with null-safe equals, so a null field
       // matches only another null. A field compared here but left out of hashCode still keeps the
       // equals/hashCode contract; a field hashed but not compared here breaks it.
       EqualsBuilder equalsBuilder = new EqualsBuilder();
               equalsBuilder.append(this.cpuBusytime, that.cpuBusytime);
               equalsBuilder.append(this.cpuFirmwareRelease, that.cpuFirmwareRelease);
               equalsBuilder.append(this.envFailedFanCount, that.envFailedFanCount);
               equalsBuilder.append(this.envFailedFanMessage, that.envFailedFanMessage);
               equalsBuilder.append(this.envFailedPowerSupplyCount, that.envFailedPowerSupplyCount);
               equalsBuilder.append(this.envFailedPowerSupplyMessage, that.envFailedPowerSupplyMessage);
               // The three Boolean flags and envOverTemperature compare as objects, so an unset
               // flag (null) differs from an explicit false.
               equalsBuilder.append(this.envOverTemperature, that.envOverTemperature);
               equalsBuilder.append(this.epsilonNode, that.epsilonNode);
               equalsBuilder.append(this.nodeClusterEligible, that.nodeClusterEligible);
               equalsBuilder.append(this.nodeHealthy, that.nodeHealthy);
               equalsBuilder.append(this.maximumAggregateSize, that.maximumAggregateSize);
               equalsBuilder.append(this.maximumNumberOfVolumes, that.maximumNumberOfVolumes);
               equalsBuilder.append(this.maximumVolumeSize, that.maximumVolumeSize);
               equalsBuilder.append(this.node, that.node);
               equalsBuilder.append(this.nodeAssetTag, that.nodeAssetTag);
               equalsBuilder.append(this.nodeLocation, that.nodeLocation);
               equalsBuilder.append(this.nodeModel, that.nodeModel);
               equalsBuilder.append(this.nodeNvramId, that.nodeNvramId);
               equalsBuilder.append(this.nodeOwner, that.nodeOwner);
               equalsBuilder.append(this.nodeSerialNumber, that.nodeSerialNumber);
               equalsBuilder.append(this.nodeSystemId, that.nodeSystemId);
               equalsBuilder.append(this.nodeUptime, that.nodeUptime);
               equalsBuilder.append(this.nodeUuid, that.nodeUuid);
               equalsBuilder.append(this.nodeVendor, that.nodeVendor);
               equalsBuilder.append(this.nvramBatteryStatus, that.nvramBatteryStatus);
               equalsBuilder.append(this.productVersion, that.productVersion);
       return equalsBuilder.isEquals();
   }

   @Override
   public int hashCode() {
       // Each append multiplies the running total, seeded at 17, by 37 and adds the field's
       // hashCode; a Boolean adds 1231 for true or 1237 for false, and a null adds nothing. With
       // 26 fields the int product overflows and wraps, so a hash is meaningful only when compared
       // for equality.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
               hashCodeBuilder.append(this.cpuBusytime);
               hashCodeBuilder.append(this.cpuFirmwareRelease);
               hashCodeBuilder.append(this.envFailedFanCount);
               hashCodeBuilder.append(this.envFailedFanMessage);
               hashCodeBuilder.append(this.envFailedPowerSupplyCount);
               hashCodeBuilder.append(this.envFailedPowerSupplyMessage);
               hashCodeBuilder.append(this.envOverTemperature);
               hashCodeBuilder.append(this.epsilonNode);
               hashCodeBuilder.append(this.nodeClusterEligible);
               hashCodeBuilder.append(this.nodeHealthy);
               hashCodeBuilder.append(this.maximumAggregateSize);
               hashCodeBuilder.append(this.maximumNumberOfVolumes);
               hashCodeBuilder.append(this.maximumVolumeSize);
               hashCodeBuilder.append(this.node);
               hashCodeBuilder.append(this.nodeAssetTag);
               hashCodeBuilder.append(this.nodeLocation);
               hashCodeBuilder.append(this.nodeModel);
               hashCodeBuilder.append(this.nodeNvramId);
               hashCodeBuilder.append(this.nodeOwner);
               hashCodeBuilder.append(this.nodeSerialNumber);
               hashCodeBuilder.append(this.nodeSystemId);
               hashCodeBuilder.append(this.nodeUptime);
               hashCodeBuilder.append(this.nodeUuid);
               hashCodeBuilder.append(this.nodeVendor);
               hashCodeBuilder.append(this.nvramBatteryStatus);
               hashCodeBuilder.append(this.productVersion);
       return hashCodeBuilder.toHashCode();
   }
}
