/*
 * Fixes the error code to EOBJECTEXISTS and passes only the message to DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class ObjectExistsException extends DfmServerException {

    public ObjectExistsException(String message) {

        super(ErrorEnum.EOBJECTEXISTS, message);
    }

}
