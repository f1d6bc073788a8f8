package com.soltevo.common.cli.validator;

/**
 * A value on the command line that its option does not accept.
 */
public class ValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }
}
