/*
 * Runtime-retained container that lets one method carry several RetainHistory entries, readable
 * through reflection.
 */
package com.soltevo.dfm.entity.platform.history;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RetainHistories {
    // Each entry describes one separate retained value for the same method.
    RetainHistory[] value();
}
