/*
 * Carries the netconsole settings of one node (gateway, address, netmask, port, enabled and
 * interactive flags) as a mutable bean, used by SystemNetconsoleGetRequest as its
 * desired-attributes input. Each element is optional and held as a nullable string or boxed
 * Boolean, with a setter, a getter and a with-method returning this for chaining; equals and
 * hashCode cover every field.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-netconsole-info")
public class SystemNetconsoleInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String gateway;

	@Element("gateway")
	@Type("string")
	@Optional
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return this.gateway;
	}

	public SystemNetconsoleInfo withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	private String ipAddr;

	@Element("ip-addr")
	@Type("string")
	@Optional
	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public String getIpAddr() {
		return this.ipAddr;
	}

	public SystemNetconsoleInfo withIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
		return this;
	}

	/**
	 * Field and accessors drop the prefix of the wire element name: is-enabled maps to enabled,
	 * and is-interactive likewise maps to interactive.
	 */
	private Boolean enabled;

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns a boxed Boolean, so testing it directly throws NullPointerException when the element
	 * was never set.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}

	public SystemNetconsoleInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	private Boolean interactive;

	@Element("is-interactive")
	@Type("boolean")
	@Optional
	public void setInteractive(Boolean interactive) {
		this.interactive = interactive;
	}

	public Boolean isInteractive() {
		return this.interactive;
	}

	public SystemNetconsoleInfo withInteractive(Boolean interactive) {
		this.interactive = interactive;
		return this;
	}

	private String netmask;

	@Element("netmask")
	@Type("string")
	@Optional
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return this.netmask;
	}

	public SystemNetconsoleInfo withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	/**
	 * Kept as a plain string here, separate from the node input of the request that carries this
	 * object.
	 */
	private String node;

	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public SystemNetconsoleInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Held as a string, not a number, so no numeric parsing or range check happens on set.
	 */
	private String port;

	@Element("port")
	@Type("string")
	@Optional
	public void setPort(String port) {
		this.port = port;
	}

	public String getPort() {
		return this.port;
	}

	public SystemNetconsoleInfo withPort(String port) {
		this.port = port;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SystemNetconsoleInfo)) return false;
		SystemNetconsoleInfo that = (SystemNetconsoleInfo) obj;
		// All seven fields are compared null-safely in the same set that hashCode uses; a field
		// added later must go into both methods to keep equal objects hashing alike.
		return new EqualsBuilder().append(this.gateway, that.gateway).append(this.ipAddr, that.ipAddr).append(this.enabled, that.enabled).append(this.interactive, that.interactive).append(this.netmask, that.netmask).append(this.node, that.node).append(this.port, that.port).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.gateway).append(this.ipAddr).append(this.enabled).append(this.interactive).append(this.netmask).append(this.node).append(this.port).toHashCode();
	}

}
