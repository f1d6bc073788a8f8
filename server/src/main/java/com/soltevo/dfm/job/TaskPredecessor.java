package com.soltevo.dfm.job;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field and method level annotation 
 * 
 * Marks a field or setter that is filled with the task's matching predecessor(s)
 * before the task is executed. If required, a missing predecessor is an error.
 */

@Target(value = { ElementType.FIELD, ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface TaskPredecessor {

	// When true a null value, or an empty collection, fails preprocessing.
	boolean required() default true;

}
