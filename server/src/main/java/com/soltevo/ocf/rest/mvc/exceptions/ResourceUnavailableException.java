/*
 * Exception built on BaseException; its two constructors forward a message, a target string and
 * optionally a cause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

public class ResourceUnavailableException extends BaseException {

    public ResourceUnavailableException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public ResourceUnavailableException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
