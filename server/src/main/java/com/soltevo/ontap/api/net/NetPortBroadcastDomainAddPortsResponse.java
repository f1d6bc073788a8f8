/*
 * Holds the single output of net-port-broadcast-domain-add-ports, a combined port update status
 * string. It is tied to NetPortBroadcastDomainAddPortsRequest through its generic interface and
 * carries the same @Errno list as that request. Unlike the matching output of the create call,
 * this output is not marked @Optional.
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
 * Adds one or more ports to a broadcast domain.
 */
@Api("net-port-broadcast-domain-add-ports")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({
	"E_NET_UI_VIFMGR_NOT_INITIALIZED",
	"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
	"E_VIFMGR_BROADCAST_DOMAIN_ASSIGNMENT_DISALLOWED_IFGRP",
	"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND",
	"E_VIFMGR_IPSPACE_NOT_FOUND",
	"E_VIFMGR_PORT_ALREADY_ASSIGNED_TO_BROADCAST_DOMAIN",
	"E_VIFMGR_PORT_NOT_FOUND"
})

public class NetPortBroadcastDomainAddPortsResponse implements APIResponse<NetPortBroadcastDomainAddPortsRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Typed broadcast-domain-port-status on the wire but kept as a plain String, so no set of
	// allowed values is enforced here.
	private String portUpdateStatusCombined;

	/**
	 * Combined update status of the broadcast domain ports.
	 */
	@Output("port-update-status-combined")
	@Type("broadcast-domain-port-status")
	public void setPortUpdateStatusCombined(final String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
	}
	public String getPortUpdateStatusCombined() {
		return this.portUpdateStatusCombined;
	}
	// Chainable form of the setter; it returns this instance, not a copy.
	public NetPortBroadcastDomainAddPortsResponse withPortUpdateStatusCombined(
			final String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
		return this;
	}

	// With only one field, two responses are equal exactly when their status strings are equal,
	// and two nulls count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPortBroadcastDomainAddPortsResponse)) {
			return false;
		}

		final NetPortBroadcastDomainAddPortsResponse that = (NetPortBroadcastDomainAddPortsResponse) obj;

		return new EqualsBuilder()

			.append(this.portUpdateStatusCombined, that.portUpdateStatusCombined)

			.isEquals();
	}

	// The hash depends only on the status string, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.portUpdateStatusCombined)

			.toHashCode();
	}
}
