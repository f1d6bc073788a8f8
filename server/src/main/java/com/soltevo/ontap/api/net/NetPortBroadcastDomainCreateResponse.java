/*
 * Holds the output of net-port-broadcast-domain-create, a combined status string for the new
 * domain's ports. It links back to NetPortBroadcastDomainCreateRequest through its generic
 * interface and repeats that request's @Errno list. The output is marked @Optional, so a response
 * may leave it null, and equals and hashCode accept that case.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a new broadcast domain.
 */
@Api("net-port-broadcast-domain-create")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({
	"E_NET_UI_VIFMGR_NOT_INITIALIZED",
	"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
	"E_VIFMGR_BROADCAST_DOMAIN_ASSIGNMENT_DISALLOWED_IFGRP",
	"E_VIFMGR_BROADCAST_DOMAIN_INVALID_MTU",
	"E_VIFMGR_CANNOT_ADD_TO_CLUSTER_IPSPACE",
	"E_VIFMGR_IPSPACE_NOT_FOUND",
	"E_VIFMGR_PORT_ALREADY_ASSIGNED_TO_BROADCAST_DOMAIN",
	"E_VIFMGR_PORT_NOT_FOUND"
})

public class NetPortBroadcastDomainCreateResponse implements APIResponse<NetPortBroadcastDomainCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// A plain String typed broadcast-domain-port-status; the setter accepts any value, including
	// null.
	private String portUpdateStatusCombined;

	/**
	 * Combined update status of the broadcast domain ports.
	 */
	@Output("port-update-status-combined")
	@Type("broadcast-domain-port-status")
	@Optional
	public void setPortUpdateStatusCombined(final String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
	}
	public String getPortUpdateStatusCombined() {
		return this.portUpdateStatusCombined;
	}
	// Returns this instance so calls can be chained.
	public NetPortBroadcastDomainCreateResponse withPortUpdateStatusCombined(
			final String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
		return this;
	}

	// Equality rests on the status string alone, and the instanceof check also rejects null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPortBroadcastDomainCreateResponse)) {
			return false;
		}

		final NetPortBroadcastDomainCreateResponse that = (NetPortBroadcastDomainCreateResponse) obj;

		return new EqualsBuilder()

			.append(this.portUpdateStatusCombined, that.portUpdateStatusCombined)

			.isEquals();
	}

	// Consistent with equals, the hash uses only the status string.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.portUpdateStatusCombined)

			.toHashCode();
	}
}
