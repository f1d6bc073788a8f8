package com.soltevo.dfm.app.common.fbac;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * An aspect using AspectJ pointcut expressions. Detects the {@link RequiresOption} annotation
 * applied on method and class levels. Delegates the actual AC check to the
 * {@link FeatureBasedAccessControlService}.
 * 
 */
@Aspect
@Named
@RequestScoped
class FeatureBasedAccessControlAdvisor
{
    private static final SystemLogger logger = SystemLogger
            .getLogger(FeatureBasedAccessControlAdvisor.class);

    /**
     * Request scoped, so each request gets its own advisor, and with it its own injected service.
     */
    @Inject
    private FeatureBasedAccessControlService optionBasedAccessControlService;

    /**
     * Handles advising at method level.
     * 
     * @param joinPoint the join point for advice.
     * @param methodLevelRequiresOption the {@link RequiresOption} defined on the method.
     */
    @Before("@annotation(methodLevelRequiresOption)")
    public void checkMethodLevelAccess(JoinPoint joinPoint,
            RequiresOption methodLevelRequiresOption)
    {
        checkAccess(joinPoint, methodLevelRequiresOption);
    }

    /**
     * Handles advising at class level.
     * 
     * @param joinPoint the join point for advice.
     * @param classLevelRequiresOption the {@link RequiresOption} defined on the class.
     */
    @Before("@within(classLevelRequiresOption) && !@annotation(com.soltevo.dfm.app.common.fbac.RequiresOption)")
    public void checkClassLevelAccess(JoinPoint joinPoint, RequiresOption classLevelRequiresOption)
    {
        checkAccess(joinPoint, classLevelRequiresOption);
    }

	/**
	 * Checks access for the supplied option through the
	 * {@link FeatureBasedAccessControlService}. Nothing is checked if the join
	 * point or the annotation is missing.
	 * 
     * @param joinPoint the join point for advice.
     * @param requiresOption the {@link RequiresOption} annotation.
	 */
	private void checkAccess(JoinPoint joinPoint, RequiresOption requiresOption) {
	    // A null join point or annotation skips the check silently, so the invocation proceeds
	    // without any access check.
	    if(null != joinPoint && null != requiresOption) {
	        
	        logger.trace("Checking if the option '%s' is enabled for the method invocation %s", requiresOption.value().getName(),
	                joinPoint.toLongString());
	        
	        // The service throws FeatureBasedAccessDeniedException when the option is not enabled;
	        // because this is before-advice, that exception stops the advised method from running.
	        optionBasedAccessControlService.checkAccess(requiresOption.value());
        }
	}
}
