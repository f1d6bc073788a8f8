/*
 * Exception built on BaseException whose three constructors forward a message, plus an optional
 * target string and cause, to the base class unchanged.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

public class LdapConnectionException extends BaseException {

    public LdapConnectionException(final String errorMessage) {
        super(errorMessage);
    }

    public LdapConnectionException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public LdapConnectionException(final String errorMessage,
            final Throwable ex, final String target) {
        super(errorMessage, ex, target);
    }
}
