package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>net-port-broadcast-domain-modify</code> API request<br>
 */
@Api("net-port-broadcast-domain-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_INVALID_MTU","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_IPSPACE_NOT_FOUND"})
public class NetPortBroadcastDomainModifyRequest implements APIRequest<NetPortBroadcastDomainModifyResponse>, Serializable{
	// Fixed serial version: changing the fields without raising it lets old serialized requests
	// deserialize into the new shape.
	private static final long serialVersionUID = 1L;
	

	private String broadcastDomain;
	
	private String ipspace;
	
	// Boxed so that null means no MTU was set; the declared range 0 to 2^32-1 fits a long but not
	// an int.
	private Long mtu;

	/**
	 * <b>broadcast-domain</b>: The broadcast domain to modify.
	 *
	 * @param broadcastDomain The value which needs to be passed
	 *
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	/**
	* Set the <b>broadcast-domain</b> input variable.
	*
	* @param broadcastDomain The input variable broadcast-domain
	* @return NetPortBroadcastDomainModifyRequest
	* 
	*/
	public NetPortBroadcastDomainModifyRequest withBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <b>ipspace</b>: The IPspace of the broadcast domain to modify.
	 *
	 * @param ipspace The value which needs to be passed
	 *
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace( String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	/**
	* Set the <b>ipspace</b> input variable.
	*
	* @param ipspace The input variable ipspace
	* @return NetPortBroadcastDomainModifyRequest
	* 
	*/
	public NetPortBroadcastDomainModifyRequest withIpspace( String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * <b>mtu</b>: New MTU of the broadcast domain.
	 *
	 * @param mtu The value which needs to be passed
	 *
	 */
	@Input("mtu")
	@Type("integer")
	@Range(min="0", max="2^32-1")	
	public void setMtu( Long mtu) {
		// No range check is done here; a value outside the declared range is stored as given.
		this.mtu = mtu;
	}
	public Long getMtu() {
		return this.mtu;
	}
	/**
	* Set the <b>mtu</b> input variable.
	*
	* @param mtu The input variable mtu
	* @return NetPortBroadcastDomainModifyRequest
	* 
	*/
	public NetPortBroadcastDomainModifyRequest withMtu( Long mtu) {
		// Same as setMtu but returns this, so calls can be chained.
		this.mtu = mtu;
		return this;
	}



	// Two requests are equal when all three inputs match, with nulls equal to each other, so an
	// unset ipspace differs from any set one.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		if (!(obj instanceof NetPortBroadcastDomainModifyRequest)) {
		return false;
		}
		NetPortBroadcastDomainModifyRequest rhs = ((NetPortBroadcastDomainModifyRequest) obj);
		return new EqualsBuilder()
		.append(this.broadcastDomain, rhs.broadcastDomain)
		.append(this.ipspace, rhs.ipspace)
		.append(this.mtu, rhs.mtu)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests hash alike; changing a field after use
		// as a map key moves its bucket.
		return new HashCodeBuilder()
		.append(this.broadcastDomain)
		.append(this.ipspace)
		.append(this.mtu)
		.toHashCode();
	}



}
