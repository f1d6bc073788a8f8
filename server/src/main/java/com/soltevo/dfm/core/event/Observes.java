package com.soltevo.dfm.core.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Similar to the the '@Observes' annotation available from Java EE 6 (for
 * @{@link jakarta.enterprise.context.ApplicationScoped @ApplicationScoped} beans), used to denote a
 * parameter of a method as an observer of an event instance.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Observes {
}
