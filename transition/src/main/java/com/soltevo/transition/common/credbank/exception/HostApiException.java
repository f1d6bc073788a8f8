package com.soltevo.transition.common.credbank.exception;

import com.soltevo.transition.api.ErrorEnum;

/**
 * The storage system answered, but not as the XML API should (an unexpected error on its side).
 */
public class HostApiException extends CredentialBankException {

    private static final long serialVersionUID = 1L;

    public HostApiException(String message) {
        super(ErrorEnum.E_HOST_API_ERROR.getCode(), message);
    }

    public HostApiException(String message, Throwable cause) {
        super(ErrorEnum.E_HOST_API_ERROR.getCode(), message, cause);
    }
}
