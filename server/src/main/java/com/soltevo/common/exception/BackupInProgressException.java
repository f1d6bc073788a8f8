/*
 * Fixes the error code to EBACKUPINPROGRESS and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class BackupInProgressException extends DfmServerException {

    public BackupInProgressException(String message) {

        super(ErrorEnum.EBACKUPINPROGRESS, message);
    }

}
