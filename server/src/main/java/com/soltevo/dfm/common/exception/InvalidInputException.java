package com.soltevo.dfm.common.exception;

/**
 * A value given by a user or a client cannot be used, e.g. an option value that does not convert to
 * the option's type. The message says what is wrong and is meant to be shown to the user; the API
 * and REST layers turn it into their own invalid-input error.
 */
public class InvalidInputException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
