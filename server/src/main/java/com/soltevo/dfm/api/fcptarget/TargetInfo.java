package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains information about a Fibre Channel target adapter.
 */
@Typedef("target-info")
public class TargetInfo implements Serializable {
	/**
	 * Fixed at 1 for every shape of this class, so serialized forms written before a field change
	 * still deserialize without an error; bump it when that compatibility should be refused.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long rather than long so that an absent element stays null instead of reading as zero.
	 */
	private Long dataLinkRate;

	private Long maxSpeed;

	private String nodeName;

	private ResourceKey nodeResourceKey;

	private String speed;

	private String switchPort;

	private String targetName;

	private String targetNodeName;

	private String targetPortName;

	private ResourceKey targetResourceKey;

	/**
	 * Kept apart from targetStatus; both are free strings and neither is checked against a fixed
	 * set of values.
	 */
	private String targetState;

	private String targetStatus;

	/**
	 * Returns the fcp link rate that the current Fibre Channel adapter
	 * supports.
	 */
	@Element("data-link-rate")
	@Type("integer")
	public void setDataLinkRate(Long dataLinkRate) {
		// Stored as given with no range check; null means the element was absent from the reply.
		this.dataLinkRate = dataLinkRate;
	}

	/**
	 * Returns the fcp link rate that the current Fibre Channel adapter
	 * supports.
	 */
	public Long getDataLinkRate() {
		return this.dataLinkRate;
	}

	/**
	 * Returns the fcp link rate that the current Fibre Channel adapter
	 * supports.
	 */
	public TargetInfo withDataLinkRate(Long dataLinkRate) {
		this.dataLinkRate = dataLinkRate;
		return this;
	}

