/*
 * Declares a class-level constraint, so IdpConfigDetailsValidatorForPost receives the whole
 * request object and can check its fields against each other.
 */
package com.soltevo.ocf.rest.mvc.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The identity provider settings of a create request are complete (checked by IdpConfigDetailsValidatorForPost).
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IdpConfigDetailsValidatorForPost.class})
@Documented
public @interface IdpConfigDetailsConstraintForPost {

  // This is the same default text as the update constraint, so a violation's message does not tell
  // create from update.
  String message() default "Invalid identity provider settings";

  // Bean Validation requires groups and payload on every constraint annotation.
  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
