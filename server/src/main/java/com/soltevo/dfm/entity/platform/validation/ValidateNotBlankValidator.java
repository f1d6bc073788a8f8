package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

public class ValidateNotBlankValidator extends AbstractValidator<ValidateNotBlank, String> {

    /**
     * Constructor used during initialization.
     */
    public ValidateNotBlankValidator() {
        super("blank");
    }

    /**
     * Static validation method.
     *
     * @param object        to validate
     * @param errorEnum     errorEnum to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String object, ErrorEnum errorEnum, MsgKey msgKey) {
        // Static form throws an APIException instead of recording a constraint violation.
        if (!performValidation(object)) {
            throw new APIException(errorEnum, msgKey.localize(object));
        }
    }

    private static boolean performValidation(String object) {
        // Null passes; only non-null strings that StringUtils.isBlank treats as blank fail.
        return object == null || !StringUtils.isBlank(object);
    }

    @Override
    public boolean isValidImpl(String object) {
        return performValidation(object);
    }

}
