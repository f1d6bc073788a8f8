/*
 * Declares a runtime Bean Validation constraint for methods and fields, checked by
 * ValidateRangeValidator, with its two bounds given as long values plus the error enum and message
 * key.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The number must lie between {@link #min()} and {@link #max()}.
 */
@Documented
@Constraint(validatedBy = ValidateRangeValidator.class)
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateRange {
    // Both bounds are required and neither has a default, e.g. min = 1, max = 100 on a use.
    long min();

    long max();

    ErrorEnum errorEnum() default ErrorEnum.EINVALIDINPUT;

    MsgKey msgKey();

    String message() default "";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
