/*
 * Checks a value against the fixed string set from the AllowableValues annotation, comparing its
 * String.valueOf form; null is accepted.
 */
package com.soltevo.dfm.provision.validator.constraints;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AllowableValuesValidator implements
		ConstraintValidator<AllowableValues, Object>
{

	private List<String> allowableValues = new ArrayList<String>();

	public AllowableValuesValidator()
	{

	}

	@Override
	public void initialize(final AllowableValues constraintAnnotation)
	{
		// Values are appended to the instance list, so each initialize call adds to what is
		// already there.
		allowableValues.addAll(Arrays.asList(constraintAnnotation.value()));
	}

	public boolean isValid(Object value, ConstraintValidatorContext context)
	{
		if (Objects.nonNull(value))
		{
			// Matching is exact and case-sensitive; an Integer 5 passes only if "5" is listed.
			return allowableValues.contains(String.valueOf(value));
		}
		else
		{
			return true;
		}
	}
}
