/*
 * Describes the input of net-port-broadcast-domain-destroy, naming the broadcast domain to remove
 * and, optionally, its IPspace. It pairs with NetPortBroadcastDomainDestroyResponse through its
 * generic interface. Its @Errno list includes failures such as the domain still hosting ports or
 * being the cluster broadcast domain. Both fields are set through setters or chainable with*
 * methods and compared together by equals and hashCode.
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
 * Destroys an existing broadcast domain.
 */
@Api("net-port-broadcast-domain-destroy")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({
	"E_NET_UI_VIFMGR_NOT_INITIALIZED",
	"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
	"E_VIFMGR_BROADCAST_DOMAIN_HOSTS_PORTS",
	"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND",
	"E_VIFMGR_CANNOT_REMOVE_CLUSTER_BROADCAST_DOMAIN",
	"E_VIFMGR_IPSPACE_NOT_FOUND"
})

public class NetPortBroadcastDomainDestroyRequest implements APIRequest<NetPortBroadcastDomainDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// A required input, since it lacks @Optional; no null check happens here.
	private String broadcastDomain;
	// Marked @Optional, so the declared contract allows leaving it null.
	private String ipspace;

	/**
	 * Name of broadcast domain.
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain(final String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	public NetPortBroadcastDomainDestroyRequest withBroadcastDomain(
			final String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * IPspace of broadcast domain.
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(final String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	public NetPortBroadcastDomainDestroyRequest withIpspace(
			final String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	// Compares both names null-safely, so a request with only a domain name set differs from one
	// that also sets an IPspace.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPortBroadcastDomainDestroyRequest)) {
			return false;
		}

		final NetPortBroadcastDomainDestroyRequest that = (NetPortBroadcastDomainDestroyRequest) obj;

		return new EqualsBuilder()

			.append(this.broadcastDomain, that.broadcastDomain)

			.append(this.ipspace, that.ipspace)

			.isEquals();
	}

	// Hashes both fields, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.broadcastDomain)

			.append(this.ipspace)

			.toHashCode();
	}
}
