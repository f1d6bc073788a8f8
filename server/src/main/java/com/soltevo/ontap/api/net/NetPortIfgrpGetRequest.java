/*
 * Describes one "net-port-ifgrp-get" call as a serializable bean. The class annotations give its
 * API name, family, status and listed error codes, and the type parameter ties it to
 * NetPortIfgrpGetResponse. Callers fill in the group name, the node and, if they want them, the
 * desired attributes, using either the setters or the chaining with-methods. Because equals and
 * hashCode cover all three fields, requests built from the same values compare equal and hash
 * alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Return the port interface group information. The input is required.
 * </p>
 * 
 * @see com.soltevo.ontap.api.net.NetPortIfgrpGetResponse
 */
@Api("net-port-ifgrp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND",
		"EOBJECTNOTFOUND" })
public class NetPortIfgrpGetRequest implements
		APIRequest<NetPortIfgrpGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Only this input is marked @Optional; ifgrpName and node carry no such mark. None of the
	// setters rejects null, so any field that is never set stays null.
	private NetIfgrpInfo desiredAttributes;
	private String ifgrpName;
	private String node;

	@Input("desired-attributes")
	@Type("net-ifgrp-info")
	@Optional
	public void setDesiredAttributes(NetIfgrpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NetIfgrpInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// Writes the same field as setDesiredAttributes, then returns this same instance rather than a
	// copy, so calls chain, e.g. new NetPortIfgrpGetRequest().withNode(n).withIfgrpName(g).
	public NetPortIfgrpGetRequest withDesiredAttributes(
			NetIfgrpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("ifgrp-name")
	@Type("netport-ifgrp-name")
	public void setIfgrpName(String ifgrpName) {
		this.ifgrpName = ifgrpName;
	}

	public String getIfgrpName() {
		return ifgrpName;
	}

	public NetPortIfgrpGetRequest withIfgrpName(String ifgrpName) {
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

	public NetPortIfgrpGetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetPortIfgrpGetRequest)) {
			return false;
		}
		NetPortIfgrpGetRequest that = (NetPortIfgrpGetRequest) obj;
		// EqualsBuilder compares each pair null-safely with equals. Two requests with node "n1"
		// and group "g1" are therefore unequal when only one of them has desiredAttributes set.
		return new EqualsBuilder().append(this.desiredAttributes,
				that.desiredAttributes).append(this.ifgrpName, that.ifgrpName)
				.append(this.node, that.node).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal requests always share a hash code.
		// Changing a field after the request is stored in a HashSet changes its hash, and the set
		// no longer finds it.
		return new HashCodeBuilder().append(this.desiredAttributes).append(
				this.ifgrpName).append(this.node).toHashCode();
	}
}
