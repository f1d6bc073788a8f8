package com.soltevo.common.cli;

import com.soltevo.common.cli.enumeration.CliEnumTransformer;
import com.soltevo.common.cli.enumeration.EqualsCliEnumTransformer;
import com.soltevo.common.cli.validator.ValidatorType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Provides CLI information for method parameters and bean properties.
 * </p>
 * <p>
 * <code>option</code><br />
 * The string that will be displayed in the CLI immediately after the prefix. This value should
 * not include the prefix.
 * </p>
 * <p>
 * <code>type</code><br />
 * Provides hints to the CLI generator on how the value should be handled.
 * </p>
 * 
 * @see CliParameter.Type
 */
@Target(value = { ElementType.PARAMETER, ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CliParameter {

    // ARRAY and ENUM are deprecated; the generator only tests for BEAN and detects arrays by the
    // argument's runtime class.
    public enum Type {
        PRIMITIVE, BEAN, @Deprecated
        ARRAY, @Deprecated
        ENUM
    }

    public String option();

    // The generator uses the configured cli.parameter.prefix, not this per-parameter prefix.
    public String prefix() default "";

    public String argumentName() default "";

    // Only BEAN changes handling in the generator; every other type falls through to array or
    // plain value processing.
    public Type type() default Type.PRIMITIVE;

    public ValidatorType[] validators() default {};

    public Class<? extends CliEnumTransformer> enumTransformer() default EqualsCliEnumTransformer.class;

}
