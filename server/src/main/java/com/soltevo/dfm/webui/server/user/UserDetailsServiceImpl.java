/*
 * Handles user account management for the web UI by passing DTO fields to RbacUserManager for
 * creating, editing and removing authorization units, and by converting RbacEntityManager lookups
 * back to DTOs with the injected Dozer mapper. Every method except the lookup by name carries the
 * System_Administer privilege annotation.
 */
package com.soltevo.dfm.webui.server.user;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.UserAuthorizationContext;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.impl.rbac.RbacUserManager;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.service.user.UserDetailsService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.dozer.Mapper;

@RequestScoped
@Named
class UserDetailsServiceImpl implements UserDetailsService {
	@Inject
	private UserAuthorizationContext userAuthorizationContext;
	@Inject
	private RbacUserManager rbacUserManager;
	@Inject
	private RbacEntityManager rbacEntityManager;
	@Inject
	private Mapper mapper;

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public Long addUser(AuthorizationUnitDto authorizationUnitDto) {
		// Passes the DTO fields straight through to the manager and returns only the object id of
		// the new unit, so callers must fetch the full record with getUser if they need it.
		AuthorizationUnit authUnit = rbacUserManager.addUser(authorizationUnitDto.getName(), authorizationUnitDto.getEmailAddress(), authorizationUnitDto.getPassword(),
				authorizationUnitDto.getAuthorizationUnitType(), authorizationUnitDto.getRole());
		return authUnit.getObjectId();
	}

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void editUser(AuthorizationUnitDto authorizationUnitDto) {
		NameOrId nameOrId = new NameOrId(authorizationUnitDto.getObjectId());
		// Each unit type changes a different field set: LDAP groups change only the role, database
		// users only the password, maintenance users only the email address, and any other type
		// changes both role and email. Fields outside that set are ignored, and a null type fails
		// with a NullPointerException at the switch.
		switch(authorizationUnitDto.getAuthorizationUnitType()) {
			case LDAP_GROUP:
				rbacUserManager.changeRole(nameOrId, authorizationUnitDto.getRole());
				break;
			case DATABASE_USER:
				rbacUserManager.updatePassword(nameOrId, authorizationUnitDto.getPassword());
				break;
			case MAINTENANCE_USER:
				rbacUserManager.changeEmailAddress(nameOrId, authorizationUnitDto.getEmailAddress());
				break;
			default:
				rbacUserManager.changeRole(nameOrId, authorizationUnitDto.getRole());
				rbacUserManager.changeEmailAddress(nameOrId, authorizationUnitDto.getEmailAddress());
		}
	}

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void deleteUser(List<Long> users) {
		// Removes the users one at a time, passing the current user's authorization context to
		// each removal. An empty list changes nothing.
		for (Long userId : users) {
			rbacUserManager.removeUser(new NameOrId(userId), userAuthorizationContext);
		}
	}

	@Override
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public AuthorizationUnitDto getUser(long userId) {
		AuthorizationUnit unit = rbacEntityManager.findAuthorizationUnitById(userId);
		return mapper.map(unit, AuthorizationUnitDto.class);
	}
		
	@Override
	public AuthorizationUnitDto getUser(String name) {
		AuthorizationUnit unit = rbacEntityManager.findAuthorizationUnitByName(name);
		// An unknown name gives null instead of a mapped DTO.
		if (unit != null) {
		    return mapper.map(unit, AuthorizationUnitDto.class);
		}
		return null;
	}
}
