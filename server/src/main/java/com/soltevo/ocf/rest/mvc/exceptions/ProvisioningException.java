/*
 * Unchecked exception that always carries a target string alongside its message, with an overload
 * that also keeps a cause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class ProvisioningException extends BaseRuntimeException {

    public ProvisioningException(String errorMessage, String target) {
        super(errorMessage, target);
    }

    public ProvisioningException(String errorMessage, Throwable throwable,
            String target) {
        super(errorMessage, throwable, target);
    }
}
