package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

/**
 * Unchecked: the named resource (an option, a key) does not exist.
 */
public class ResourceNotFoundException extends BaseRuntimeException {

    public ResourceNotFoundException(String errorMessage) {
        super(errorMessage);
    }
}
