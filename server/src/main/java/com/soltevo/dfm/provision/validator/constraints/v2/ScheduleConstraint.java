/*
 * Declares a runtime, type-level constraint so ScheduleValidator can check the annotated schedule
 * object as a whole.
 */
package com.soltevo.dfm.provision.validator.constraints.v2;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The schedule request is consistent as a whole (checked by ScheduleValidator).
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ScheduleValidator.class})
@Documented
public @interface ScheduleConstraint {

  // Default violation text, shown unless the validator builds its own.
  String message() default "Invalid schedule";

  // No groups, so the Default group applies.
  Class<?>[] groups() default {};

  // Carries no payload by default.
  Class<? extends Payload>[] payload() default {};
}
