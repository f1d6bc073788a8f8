/*
 * Uses EOPNOTALLOWED, the same code as OperationNotAllowedException, and takes only a message.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class ProvisionOperationDeniedException extends DfmServerException {

    public ProvisionOperationDeniedException(String errorMessage) {

        super(ErrorEnum.EOPNOTALLOWED, errorMessage);
    }

}
