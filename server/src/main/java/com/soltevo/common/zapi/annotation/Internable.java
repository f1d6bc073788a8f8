package com.soltevo.common.zapi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to mark all or certain string valued properties of a request/response class as internable (or translatable).
 * <p>
 * For all-or-none marking annotation with no information.
 * <p>
 * For finer grained marking, the annotation takes a list of property tags.  This form of marking is called finer-grained because only properties with matching tags are marked as internable.  Other properties are not marked.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Internable
{
	/**
	 * Return the property tags the custom annotation uses.
	 *  
	 * If the annotation is used as all-or-none, the {@code values} should not be specified.  The default is empty.
	 * 
	 * @return
	 * 			The property tags the custom annotation uses.
	 */
	String[] values() default {};
}
