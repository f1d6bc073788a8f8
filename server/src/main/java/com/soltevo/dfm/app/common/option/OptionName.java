package com.soltevo.dfm.app.common.option;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binding annotation indicating the name of the option associated with the annotated dependecy injection point.
 * 
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionName
{
	/**
	 * Refers to the enum-like type in the common option package, not to this annotation of the
	 * same simple name.
	 */
	com.soltevo.dfm.common.option.OptionName value();
}
