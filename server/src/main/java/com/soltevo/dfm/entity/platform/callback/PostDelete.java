package com.soltevo.dfm.entity.platform.callback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies a callback method for the corresponding Hibernate PostDelete event.
 * It is invoked by the EntityCallbackInvoker component.
 * 
 * @see org.hibernate.event.spi.PostDeleteEventListener
 * @see PreInsert
 * @see PostInsert
 * @see PreUpdate
 * @see PostUpdate
 * @see PostLoad
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostDelete {
  /**
   * True defers the callback until the surrounding transaction commits; false runs it during the
   * Hibernate delete event.
   */
  boolean onCommit();
}
