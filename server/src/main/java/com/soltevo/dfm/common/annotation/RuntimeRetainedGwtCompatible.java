package com.soltevo.dfm.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type as usable from GWT client code as well as the server, like Guava's GwtCompatible,
 * but kept at run time so the server can find the marked types by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RuntimeRetainedGwtCompatible {
}
