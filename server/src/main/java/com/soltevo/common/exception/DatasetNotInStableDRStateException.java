/*
 * Fixes the error code to EDATASETNOTINSTABLEDRSTATE and passes the caller's message to
 * DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class DatasetNotInStableDRStateException extends DfmServerException {

    public DatasetNotInStableDRStateException(final String msg) {

        super(ErrorEnum.EDATASETNOTINSTABLEDRSTATE, msg);
    }

}
