package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation which allows ZAPI super Class to know its derived sub-classes
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Family {
    // Has no retention policy, so it defaults to CLASS and cannot be read by reflection at
    // runtime.
    String[] value();
}
