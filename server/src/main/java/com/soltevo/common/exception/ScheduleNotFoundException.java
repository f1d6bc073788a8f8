/*
 * Fixes the error code to ESCHEDULENOTFOUND and passes only the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class ScheduleNotFoundException extends DfmServerException {

    public ScheduleNotFoundException(String message) {

        super(ErrorEnum.ESCHEDULENOTFOUND, message);
    }

}
