/*
 * Builds a composed constraint: the @NotNull meta-annotation does the check, so validatedBy is
 * empty. @ReportAsSingleViolation reports a failure under this annotation's message instead of
 * NotNull's.
 */
package com.soltevo.ocf.rest.core.validator.constraints;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.ReportAsSingleViolation;
import jakarta.validation.constraints.NotNull;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The value must be given.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@NotNull
@Constraint(validatedBy = {})
@ReportAsSingleViolation
@Documented
public @interface Required {

  // Because of @ReportAsSingleViolation, this is the text a null value produces.
  String message() default "This field value is required";

  // Bean Validation requires groups and payload on every constraint annotation.
  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
