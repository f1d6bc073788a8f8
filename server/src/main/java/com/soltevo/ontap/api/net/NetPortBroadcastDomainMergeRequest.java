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
 * Merges broadcastDomain into intoBroadcastDomain. The Errno list includes an MTU-mismatch error
 * for domains that cannot be merged.
 */
@Api("net-port-broadcast-domain-merge")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_MERGE_MTU_MISMATCH",
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND"})
public class NetPortBroadcastDomainMergeRequest implements APIRequest<NetPortBroadcastDomainMergeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// This is the source domain of the merge. Only ipspace is marked @Optional; both domain names
	// are expected.
	private String broadcastDomain;
	// This is the target domain, which receives the source domain.
	private String intoBroadcastDomain;
	// An optional IPspace that limits the name lookup for both domains.
	private String ipspace;

	/**
	 * <p>
	 * * Broadcast domain to merge into the broadcast domain specified by into-broadcast-domain
	 * </p>
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	/**
	 * @return Broadcast domain to merge into the broadcast domain specified by into-broadcast-domain
	 */
	public String getBroadcastDomain() {
		return broadcastDomain;
	}

	public NetPortBroadcastDomainMergeRequest withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <p>
	 * * The name of a broadcast domain into which the broadcast domain specified by broadcast-domain is to be merged into
	 * </p>
	 */
	@Input("into-broadcast-domain")
	@Type("broadcast-domain-name")
	public void setIntoBroadcastDomain(String intoBroadcastDomain) {
		this.intoBroadcastDomain = intoBroadcastDomain;
	}

	/**
	 * @return The name of a broadcast domain into which the broadcast domain specified by broadcast-domain is to be merged into
	 */
	public String getIntoBroadcastDomain() {
		return intoBroadcastDomain;
	}

	public NetPortBroadcastDomainMergeRequest withIntoBroadcastDomain(String intoBroadcastDomain) {
		this.intoBroadcastDomain = intoBroadcastDomain;
		return this;
	}

	/**
	 * <p>
	 * * The IPspace name to restrict the broadcast domain name lookup to.
	 * </p>
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * @return The IPspace name to restrict the broadcast domain name lookup to.
	 */
	public String getIpspace() {
		return ipspace;
	}

	public NetPortBroadcastDomainMergeRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	// Source and target are compared as separate fields, so swapping them gives a request that is
	// not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainMergeRequest))
			return false;
		NetPortBroadcastDomainMergeRequest rhs = (NetPortBroadcastDomainMergeRequest) obj;
		return new EqualsBuilder()
				.append(broadcastDomain, rhs.broadcastDomain)
				.append(intoBroadcastDomain, rhs.intoBroadcastDomain)
				.append(ipspace, rhs.ipspace)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(broadcastDomain)
				.append(intoBroadcastDomain)
				.append(ipspace)
				.toHashCode();
	}
}
