/*
 * Validates that a number lies within the annotation's inclusive min and max, with null passing;
 * the message receives only the bounds, not the value.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Preconditions;

public class ValidateRangeValidator extends AbstractValidator<ValidateRange, Number> {

    private long min;
    private long max;

    /**
     * Constructor used during initialization.
     */
    public ValidateRangeValidator() {
        super("range");
    }

    @Override
    public void doInitialize(ValidateRange constraintAnnotation) {
        // Requires max strictly greater than min, so a range of a single value fails
        // initialization with IllegalArgumentException.
        Preconditions.checkArgument(constraintAnnotation.max() > constraintAnnotation.min());
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
    }

    @Override
    protected boolean isValidImpl(Number object) {
        // The comparison uses longValue, so a fractional value is truncated first: with max 3, the
        // value 3.7 becomes 3 and passes.
        return (object == null
            || (object.longValue() >= min && object.longValue() <= max));
    }

    @Override
    protected String localizeMessage(Number object) {
        return msgKey.localize(min, max);
    }

}
