package com.soltevo.transition.jobmanager.exception;

import com.soltevo.transition.common.job.JobManagerException;

/**
 * A job was asked to move to a status it cannot reach from its current one.
 */
public class InvalidJobStatusChangeException extends JobManagerException {

    private static final long serialVersionUID = 1L;

    public InvalidJobStatusChangeException(final String message) {
        super(message);
    }

    public InvalidJobStatusChangeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
