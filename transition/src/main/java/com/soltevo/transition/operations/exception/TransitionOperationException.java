/*
 * A checked exception for a failed job operation; it adds only constructors to
 * TransitionException.
 */
package com.soltevo.transition.operations.exception;

import com.soltevo.transition.common.exception.TransitionException;

/**
 * An operation of a job (collect, translate, apply, precheck, cutover, ...) failed.
 */
public class TransitionOperationException extends TransitionException {

    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public TransitionOperationException(final String message) {
        super(message);
    }

    public TransitionOperationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public TransitionOperationException(final Throwable cause) {
        // The cause's message becomes this exception's message. A cause with no message gives a
        // null message, and a null cause throws NullPointerException here.
        super(cause.getMessage(), cause);
    }
}
