package com.soltevo.dfm.entity.platform.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation provides the necessary information for performing history statistic data collection
 * for a given management entity type.
 *
 * The name mapping can be overridden through {@link #tablePrefix()} and {@link #idColumn()}.
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface HistoryCollected
{
    /**
     * Table prefix of the generated history table.
     * Default is empty.
     */
    String tablePrefix() default "";

    /**
     * The column name of the ID column of the given entity.
     * Default is id
     */
    String idColumn() default "id";
}
