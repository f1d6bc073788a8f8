/*
 * Holds several Threshold annotations for one method, retained at runtime so reflection can read
 * every threshold the method declares.
 */
package com.soltevo.dfm.entity.platform.threshold;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Thresholds
{
  Threshold[] value();
}
