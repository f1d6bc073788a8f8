/*
 * Checks the shared NumberRangeValidator instance on Double ranges and expects a
 * ValidationException only when the minimum exceeds the maximum.
 */
package com.soltevo.nwf.client.validator;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NumberRangeValidatorTest {

    private final NumberRangeValidator validator = NumberRangeValidator.NUMBER_RANGE_VALIDATOR_INSTANCE;

    @Test
    void refusesMinimumAboveMaximum() {
        assertThrows(ValidationException.class, () -> validator.validate(new Range<Double>(5.5, 2.0)));
    }

    @Test
    void acceptsOrderedOrEqualOrOpenRanges() {
        assertDoesNotThrow(() -> validator.validate(new Range<Double>(2.0, 2.0)));
        // A null minimum counts as an open bound and passes, as do equal bounds.
        assertDoesNotThrow(() -> validator.validate(new Range<Double>(null, 2.0)));
    }
}
