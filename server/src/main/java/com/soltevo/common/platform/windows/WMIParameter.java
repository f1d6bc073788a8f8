package com.soltevo.common.platform.windows;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation specified on abstract method parameters to swap in actual values when used as input
 * to a WMI method
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface WMIParameter {
    /**
     * The WMI input parameter name under which the argument value is placed in the input map.
     */
    String value();
}
