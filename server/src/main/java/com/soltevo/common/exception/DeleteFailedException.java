/*
 * Fixes the error code to EDELETEFAILED and passes only the message to DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class DeleteFailedException extends DfmServerException {

    public DeleteFailedException(String message) {

        super(ErrorEnum.EDELETEFAILED, message);
    }

}
