/*
 * Declares a Bean Validation constraint checked by IPAddressValidator. It can mark fields, getters
 * and method parameters.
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
 * The value is a non-empty IP address (checked by IPAddressValidator).
 */
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IPAddressValidator.class})
@Documented
public @interface IPAddressConstraint {

  // The default violation text; a use can replace it with message = "...".
  String message() default "Invalid IP address";

  // Bean Validation requires groups and payload on every constraint annotation.
  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
