/*
 * Annotation for types and methods with an optional string value, which reflection can read at
 * runtime.
 */
package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Api {
    // Can be left out when annotating, since it has a default.
    String value() default "";
}
