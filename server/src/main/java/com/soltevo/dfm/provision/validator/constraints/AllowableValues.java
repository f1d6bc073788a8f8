/*
 * Declares a Bean Validation constraint usable on fields, getters and other annotations, retained
 * at runtime so AllowableValuesValidator can be found and applied.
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
 * The value, as text, is one of value() (null passes).
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {AllowableValuesValidator.class})
@Documented
public @interface AllowableValues {

  String message() default "This field value is not one of the allowed values";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

  // Required, with no default, so every use must list the permitted strings.
  String[] value();
}
