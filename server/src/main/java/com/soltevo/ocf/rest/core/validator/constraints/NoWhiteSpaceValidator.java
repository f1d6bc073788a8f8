/*
 * Bean Validation check that accepts null and rejects any string containing a character that
 * Guava's CharMatcher.whitespace() treats as whitespace.
 */
package com.soltevo.ocf.rest.core.validator.constraints;

import com.google.common.base.CharMatcher;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 *
 * @rest.annotation Attribute value must not have a white space
 *
 */
public class NoWhiteSpaceValidator implements ConstraintValidator<NoWhiteSpace, Object> {

  @Override
  public void initialize(NoWhiteSpace constraintAnnotation) {
  }

  @Override
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    // Casting null succeeds, so null reaches the check below; a non-String value throws
    // ClassCastException here.
    String param = (String) value;
    if (null == value) {
      return true;
    }

    // For example, "a b" fails and "ab" passes.
    return !CharMatcher.whitespace().matchesAnyOf(param);
  }

}
