package com.soltevo.transition.common.credbank.exception;

import com.soltevo.transition.api.ErrorEnum;

/**
 * The storage system could not be reached or spoke another protocol (connection refused, TLS
 * handshake failed, not an XML API answer).
 */
public class HostProtocolException extends CredentialBankException {

    private static final long serialVersionUID = 1L;

    public HostProtocolException(String message) {
        super(ErrorEnum.E_HOST_NOT_REACHABLE.getCode(), message);
    }

    public HostProtocolException(String message, Throwable cause) {
        super(ErrorEnum.E_HOST_NOT_REACHABLE.getCode(), message, cause);
    }
}
