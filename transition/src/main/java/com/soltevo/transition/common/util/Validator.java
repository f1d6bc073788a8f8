package com.soltevo.transition.common.util;

/**
 * Checks the values an option store hands out.
 */
public class Validator {

    /**
     * @throws IllegalStateException when the option has no value: none configured and no default
     */
    public void validate(final String optionName, final Object value) {
        if (value == null) {
            throw new IllegalStateException("No value is configured for option " + optionName);
        }
    }
}
