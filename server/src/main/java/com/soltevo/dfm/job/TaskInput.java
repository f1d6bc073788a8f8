/*
 * Marks task fields or setters that are filled at runtime from the output of a predecessor or a
 * more distant ancestor.
 */
package com.soltevo.dfm.job;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TaskInput {

	/**
	 * @return <tt>true</tt> if the input is required
	 */
	boolean required() default false;

	// When true (the default), only predecessors with status SUCCEEDED supply values; when false,
	// any predecessor whose status reports COMPLETED does.
	boolean requireSuccessfulPredecessors() default true;
}
