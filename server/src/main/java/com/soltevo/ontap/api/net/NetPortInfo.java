/*
 * Holds the attributes of one network port as a serializable bean. The @Typedef and the per-setter
 * @Element and @Type annotations give the external name and declared type of each property. Every
 * property is marked @Optional and held in an object type, so each starts as null and may stay
 * null. Setters and with-methods write the same fields, the with-variants returning this for
 * chaining. equals and hashCode walk every field in declaration order, so two instances are equal
 * only when all properties match.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Information on a network port.
 * </p>
 */
@Typedef("net-port-info")
public class NetPortInfo implements Serializable {

	/**
	 * The explicit value keeps Java serialization from deriving a version from the class layout,
	 * so adding a field does not by itself make earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String administrativeDuplex;
	private String administrativeFlowcontrol;
	private String administrativeSpeed;
	/**
	 * The integer-valued elements (autorevertDelay, mtu, mtuAdmin, vlanId) are held as Long
	 * because their declared range reaches 2^32-1 = 4294967295, which is above Integer.MAX_VALUE
	 * of 2147483647.
	 */
	private Long autorevertDelay;
	private String broadcastDomain;
	/**
	 * Kept by reference exactly as set, so it may be null, empty, or a list the caller still holds
	 * and can change.
	 */
	private List<String> healthDegradedReasons;
	private String healthStatus;
	private String ifgrpDistributionFunction;
	private String ifgrpMode;
	private String ifgrpNode;
	private String ifgrpPort;
	/**
	 * The Boolean fields are nullable; their is-getters return null when unset, and unboxing that
	 * result into a plain boolean throws NullPointerException.
	 */
	private Boolean ignoreHealthStatus;
	private String ipspace;
	private Boolean administrativeAutoNegotiate;
	private Boolean administrativeUp;
	private Boolean operationalAutoNegotiate;
	private String linkStatus;
	private String macAddress;
	private Long mtu;
	private Long mtuAdmin;
	private String node;
	private String operationalDuplex;
	private String operationalFlowcontrol;
	private String operationalSpeed;
	private String port;
	private String portType;
	private String remoteDeviceId;
	private String role;
	private Long vlanId;
	private String vlanNode;
	private String vlanPort;

	@Element("administrative-duplex")
	@Type("string")
	@Optional
	@Internable
	public void setAdministrativeDuplex(String administrativeDuplex) {
		this.administrativeDuplex = administrativeDuplex;
	}

	public String getAdministrativeDuplex() {
		return administrativeDuplex;
	}

	/**
	 * Same effect as the setter, but returns this instance so that many properties can be filled
	 * in one chained expression.
	 */
	public NetPortInfo withAdministrativeDuplex(String administrativeDuplex) {
		this.administrativeDuplex = administrativeDuplex;
		return this;
	}

	@Element("administrative-flowcontrol")
	@Type("string")
	@Optional
	public void setAdministrativeFlowcontrol(String administrativeFlowcontrol) {
		this.administrativeFlowcontrol = administrativeFlowcontrol;
	}

	public String getAdministrativeFlowcontrol() {
		return administrativeFlowcontrol;
	}

	public NetPortInfo withAdministrativeFlowcontrol(String administrativeFlowcontrol) {
		this.administrativeFlowcontrol = administrativeFlowcontrol;
		return this;
	}

	@Element("administrative-speed")
	@Type("string")
	@Optional
	@Internable
	public void setAdministrativeSpeed(String administrativeSpeed) {
		this.administrativeSpeed = administrativeSpeed;
	}

	public String getAdministrativeSpeed() {
		return administrativeSpeed;
	}

	public NetPortInfo withAdministrativeSpeed(String administrativeSpeed) {
		this.administrativeSpeed = administrativeSpeed;
		return this;
	}

	@Element("autorevert-delay")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAutorevertDelay(Long autorevertDelay) {
		this.autorevertDelay = autorevertDelay;
	}

	public Long getAutorevertDelay() {
		return autorevertDelay;
	}

	public NetPortInfo withAutorevertDelay(Long autorevertDelay) {
		this.autorevertDelay = autorevertDelay;
		return this;
	}

	@Element("broadcast-domain")
	@Type("broadcast-domain-name")
	@Optional
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	public String getBroadcastDomain() {
		return broadcastDomain;
	}

