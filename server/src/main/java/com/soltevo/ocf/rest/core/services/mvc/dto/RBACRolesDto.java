package com.soltevo.ocf.rest.core.services.mvc.dto;

/**
 * The names of the roles users can be given.
 */
public class RBACRolesDto {

	private String[] roleNames;

	public String[] getRoleNames() {
		return roleNames;
	}

	public void setRoleNames(String[] roleNames) {
		this.roleNames = roleNames;
	}

	public RBACRolesDto withRoleNames(String[] roleNames) {
		setRoleNames(roleNames);
		return this;
	}
}
