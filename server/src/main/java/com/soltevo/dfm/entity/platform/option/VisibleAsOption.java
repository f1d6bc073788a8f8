package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.MsgKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p> This specifies that the method in a DomainObject is visible
 * as an {@link com.soltevo.dfm.common.option.Option} of that DomainObject.
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface VisibleAsOption {

    /**
     * Name of the option.
     *
     * @return The name designated for this option.
     */
    String name() default "";

    /**
     * This contains the name(s) the option used to be.
     * @return The former name of this option.
     */
    String deprecatedName() default "";

    /**
     * Boolean; returns true if this particular option is considered
     * sensitive.
     */
    boolean sensitive() default false;

    /**
     * This specifies the privilege a user must have in order to
     * access the Option annotated as such.
     */
    RbacPrivilege requiredPrivilege();

    /**
     * Returns the message key for the long name of this option.
     */
    MsgKey longNameKey();
}