	public NetPortInfo withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * Declared externally as an array of "netport-degraded-reason" but held as a List<String>. The
	 * given list itself is stored, so later edits by the caller show through
	 * getHealthDegradedReasons and change the results of equals and hashCode.
	 */
	@Element("health-degraded-reasons")
	@Type("netport-degraded-reason[]")
	@Optional
	@Internable
	public void setHealthDegradedReasons(List<String> healthDegradedReasons) {
		this.healthDegradedReasons = healthDegradedReasons;
	}

	public List<String> getHealthDegradedReasons() {
		return healthDegradedReasons;
	}

	public NetPortInfo withHealthDegradedReasons(List<String> healthDegradedReasons) {
		this.healthDegradedReasons = healthDegradedReasons;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow and does not depend
	 * on the passed array. Calling it with no arguments stores an empty list rather than null, and
	 * a null array cast to String[] makes Arrays.asList throw NullPointerException.
	 */
	public NetPortInfo withHealthDegradedReasons(String... healthDegradedReasons) {
		this.healthDegradedReasons = new ArrayList<String>(Arrays.asList(healthDegradedReasons));
		return this;
	}

	@Element("health-status")
	@Type("netport-health-status")
	@Optional
	@Internable
	public void setHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
	}

	public String getHealthStatus() {
		return healthStatus;
	}

