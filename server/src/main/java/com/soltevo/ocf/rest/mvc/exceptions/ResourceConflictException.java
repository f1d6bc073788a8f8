package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

/**
 * Unchecked: the resource named by target exists already; answered with 409 by GlobalExceptionHandler.
 */
public class ResourceConflictException extends BaseRuntimeException {

    public ResourceConflictException(String target, String errorMessage) {
        super(errorMessage, target);
    }
}
