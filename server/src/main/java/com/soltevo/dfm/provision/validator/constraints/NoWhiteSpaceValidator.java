/*
 * Bean Validation check that a String contains no whitespace characters at all; null passes.
 */
package com.soltevo.dfm.provision.validator.constraints;

import com.google.common.base.CharMatcher;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class NoWhiteSpaceValidator implements ConstraintValidator<NoWhiteSpace, Object>
{
    @Override
    public void initialize(NoWhiteSpace constraintAnnotation)
    {
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context)
    {
        String param = (String) value;

        if (null == value)
        {
            return true;
        }

        // Guava's whitespace matcher covers Unicode whitespace, so "a b", "a\tb" and a trailing
        // newline all fail.
        return !CharMatcher.whitespace().matchesAnyOf(param);
    }
}
