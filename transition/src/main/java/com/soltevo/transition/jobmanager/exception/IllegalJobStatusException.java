package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * A job was asked to run in a status it cannot run from.
 */
public class IllegalJobStatusException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public IllegalJobStatusException(final String message) {
        super(message);
    }

    public IllegalJobStatusException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
