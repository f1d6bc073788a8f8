package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to indicate the protocol family for a ZAPI class.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Family
{
	/**
	 * Return the protocol families supported for the annotated element.
	 * <p>
	 * An element such as a ZAPI class may support more than one protocols.  Elements such as properties may behave different in different protocol family. 
	 * 
	 * @return
	 * 			The protocol families supported for the annotated element. 
	 */
	String[] value();
}
