package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to define an element type for a ZAPI property using Java Type Name.
 */
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Type
{
	/**
	 * Return the element type for the annotated element.
	 * 
	 * @return
	 * 			The element type for the annotated element.
	 */
	String value();
}
