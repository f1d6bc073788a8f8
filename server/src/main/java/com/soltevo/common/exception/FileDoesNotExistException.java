/*
 * Fixes the error code to EFILEDOESNOTEXIST and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class FileDoesNotExistException extends DfmServerException {

    public FileDoesNotExistException(final String message) {

        super(ErrorEnum.EFILEDOESNOTEXIST, message);
    }

}
