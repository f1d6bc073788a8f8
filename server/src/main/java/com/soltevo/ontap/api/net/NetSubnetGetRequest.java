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
 * ONTAPI net-subnet-get request bean
 * <p>
 * Returns information about a subnet.
 */
@Api("net-subnet-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND"})
public class NetSubnetGetRequest implements APIRequest<NetSubnetGetResponse>, Serializable {
	
	// Kept at 1L so that serialized requests stay readable while the fields are unchanged.
	private static final long serialVersionUID = 1L;
	
	// A non-null field here asks for that attribute; leaving the whole object null returns all
	// attributes.
	private NetSubnetInfo desiredAttributes;
	// Not marked optional, so it is required; together with subnetName it picks out a single
	// subnet.
	private String ipspace;
	// Required, and its type is subnet-name, not a plain string; the name only has to be unique
	// within the given ipspace.
	private String subnetName;
	
	/**
	 * Specifies the attributes that should be returned. If this element is not
	 * specified, all elements are returned.
	 */
	@Input("desired-attributes")
	@Type("net-subnet-info")
	@Optional
	public void setDesiredAttributes(NetSubnetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * @see #setDesiredAttributes(NetSubnetInfo)
	 */
	public NetSubnetInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Specifies the attributes that should be returned. If this element is not
	 * specified, all elements are returned.
	 */
	public NetSubnetGetRequest withDesiredAttributes(NetSubnetInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Name of an IPspace. The subnet to be fetched must exist within this specified IPspace.
	 */
	@Input("ipspace")
	@Type("string")
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * @see #setIpspace(String)
	 */
	public String getIpspace() {
		return this.ipspace;
	}
	
	/**
	 * Name of an IPspace. The subnet to be fetched must exist within this specified IPspace.
	 */
	public NetSubnetGetRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Name of the subnet to be fetched
	 */
	@Input("subnet-name")
	@Type("subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	/**
	 * @see #setSubnetName(String)
	 */
	public String getSubnetName() {
		return this.subnetName;
	}
	
	/**
	 * Name of the subnet to be fetched
	 */
	public NetSubnetGetRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}
	
	

	// Two requests are equal only when the key (ipspace plus subnetName) and the attribute
	// selection all match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if ((obj instanceof NetSubnetGetRequest) == false) return false;
		NetSubnetGetRequest rhs = ((NetSubnetGetRequest) obj);
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(ipspace, rhs.ipspace)
			.append(subnetName, rhs.subnetName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(ipspace)
			.append(subnetName)
			.toHashCode();
	}
}
