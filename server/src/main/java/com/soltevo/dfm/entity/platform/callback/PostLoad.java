package com.soltevo.dfm.entity.platform.callback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that marks a method to receive callback invocations for a
 * PostLoad operation.
 * 
 * @see PreInsert
 * @see PostInsert
 * @see PreUpdate
 * @see PostUpdate
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostLoad {
}
