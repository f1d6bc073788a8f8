/*
 * Bean Validation check that a Boolean equals the value given on its annotation. Null always
 * passes, and a static switch turns the check off for every instance at once.
 */
package com.soltevo.dfm.entity.platform.validation;

import net.jcip.annotations.NotThreadSafe;

@NotThreadSafe
public class ValidateBooleanEqualsValidator extends AbstractValidator<ValidateBooleanEquals, Boolean> {

    // Global switch; while disabled every value passes this constraint
    private static boolean isEnabled = true;
    /**
     * Expected value, copied from the annotation in doInitialize before any isValid call.
     */
    private boolean value;

    /**
     * Constructor used during initialization.
     */
    public ValidateBooleanEqualsValidator() {
        super("boolean");
    }

    @Override
    public void doInitialize(ValidateBooleanEquals annotation) {
        value = annotation.value();
    }

    public static void disable() {
        isEnabled = false;
    }

    public static void enable() {
        isEnabled = true;
    }

    @Override
    public boolean isValidImpl(Boolean bool) {
        if (!isEnabled) {
            return true;
        }
        return (bool == null
            || bool.booleanValue() == value);
    }
}
