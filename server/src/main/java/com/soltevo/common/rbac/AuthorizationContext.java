/*
 * Privilege queries for the current principal: checkPrivileges returns nothing, hasPrivileges
 * answers with a boolean, and each accepts the required privileges as varargs or a set.
 */
package com.soltevo.common.rbac;

import com.soltevo.dfm.common.rbac.RbacPrivilege;

import java.util.Set;

/**
 * Provides access to the currently executing authorization context.
 */
public interface AuthorizationContext
{

    String getPrincipalName();

    void checkPrivileges(RbacPrivilege... requiredPrivileges);

    void checkPrivileges(Set<RbacPrivilege> requiredPrivileges);

    boolean hasPrivileges(RbacPrivilege... requiredPrivileges);

    boolean hasPrivileges(Set<RbacPrivilege> requiredPrivileges);
}
