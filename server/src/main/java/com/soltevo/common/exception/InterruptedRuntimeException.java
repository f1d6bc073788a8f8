package com.soltevo.common.exception;

/**
 * An unchecked stand-in for InterruptedException, for waits in code that cannot declare it.
 */
public class InterruptedRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InterruptedRuntimeException(String message) {
        super(message);
    }

    public InterruptedRuntimeException(Throwable cause) {
        super(cause);
    }
}
