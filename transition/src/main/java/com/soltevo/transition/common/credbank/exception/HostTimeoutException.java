/*
 * Ties a host that did not answer in time to the errno E_HOST_TIMEOUT through the
 * CredentialBankException base, with or without a cause.
 */
package com.soltevo.transition.common.credbank.exception;

import com.soltevo.transition.api.ErrorEnum;

/**
 * The storage system did not answer in time.
 */
public class HostTimeoutException extends CredentialBankException {

    private static final long serialVersionUID = 1L;

    public HostTimeoutException(String message) {
        super(ErrorEnum.E_HOST_TIMEOUT.getCode(), message);
    }

    public HostTimeoutException(String message, Throwable cause) {
        super(ErrorEnum.E_HOST_TIMEOUT.getCode(), message, cause);
    }
}
