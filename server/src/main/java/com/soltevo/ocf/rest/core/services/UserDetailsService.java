/*
 * Defines user account operations: the current user, its privileges and password change, creating,
 * updating and deleting users by id or by name, and listing users with paging, role, group and
 * name filters plus a matching count. Roles come in two shapes, the second from the v2 DTO
 * package.
 */
package com.soltevo.ocf.rest.core.services;

import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.rbac.LockType;
import com.soltevo.ocf.rest.core.services.mvc.dto.ChangePasswordDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.RBACRolesDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.UserInfoDto;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;
import java.util.Set;

/**
 * Service which provides RBAC User CRUD operations.
 *
 */
public interface UserDetailsService {

    /**
     * Gets details of the user logged into the system.
     * @return User Detail
     */
    UserInfoDto getCurrentUser();

    UserInfoDto create(UserInfoDto user);

    void update(UserInfoDto user);

    void updateCurrentUserPassword(ChangePasswordDto changePasswordDto);

    void changeForgottenPassword(ChangePasswordDto changePasswordDto);

    void delete(long id);

    UserInfoDto get(long id);

    List<UserInfoDto> getAllUsers();

    UserInfoDto getMaintenanceUser();

    Set<RbacPrivilege> getCurrentUserPrivileges();

    boolean currentUserHasPrivilege(RbacPrivilege requiredPrivilege);

    RBACRolesDto getAllRoles();

    com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRolesDto getAllRolesWithApiString();


    /**
     * Pairs with getAllUsersCount, which takes the same role, userName and groups filters, so a
     * page and its total can be fetched together.
     */
    List<UserInfoDto> getAllUsers(int offset, int limit, List<String> role, String userName, List<String> groups, String sortBy);

    Integer getAllUsersCount(List<String> role, String userName, List<String> groups);

    UserInfoDto getUserInfoByName(String name);

    /**
     * Throws ResourceUnavailableException, as does delete by name; the id-based methods declare no
     * checked exception.
     */
    UserInfoDto modifyUser(String name, String groupName, String fullName, String email, LockType lock) throws ResourceUnavailableException;

    void delete(String name) throws ResourceUnavailableException;

}
