/*
 * Validates that a Long is at most the annotation's max, with null passing; the failure message
 * receives both the value and the limit.
 */
package com.soltevo.dfm.entity.platform.validation;

public class ValidateMaxValidator extends AbstractValidator<ValidateMax, Long> {

    private long max;

    /**
     * Constructor used during initialization.
     */
    public ValidateMaxValidator() {
        super("max");
    }

    @Override
    public void doInitialize(ValidateMax constraintAnnotation) {
        max = constraintAnnotation.max();
    }

    @Override
    public boolean isValidImpl(Long object) {
        // Inclusive bound: with max 10, 10 passes and 11 fails.
        return (object == null || object <= max);
    }

    @Override
    protected String localizeMessage(Long object) {
        return msgKey.localize(object, max);
    }
}
