/*
 * Holds the one result of a net-subnet-get call: a NetSubnetInfo under the "attributes" output
 * element. It is filled by the setter or by the chaining with-method. Equality and hashing both
 * rest on that single field.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAPI net-subnet-get response bean
 */
@Api("net-subnet-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND"})
public class NetSubnetGetResponse implements APIResponse<NetSubnetGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// May be null; two responses that both hold null compare equal and hash alike.
	private NetSubnetInfo attributes;
	
	

	/**
	 * Attributes of the fetched subnet.
	 */
	@Output("attributes")
	@Type("net-subnet-info")
	public void setAttributes(NetSubnetInfo attributes) {
		this.attributes = attributes;
	}

	/**
	 * @see #setAttributes(NetSubnetInfo)
	 */
	public NetSubnetInfo getAttributes() {
		return this.attributes;
	}

	/**
	 * Attributes of the fetched subnet.
	 */
	public NetSubnetGetResponse withAttributes(NetSubnetInfo attributes) {
		this.attributes = attributes;
		// Returning this lets calls chain, as in new NetSubnetGetResponse().withAttributes(info).
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false.
		if ((obj instanceof NetSubnetGetResponse) == false) return false;
		NetSubnetGetResponse rhs = ((NetSubnetGetResponse) obj);
		// Defers to NetSubnetInfo.equals, which compares all ten of its fields.
		return new EqualsBuilder()
			.append(attributes, rhs.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same field as equals, so equal responses give equal hash codes.
		return new HashCodeBuilder()
			.append(attributes)
			.toHashCode();
	}
}
