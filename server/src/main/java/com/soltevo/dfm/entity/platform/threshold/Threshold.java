package com.soltevo.dfm.entity.platform.threshold;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at runtime from annotated methods; compareTo and constraint default to EMPTY and NULL,
 * which stand for no comparison with another option.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Threshold
{
  /**
   * Indicates the alarm for which this threshold is configuring.
   */
  OptionName name();

  /**
   * Specifies the default value for this option.
   */
  String defaultValue();

  /**
   * The type of event to raise.
   */
  String eventType();
  
  /**
   * The option to compare this threshold to.
   */
  OptionName compareTo() default OptionName.EMPTY;
  
  /**
   * The operation that specifies how to compare this threshold to another option value.
   */
  ComparableOptionConstraintOperator constraint() default ComparableOptionConstraintOperator.NULL;
}
