package com.soltevo.transition.cft.project.exception;

import com.soltevo.transition.common.exception.TransitionException;

import java.math.BigInteger;

/**
 * A job of the cluster did not end within the time the tool waits for it.
 */
public class TransitionCFTTimeoutException extends TransitionException {

    private static final long serialVersionUID = 1L;

    public TransitionCFTTimeoutException(final long waitedMillis, final BigInteger jobId) {
        super("The cluster job " + jobId + " did not end within " + waitedMillis / 1000 + " seconds.");
    }
}
