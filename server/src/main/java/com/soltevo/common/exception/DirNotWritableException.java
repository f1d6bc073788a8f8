/*
 * Fixes the error code to EDIRNOTWRITABLE and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class DirNotWritableException extends DfmServerException {

    public DirNotWritableException(String message) {

        super(ErrorEnum.EDIRNOTWRITABLE, message);
    }

}
