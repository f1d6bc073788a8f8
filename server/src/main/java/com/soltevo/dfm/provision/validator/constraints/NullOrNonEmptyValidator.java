/*
 * Bean Validation check that lets a String be null or non-empty but rejects the empty string.
 */
package com.soltevo.dfm.provision.validator.constraints;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

public class NullOrNonEmptyValidator implements ConstraintValidator<NullOrNonEmpty, String>
{
    @Override
    public void initialize(NullOrNonEmpty params)
    {
    }

    @Override
    public boolean isValid(String fieldValue, ConstraintValidatorContext constraintValidatorContext)
    {
        if(fieldValue == null)
        {
            return true;
        }
        // No trimming is done: "" fails, while a whitespace-only value such as " " passes.
        return org.apache.commons.lang3.StringUtils.isNotEmpty(fieldValue);
    }
}
