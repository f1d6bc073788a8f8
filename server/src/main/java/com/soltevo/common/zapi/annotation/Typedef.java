package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for modelling ZAPI type definitions used by ZAPI commands.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface Typedef
{
	/**
	 * Return the type for the custom annotation.
	 * 
	 * @return
	 * 			The type for the custom annotation.
	 */
	String value() default "";
}
