package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

/**
 * The roles users can be given, by the names the API uses for them (RBACRole).
 */
public class RBACRolesDto extends com.soltevo.ocf.rest.core.services.mvc.dto.RBACRolesDto {

	@Override
	public RBACRolesDto withRoleNames(String[] roleNames) {
		setRoleNames(roleNames);
		return this;
	}
}
