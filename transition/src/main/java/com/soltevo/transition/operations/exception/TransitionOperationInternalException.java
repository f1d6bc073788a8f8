package com.soltevo.transition.operations.exception;

/**
 * An operation failed on its own account: an unexpected error of the tool rather than of a storage
 * system.
 */
public class TransitionOperationInternalException extends TransitionOperationException {

    private static final long serialVersionUID = 1L;

    public TransitionOperationInternalException(final String message) {
        super(message);
    }

    public TransitionOperationInternalException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public TransitionOperationInternalException(final Throwable cause) {
        super(cause);
    }
}
