package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

public class ValidateNotNumberValidator extends AbstractValidator<ValidateNotNumber, String> {

    /**
     * Constructor used during initialization.
     */
    public ValidateNotNumberValidator() {
        super("name");
    }

    /**
     * Static validation method.
     *
     * @param object        to validate
     * @param errorEnum     Error to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String object, ErrorEnum errorEnum, MsgKey msgKey) {
        if (!performValidation(object)) {
            throw new APIException(errorEnum, msgKey.localize(object));
        }
    }

    /**
     * Null passes; non-null strings fail when Utils.isNumeric accepts them.
     */
    private static boolean performValidation(String object) {
        return object == null || !Utils.isNumeric(object);
    }

    /**
     * Delegates to the same check the static validate uses, so both paths accept the same values.
     */
    @Override
    public boolean isValidImpl(String object) {
        return performValidation(object);
    }

}
