/*
 * Reports EINVALIDINPUT through DfmServerException, either with a message alone or with the
 * throwable that triggered it.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class InvalidInputException extends DfmServerException {

    public InvalidInputException(String msg) {

        super(ErrorEnum.EINVALIDINPUT, msg);
    }

    public InvalidInputException(String msg, Throwable th) {

        super(ErrorEnum.EINVALIDINPUT, msg, th);
    }
}
