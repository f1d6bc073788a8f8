/*
 * Describes the input of net-port-broadcast-domain-create: the new domain's name, an optional
 * IPspace, a required MTU and an optional list of initial ports. It is paired with
 * NetPortBroadcastDomainCreateResponse through its generic interface. Its @Errno list adds
 * failures tied to creation, such as an invalid MTU or adding ports to the cluster IPspace. Values
 * enter through setters or chainable with* methods, and equals and hashCode cover all four fields.
 */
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

public class NetPortBroadcastDomainCreateRequest implements APIRequest<NetPortBroadcastDomainCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String broadcastDomain;
	private String ipspace;
	// Stored as a Long, which holds the whole declared range [0,2^32-1]; for example, 4294967295
	// fits. The setter does not check the range, so values outside it are accepted here.
	private Long mtu;
	// Optional here, whereas add-ports requires its port list; the field stays null when never
	// set.
	private List<String> ports;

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
	public NetPortBroadcastDomainCreateRequest withBroadcastDomain(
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
	public NetPortBroadcastDomainCreateRequest withIpspace(
			final String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * Maximum transmission unit (MTU) for all broadcast domain ports.
	 * Range: [0,2^32-1]
	 */
	@Input("mtu")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setMtu(final Long mtu) {
		this.mtu = mtu;
	}
	public Long getMtu() {
		return this.mtu;
	}
	public NetPortBroadcastDomainCreateRequest withMtu(
			final Long mtu) {
		this.mtu = mtu;
		return this;
	}

	/**
	 * A list of ports to be assigned to this broadcast domain.
	 */
	@Input("ports")
	@Type("net-qualified-port-name[]")
	@Optional
	public void setPorts(final List<String> ports) {
		this.ports = ports;
	}
	public List<String> getPorts() {
		return this.ports;
	}
	// Stores the given list by reference rather than copying it.
	public NetPortBroadcastDomainCreateRequest withPorts(
			final List<String> ports) {
		this.ports = ports;
		return this;
	}

	// Copies the arguments into a new ArrayList. withPorts() with no arguments sets an empty list,
	// which equals treats as different from leaving ports null.
	public NetPortBroadcastDomainCreateRequest withPorts(
			String... ports) {
		this.ports = new ArrayList<String>(Arrays.asList(ports));
		return this;
	}

	// Compares the four fields null-safely with equals; for example, two distinct Long objects
	// both holding 1500 still compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPortBroadcastDomainCreateRequest)) {
			return false;
		}

		final NetPortBroadcastDomainCreateRequest that = (NetPortBroadcastDomainCreateRequest) obj;

		return new EqualsBuilder()

			.append(this.broadcastDomain, that.broadcastDomain)

			.append(this.ipspace, that.ipspace)

			.append(this.mtu, that.mtu)

			.append(this.ports, that.ports)

			.isEquals();
	}

	// Hashes the same four fields that equals compares, so equal requests hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.broadcastDomain)

			.append(this.ipspace)

			.append(this.mtu)

			.append(this.ports)

			.toHashCode();
	}
}
