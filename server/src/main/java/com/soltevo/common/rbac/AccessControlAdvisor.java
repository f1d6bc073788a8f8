package com.soltevo.common.rbac;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Runs as an AspectJ aspect before any method carrying RequiresPrivilege, or declared in a class
 * carrying it; the advice itself only forwards to the authorization context.
 */
@Aspect
@Named("accessControlAdvisor")
@RequestScoped
class AccessControlAdvisor
{

    private static final SystemLogger logger = SystemLogger.getLogger(AccessControlAdvisor.class);

    @Inject
    private AuthorizationContext authorizationContext;

    /**
     * Check method level annotations.
     *
     * @param joinPoint                     The context of the method invocation.
     * @param methodLevelRequiresPrivilege  The annotation attached to the method.
     */
    @Before("@annotation(methodLevelRequiresPrivilege)")
    public void checkMethodLevelPrivileges(JoinPoint joinPoint, RequiresPrivilege methodLevelRequiresPrivilege)
    {
        checkPrivileges(joinPoint, methodLevelRequiresPrivilege);
    }


    /**
     * Check class level annotations if the method has no annotation of its own.
     *
     * @param joinPoint                    The context of the method invocation.
     * @param classLevelRequiresPrivilege  The annotation attached to the method's class.
     */
    @Before("@within(classLevelRequiresPrivilege) && !@annotation(com.soltevo.common.rbac.RequiresPrivilege)")
    public void checkClassLevelPrivileges(JoinPoint joinPoint, RequiresPrivilege classLevelRequiresPrivilege)
    {
        checkPrivileges(joinPoint, classLevelRequiresPrivilege);
    }

    private void checkPrivileges(JoinPoint joinPoint, RequiresPrivilege requiresPrivileges)
    {
        logger.info("Checking user %s has required privileges %s for method invocation %s",
            new Object[]{authorizationContext.getPrincipalName(),
            Arrays.asList(requiresPrivileges.value()),
            joinPoint.toLongString()});

        // This call performs the actual gate; the advice has no return path, so denial can only
        // stop the invocation by throwing.
        authorizationContext.checkPrivileges(requiresPrivileges.value());
    }
}
