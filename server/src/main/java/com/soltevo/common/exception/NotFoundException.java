/*
 * Uses EOBJECTNOTFOUND, the same code as ObjectNotFoundException, but takes no cause.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class NotFoundException extends DfmServerException {

    public NotFoundException(String msg) {

        super(ErrorEnum.EOBJECTNOTFOUND, msg);
    }

}
