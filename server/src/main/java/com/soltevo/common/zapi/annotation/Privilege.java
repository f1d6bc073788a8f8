package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to indicate the privileges required for a ZAPI class.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Privilege
{
	/**
	 * Return the privileges required for the annotated element.
	 * 
	 * @return
	 * 			The privileges required for the annotated element.
	 */
	String[] value();
}
