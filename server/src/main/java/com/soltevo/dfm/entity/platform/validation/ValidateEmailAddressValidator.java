/*
 * Checks that a string is a well-formed email address, either as a Bean Validation constraint or
 * through a static validate that throws APIException with the localized message.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.util.EmailValidator;
import com.soltevo.dfm.entity.MsgKey;

import jakarta.mail.internet.AddressException;

public class ValidateEmailAddressValidator extends AbstractValidator<ValidateEmailAddress, String> {

    /**
     * Constructor used during initialization.
     */
    public ValidateEmailAddressValidator() {
        super("email");
    }

    /**
     * Static validation method.
     *
     * @param object        to validate
     * @param errorEnum     errorEnum to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String object, ErrorEnum errorEnum, MsgKey msgKey) {
        if (!performValidation(object)) {
            throw new APIException(errorEnum, msgKey.localize(object));
        }
    }

    private static boolean performValidation(String object) {
        try {
            // Values that StringUtils.isEmpty reports as empty skip parsing and count as valid.
            if (!StringUtils.isEmpty(object)) {
                EmailValidator.validate(object);
            }
        } catch (AddressException ae) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isValidImpl(String object) {
        return performValidation(object);
    }

}