	/**
	 * Returns the maximum fcp link speed that the current Fibre Channel adapter
	 * supports.
	 */
	@Element("max-speed")
	@Type("integer")
	public void setMaxSpeed(Long maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	/**
	 * Returns the maximum fcp link speed that the current Fibre Channel adapter
	 * supports.
	 */
	public Long getMaxSpeed() {
		return this.maxSpeed;
	}

	/**
	 * Returns the maximum fcp link speed that the current Fibre Channel adapter
	 * supports.
	 */
	public TargetInfo withMaxSpeed(Long maxSpeed) {
		this.maxSpeed = maxSpeed;
		return this;
	}

	/**
	 * Returns the node name of this appliance.
	 */
	@Element("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * Returns the node name of this appliance.
	 */
	public String getNodeName() {
		return this.nodeName;
	}

	/**
	 * Returns the node name of this appliance.
	 */
	public TargetInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * Identifies node object.
	 */
	@Element("node-resource-key")
	@Type("resource-key")
	public void setNodeResourceKey(ResourceKey nodeResourceKey) {
		this.nodeResourceKey = nodeResourceKey;
	}

	/**
	 * Identifies node object.
	 */
	public ResourceKey getNodeResourceKey() {
		return this.nodeResourceKey;
	}

	/**
	 * Identifies node object.
	 */
	public TargetInfo withNodeResourceKey(ResourceKey nodeResourceKey) {
		this.nodeResourceKey = nodeResourceKey;
		return this;
	}

	/**
	 * Returns the speed.
	 */
	@Element("speed")
	@Type("string")
	@Internable
	public void setSpeed(String speed) {
		// Unlike maxSpeed and dataLinkRate this stays a string, so compare it as text and do not
		// parse it as a number here.
		this.speed = speed;
	}

	/**
	 * Returns the speed.
	 */
	public String getSpeed() {
		return this.speed;
	}

	/**
	 * Returns the speed.
	 */
	public TargetInfo withSpeed(String speed) {
		this.speed = speed;
		return this;
	}

	/**
	 * Returns the switch and port vendor assigned name for this switch port.
	 */
	@Element("switch-port")
	@Type("string")
	public void setSwitchPort(String switchPort) {
		this.switchPort = switchPort;
	}

	/**
	 * Returns the switch and port vendor assigned name for this switch port.
	 */
	public String getSwitchPort() {
		return this.switchPort;
	}

	/**
	 * Returns the switch and port vendor assigned name for this switch port.
	 */
	public TargetInfo withSwitchPort(String switchPort) {
		this.switchPort = switchPort;
		return this;
	}

	/**
	 * Returns the name of the target port instance.
	 */
	@Element("target-name")
	@Type("obj-name")
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	/**
	 * Returns the name of the target port instance.
	 */
	public String getTargetName() {
		return this.targetName;
	}

	/**
	 * Returns the name of the target port instance.
	 */
	public TargetInfo withTargetName(String targetName) {
		this.targetName = targetName;
		return this;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Node Name (WWNN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	@Element("target-node-name")
	@Type("string")
	public void setTargetNodeName(String targetNodeName) {
		this.targetNodeName = targetNodeName;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Node Name (WWNN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	public String getTargetNodeName() {
		return this.targetNodeName;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Node Name (WWNN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	public TargetInfo withTargetNodeName(String targetNodeName) {
		this.targetNodeName = targetNodeName;
		return this;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Port Name (WWPN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	@Element("target-port-name")
	@Type("string")
	public void setTargetPortName(String targetPortName) {
		this.targetPortName = targetPortName;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Port Name (WWPN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	public String getTargetPortName() {
		return this.targetPortName;
	}

	/**
	 * Returns the Fibre Channel Protocol (FCP) Worldwide Port Name (WWPN) of
	 * this Fibre Channel adapter (also called the target adapter).
	 */
	public TargetInfo withTargetPortName(String targetPortName) {
		this.targetPortName = targetPortName;
		return this;
	}

	/**
	 * Identifies the port exported from a target domain eg. storage systems.
	 */
	@Element("target-resource-key")
	@Type("resource-key")
	public void setTargetResourceKey(ResourceKey targetResourceKey) {
		this.targetResourceKey = targetResourceKey;
	}

	/**
	 * Identifies the port exported from a target domain eg. storage systems.
	 */
	public ResourceKey getTargetResourceKey() {
		return this.targetResourceKey;
	}

	/**
	 * Identifies the port exported from a target domain eg. storage systems.
	 */
	public TargetInfo withTargetResourceKey(ResourceKey targetResourceKey) {
		this.targetResourceKey = targetResourceKey;
		return this;
	}

	/**
	 * Returns the target state of the current Fibre Channel adapter.
	 */
	@Element("target-state")
	@Type("string")
	@Internable
	public void setTargetState(String targetState) {
		this.targetState = targetState;
	}

	/**
	 * Returns the target state of the current Fibre Channel adapter.
	 */
	public String getTargetState() {
		return this.targetState;
	}

	/**
	 * Returns the target state of the current Fibre Channel adapter.
	 */
	public TargetInfo withTargetState(String targetState) {
		this.targetState = targetState;
		return this;
	}

	/**
	 * Returns the status of the current Fibre Channel adapter.
	 */
	@Element("target-status")
	@Type("string")
	@Internable
	public void setTargetStatus(String targetStatus) {
		this.targetStatus = targetStatus;
	}

	/**
	 * Returns the status of the current Fibre Channel adapter.
	 */
	public String getTargetStatus() {
		return this.targetStatus;
	}

	/**
	 * Returns the status of the current Fibre Channel adapter.
	 */
	public TargetInfo withTargetStatus(String targetStatus) {
		this.targetStatus = targetStatus;
		return this;
	}

	/**
	 * Compares all twelve fields, each allowed to be null, so two instances built from the same
	 * reply are equal; a field added to the class must be appended here and in hashCode together.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TargetInfo)) {
			return false;
		}
		TargetInfo that = (TargetInfo) obj;
		// EqualsBuilder treats two nulls as equal and a null against a value as unequal, so partly
		// filled instances still compare without a NullPointerException.
		return new EqualsBuilder().append(this.dataLinkRate, that.dataLinkRate)
				.append(this.maxSpeed, that.maxSpeed).append(this.nodeName,
						that.nodeName).append(this.nodeResourceKey,
						that.nodeResourceKey).append(this.speed, that.speed)
				.append(this.switchPort, that.switchPort).append(
						this.targetName, that.targetName).append(
						this.targetNodeName, that.targetNodeName).append(
						this.targetPortName, that.targetPortName).append(
						this.targetResourceKey, that.targetResourceKey).append(
						this.targetState, that.targetState).append(
						this.targetStatus, that.targetStatus).isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, keeping equal instances at equal hash
	 * codes; because every field is mutable, changing one after the object is placed in a hash set
	 * or map leaves it unfindable there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(dataLinkRate).append(maxSpeed)
				.append(nodeName).append(nodeResourceKey).append(speed).append(
						switchPort).append(targetName).append(targetNodeName)
				.append(targetPortName).append(targetResourceKey).append(
						targetState).append(targetStatus).toHashCode();
	}

}
