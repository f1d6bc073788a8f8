package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.entity.platform.rbac.LdapServer;
import com.soltevo.ocf.rest.core.validator.constraints.ValidIpv4Port;

import jakarta.validation.constraints.NotBlank;

/**
 * An LDAP server the server authenticates against: its id, address and port.
 */
public class LdapServerDto {

	private Long id;
	private String address;
	private Integer port;

	public LdapServerDto() {
	}

	public LdapServerDto(LdapServer server) {
		this.id = server.getObjectId();
		this.address = server.getAddress();
		this.port = server.getPort();
	}

	/**
	 * A new server entity with this address and port; its id is given by the store.
	 */
	public LdapServer asLdapServer() {
		return new LdapServer(address, port);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@NotBlank
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@ValidIpv4Port
	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}
}
