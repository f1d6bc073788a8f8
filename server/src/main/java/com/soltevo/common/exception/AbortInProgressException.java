/*
 * Fixes the error code to EABORTINPROGRESS and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class AbortInProgressException extends DfmServerException {

    public AbortInProgressException(final String message) {

        super(ErrorEnum.EABORTINPROGRESS, message);
    }

}
