package com.soltevo.transition.common.zapirunner.exception;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * An XML API call that reached the storage system and failed there; it carries the system's errno
 * and message, and the failure itself as its cause.
 */
public class ZapiExecutionException extends TransitionException {

    private static final long serialVersionUID = 1L;

    public ZapiExecutionException(final ApiExecutionException cause) {
        super(cause.getErrorCode(), cause.getMessage(), cause);
    }

    public ZapiExecutionException(final int errorCode, final String message) {
        super(errorCode, message);
    }
}
