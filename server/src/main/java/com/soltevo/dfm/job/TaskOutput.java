package com.soltevo.dfm.job;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field and method level annotation 
 * 
 * Used to denote that the value that this field is going to have is only determined
 * at runtime. Thus, it is set by the task.
 * 
 * May be placed on fields or on setter methods.
 */

@Target(value = { ElementType.FIELD, ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface TaskOutput { }
