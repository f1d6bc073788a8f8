/*
 * Reports EINVALIDOBJECTTYPE with a message, and optionally the underlying cause, through
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class BadObjectTypeException extends DfmServerException {

    /**
     * Keeps the original throwable as the cause.
     */
    public BadObjectTypeException(String message, Throwable t) {

        super(ErrorEnum.EINVALIDOBJECTTYPE, message, t);
    }

    public BadObjectTypeException(String message) {

        super(ErrorEnum.EINVALIDOBJECTTYPE, message);
    }
}
