package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * A job's operation has no job class for its migration type.
 */
public class JobManagerInvalidJobTypeException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public JobManagerInvalidJobTypeException(final String message) {
        super(message);
    }

    public JobManagerInvalidJobTypeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
