/*
 * Declares a runtime-retained Bean Validation constraint for fields, getters and other
 * annotations; NoWhiteSpaceValidator performs the check and this type only supplies its settings.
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
 * The value holds no whitespace (null passes).
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NoWhiteSpaceValidator.class})
@Documented
public @interface NoWhiteSpace {

  String message() default "This field value must not contain whitespace";

  // Empty by default, which places the check in the Default group.
  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
