/*
 * Reports EOPNOTALLOWED through DfmServerException, with an optional cause.
 * ProvisionOperationDeniedException uses the same code, so callers cannot tell the two apart by
 * code.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class OperationNotAllowedException extends DfmServerException {

    public OperationNotAllowedException(final String message) {

        super(ErrorEnum.EOPNOTALLOWED, message);
    }

    public OperationNotAllowedException(final String message, final Throwable cause) {

        super(ErrorEnum.EOPNOTALLOWED, message, cause);
    }
}
