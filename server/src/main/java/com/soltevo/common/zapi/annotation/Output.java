package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to declare a property of a response class can be used as an output result of the corresponding iter-next/list-iter-next response call.
 * <p>
 * Input and output properties should be correlated, either by name or with enclosing element property.
 * <p>
 * Example:
 * <pre>
 * {@code  Output("is-enabled")} for disabled() method.
 * </pre>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Output
{
	/**
	 * Return the output result tag for the annotated method.
	 *
	 * Output result tag, with intag, is used to correlate input arguments with output results.
	 * 
	 * @return
	 * 			The output result tag for the annotated method.
	 * 
	 * @see Input
	 */
	String value() default "";
}
