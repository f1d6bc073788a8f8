package com.soltevo.nwf.client.validator;

/**
 * Thrown by a {@link Validator} for a value that is not valid; the message tells the user why.
 */
public class ValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message why the value is not valid
     */
    public ValidationException(String message) {
        super(message);
    }
}
