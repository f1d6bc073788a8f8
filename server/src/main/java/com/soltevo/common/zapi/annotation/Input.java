package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to declare a property of a request class can be used as an input argument of the corresponding iter-start/get-iter/list-iter request call.
 * <p>
 * Input and output properties should be correlated, either by name or with enclosing element property.
 * <p>
 * Example:
 * <pre>
 * {@code Input("is-enabled")} for disabled() method.
 * </pre>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Input
{
	/**
	 * Return the input argument tag for the annotated method.
	 * <p>
	 * Input argument tag, with outtag, is used to correlate input arguments with output results.
	 * 
	 * @return (optional)
	 * 			The input argument tag for the annotated method.
	 * 
	 * @see Output
	 */
	String value() default "";
}
