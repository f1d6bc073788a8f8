package com.soltevo.common.platform.windows;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation specified on abstract getters to facilitate access to WMI objects without direct JNI coding.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WMIElement {
    /**
     * The name of the WMI property that the annotated getter returns, such as "__PATH".
     */
    String value();
}
