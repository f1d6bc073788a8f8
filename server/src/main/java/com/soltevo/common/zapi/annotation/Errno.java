package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation for modelling ZAPI error numbers a ZAPI command may return.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Errno
{
	/**
	 * Return error numbers the ZAPI operation may return.
	 *  
	 * @return
	 * 			Error numbers the ZAPI operation may return.
	 */
	String[] value();
}
