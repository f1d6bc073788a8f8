/*
 * Describes one "net-port-ifgrp-remove-port" call, naming a port, an interface group and a node.
 * Its annotations give the API name, family, status and error codes, and the type parameter ties
 * it to NetPortIfgrpRemovePortResponse. Values go in through setters or the chaining with-methods,
 * and equals and hashCode both cover ifgrpName, node and port.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Removes a network port from the interface group. The input is required.
 * </p>
 * 
 * @see com.soltevo.ontap.api.net.NetPortIfgrpRemovePortResponse
 */
@Api("net-port-ifgrp-remove-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND",
		"EOBJECTNOTFOUND" })
public class NetPortIfgrpRemovePortRequest implements
		APIRequest<NetPortIfgrpRemovePortResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// None of these inputs is marked @Optional, yet the setters store whatever they receive, null
	// included, with no checking.
	private String ifgrpName;
	private String node;
	private String port;

	@Input("ifgrp-name")
	@Type("netport-ifgrp-name")
	public void setIfgrpName(String ifgrpName) {
		this.ifgrpName = ifgrpName;
	}

	public String getIfgrpName() {
		return ifgrpName;
	}

	// Mutates this instance and returns it, so a whole request can be built in one expression,
	// e.g. withIfgrpName("g1").withNode("n1").withPort("p1").
	public NetPortIfgrpRemovePortRequest withIfgrpName(String ifgrpName) {
		this.ifgrpName = ifgrpName;
		return this;
	}

	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public NetPortIfgrpRemovePortRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input("port")
	@Type("string")
	public void setPort(String port) {
		this.port = port;
	}

	public String getPort() {
		return port;
	}

	public NetPortIfgrpRemovePortRequest withPort(String port) {
		this.port = port;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetPortIfgrpRemovePortRequest)) {
			return false;
		}
		NetPortIfgrpRemovePortRequest that = (NetPortIfgrpRemovePortRequest) obj;
		// Equal only when all three fields match null-safely: ("g1", "n1", "p1") and ("g1", "n2",
		// "p1") differ at node and so are unequal.
		return new EqualsBuilder().append(this.ifgrpName, that.ifgrpName)
				.append(this.node, that.node).append(this.port, that.port)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses exactly the fields equals compares, so equal requests always produce the same hash
		// code.
		return new HashCodeBuilder().append(this.ifgrpName).append(this.node)
				.append(this.port).toHashCode();
	}
}
