/*
 * Names the formatter class for a method's exported value; runtime retention lets reflection read
 * it.
 */
package com.soltevo.nwf.shared.list.export;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExportFormatter {
    Class<?> formatterClass();
}
