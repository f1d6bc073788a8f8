package com.soltevo.dfm.app.common.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies startup methods.
 * <p/>
 * Startup methods are called during the {@link org.springframework.context.event.ContextStartedEvent} event, in
 * dependency order.
 * <p/>
 * Startup methods have no return value and do not throw Exceptions.
 * <p/>
 * A bean may contain multiple OnStartup methods and method order is not defined. The annotation can also be added to 
 * methods declared on parent classes of the bean class
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnStartup
{
}
