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

@Api("net-port-broadcast-domain-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED"})
public class NetPortBroadcastDomainGetRequest implements APIRequest<NetPortBroadcastDomainGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String broadcastDomain;
	// The same template role as in get-iter: it selects which fields of the info come back.
	private NetPortBroadcastDomainInfo desiredAttributes;
	// Limits the name lookup to one IPspace, because the same broadcast-domain name can be looked
	// up in different IPspaces.
	private String ipspace;

	/**
	 * <p>
	 * * The name of broadcast domain
	 * </p>
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	/**
	 * @return The name of broadcast domain
	 */
	public String getBroadcastDomain() {
		return broadcastDomain;
	}

	public NetPortBroadcastDomainGetRequest withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <p>
	 * * Specifies the desired attributes for the return values. <br/>
	 * * <br/>
	 * </p>
	 */
	@Input("desired-attributes")
	@Type("net-port-broadcast-domain-info")
	@Optional
	public void setDesiredAttributes(NetPortBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * @return Specifies the desired attributes for the return values. <br/>
	 * * <br/>
	 */
	public NetPortBroadcastDomainInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public NetPortBroadcastDomainGetRequest withDesiredAttributes(NetPortBroadcastDomainInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * * The IPspace name in which to limit the lookup of the broadcast domain name.
	 * </p>
	 */
	@Input("ipspace")
	@Type("string")
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * @return The IPspace name in which to limit the lookup of the broadcast domain name.
	 */
	public String getIpspace() {
		return ipspace;
	}

	public NetPortBroadcastDomainGetRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	// Equality compares broadcastDomain, desiredAttributes and ipspace, with null fields matching
	// null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainGetRequest))
			return false;
		NetPortBroadcastDomainGetRequest rhs = (NetPortBroadcastDomainGetRequest) obj;
		return new EqualsBuilder()
				.append(broadcastDomain, rhs.broadcastDomain)
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(ipspace, rhs.ipspace)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(broadcastDomain)
				.append(desiredAttributes)
				.append(ipspace)
				.toHashCode();
	}
}
