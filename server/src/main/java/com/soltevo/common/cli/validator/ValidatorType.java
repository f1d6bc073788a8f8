/*
 * Maps each named validation rule to a new Validator. NOT_NULL becomes a null check, and the rest
 * become full-string regex checks with rule-specific messages.
 */
package com.soltevo.common.cli.validator;

import com.soltevo.common.cli.MsgKey;

import java.util.regex.Pattern;

public enum ValidatorType {
    NOT_NULL, NUMERIC, GUID, FRACTIONAL, SHORT, CHAR;

    public Validator getValidator() {
        switch (this) {
        case NOT_NULL:
            return new NotNullValidator();
        case NUMERIC: {
            // Allows up to nine digits, keeping the value within int range; for example, 123456789
            // passes but 1234567890 fails.
            Pattern pattern = Pattern.compile("[0-9]{1,9}");
            return new RegexValidator(pattern, MsgKey.CLI_BASE_NUMERIC_PARAMETER_REQUIRED);
        }
        case GUID: {
            Pattern pattern = Pattern.compile("[0-9a-f]{32}");
            return new RegexValidator(pattern, MsgKey.CLI_BASE_INVALID_GUID);
        }
        case FRACTIONAL: {
            // Allows an optional dot between digit runs, so "3.14" and "3." match but ".5" does
            // not.
            Pattern pattern = Pattern.compile("[0-9]{1,9}[\\.]?[0-9]{0,9}");
            return new RegexValidator(pattern, MsgKey.CLI_BASE_FRACTIONAL_PARAMETER_REQUIRED);
        }
        case SHORT: {
            Pattern pattern = Pattern.compile("[0-9]{1,5}");
            return new RegexValidator(pattern, MsgKey.CLI_BASE_SHORT_PARAMATER_REQUIRED);
        }
        case CHAR: {
            Pattern pattern = Pattern.compile(".{0,1}");
            return new RegexValidator(pattern, MsgKey.CLI_BASE_SEPARATOR_MUST_BE_ONE_CHARACTER);
        }
        default:
            return null;
        }
    }
}
