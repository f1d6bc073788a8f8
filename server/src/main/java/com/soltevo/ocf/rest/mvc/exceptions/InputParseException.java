/*
 * Unchecked exception built on BaseRuntimeException; it has no message-only constructor, so every
 * instance is created with a target string.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class InputParseException extends BaseRuntimeException {

    public InputParseException(final String errorMessage, final String target) {
        super(errorMessage, target);
    }

    public InputParseException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
