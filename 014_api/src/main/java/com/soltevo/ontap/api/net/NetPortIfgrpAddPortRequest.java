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
 * Add a physical port to an interface group.
 *
 */
@Api("net-port-ifgrp-add-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortIfgrpAddPortRequest implements APIRequest<NetPortIfgrpAddPortResponse>, Serializable {

	// Serial form is pinned at 1; field changes alter the serialized layout without changing this
	// value.
	private static final long serialVersionUID = 1L;

	// All three fields lack the Optional marker; the group name is typed lif-bindable rather than
	// plain string.
	private String ifgrpName;
	private String node;
	// A VLAN port is named base port, hyphen, VLAN ID; for example ID 33 on e0d gives e0d-33.
	private String port;

	/**
	* <p>Purpose: </p>
	*     The name of the interface group
	*
	* @param ifgrpName <code>java.lang.String</code>
	*/
	@Input("ifgrp-name")
	@Type("lif-bindable")
	public void setIfgrpName(java.lang.String ifgrpName) {
		this.ifgrpName = ifgrpName;
	}

	public java.lang.String getIfgrpName() {
		return this.ifgrpName;
	}

	public NetPortIfgrpAddPortRequest withIfgrpName(java.lang.String ifgrpName) {
		this.ifgrpName = ifgrpName;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the node.
	*
	* @param node <code>java.lang.String</code>
	*/
	@Input("node")
	@Type("string")
	public void setNode(java.lang.String node) {
		this.node = node;
	}

	public java.lang.String getNode() {
		return this.node;
	}

	public NetPortIfgrpAddPortRequest withNode(java.lang.String node) {
		this.node = node;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The physical port to be added. The physical port can either be a
	*     "port" in the traditional sense or a "virtual/logical port". Both
	*     these types of ports are identified by their name. The name of a
	*     virtual/logical port is formed by combining the name of the physical
	*     port, the character "-" and the VLAN ID of the virtual port.
	*     For instance, VLAN port with ID 33 configured on a physical port
	*     e0d can have a name e0d-33.
	*
	* @param port <code>java.lang.String</code>
	*/
	@Input("port")
	@Type("string")
	public void setPort(java.lang.String port) {
		this.port = port;
	}

	public java.lang.String getPort() {
		return this.port;
	}

	public NetPortIfgrpAddPortRequest withPort(java.lang.String port) {
		this.port = port;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPortIfgrpAddPortRequest)) {
			return false;
		}
		NetPortIfgrpAddPortRequest rhs = ((NetPortIfgrpAddPortRequest) o);
		// Equality by value over group name, node and port, nulls included.
		return new EqualsBuilder().append(this.ifgrpName, rhs.ifgrpName).append(this.node, rhs.node).append(this.port, rhs.port).isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields and order as equals, so equal requests share a hash.
		return new HashCodeBuilder().append(this.ifgrpName).append(this.node).append(this.port).toHashCode();
    }
}
