package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * A job's file could not be read or written.
 */
public class JobManagerIOException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public JobManagerIOException(final String message) {
        super(message);
    }

    public JobManagerIOException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
