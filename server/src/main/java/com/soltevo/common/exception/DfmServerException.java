/*
 * Common base for the ErrorEnum-coded errors here. Both constructors forward unchanged to
 * APIException, which takes the code and name from the given enum.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class DfmServerException extends APIException {

    public DfmServerException(final ErrorEnum errorEnum, final String msg) {

        super(errorEnum, msg);
    }

    public DfmServerException(final ErrorEnum errorENum, final String msg, Throwable cause) {

        super(errorENum, msg, cause);
    }

}
