package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation used to mark the status of a ZAPI property.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Status
{
	/**
	 * Return the status for the annotated element.
	 * 
	 * @return
	 * 			The status for the annotated element.
	 */
	StatusEnum[] value();
}
