package com.soltevo.ocf.rest.mvc.exceptions;

/**
 * Unchecked: the named resource (an option, a key) does not exist; answered as not found (404).
 */
public class ResourceNotFoundException extends HttpNotFoundException {

    public ResourceNotFoundException(String errorMessage) {
        super(errorMessage);
    }
}