	public NetPortInfo withHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
		return this;
	}

	@Element("ifgrp-distribution-function")
	@Type("string")
	@Optional
	@Internable
	public void setIfgrpDistributionFunction(String ifgrpDistributionFunction) {
		this.ifgrpDistributionFunction = ifgrpDistributionFunction;
	}

	public String getIfgrpDistributionFunction() {
		return ifgrpDistributionFunction;
	}

	public NetPortInfo withIfgrpDistributionFunction(String ifgrpDistributionFunction) {
		this.ifgrpDistributionFunction = ifgrpDistributionFunction;
		return this;
	}

	@Element("ifgrp-mode")
	@Type("string")
	@Optional
	@Internable
	public void setIfgrpMode(String ifgrpMode) {
		this.ifgrpMode = ifgrpMode;
	}

	public String getIfgrpMode() {
		return ifgrpMode;
	}

	public NetPortInfo withIfgrpMode(String ifgrpMode) {
		this.ifgrpMode = ifgrpMode;
		return this;
	}

	@Element("ifgrp-node")
	@Type("string")
	@Optional
	public void setIfgrpNode(String ifgrpNode) {
		this.ifgrpNode = ifgrpNode;
	}

	public String getIfgrpNode() {
		return ifgrpNode;
	}

	public NetPortInfo withIfgrpNode(String ifgrpNode) {
		this.ifgrpNode = ifgrpNode;
		return this;
	}

	@Element("ifgrp-port")
	@Type("string")
	@Optional
	public void setIfgrpPort(String ifgrpPort) {
		this.ifgrpPort = ifgrpPort;
	}

	public String getIfgrpPort() {
		return ifgrpPort;
	}

	public NetPortInfo withIfgrpPort(String ifgrpPort) {
		this.ifgrpPort = ifgrpPort;
		return this;
	}

	@Element("ignore-health-status")
	@Type("boolean")
	@Optional
	public void setIgnoreHealthStatus(Boolean ignoreHealthStatus) {
		this.ignoreHealthStatus = ignoreHealthStatus;
	}

	public Boolean isIgnoreHealthStatus() {
		return ignoreHealthStatus;
	}

	public NetPortInfo withIgnoreHealthStatus(Boolean ignoreHealthStatus) {
		this.ignoreHealthStatus = ignoreHealthStatus;
		return this;
	}

	@Element("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return ipspace;
	}

	public NetPortInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * The external names of the three boolean states carry an "is-" prefix that the Java
	 * properties drop. For example, "is-administrative-auto-negotiate" maps to
	 * administrativeAutoNegotiate, and "is-administrative-up" maps to administrativeUp.
	 */
	@Element("is-administrative-auto-negotiate")
	@Type("boolean")
	@Optional
	public void setAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
		this.administrativeAutoNegotiate = administrativeAutoNegotiate;
	}

	public Boolean isAdministrativeAutoNegotiate() {
		return administrativeAutoNegotiate;
	}

	public NetPortInfo withAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
		this.administrativeAutoNegotiate = administrativeAutoNegotiate;
		return this;
	}

	@Element("is-administrative-up")
	@Type("boolean")
	@Optional
	public void setAdministrativeUp(Boolean administrativeUp) {
		this.administrativeUp = administrativeUp;
	}

	public Boolean isAdministrativeUp() {
		return administrativeUp;
	}

	public NetPortInfo withAdministrativeUp(Boolean administrativeUp) {
		this.administrativeUp = administrativeUp;
		return this;
	}

	@Element("is-operational-auto-negotiate")
	@Type("boolean")
	@Optional
	public void setOperationalAutoNegotiate(Boolean operationalAutoNegotiate) {
		this.operationalAutoNegotiate = operationalAutoNegotiate;
	}

	public Boolean isOperationalAutoNegotiate() {
		return operationalAutoNegotiate;
	}

	public NetPortInfo withOperationalAutoNegotiate(Boolean operationalAutoNegotiate) {
		this.operationalAutoNegotiate = operationalAutoNegotiate;
		return this;
	}

	@Element("link-status")
	@Type("string")
	@Optional
	@Internable
	public void setLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
	}

	public String getLinkStatus() {
		return linkStatus;
	}

	public NetPortInfo withLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
		return this;
	}

	/**
	 * Stored as a plain string with no format check, so equals compares it character for
	 * character, and differing letter case makes two otherwise identical ports unequal.
	 */
	@Element("mac-address")
	@Type("string")
	@Optional
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public NetPortInfo withMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	/**
	 * mtu and mtuAdmin are separate elements compared independently, so two ports with mtu 1500
	 * but different mtuAdmin values are not equal.
	 */
	@Element("mtu")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMtu(Long mtu) {
		this.mtu = mtu;
	}

	public Long getMtu() {
		return mtu;
	}

	public NetPortInfo withMtu(Long mtu) {
		this.mtu = mtu;
		return this;
	}

	@Element("mtu-admin")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMtuAdmin(Long mtuAdmin) {
		this.mtuAdmin = mtuAdmin;
	}

	public Long getMtuAdmin() {
		return mtuAdmin;
	}

	public NetPortInfo withMtuAdmin(Long mtuAdmin) {
		this.mtuAdmin = mtuAdmin;
		return this;
	}

	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public NetPortInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("operational-duplex")
	@Type("string")
	@Optional
	@Internable
	public void setOperationalDuplex(String operationalDuplex) {
		this.operationalDuplex = operationalDuplex;
	}

	public String getOperationalDuplex() {
		return operationalDuplex;
	}

	public NetPortInfo withOperationalDuplex(String operationalDuplex) {
		this.operationalDuplex = operationalDuplex;
		return this;
	}

	@Element("operational-flowcontrol")
	@Type("string")
	@Optional
	public void setOperationalFlowcontrol(String operationalFlowcontrol) {
		this.operationalFlowcontrol = operationalFlowcontrol;
	}

	public String getOperationalFlowcontrol() {
		return operationalFlowcontrol;
	}

	public NetPortInfo withOperationalFlowcontrol(String operationalFlowcontrol) {
		this.operationalFlowcontrol = operationalFlowcontrol;
		return this;
	}

	@Element("operational-speed")
	@Type("string")
	@Optional
	@Internable
	public void setOperationalSpeed(String operationalSpeed) {
		this.operationalSpeed = operationalSpeed;
	}

	public String getOperationalSpeed() {
		return operationalSpeed;
	}

	public NetPortInfo withOperationalSpeed(String operationalSpeed) {
		this.operationalSpeed = operationalSpeed;
		return this;
	}

	@Element("port")
	@Type("string")
	@Optional
	public void setPort(String port) {
		this.port = port;
	}

	public String getPort() {
		return port;
	}

	public NetPortInfo withPort(String port) {
		this.port = port;
		return this;
	}

	@Element("port-type")
	@Type("string")
	@Optional
	@Internable
	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getPortType() {
		return portType;
	}

	public NetPortInfo withPortType(String portType) {
		this.portType = portType;
		return this;
	}

	@Element("remote-device-id")
	@Type("string")
	@Optional
	public void setRemoteDeviceId(String remoteDeviceId) {
		this.remoteDeviceId = remoteDeviceId;
	}

	public String getRemoteDeviceId() {
		return remoteDeviceId;
	}

	public NetPortInfo withRemoteDeviceId(String remoteDeviceId) {
		this.remoteDeviceId = remoteDeviceId;
		return this;
	}

	@Element("role")
	@Type("string")
	@Optional
	public void setRole(String role) {
		this.role = role;
	}

	public String getRole() {
		return role;
	}

	public NetPortInfo withRole(String role) {
		this.role = role;
		return this;
	}

	/**
	 * Holding the value in Long keeps the top of the declared range intact: 4294967295 stays
	 * 4294967295, whereas a cast to int would wrap it to -1.
	 */
	@Element("vlan-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setVlanId(Long vlanId) {
		this.vlanId = vlanId;
	}

	public Long getVlanId() {
		return vlanId;
	}

	public NetPortInfo withVlanId(Long vlanId) {
		this.vlanId = vlanId;
		return this;
	}

	@Element("vlan-node")
	@Type("string")
	@Optional
	public void setVlanNode(String vlanNode) {
		this.vlanNode = vlanNode;
	}

	public String getVlanNode() {
		return vlanNode;
	}

	public NetPortInfo withVlanNode(String vlanNode) {
		this.vlanNode = vlanNode;
		return this;
	}

	@Element("vlan-port")
	@Type("string")
	@Optional
	public void setVlanPort(String vlanPort) {
		this.vlanPort = vlanPort;
	}

	public String getVlanPort() {
		return vlanPort;
	}

	public NetPortInfo withVlanPort(String vlanPort) {
		this.vlanPort = vlanPort;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetPortInfo)) {
			return false;
		}
		NetPortInfo that = (NetPortInfo) obj;
		// Compares each field pair null-safely with equals, in declaration order. Lists compare by
		// List.equals, so reasons ["a","b"] and ["b","a"] are unequal, and a null list differs
		// from an empty one. Any field added to the class must be appended here and in hashCode;
		// otherwise instances that differ only in that field would compare equal.
		return new EqualsBuilder().append(this.administrativeDuplex, that.administrativeDuplex).append(this.administrativeFlowcontrol, that.administrativeFlowcontrol).append(this.administrativeSpeed, that.administrativeSpeed).append(this.autorevertDelay, that.autorevertDelay).append(this.broadcastDomain, that.broadcastDomain).append(this.healthDegradedReasons, that.healthDegradedReasons).append(this.healthStatus, that.healthStatus).append(this.ifgrpDistributionFunction, that.ifgrpDistributionFunction).append(this.ifgrpMode, that.ifgrpMode).append(this.ifgrpNode, that.ifgrpNode).append(this.ifgrpPort, that.ifgrpPort).append(this.ignoreHealthStatus, that.ignoreHealthStatus).append(this.ipspace, that.ipspace).append(this.administrativeAutoNegotiate, that.administrativeAutoNegotiate).append(this.administrativeUp, that.administrativeUp).append(this.operationalAutoNegotiate, that.operationalAutoNegotiate).append(this.linkStatus, that.linkStatus).append(this.macAddress, that.macAddress).append(this.mtu, that.mtu).append(this.mtuAdmin, that.mtuAdmin).append(this.node, that.node).append(this.operationalDuplex, that.operationalDuplex).append(this.operationalFlowcontrol, that.operationalFlowcontrol).append(this.operationalSpeed, that.operationalSpeed).append(this.port, that.port).append(this.portType, that.portType).append(this.remoteDeviceId, that.remoteDeviceId).append(this.role, that.role).append(this.vlanId, that.vlanId).append(this.vlanNode, that.vlanNode).append(this.vlanPort, that.vlanPort).isEquals();
	}

	@Override
	public int hashCode() {
		// Combines the same fields in the same order as equals, starting from HashCodeBuilder's
		// default seed of 17 and multiplier of 37, so equal instances always hash alike. A null
		// field adds nothing beyond the multiplication, and because the class is mutable, changing
		// a field after insertion into a hash-based collection changes its hash.
		return new HashCodeBuilder().append(this.administrativeDuplex).append(this.administrativeFlowcontrol).append(this.administrativeSpeed).append(this.autorevertDelay).append(this.broadcastDomain).append(this.healthDegradedReasons).append(this.healthStatus).append(this.ifgrpDistributionFunction).append(this.ifgrpMode).append(this.ifgrpNode).append(this.ifgrpPort).append(this.ignoreHealthStatus).append(this.ipspace).append(this.administrativeAutoNegotiate).append(this.administrativeUp).append(this.operationalAutoNegotiate).append(this.linkStatus).append(this.macAddress).append(this.mtu).append(this.mtuAdmin).append(this.node).append(this.operationalDuplex).append(this.operationalFlowcontrol).append(this.operationalSpeed).append(this.port).append(this.portType).append(this.remoteDeviceId).append(this.role).append(this.vlanId).append(this.vlanNode).append(this.vlanPort).toHashCode();
	}
}
