/*
 * Exception built on BaseException; both constructors need a message and a target string, and one
 * also keeps a cause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

public class OperationInvalidException extends BaseException {

    public OperationInvalidException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public OperationInvalidException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
