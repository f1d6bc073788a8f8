/*
 * Implements the REST user service over the RBAC store. RbacEntityManager reads authorization
 * units, RbacUserManager applies changes, and the request's AuthenticationContext supplies the
 * current principal and privileges. Every read turns a unit into a UserInfoDto through
 * createDtoFromEntity, which puts the mask ******** into both password fields; the update paths
 * treat that same mask as no password change, so a record read and sent back unchanged keeps its
 * password. Changing the caller's own password checks the unit type, then authenticates the
 * current password with the OS or local provider, and only then stores the new one. Messages come
 * from the authentication module's MsgKey imported here.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.MsgKey;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.LockType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.entity.platform.rbac.Role;
import com.soltevo.dfm.impl.rbac.RbacUserManager;
import com.soltevo.ocf.rest.core.services.UserDetailsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ChangePasswordDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.RBACRolesDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.UserInfoDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRole;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.annotation.Resource;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.transaction.annotation.Transactional;

@Named("RestUserDetailsService")
@RequestScoped
public class UserDetailsServiceImpl implements UserDetailsService {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(UserDetailsServiceImpl.class);
    @Inject
    private AuthenticationContext authenticationContext;
    @Inject
    private AuthorizationContext authorizationContext;
    @Inject
    private RbacUserManager rbacUserManager;
    @Inject
    private RbacEntityManager rbacEntityManager;

    /**
     * Checks a maintenance user's current password; the local provider below does the same for
     * local users. validateCurrentPassword picks between the two by unit type.
     */
    @Resource(name = "osAuthenticationProvider")
    private AuthenticationProvider osAuthenticationProvider;

    @Resource(name = "localUserProvider")
    private AuthenticationProvider localUserProvider;

    @Override
    public UserInfoDto getCurrentUser() {
        // Looked up by principal name. A principal with no RBAC unit gets a record without id,
        // email or lock state.
        AuthorizationUnit authUnit =
                rbacEntityManager.findAuthorizationUnitByName(authenticationContext.getPrincipalName());
        if (authUnit != null) {
            return createDtoFromEntity(authUnit);
        } else {
            // No RBAC user exists for the principal; derive the info from the authentication context.
            return createDtoFromAuthenticationContext();
        }
    }

    @Override
    public UserInfoDto create(UserInfoDto userDetails) {
        // The role name is converted to an RbacRole only when given, so a null role passes null to
        // addUser. A null unit back from the manager yields null instead of a record.
        AuthorizationUnit authUnit =
                rbacUserManager
                        .addUser(userDetails.getName(), userDetails.getEmail(), userDetails.getPassword(),
                                userDetails.getAuthorizationType(),
                                (userDetails.getRole() != null) ? (RbacRole.fromRoleName(userDetails.getRole())) : null);
        if (authUnit != null) {
            return createDtoFromEntity(authUnit);
        } else {
            return null;
        }

    }

    @Override
    public void update(UserInfoDto userDetails) {
        // The unit is found by id, but every change below is addressed by the name in the payload.
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitById(userDetails.getId());
        String currEmail = authUnit.getEmailAddress();
        if (((currEmail != null) && (userDetails.getEmail() != null)
                && (currEmail.compareToIgnoreCase(userDetails.getEmail()) != 0))
                || ((currEmail == null) && (userDetails.getEmail() != null))) {
            rbacUserManager.changeEmailAddress(new NameOrId(null, userDetails.getName()), userDetails.getEmail());
        }

        Role role = authUnit.getRole();
        String userDetailRole = userDetails.getRole();
        // Role names are compared case-sensitively, so a name that differs only in case counts as
        // a change and goes through RbacRole.fromRoleName.
        if (((role == null) && (userDetailRole != null))
                || ((role != null) && (role.getRbacRole().getRoleName().compareTo(userDetailRole) != 0))) {
            rbacUserManager.changeRole(new NameOrId(null, userDetails.getName()),
                    RbacRole.fromRoleName(userDetailRole));
        }

        String password = userDetails.getPassword();
        // The mask written by createDtoFromEntity means unchanged, so only a real new password is
        // stored.
        if ((password != null) && (!(password.equals("********")))) {
            rbacUserManager.updatePassword(new NameOrId(null, userDetails.getName()), userDetails.getPassword());
        }

    }

    @Override
    public void delete(long userId) {
        // The authorization context is passed to removeUser along with the id.
        rbacUserManager.removeUser(new NameOrId(Long.valueOf(userId)), this.authorizationContext);
    }

    @Override
    public UserInfoDto get(long id) {
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitById(id);
        if (authUnit != null) {
            return createDtoFromEntity(authUnit);
        } else {
            return null;
        }

    }

    @Override
    public List<UserInfoDto> getAllUsers() {
        List<AuthorizationUnit> units = rbacEntityManager.findAuthorizationUnitsOrderedByName();
        // Keeps the name order of the query.
        List<UserInfoDto> users = new LinkedList<UserInfoDto>();
        for (AuthorizationUnit unit : units) {
            users.add(createDtoFromEntity(unit));
        }

        return users;
    }

    @Override
    public UserInfoDto getMaintenanceUser() {
        AuthorizationUnit maintenanceUser = rbacEntityManager.findMaintenanceUser();
        if (maintenanceUser != null) {
            return createDtoFromEntity(maintenanceUser);
        } else {
            return null;
        }

    }

    @Override
    public Set<RbacPrivilege> getCurrentUserPrivileges() {
        // Read from the request's authentication context, not the RBAC store, so they are the
        // privileges of the authenticated caller.
        return authenticationContext.getPrivileges();
    }

    @Override
    public boolean currentUserHasPrivilege(RbacPrivilege privilege) {
        return authenticationContext.getPrivileges().contains(privilege);
    }

    @Override
    @Transactional
    public void updateCurrentUserPassword(ChangePasswordDto dto) {
        AuthorizationUnit authUnit =
                rbacEntityManager.findAuthorizationUnitByName(authenticationContext.getPrincipalName());
        // Order matters: the type check rejects other unit types before any password is tried, and
        // the new password is written only after both checks pass. Either failure throws
        // RuntimeException.
        validateCanChangePassword(authUnit);
        validateCurrentPassword(authUnit, dto);
        rbacUserManager.updatePassword(new NameOrId(null, authUnit.getName()), dto.getNewPassword());
    }

    @Override
    @Transactional
    public void changeForgottenPassword(ChangePasswordDto dto) {
        AuthorizationUnit authUnit =
                rbacEntityManager.findAuthorizationUnitByName(authenticationContext.getPrincipalName());
        // Unlike updateCurrentUserPassword, no unit type or current password is checked here; only
        // the principal's unit is looked up.
        rbacUserManager.updatePassword(new NameOrId(null, authUnit.getName()), dto.getNewPassword());
    }

    @Override
    @Transactional
    public RBACRolesDto getAllRoles() {
        List<Role> roles = rbacEntityManager.getRoles();
        // Each role maps to its name, in the order the manager returns the roles.
        String[] roleNames = Collections2
                .transform(roles, new Function<Role, String>() {

                    @Override
                    public String apply(Role role) {
                        return role.getName();
                    }

                }).toArray(new String[0]);

        return new RBACRolesDto().withRoleNames(roleNames);
    }

    /**
     * Creates a dto from an entity.
     * 
     * @param entity
     *            the entity to transform
     * @return the newly created user info
     */
    private UserInfoDto createDtoFromEntity(AuthorizationUnit entity) {

        // Both password fields carry the mask, never the stored value. The role is the RBAC role
        // name, or null when the unit has none.
        UserInfoDto dto =
                new UserInfoDto().withId(entity.getObjectId()).withName(entity.getName())
                        .withEmail(entity.getEmailAddress()).withAuthorizationType(entity.getAuthorizationUnitType())
                        .withPassword("********").withConfirmPassword("********")
                        .withRole(entity.getRole() != null ? entity.getRole().getRbacRole().getRoleName() : null)
                        .withLocked(entity.getLocked());
        return dto;
    }

    /**
     * Validates that the password for this user can be changed. This will only be possible for Maintenance and Local
     * users.
     * 
     * @param authUnit
     * @throws RuntimeException
     *             if it fails validation.
     */
    private void validateCanChangePassword(AuthorizationUnit authUnit) {

        // Check that the password can be changed. This is only possible for maintenance and local users.
        switch (authUnit.getAuthorizationUnitType()) {
        // Only maintenance and local units fall through; any other type throws with the
        // password-change-invalid message.
        case MAINTENANCE_USER:
        case LOCAL_USER:
            break;
        default:
            throw new RuntimeException(MsgKey.AUTHENTICATION_PASSWORD_CHANGE_INVALID.localize());
        }
    }

    /**
     * Validates the current password provided is valid.
     * 
     * @param authUnit
     * @param dto
     * @throws RuntimeException
     *             if it fails validation.
     */
    private void validateCurrentPassword(AuthorizationUnit authUnit, ChangePasswordDto dto) {

        // Check that the current password is valid by authenticating
        Authentication authentication =
                new UsernamePasswordAuthenticationToken(authUnit.getName(), dto.getCurrentPassword());
        // The token starts unauthenticated, and a matching provider replaces it with its result.
        // Other unit types, and a thrown AuthenticationException (which is only logged), leave the
        // unauthenticated token in place, so the check below throws the old-password-invalid
        // message.
        try {
            switch (authUnit.getAuthorizationUnitType()) {
            case MAINTENANCE_USER:
                authentication = osAuthenticationProvider.authenticate(authentication);
                break;
            case LOCAL_USER:
                authentication = localUserProvider.authenticate(authentication);
                break;
            }
        } catch (AuthenticationException ex) {
            LOGGER.error("Failed to authenticate {} user , {}", authUnit.getAuthorizationUnitType(), ex.getMessage());
        }
        if (!authentication.isAuthenticated()) {
            throw new RuntimeException(MsgKey.AUTHENTICATION_OLD_PASSWORD_INVALID.localize());
        }
    }

    /**
     * Creates user info from the authentication context. This will be called if no RBAC user is found for the given
     * username.
     * 
     * @return the user info populated with the credentials from the authentication context.
     */
    private UserInfoDto createDtoFromAuthenticationContext() {

        RbacRole role = determineRoleFromPrivileges();
        return new UserInfoDto().withName(authenticationContext.getPrincipalName()).withRole(role != null ? role
                .getRoleName() : null).withPassword("********").withConfirmPassword("********");
    }

    /**
     * Returns the role that most matches the users current privileges.
     * 
     * @return role that most matches the users current privileges.
     */
    private RbacRole determineRoleFromPrivileges() {
        // Checked from highest to lowest, so the first match wins: privileges holding both
        // Storage_Administer and Storage_Operate give STORAGE_ADMINISTRATOR. With none of the
        // three the result is null, and the record has no role.
        Set<RbacPrivilege> privileges = authenticationContext.getPrivileges();
        if (privileges.contains(RbacPrivilege.System_Administer)) {
            return RbacRole.SYSTEM_ADMINISTRATOR;
        } else if (privileges.contains(RbacPrivilege.Storage_Administer)) {
            return RbacRole.STORAGE_ADMINISTRATOR;
        } else if (privileges.contains(RbacPrivilege.Storage_Operate)) {
            return RbacRole.OPERATOR;
        }
        return null;
    }

    @Override
    public UserInfoDto getUserInfoByName(String name) {
        // Returns null when no unit has the name, unlike modifyUser and delete, which throw for
        // it.
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(name);
        if (authUnit != null) {
            return createDtoFromEntity(authUnit);
        } else {
            return null;
        }

    }

    @Override
    public UserInfoDto modifyUser(String userName, String email, String role, String password, LockType locked)
            throws ResourceUnavailableException {
        LOGGER.debug("User details is being modified");
        // Tracks whether any requested change counts. When none does, the request is rejected
        // below as a 400 with an empty target.
        boolean isModifyParamAvailable = false;
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(userName);
        if (Objects.isNull(authUnit)) {
            throw new ResourceUnavailableException(MsgKey.NO_USER_FOUND.localize(userName), "username");
        }
        String currEmail = authUnit.getEmailAddress();
        // check for password
        if ((password != null) && (!password.equals("********"))) {
            // A new password counts toward the flag only for local, database and maintenance
            // units, while updatePassword is called whatever the type.
            if ((authUnit.getAuthorizationUnitType().equals(AuthorizationUnitType.LOCAL_USER))
                    || (authUnit.getAuthorizationUnitType().equals(AuthorizationUnitType.DATABASE_USER))
                    || (authUnit.getAuthorizationUnitType().equals(AuthorizationUnitType.MAINTENANCE_USER))) {
                isModifyParamAvailable = true;
            }
            rbacUserManager.updatePassword(new NameOrId(null, userName), password);
        }

        // check for email id
        if (((email != null) && (currEmail != null) && (currEmail.compareToIgnoreCase(email) != 0))
                || ((currEmail == null) && (email != null))) {
            isModifyParamAvailable = true;
            rbacUserManager.changeEmailAddress(new NameOrId(null, userName), email);
        }
        // check for role
        Role currentRole = authUnit.getRole();
        // The role comparison is case-sensitive, and a change goes through RbacRole.fromRoleName.
        if (((role != null) && (currentRole != null) && (currentRole.getRbacRole().getRoleName().compareTo(role) != 0))
                || ((currentRole == null) && (role != null))) {
            isModifyParamAvailable = true;
            rbacUserManager.changeRole(new NameOrId(null, userName), RbacRole.fromRoleName(role));

        }

        // check for locking the user
        if (locked != null) {
            isModifyParamAvailable = true;
            rbacUserManager.modifyLocked(new NameOrId(null, userName), locked);
        }

        if (!isModifyParamAvailable) {
            throw new HttpBadRequestException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }
        // Read again after the changes so the answer shows the stored values.
        authUnit = rbacEntityManager.findAuthorizationUnitByName(userName);
        return createDtoFromEntity(authUnit);
    }

    @Override
    public void delete(String userName) throws ResourceUnavailableException {
        // Existence is checked first, so an unknown name fails as not found with target username
        // before removeUser is called.
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(userName);
        if (Objects.isNull(authUnit)) {
            throw new ResourceUnavailableException(MsgKey.NO_USER_FOUND.localize(userName), "username");
        }
        rbacUserManager.removeUser(new NameOrId(null, userName), this.authorizationContext);

    }

    @Override
    public List<UserInfoDto> getAllUsers(int offset, int limit, List<String> filterByRole, String filterByName,
            List<String> filterByAuthorizationType, String sort) {
        List<AuthorizationUnit> unitsList =
                rbacEntityManager.getAllAuthorizationUnits(offset, limit, filterByRole, filterByName,
                        filterByAuthorizationType, sort);
        // A null or empty page gives an empty list. Otherwise each unit maps to a record in the
        // order returned, with paging and filters applied by the query.
        if (CollectionUtils.isEmpty(unitsList)) {
            return Collections.emptyList();
        }
        return unitsList.stream().map(unit -> createDtoFromEntity(unit)).collect(Collectors.toList());
    }

    @Override
    public Integer getAllUsersCount(List<String> filterByRole, String filterByName,
            List<String> filterByAuthorizationType) {
        // Counts with the same filters but without offset, limit or sort, so it gives the total
        // behind a page from getAllUsers.
        return rbacEntityManager.getAuthorizationUnitCount(filterByRole, filterByName, filterByAuthorizationType);
    }

    @Override
    public com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRolesDto getAllRolesWithApiString() {
        List<Role> roles = rbacEntityManager.getRoles();
        String[] roleNames = Collections2
                .transform(roles, new Function<Role, String>() {

                    @Override
                    public String apply(Role role) {
                        // Roles without an API string are reported as the name of
                        // RBACRole.integration_schema.
                        return (role.getRbacRole().getApiString() == null) ? (RBACRole.integration_schema.name()) : role
                                .getRbacRole().getApiString();
                    }

                }).toArray(new String[0]);

        return new com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRolesDto().withRoleNames(roleNames);
    }
}
