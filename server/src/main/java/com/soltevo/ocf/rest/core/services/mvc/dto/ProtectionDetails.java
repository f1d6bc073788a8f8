package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The protection section of a storage object's details: its role in protection relationships.
 * Null properties are left out of the JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ProtectionDetails {

	private String role;

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public ProtectionDetails withRole(String role) {
		setRole(role);
		return this;
	}
}
