/*
 * Composed constraint that requires a non-null value from 1 to 65535 by stacking NotNull, Min and
 * Max, so it needs no validator of its own. ReportAsSingleViolation makes any failure report only
 * this annotation's message.
 */
package com.soltevo.ocf.rest.core.validator.constraints;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.ReportAsSingleViolation;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@NotNull
@Min(1)
@Max(65535)
@Constraint(validatedBy = {})
@ReportAsSingleViolation
@Documented
public @interface ValidIpv4Port {

  // For example, 0 fails Min and 70000 fails Max, but either way the user sees only this text.
  String message() default "This field value must be a valid Ipv4 port number between 1 and 65535";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

}
