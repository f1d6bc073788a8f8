/*
 * Declares a type-level constraint kept at runtime. ActiveDirectoryValidator checks an annotated
 * ActiveDirectoryCreateDto and reports only its first failure, while any other annotated type
 * passes.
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
 * The active directory request is consistent as a whole (checked by ActiveDirectoryValidator).
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ActiveDirectoryValidator.class})
@Documented
public @interface ActiveDirectoryConstraint {

  // ActiveDirectoryValidator disables this default whenever it fails and reports a per-field
  // message instead.
  String message() default "Invalid active directory";

  // Empty, so validation runs in the Default group.
  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
