package com.soltevo.transition.common.exception;

/**
 * Thrown when the tool's message files (the JSON files of operational messages) cannot be read or
 * parsed.
 */
public class TransitionMessagesException extends TransitionException {

    private static final long serialVersionUID = 1L;

    public TransitionMessagesException(final String message) {
        super(message);
    }

    public TransitionMessagesException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
