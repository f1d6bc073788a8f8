/*
 * Rejects strings that contain any of a configured set of substrings, either as a Bean Validation
 * constraint or through a static validate method that throws APIException directly. Both paths
 * share performValidation for the check and localizeMessageString for the text, so the message
 * always lists the illegal strings quoted and comma separated.
 */
package com.soltevo.dfm.entity.platform.validation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;

import java.util.Arrays;

public class ValidateDoesNotContainValidator extends AbstractValidator<ValidateDoesNotContain, String> {

    /**
     * Set once from the annotation; doInitialize rejects an empty array with
     * IllegalArgumentException.
     */
    private String[] illegalStrings;

    /**
     * Constructor used during initialization.
     */
    public ValidateDoesNotContainValidator() {
        super("legalChars");
    }

    /**
     * Static validation method.
     *
     * @param object        to validate
     * @param illegalChars  a list of illegal characters.
     * @param errorMessage  Error to send back.
     * @param msgKey        key for error message.
     */
    public static void validate(String object, String[] illegalChars, ErrorEnum errorMessage, MsgKey msgKey) {
        if (!performValidation(object, illegalChars)) {
            throw new APIException(errorMessage, localizeMessageString(msgKey, object, illegalChars));
        }
    }

    private static boolean performValidation(String object, String[] illegalChars) {
        // A null value passes; otherwise StringUtils.containsAny decides whether any illegal
        // string occurs in the value.
        return object == null || !StringUtils.containsAny(object, illegalChars);
    }

    private static String localizeMessageString(MsgKey msgKey, String object, String[] illegalStrings) {
        // The message key receives the value and the quoted list, so illegal strings {"<", ">"}
        // render as '<', '>'.
        return msgKey.localize(object, Joiner.on(", ").join(Lists.transform(Arrays.asList(illegalStrings),
            new Function<String, String>() {
                @Override
                public String apply(String from) {
                    return "'" + from + "'";
                }
            })));
    }

    @Override
    public void doInitialize(ValidateDoesNotContain annotation) {
        Preconditions.checkArgument(annotation.illegalStrings().length > 0);
        illegalStrings = annotation.illegalStrings();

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
