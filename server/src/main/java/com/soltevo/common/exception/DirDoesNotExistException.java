/*
 * Fixes the error code to EDIRDOESNOTEXIST and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class DirDoesNotExistException extends DfmServerException {

    public DirDoesNotExistException(String message) {

        super(ErrorEnum.EDIRDOESNOTEXIST, message);
    }

}
