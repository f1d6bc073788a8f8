/*
 * Fixes the error code to EFILEEXISTS and passes only the message to DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class FileExistsException extends DfmServerException {

    public FileExistsException(final String message) {

        super(ErrorEnum.EFILEEXISTS, message);
    }

}
