/*
 * Describes one device record for the device-discovery call: ten optional fields, two of them
 * string lists, each bound by its setter's @Element annotation to an element name and a type
 * string under the typedef net-device-discovery-info. The same class serves as a result row in
 * NetDeviceDiscoveryGetIterResponse and as the query and desired-attributes templates in
 * NetDeviceDiscoveryGetIterRequest. Each field is set by a setter or by a chained with* call on
 * the same instance, and the list fields also take varargs. equals and hashCode cover all ten
 * fields in one fixed order.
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

@Typedef("net-device-discovery-info")
public class NetDeviceDiscoveryInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private List<String> capabilities;
	/**
	 * Addresses are kept as strings with no format check, so any text is accepted.
	 */
	private List<String> deviceIp;
	private String discoveredDevice;
	/**
	 * A Long, so the declared upper bound of 2^32-1 fits without overflow; the setter does not
	 * enforce the minimum of 0.
	 */
	private Long holdTimeRemaining;
	/**
	 * Bound to the element named interface through the setter's annotation rather than through the
	 * field name.
	 */
	private String zapiInterface;
	private String node;
	private String platform;
	private String port;
	private String protocol;
	private String version;
	
	@Element("capabilities")
	@Type("device-capability[]")
	@Optional
	@Internable
	public void setCapabilities(List<String> capabilities) {
		this.capabilities = capabilities;
	}
	public List<String> getCapabilities() {
		return this.capabilities;
	}
	/**
	 * Keeps the passed list itself, so adding to that list afterwards changes this record and its
	 * hash code.
	 */
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withCapabilities(List<String> capabilities) {
		this.capabilities = capabilities;
		return this;
	}
	/**
	 * Copies into a new ArrayList, so withCapabilities("a", "b") gives a growable two-element list
	 * that later writes to the argument array do not affect.
	 */
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withCapabilities(String... capabilities) {
		this.capabilities = new ArrayList<String>(Arrays.asList(capabilities));
		return this;
	}
	
	@Element("device-ip")
	@Type("ip-address[]")
	@Optional
	public void setDeviceIp(List<String> deviceIp) {
		this.deviceIp = deviceIp;
	}
	public List<String> getDeviceIp() {
		return this.deviceIp;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withDeviceIp(List<String> deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}
	/**
	 * Copies in the same way as the capabilities varargs form; with no arguments the list is
	 * empty, not null.
	 */
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withDeviceIp(String... deviceIp) {
		this.deviceIp = new ArrayList<String>(Arrays.asList(deviceIp));
		return this;
	}
	
	@Element("discovered-device")
	@Type("string")
	@Optional
	public void setDiscoveredDevice(String discoveredDevice) {
		this.discoveredDevice = discoveredDevice;
	}
	public String getDiscoveredDevice() {
		return this.discoveredDevice;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withDiscoveredDevice(String discoveredDevice) {
		this.discoveredDevice = discoveredDevice;
		return this;
	}
	
	@Element("hold-time-remaining")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setHoldTimeRemaining(Long holdTimeRemaining) {
		this.holdTimeRemaining = holdTimeRemaining;
	}
	public Long getHoldTimeRemaining() {
		return this.holdTimeRemaining;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withHoldTimeRemaining(Long holdTimeRemaining) {
		this.holdTimeRemaining = holdTimeRemaining;
		return this;
	}
	
	@Element("interface")
	@Type("string")
	@Optional
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}
	
	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withNode(String node) {
		this.node = node;
		return this;
	}
	
	@Element("platform")
	@Type("string")
	@Optional
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getPlatform() {
		return this.platform;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withPlatform(String platform) {
		this.platform = platform;
		return this;
	}
	
	@Element("port")
	@Type("string")
	@Optional
	public void setPort(String port) {
		this.port = port;
	}
	public String getPort() {
		return this.port;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withPort(String port) {
		this.port = port;
		return this;
	}
	
	@Element("protocol")
	@Type("string")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getProtocol() {
		return this.protocol;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}
	
	@Element("version")
	@Type("string")
	@Optional
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return this.version;
	}
	public com.soltevo.ontap.api.net.NetDeviceDiscoveryInfo withVersion(String version) {
		this.version = version;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDeviceDiscoveryInfo)) {
			return false;
		}
		NetDeviceDiscoveryInfo rhs = ((NetDeviceDiscoveryInfo) obj);
		// Lists are compared with List.equals, element by element in order, and strings
		// case-sensitively, so the same addresses in another order make two records unequal.
		return new EqualsBuilder().append(capabilities, rhs.capabilities).append(deviceIp, rhs.deviceIp).append(discoveredDevice, rhs.discoveredDevice).append(holdTimeRemaining, rhs.holdTimeRemaining).append(zapiInterface, rhs.zapiInterface).append(node, rhs.node).append(platform, rhs.platform).append(port, rhs.port).append(protocol, rhs.protocol).append(version, rhs.version).isEquals();
	}

	public int hashCode() {
		// Appends the fields in the same order as equals; HashCodeBuilder starts at 17 and
		// multiplies by 37 for each field, so changing the order changes every hash code.
		return new HashCodeBuilder().append(this.capabilities).append(this.deviceIp).append(this.discoveredDevice).append(this.holdTimeRemaining).append(this.zapiInterface).append(this.node).append(this.platform).append(this.port).append(this.protocol).append(this.version).toHashCode();
	}

}
