/*
 * Describes the input of net-port-broadcast-domain-add-ports: the target broadcast domain, its
 * optional IPspace and the list of ports to add. The generic interface pairs it with
 * NetPortBroadcastDomainAddPortsResponse, and the @Errno list names the failures the call
 * declares, such as an unknown port or a port already in a broadcast domain. Setters and with*
 * methods share the fields, and equals and hashCode cover all three.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

public class NetPortBroadcastDomainAddPortsRequest implements APIRequest<NetPortBroadcastDomainAddPortsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Unlike ipspace, this input is not marked @Optional, so the declared contract expects a
	// value; the class itself does not check for null.
	private String broadcastDomain;
	private String ipspace;
	// Each entry is typed net-qualified-port-name; the element format is not checked here.
	private List<String> ports;

	/**
	 * The broadcast domain name to which the ports are added.
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain(final String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	public NetPortBroadcastDomainAddPortsRequest withBroadcastDomain(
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
	public NetPortBroadcastDomainAddPortsRequest withIpspace(
			final String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * A list of ports to add to the broadcast domain.
	 */
	@Input("ports")
	@Type("net-qualified-port-name[]")
	public void setPorts(final List<String> ports) {
		this.ports = ports;
	}
	public List<String> getPorts() {
		return this.ports;
	}
	// Keeps a reference to the given list rather than copying it.
	public NetPortBroadcastDomainAddPortsRequest withPorts(
			final List<String> ports) {
		this.ports = ports;
		return this;
	}

	// Builds a fresh ArrayList from the arguments, so withPorts("a", "b") yields a modifiable
	// two-element list that does not share storage with the array. Calling it with no arguments
	// gives an empty list, not null.
	public NetPortBroadcastDomainAddPortsRequest withPorts(
			String... ports) {
		this.ports = new ArrayList<String>(Arrays.asList(ports));
		return this;
	}

	// Ports are compared in order through List.equals, so the same ports listed in a different
	// order make two requests unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPortBroadcastDomainAddPortsRequest)) {
			return false;
		}

		final NetPortBroadcastDomainAddPortsRequest that = (NetPortBroadcastDomainAddPortsRequest) obj;

		return new EqualsBuilder()

			.append(this.broadcastDomain, that.broadcastDomain)

			.append(this.ipspace, that.ipspace)

			.append(this.ports, that.ports)

			.isEquals();
	}

	// Hashes the same three fields that equals compares.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.broadcastDomain)

			.append(this.ipspace)

			.append(this.ports)

			.toHashCode();
	}
}
