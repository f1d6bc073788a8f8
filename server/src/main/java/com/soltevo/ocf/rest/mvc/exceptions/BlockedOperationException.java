package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

/**
 * Blocked Operation Exception class.
 */
public class BlockedOperationException extends BaseException{

    /**
     * Create an instance of <code>BlockedOperationException</code>.
     * 
     * @param errorMessage message
     * @param target error target
     */
    public BlockedOperationException(String errorMessage, String target) {
        // GlobalExceptionHandler has no handler for this type of its own, so it goes to the
        // BaseException handler and answers 500.
        super(errorMessage, target);
    }

    /**
     * Create an instance of <code>BlockedOperationException</code>.
     * 
     * @param errorMessage message
     * @param ex throwable
     * @param target error target
     */
    public BlockedOperationException(String errorMessage, Throwable ex, String target) {
        super(errorMessage, ex, target);
    }
}
