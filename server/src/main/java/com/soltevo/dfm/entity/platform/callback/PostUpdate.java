package com.soltevo.dfm.entity.platform.callback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that marks a method to receive callback invocations for a
 * PostUpdate operation.
 * 
 * @see PostLoad
 * @see PreInsert
 * @see PostInsert
 * @see PreUpdate
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostUpdate {
  /**
   * True defers the callback until the transaction commits; false runs it during the update event.
   */
  boolean onCommit();
}
