/*
 * Reports a job lookup that found nothing, as a JobManagerException, so callers that catch that
 * base type also catch this one.
 */
package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * No job of the given id is known.
 */
public class JobDoesNotExistException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public JobDoesNotExistException(final String message) {
        super(message);
    }

    /**
     * Hands the cause up to JobManagerException along with the message.
     */
    public JobDoesNotExistException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
