package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to define an element property for a ZAPI property, overriding the default derived from a getter method property name.
 * <p>
 * Example:
 * <pre>
 * {@code Element("gender")} for getSex() method.
 * </pre>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Element
{
	/**
	 * Return the element tag for the annotated method.
	 * 
	 * @return
	 * 			The element tag for the annotated method.
	 */
	String value() default "";
}
