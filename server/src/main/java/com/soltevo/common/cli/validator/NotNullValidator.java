/*
 * Rejects a required option that has no value. Each of the three binding-type overloads widens its
 * binding to ObjectBinding and delegates to one shared check, which throws a ValidationException
 * with a localized required-parameter message naming the option.
 */
package com.soltevo.common.cli.validator;

import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.cli.binding.ArrayObjectBinding;
import com.soltevo.common.cli.binding.BeanObjectBinding;
import com.soltevo.common.cli.binding.ObjectBinding;
import com.soltevo.common.cli.binding.PrimitiveObjectBinding;
import com.soltevo.common.logging.MessageBundle;

import org.apache.commons.cli2.CommandLine;

public class NotNullValidator implements Validator {

    @Override
    public void validate(PrimitiveObjectBinding primitiveObjectBinding, CommandLine commandLine) throws ValidationException {
        // The cast selects the protected ObjectBinding overload; without it the call would resolve
        // back to this method and recurse.
        validate((ObjectBinding) primitiveObjectBinding, commandLine);
    }

    @Override
    public void validate(BeanObjectBinding beanObjectBinding, CommandLine commandLine) throws ValidationException {
        validate((ObjectBinding) beanObjectBinding, commandLine);
    }

    @Override
    public void validate(ArrayObjectBinding collectionObjectBinding, CommandLine commandLine) throws ValidationException {
        validate((ObjectBinding) collectionObjectBinding, commandLine);
    }

    protected void validate(ObjectBinding objectBinding, CommandLine commandLine) throws ValidationException {
        if (objectBinding.isNull(commandLine)) {
            throw new ValidationException(MessageBundle.localizeMessage(MsgKey.CLI_BASE_REQUIRED_PARAMETER, new Object[] { objectBinding.getOptionDisplay() }));
        }
    }

}
