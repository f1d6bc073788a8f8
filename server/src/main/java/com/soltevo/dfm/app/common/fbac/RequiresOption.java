package com.soltevo.dfm.app.common.fbac;

import com.soltevo.dfm.common.option.OptionName;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to indicate that a method (or all the method invocations of a class) require a
 * certain option to be enabled.
 * <p/>
 * The interceptor logic (see {@link FeatureBasedAccessControlAdvisor}) checks the option before
 * the invocation, so that access is granted only if the option is enabled.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface RequiresOption
{
    /**
     * This annotation is used to ensure that a method (or all the method invocations of a class) require a certain
     * option to be enabled.
     * 
     * @return option name
     */
    OptionName value();// NOPMD
}
