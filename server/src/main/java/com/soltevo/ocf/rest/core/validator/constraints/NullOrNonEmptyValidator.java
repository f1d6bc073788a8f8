/*
 * Accepts a value that is null or at least one character long, so only the empty string fails; a
 * whitespace-only string such as " " passes.
 */
package com.soltevo.ocf.rest.core.validator.constraints;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

public class NullOrNonEmptyValidator implements ConstraintValidator<NullOrNonEmpty, String> {

  @Override
  public void initialize(NullOrNonEmpty params) {
  }

  @Override
  public boolean isValid(String fieldValue, ConstraintValidatorContext constraintValidatorContext) {
    if (fieldValue == null) {
      return true;
    }
    return StringUtils.isNotEmpty(fieldValue);
  }
}
