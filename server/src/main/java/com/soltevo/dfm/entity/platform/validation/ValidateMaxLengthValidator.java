package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Preconditions;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

public class ValidateMaxLengthValidator extends AbstractValidator<ValidateMaxLength, String> {

    private int max;

    /**
     * Constructor used during initialization.
     */
    public ValidateMaxLengthValidator() {
        super("max");
    }

    /**
     * Static validation method.
     *
     * @param object        to validate
     * @param max           maximum length allowed.
     * @param errorEnum     errorEnum to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String object, int max, ErrorEnum errorEnum, MsgKey msgKey) {
        // Static form throws an APIException; the message gets the value and the limit.
        if (!performValidation(object, max)) {
            throw new APIException(errorEnum, msgKey.localize(object, max));
        }
    }

    private static boolean performValidation(String object, int max) {
        // Null passes; length counts UTF-16 chars, so "abc" with max 3 passes and "abcd" fails.
        return object == null || object.length() <= max;
    }

    @Override
    public void doInitialize(ValidateMaxLength constraintAnnotation) {
        // A maximum of zero or below is rejected at initialization.
        Preconditions.checkArgument(constraintAnnotation.max() > 0);
        max = constraintAnnotation.max();
    }

    @Override
    public boolean isValidImpl(String object) {
        return performValidation(object, max);
    }

    @Override
    protected String localizeMessage(String object) {
        return msgKey.localize(object, max);
    }
}
