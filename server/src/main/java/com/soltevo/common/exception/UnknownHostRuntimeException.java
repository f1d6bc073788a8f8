/*
 * Reports EHOSTNOTFOUND through DfmServerException, with a message and optionally the cause of the
 * failed host lookup.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class UnknownHostRuntimeException extends DfmServerException {

    public UnknownHostRuntimeException(String message) {

        super(ErrorEnum.EHOSTNOTFOUND, message);
    }

    public UnknownHostRuntimeException(String message, Throwable cause) {

        super(ErrorEnum.EHOSTNOTFOUND, message, cause);
    }

}
