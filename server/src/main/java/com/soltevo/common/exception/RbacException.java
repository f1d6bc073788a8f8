/*
 * Maps to EACCESSDENIED and passes only the message to DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class RbacException extends DfmServerException {

    public RbacException(String msg) {

        super(ErrorEnum.EACCESSDENIED, msg);
    }

}
