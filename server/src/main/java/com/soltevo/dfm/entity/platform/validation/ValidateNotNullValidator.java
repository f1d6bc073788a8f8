package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

/**
 * Unlike the other validators here, this one fails on null.
 */
public class ValidateNotNullValidator extends AbstractValidator<ValidateNotNull, Object> {

    /**
     * Constructor used during initialization.
     */
    public ValidateNotNullValidator() {
        super("null");
    }

    /**
     * Static validation method.
     *
     * @param object          to validate
     * @param errorEnum       errorEnum to send back.
     * @param msgKey          key for error message.
     */
    public static void validate(Object object, ErrorEnum errorEnum, MsgKey msgKey) {
        // Static form throws an APIException instead of recording a constraint violation.
        if (!performValidation(object)) {
            throw new APIException(errorEnum, msgKey.localize(object));
        }
    }

    private static boolean performValidation(Object object) {
        return object != null;
    }

    @Override
    public boolean isValidImpl(Object object) {
        return performValidation(object);
    }

}
