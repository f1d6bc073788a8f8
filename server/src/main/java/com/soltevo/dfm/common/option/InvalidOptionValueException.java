/*
 * Unchecked exception for a raw value rejected for an option, carrying the option's name, long
 * name, the rejected raw value and, optionally, an extra error object. Its message is always built
 * by localizing INVALID_VALUE_CONSTRAINT_VIOLATED with those values and a detail text. One
 * constructor takes its detail text from a ConstraintViolationException that becomes the cause;
 * the others take the text directly.
 */
package com.soltevo.dfm.common.option;

import jakarta.validation.ConstraintViolationException;

public class InvalidOptionValueException extends RuntimeException {

    private String optionName;
    private String optionLongName;
    private String rawValue;
    private Object error;

    public InvalidOptionValueException(
            String optionName,
            String optionLongName,
            String rawValue,
            ConstraintViolationException constraintViolationException) {

        // Only the first violation message from the set is used, and which one that is depends on
        // the set's iteration order. An empty set makes next() throw NoSuchElementException.
        super(buildMessage(optionName, optionLongName, rawValue, constraintViolationException.getConstraintViolations().iterator().next().getMessage()), constraintViolationException);
        this.optionName = optionName;
        this.optionLongName = optionLongName;
        this.rawValue = rawValue;
    }

    public InvalidOptionValueException(
            String optionName,
            String optionLongName,
            String rawValue,
            String message) {
        super(buildMessage(optionName, optionLongName, rawValue, message));

        this.optionName = optionName;
        this.optionLongName = optionLongName;
        this.rawValue = rawValue;
    }

    public InvalidOptionValueException(
            String optionName,
            String optionLongName,
            String rawValue,
            String message,
            Object error) {
        // Chains to the message constructor, then stores the error object, which stays null in the
        // other constructors.
        this(optionName, optionLongName, rawValue, message);

        this.error = error;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionLongName() {
        return optionLongName;
    }

    public String getValue() {
        return rawValue;
    }

    public Object getError() {
        return error;
    }

    public ConstraintViolationException getConstraintViolationException() {
        // Only the first constructor sets a cause, so for the others this returns null.
        return (ConstraintViolationException) getCause();
    }

    private static String buildMessage(
            String optionName,
            String optionLongName,
            String rawValue,
            String subMessage) {
        // The argument order (value, long name, name, detail) must match the placeholders of the
        // localized message.
        return MsgKey.INVALID_VALUE_CONSTRAINT_VIOLATED.localize(rawValue, optionLongName, optionName, subMessage);
    }
}
