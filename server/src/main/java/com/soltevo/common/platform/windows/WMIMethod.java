package com.soltevo.common.platform.windows;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation specified on abstract methods to facilitate invocation of WMI methods without direct JNI coding.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WMIMethod {
    /**
     * The name of the WMI method that is invoked on the object's __RELPATH when the annotated
     * method is called.
     */
    String value();
}
