/*
 * Describes one service processor's network settings and state as a flat bean of eighteen nullable
 * fields. Each field is bound to an element name and a type label through annotations, and all
 * eighteen are marked @Optional. The get-iter request uses the same class both as a query and as a
 * desired-attributes template, and the get-iter response holds a list of them. Values are stored
 * exactly as given, with no parsing or range check. equals and hashCode both cover every field, so
 * a partly filled instance matches only another with the same nulls in the same places.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("service-processor-network-info")
public class ServiceProcessorNetworkInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Several fields with enumeration-like type labels (sp-ip-address-type, sp-type,
	 * sp-dhcp-status and others) are held as plain Strings, so any text, including values outside
	 * that set, can be stored.
	 */
	private String addressType;
	private String deviceType;
	private String dhcp;
	private String gatewayIpAddress;
	private String ipAddress;
	/**
	 * Both flags use Boolean rather than boolean, giving three states: true, false and null for
	 * "not reported". Calling code must not unbox them without a null check.
	 */
	private Boolean enabled;
	private Boolean ipv6RaEnabled;
	private String linkLocalIpAddress;
	private String linkStatus;
	private String macAddress;
	private String netmask;
	private String node;
	/**
	 * Boxed so that it can be absent; as annotated its range is 0 to 64, but an out-of-range value
	 * such as 128 is still stored as given.
	 */
	private Integer prefixLength;
	private String routerIpAddress;
	private String setupFailureReason;
	private String setupStatus;
	private String status;
	private String subnetName;

	@Element("address-type")
	@Type("sp-ip-address-type")
	@Optional
	@Internable
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getAddressType() {
		return addressType;
	}

	public ServiceProcessorNetworkInfo withAddressType(String addressType) {
		this.addressType = addressType;
		return this;
	}

	@Element("device-type")
	@Type("sp-type")
	@Optional
	@Internable
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public ServiceProcessorNetworkInfo withDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	@Element("dhcp")
	@Type("sp-dhcp-status")
	@Optional
	@Internable
	public void setDhcp(String dhcp) {
		this.dhcp = dhcp;
	}

	public String getDhcp() {
		return dhcp;
	}

	public ServiceProcessorNetworkInfo withDhcp(String dhcp) {
		this.dhcp = dhcp;
		return this;
	}

	@Element("gateway-ip-address")
	@Type("ip-address")
	@Optional
	public void setGatewayIpAddress(String gatewayIpAddress) {
		this.gatewayIpAddress = gatewayIpAddress;
	}

	public String getGatewayIpAddress() {
		return gatewayIpAddress;
	}

	public ServiceProcessorNetworkInfo withGatewayIpAddress(String gatewayIpAddress) {
		this.gatewayIpAddress = gatewayIpAddress;
		return this;
	}

	@Element("ip-address")
	@Type("ip-address")
	@Optional
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public ServiceProcessorNetworkInfo withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	/**
	 * The element name "is-enabled" maps to the field enabled, and its getter is isEnabled, not
	 * getEnabled.
	 */
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the wrapper itself, so if (info.isEnabled()) throws NullPointerException when the
	 * flag was never set.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public ServiceProcessorNetworkInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Element("is-ipv6-ra-enabled")
	@Type("boolean")
	@Optional
	public void setIpv6RaEnabled(Boolean ipv6RaEnabled) {
		this.ipv6RaEnabled = ipv6RaEnabled;
	}

	/**
	 * Same three-state Boolean as isEnabled; a null result means the value was not set.
	 */
	public Boolean isIpv6RaEnabled() {
		return ipv6RaEnabled;
	}

	public ServiceProcessorNetworkInfo withIpv6RaEnabled(Boolean ipv6RaEnabled) {
		this.ipv6RaEnabled = ipv6RaEnabled;
		return this;
	}

	@Element("link-local-ip-address")
	@Type("ip-address")
	@Optional
	public void setLinkLocalIpAddress(String linkLocalIpAddress) {
		this.linkLocalIpAddress = linkLocalIpAddress;
	}

	public String getLinkLocalIpAddress() {
		return linkLocalIpAddress;
	}

	public ServiceProcessorNetworkInfo withLinkLocalIpAddress(String linkLocalIpAddress) {
		this.linkLocalIpAddress = linkLocalIpAddress;
		return this;
	}

	@Element("link-status")
	@Type("sp-link-status")
	@Optional
	@Internable
	public void setLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
	}

	public String getLinkStatus() {
		return linkStatus;
	}

	public ServiceProcessorNetworkInfo withLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
		return this;
	}

	@Element("mac-address")
	@Type("mac-address")
	@Optional
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public ServiceProcessorNetworkInfo withMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	@Element("netmask")
	@Type("ip-address")
	@Optional
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return netmask;
	}

	public ServiceProcessorNetworkInfo withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	/**
	 * The node name is stored like every other field, and equals gives it no special weight; two
	 * records for the same node with different addresses are not equal.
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

	public ServiceProcessorNetworkInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("prefix-length")
	@Type("integer")
	@Optional
	@Range(min="0", max="64")
	public void setPrefixLength(Integer prefixLength) {
		this.prefixLength = prefixLength;
	}

	public Integer getPrefixLength() {
		return prefixLength;
	}

	public ServiceProcessorNetworkInfo withPrefixLength(Integer prefixLength) {
		this.prefixLength = prefixLength;
		return this;
	}

	@Element("router-ip-address")
	@Type("ip-address")
	@Optional
	public void setRouterIpAddress(String routerIpAddress) {
		this.routerIpAddress = routerIpAddress;
	}

	public String getRouterIpAddress() {
		return routerIpAddress;
	}

	public ServiceProcessorNetworkInfo withRouterIpAddress(String routerIpAddress) {
		this.routerIpAddress = routerIpAddress;
		return this;
	}

	@Element("setup-failure-reason")
	@Type("sp-setup-errcodes")
	@Optional
	@Internable
	public void setSetupFailureReason(String setupFailureReason) {
		this.setupFailureReason = setupFailureReason;
	}

	public String getSetupFailureReason() {
		return setupFailureReason;
	}

	public ServiceProcessorNetworkInfo withSetupFailureReason(String setupFailureReason) {
		this.setupFailureReason = setupFailureReason;
		return this;
	}

	@Element("setup-status")
	@Type("sp-setup-status")
	@Optional
	@Internable
	public void setSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
	}

	public String getSetupStatus() {
		return setupStatus;
	}

	public ServiceProcessorNetworkInfo withSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
		return this;
	}

	@Element("status")
	@Type("sp-status-type")
	@Optional
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public ServiceProcessorNetworkInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Element("subnet-name")
	@Type("string")
	@Optional
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	public String getSubnetName() {
		return subnetName;
	}

	public ServiceProcessorNetworkInfo withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ServiceProcessorNetworkInfo)) {
			return false;
		}

		final ServiceProcessorNetworkInfo that = (ServiceProcessorNetworkInfo) obj;

		// Compares all eighteen fields, with null equal only to null. An instance with just node
		// set therefore does not equal a fully filled one for the same node.
		return new EqualsBuilder()
		.append(this.addressType, that.addressType)
		.append(this.deviceType, that.deviceType)
		.append(this.dhcp, that.dhcp)
		.append(this.gatewayIpAddress, that.gatewayIpAddress)
		.append(this.ipAddress, that.ipAddress)
		.append(this.enabled, that.enabled)
		.append(this.ipv6RaEnabled, that.ipv6RaEnabled)
		.append(this.linkLocalIpAddress, that.linkLocalIpAddress)
		.append(this.linkStatus, that.linkStatus)
		.append(this.macAddress, that.macAddress)
		.append(this.netmask, that.netmask)
		.append(this.node, that.node)
		.append(this.prefixLength, that.prefixLength)
		.append(this.routerIpAddress, that.routerIpAddress)
		.append(this.setupFailureReason, that.setupFailureReason)
		.append(this.setupStatus, that.setupStatus)
		.append(this.status, that.status)
		.append(this.subnetName, that.subnetName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same eighteen fields that equals compares, in the same order. A field added
		// to the class must go into both methods, or equal objects could get different hash codes.
		return new HashCodeBuilder()
		.append(this.addressType)
		.append(this.deviceType)
		.append(this.dhcp)
		.append(this.gatewayIpAddress)
		.append(this.ipAddress)
		.append(this.enabled)
		.append(this.ipv6RaEnabled)
		.append(this.linkLocalIpAddress)
		.append(this.linkStatus)
		.append(this.macAddress)
		.append(this.netmask)
		.append(this.node)
		.append(this.prefixLength)
		.append(this.routerIpAddress)
		.append(this.setupFailureReason)
		.append(this.setupStatus)
		.append(this.status)
		.append(this.subnetName)
		.toHashCode();
	}
}
