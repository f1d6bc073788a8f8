package com.soltevo.transition.common.job;

import com.soltevo.transition.common.exception.TransitionException;

/**
 * A job could not be created, stored, found or run by the job manager.
 */
public class JobManagerException extends TransitionException {

    private static final long serialVersionUID = 1L;

    public JobManagerException(final String message) {
        super(message);
    }

    public JobManagerException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public JobManagerException(final Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
