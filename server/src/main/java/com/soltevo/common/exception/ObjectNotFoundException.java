/*
 * Reports EOBJECTNOTFOUND through DfmServerException, with an optional cause. Clients see the same
 * code as they do for NotFoundException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class ObjectNotFoundException extends DfmServerException {

    public ObjectNotFoundException(String message) {

        super(ErrorEnum.EOBJECTNOTFOUND, message);
    }

    public ObjectNotFoundException(String message, Throwable cause) {

        super(ErrorEnum.EOBJECTNOTFOUND, message, cause);
    }

}
