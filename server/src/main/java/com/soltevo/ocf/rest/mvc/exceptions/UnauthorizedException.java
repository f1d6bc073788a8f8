package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

/**
 * Unchecked: the caller may not use what it asked for (a feature that is not enabled).
 */
public class UnauthorizedException extends BaseRuntimeException {

    public UnauthorizedException(String errorMessage) {
        super(errorMessage);
    }
}
