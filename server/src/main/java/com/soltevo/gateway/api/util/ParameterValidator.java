/*
 * Checks paging arguments, rejecting a negative offset or a limit below one with an input error
 * that names the offending parameter.
 */
package com.soltevo.gateway.api.util;

import com.soltevo.gateway.api.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

public class ParameterValidator {

    private ParameterValidator() {
    }

    public static void validateOffsetAndLimit(int offset, int limit) throws InvalidInputException {
        if(offset < 0) {
            throw new InvalidInputException(MsgKey.NEGATIVE_VALUE_NOT_ALLOWED.localize("offset"), "offset");
        }
        // The limit is reported under the request name max_records. Offset 0 with limit 1 passes.
        if(limit <= 0) {
            throw new InvalidInputException(MsgKey.ZERO_OR_NEGATIVE_VALUE_NOT_ALLOWED.localize("max_records"), "max_records");
        }
    }
}
