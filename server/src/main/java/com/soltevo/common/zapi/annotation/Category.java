package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation used to categorize request/response classes.
 */
@Target({ElementType.TYPE})
@Documented
public @interface Category
{
	/**
	 * Return the category of the annotated element.
	 * 
	 * @return
	 * 			The category of the annotated element.
	 */
	String value();
}
