package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

/**
 * Thrown when we could not make a successful connection to the cluster.
 */
public class ClusterConnectionException extends BaseException {

    /** {@inheritDoc} */
    public ClusterConnectionException(String errorMessage) {
        // Has no handler of its own in GlobalExceptionHandler, so it answers 500 through the
        // BaseException handler, with the message and target carried into the response body.
        super(errorMessage);
    }
    
    /** {@inheritDoc} */
    public ClusterConnectionException(String errorMessage, String target) {
        super(errorMessage, target);
    }

    /** {@inheritDoc} */
    public ClusterConnectionException(String errorMessage, Throwable ex, String target) {
        super(errorMessage, ex, target);
    }

}
