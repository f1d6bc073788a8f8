package com.soltevo.dfm.webui.client.rbac;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;

/**
 * Role checks for the logged in user, used in the RBAC framework
 *
 */
@Singleton
public class OnCommandRbacConfigurations
{
    /**
     * Static field injection only takes effect when the injector is asked to inject static
     * members. Until this field is set, by injection or by setAuthenticationContext, every role
     * check throws a NullPointerException.
     */
    @Inject
    private static ClientAuthenticationContext authenticationContext;

    /**
     * Hide the constructor to inhibit instantiation.
     */
    private OnCommandRbacConfigurations()
    {
    }

    /**
     * Returns true if the logged in user has Operator role
     */
    public static boolean isRoleOperator()
    {
        // Roles are enum constants, so identity comparison is exact. A null role matches none of
        // these checks, and each one returns false.
        return authenticationContext.getAuthenticationDetails().getRbacRole() == RbacRole.OPERATOR;
    }

    /**
     * Returns true if the logged in user has Storage Administrator role 
     */
    public static boolean isRoleStorageAdmin()
    {
        return authenticationContext.getAuthenticationDetails().getRbacRole() == RbacRole.STORAGE_ADMINISTRATOR;
    }

    /**
     * Returns true if the logged in user has System Administrator role
     */
    public static boolean isRoleUMAdmin()
    {
        return authenticationContext.getAuthenticationDetails().getRbacRole() == RbacRole.SYSTEM_ADMINISTRATOR;
    }

    /**
     * External setter method for injecting an implementation of <code>ClientAuthenticationContext</code>.
     */
    public static void setAuthenticationContext(final ClientAuthenticationContext authenticationContext)
    {
        // Assigning here replaces the context for every caller in the client, because the field is
        // static.
        OnCommandRbacConfigurations.authenticationContext = authenticationContext;
    }
}
