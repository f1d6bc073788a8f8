/*
 * Declares a runtime-retained Bean Validation constraint checked by NullOrNonEmptyValidator; it
 * has no value element, so only the three attributes the specification requires can be set.
 */
package com.soltevo.dfm.provision.validator.constraints;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The value is null or not empty.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NullOrNonEmptyValidator.class})
@Documented
public @interface NullOrNonEmpty {

  // Default violation text, which each use can replace through the message attribute.
  String message() default "This field value must not be empty";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
