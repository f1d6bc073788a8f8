package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation used to control the valid range for a property, i.e., the minimum and maximum values for the property.
 * <p>
 * Example: a property of type int for day of month has 1 as the minimum and 31 as the maximum.
 */
@Target({ElementType.METHOD})
@Documented
public @interface Range
{
	/**
	 * Return the minimum value for the property.
	 * 
	 * @return
	 * 			The minimum value for the property.
	 */
	String min();
	/**
	 * Return the maximum value for the property.
	 * 
	 * @return
	 * 			The maximum value for the property.
	 */
	String max();
}
