/*
 * Holds the location part of an IP interface response: broadcast domain, failover string, home and
 * current node and port, plus auto-revert and is-home flags. IPInterfaceDTO fills it through the
 * full constructor, and Jackson writes the fields with snake_case names in the order fixed by the
 * class annotation.
 */
package com.soltevo.datacenter.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * The order lists JSON names, not Java names, so a renamed JSON property must be renamed here as
 * well.
 */
@JsonPropertyOrder({"auto_revert","broadcast_domain","failover","home_node","home_port","is_home","node","port"})
public class LocationDTO {

	@JsonProperty("auto_revert")
	private Boolean autoRevert;
	@JsonProperty("broadcast_domain")
	private BroadcastDomainDTO broadcastDomain;
	private String failover;
	@JsonProperty("home_node")
	private NestedObjectDTO homeNode;
	private NestedObjectDTO node;
	@JsonProperty("home_port")
	private Port homePort;
	private Port port;
	@JsonProperty("is_home")
	private boolean isHome;

	// Package-private, so code outside this package must use the full constructor.
	LocationDTO() {
	};

	// Parameter order differs from field order, with node after isHome and before port;
	// IPInterfaceDTO passes its arguments in this same order.
	public LocationDTO(Boolean autoRevert, BroadcastDomainDTO broadcastDomain, String failover,
			NestedObjectDTO homeNode, Port homePort, boolean isHome, NestedObjectDTO node, Port port) {
		this.autoRevert = autoRevert;
		this.broadcastDomain = broadcastDomain;
		this.failover = failover;
		this.homeNode = homeNode;
		this.node = node;
		this.homePort = homePort;
		this.port = port;
		this.isHome = isHome;
	}

	public Boolean getAutoRevert() {
		return autoRevert;
	}

	public void setAutoRevert(Boolean autoRevert) {
		this.autoRevert = autoRevert;
	}

	public BroadcastDomainDTO getBroadcastDomain() {
		return broadcastDomain;
	}

	public void setBroadcastDomain(BroadcastDomainDTO broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	public String getFailover() {
		return failover;
	}

	public void setFailover(String failover) {
		this.failover = failover;
	}

	public NestedObjectDTO getHomeNode() {
		return homeNode;
	}

	public void setHomeNode(NestedObjectDTO homeNode) {
		this.homeNode = homeNode;
	}

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}


	public Port getHomePort() {
		return homePort;
	}

	public void setHomePort(Port homePort) {
		this.homePort = homePort;
	}

	public Port getPort() {
		return port;
	}

	public void setPort(Port port) {
		this.port = port;
	}

	// Without these annotations Jackson would derive the name "home" from isHome and setHome; they
	// keep a single "is_home" property matching the field.
	@JsonProperty("is_home")
	public boolean isHome() {
		return isHome;
	}
	@JsonProperty("is_home")
	public void setHome(boolean isHome) {
		this.isHome = isHome;
	}

}
