/*
 * Unchecked exception for unexpected internal conditions, holding a message and, through the
 * second constructor, the cause behind it.
 */
package com.soltevo.common.exception;

/**
 * An unexpected internal condition; unchecked.
 */
public class InternalErrorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InternalErrorException(String message) {
        super(message);
    }

    public InternalErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
