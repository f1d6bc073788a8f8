/*
 * Exception for a refused access, built either from a message with an optional target and cause,
 * or from a user and the privileges they lack.
 */
package com.soltevo.common.rbac;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

public class AccessDeniedException extends DfmCoreServerException
{

    public AccessDeniedException(String errorMessage)
    {
        super(errorMessage);
    }

    public AccessDeniedException(String errorMessage, String target)
    {
        super(errorMessage, target);
    }

    public AccessDeniedException(String errorMessage, Throwable ex, String target)
    {
        super(errorMessage, ex, target);
    }

    public AccessDeniedException(
        String user,
        Iterable<RbacPrivilege> unsatisfiedPrivileges,
        String target)
    {
        // Localizes the RBAC_ACCESS_DENIED message key, passing the user name and the unsatisfied
        // privileges as its arguments.
        super(MsgKey.RBAC_ACCESS_DENIED.localize(user, unsatisfiedPrivileges), target);
    }
}
