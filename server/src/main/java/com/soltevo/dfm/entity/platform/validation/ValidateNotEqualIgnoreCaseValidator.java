/*
 * Rejects a string equal, ignoring case, to any entry of a configured list, either as a Bean
 * Validation constraint or through a static validate that throws APIException. Both paths use
 * performValidation for the check and localizeMessageString for a message that lists the forbidden
 * strings quoted and comma separated.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

import java.util.Arrays;

public class ValidateNotEqualIgnoreCaseValidator extends AbstractValidator<ValidateNotEqualIgnoreCase, String> {

    private String[] illegalStrings;

    /**
     * Constructor used during initialization.
     */
    public ValidateNotEqualIgnoreCaseValidator() {
        super("equalignorecase");
    }

    @Override
    public void doInitialize(ValidateNotEqualIgnoreCase annotation) {
        // An empty list is refused with IllegalArgumentException, so the constraint always forbids
        // something.
        Preconditions.checkArgument(annotation.illegalStrings().length > 0);

        illegalStrings = annotation.illegalStrings();
    }

    /**
     * Static validation method.
     *
     * @param value         to validate
     * @param illegalStrings illegal strings to check against.
     * @param errorEnum      Error to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String value, String[] illegalStrings, ErrorEnum errorEnum, MsgKey msgKey) {
        if (!performValidation(value, illegalStrings)) {
            throw new APIException(errorEnum, localizeMessageString(msgKey, value, illegalStrings));
        }
    }

    private static boolean performValidation(String value, String[] illegalStrings) {
        // Linear scan in annotation order; the first case-insensitive hit fails the value, so with
        // {"admin"} the value "Admin" fails. Null never equals a string under equalsIgnoreCase, so
        // a null value passes.
        for (String illegalString : illegalStrings) {
            if (illegalString.equalsIgnoreCase(value)) {
                return false;
            }
        }
        return true;
    }

    private static String localizeMessageString(MsgKey msgKey, String object, String[] illegalStrings) {
        // Quoting keeps the list readable: {"a", "b"} becomes 'a', 'b'.
        return msgKey.localize(object, Joiner.on(", ").join(Lists.transform(Arrays.asList(illegalStrings),
            new Function<String, String>() {
                @Override
                public String apply(String from) {
                    return "'" + from + "'";
                }
            })));
    }

    @Override
    protected boolean isValidImpl(String object) {
        return performValidation(object, illegalStrings);
    }

    @Override
    protected String localizeMessage(String object) {
        return localizeMessageString(msgKey, object, illegalStrings);
    }

}
