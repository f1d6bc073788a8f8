/*
 * Declares a class-level Bean Validation constraint, so AccessEndpointValidator receives the whole
 * request object and can check its fields against each other.
 */
package com.soltevo.dfm.provision.validator.constraints.v1;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The access endpoint request is consistent as a whole (checked by AccessEndpointValidator).
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {AccessEndpointValidator.class})
@Documented
public @interface AccessendPointConstraint {

  // Replaced on every failure, because AccessEndpointValidator disables the default violation
  // whenever it records an error.
  String message() default "Invalid access endpoint";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
