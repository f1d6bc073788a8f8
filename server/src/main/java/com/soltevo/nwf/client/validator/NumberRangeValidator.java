package com.soltevo.nwf.client.validator;

/**
 * Refuses a number range whose minimum is greater than its maximum. A missing bound is not checked.
 */
public class NumberRangeValidator extends AbstractValidator<Range<? extends Number>> {

    public static final NumberRangeValidator NUMBER_RANGE_VALIDATOR_INSTANCE = new NumberRangeValidator();

    @Override
    public void validate(Range<? extends Number> range) throws ValidationException {
        if (range != null && range.getMin() != null && range.getMax() != null
                && range.getMin().doubleValue() > range.getMax().doubleValue()) {
            throw new ValidationException("The minimum " + range.getMin() + " is greater than the maximum "
                    + range.getMax() + ".");
        }
    }
}
