/*
 * Ties a refused login to the API errno E_HOST_AUTHENTICATION_FAILED through the
 * CredentialBankException base, with or without an underlying cause.
 */
package com.soltevo.transition.common.credbank.exception;

import com.soltevo.transition.api.ErrorEnum;

/**
 * The storage system refused the stored user name and password.
 */
public class HostAuthenticationException extends CredentialBankException {

    private static final long serialVersionUID = 1L;

    public HostAuthenticationException(String message) {
        super(ErrorEnum.E_HOST_AUTHENTICATION_FAILED.getCode(), message);
    }

    /**
     * The cause keeps the underlying failure.
     */
    public HostAuthenticationException(String message, Throwable cause) {
        super(ErrorEnum.E_HOST_AUTHENTICATION_FAILED.getCode(), message, cause);
    }
}
