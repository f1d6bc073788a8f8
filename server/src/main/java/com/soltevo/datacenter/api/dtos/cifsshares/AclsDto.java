/*
 * Converts a CifsAcls model entry into a JSON-ready pair of permission text and user or group
 * name. build returns null for a null entry; otherwise prepareDto copies the name and fills in the
 * permission.
 */
package com.soltevo.datacenter.api.dtos.cifsshares;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.utils.AclPermission;
import com.soltevo.datacenter.model.CifsAcls;

public class AclsDto {

	private String permission;
	
	@JsonProperty("user_or_group")
	private String userOrGroup;
	
	public String getPermission() {
		return permission;
	}
	public void setPermission(String permission) {
		this.permission = permission;
	}
	public String getUserOrGroup() {
		return userOrGroup;
	}
	public void setUserOrGroup(String userOrGroup) {
		this.userOrGroup = userOrGroup;
	}
	
	public static AclsDto build (CifsAcls cifsAcl) {
		return (cifsAcl != null) ? prepareDto (cifsAcl) : null;
	}
	
	private static AclsDto prepareDto (CifsAcls cifsAcl) {
		AclsDto aclsDto = new AclsDto();
		// The stored permission is not copied as is but translated through
		// AclPermission.getPermissionType.
		aclsDto.setPermission(AclPermission.getPermissionType( cifsAcl.getPermission()));
		aclsDto.setUserOrGroup(cifsAcl.getUserOrGroup());
		
		return aclsDto;
	}

}
