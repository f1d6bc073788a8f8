/*
 * Runtime-retained method annotation saying how a value is kept in history: under which column,
 * after which conversion, and merged by which aggregation.
 */
package com.soltevo.dfm.entity.platform.history;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RetainHistory {
    // Defaults: empty column name, IDENTITY returns the input unchanged, and SUM adds each
    // incoming value to the stored one.
    String columnName() default "";
    ConversionFunction conversionFunction() default ConversionFunction.IDENTITY;
    AggregationType aggregationType() default AggregationType.SUM;
}
