package com.soltevo.dfm.entity.platform.callback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies a callback method for the corresponding Hibernate SaveOrUpdate
 * event. It is invoked by the EntityCallbackInvoker component.
 * 
 * @see org.hibernate.event.spi.SaveOrUpdateEventListener
 * @see PreInsert
 * @see PostInsert
 * @see PreUpdate
 * @see PostUpdate
 * @see PostLoad
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnSaveOrUpdate {
}
