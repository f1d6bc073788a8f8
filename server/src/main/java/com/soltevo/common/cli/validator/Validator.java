/*
 * Declares one validation callback per binding kind (primitive, bean and array). Each is handed
 * the parsed command line and throws ValidationException when the value is unacceptable.
 */
package com.soltevo.common.cli.validator;

import com.soltevo.common.cli.binding.ArrayObjectBinding;
import com.soltevo.common.cli.binding.BeanObjectBinding;
import com.soltevo.common.cli.binding.PrimitiveObjectBinding;

import org.apache.commons.cli2.CommandLine;

/**
 * Provides an interface for validating the validity of command line arguments.
 */
public interface Validator {

    void validate(PrimitiveObjectBinding primitiveObjectBinding, CommandLine commandLine) throws ValidationException;

    void validate(BeanObjectBinding beanObjectBinding, CommandLine commandLine) throws ValidationException;

    void validate(ArrayObjectBinding collectionObjectBinding, CommandLine commandLine) throws ValidationException;
}
