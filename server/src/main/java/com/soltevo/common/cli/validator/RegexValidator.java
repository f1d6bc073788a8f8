/*
 * Checks raw string values of a primitive binding against a regular expression. On a mismatch it
 * throws a ValidationException whose localized message, chosen by the message key, carries the
 * offending value and the option display. Bean and array bindings are not checked against the
 * pattern; those overloads only assert.
 */
package com.soltevo.common.cli.validator;

import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.cli.binding.ArrayObjectBinding;
import com.soltevo.common.cli.binding.BeanObjectBinding;
import com.soltevo.common.cli.binding.PrimitiveObjectBinding;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.cli2.CommandLine;

public class RegexValidator implements Validator {

    private Pattern pattern;
    private MessageKey msgKey;

    public RegexValidator(Pattern pattern) {
        // Defaults to the generic invalid-parameter message key.
        this(pattern, MsgKey.CLI_BASE_PARAMETER_INVALID);
    }

    public RegexValidator(Pattern pattern, MessageKey msgKey) {
        this.pattern = pattern;
        this.msgKey = msgKey;
    }

    @Override
    public void validate(PrimitiveObjectBinding primitiveObjectBinding, CommandLine commandLine) throws ValidationException {
        // We only bind values of type String so using a string matcher here is
        // acceptable.
        if (primitiveObjectBinding.isParentIsArray()) {
            // Validate an array since that was the signature of what got bound
            List<String> values = commandLine.getValues(primitiveObjectBinding.getOption());
            // Each value of a repeated option must match in full, and the first failure stops the
            // check.
            for (String value : values) {
                // Null values are skipped, so this check never demands that a value be present.
                if (value != null && !pattern.matcher(value).matches()) {
                    throw new ValidationException(MessageBundle.localizeMessage(msgKey, new Object[] { value, primitiveObjectBinding.getOptionDisplay() }));
                }
            }
        }
        else {
            // Validate a simple value
            String value = primitiveObjectBinding.getRawValue(commandLine);
            // matches requires the whole string to fit, not just a substring: with [0-9]{1,9},
            // "12a" fails.
            if (value != null && !pattern.matcher(value).matches()) {
                throw new ValidationException(MessageBundle.localizeMessage(msgKey, new Object[] { value, primitiveObjectBinding.getOptionDisplay() }));
            }
        }
    }

    @Override
    public void validate(BeanObjectBinding beanObjectBinding, CommandLine commandLine) throws ValidationException {
        // This is only an assertion, so with assertions disabled the method returns without
        // checking.
        assert false : "Shouldn't be validating a regex against a bean";
    }

    @Override
    public void validate(ArrayObjectBinding collectionObjectBinding, CommandLine commandLine) throws ValidationException {
        assert false : "Shouldn't be validating a regex against a collection";
    }

}
