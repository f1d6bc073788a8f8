/*
 * Reports EJOBDOESNOTEXIST through DfmServerException. The second constructor also keeps the
 * underlying cause for the stack trace.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class JobDoesNotExistException extends DfmServerException {

    public JobDoesNotExistException(String message) {

        super(ErrorEnum.EJOBDOESNOTEXIST, message);
    }

    public JobDoesNotExistException(String message, Throwable cause) {

        super(ErrorEnum.EJOBDOESNOTEXIST, message, cause);
    }

}
