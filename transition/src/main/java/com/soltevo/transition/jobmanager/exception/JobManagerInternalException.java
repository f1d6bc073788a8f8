package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * The job manager failed on its own account (a job's file could not be turned into or from JSON, ...).
 */
public class JobManagerInternalException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public JobManagerInternalException(final String message) {
        super(message);
    }

    public JobManagerInternalException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
