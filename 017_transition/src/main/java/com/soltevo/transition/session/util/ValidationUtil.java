package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Checks of the values users give.
 */
public final class ValidationUtil {

    private ValidationUtil() {
    }

    /**
     * @throws TransitionSessionException unless the value is "true" or "false"
     */
    public static void validatePropertyBooleanValue(final String value) throws TransitionSessionException {
        if (!"true".equals(value) && !"false".equals(value)) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.SESSION_PROPERTY_VALUE_NOT_BOOLEAN.localize(value));
        }
    }
}
