package com.soltevo.transition.common.exception;

/**
 * Unwinds a job that was told to stop, up to where the job runs; not an error of its own.
 */
public class JobTerminateException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public JobTerminateException() {
        super("The job was terminated");
    }
}
