package com.soltevo.dfm.common.option;

import java.io.Serializable;

/**
 * A constraint that validates the value of an {@link Option}.
 *
 * 
 * @param <T> the type of the {@link Option}
 */
public interface OptionConstraint<T> extends Serializable
{

    /**
     * Validate an option in its {@link OptionValueStore}.
     *
     * 
     * @param optionValueStore the {@link OptionValueStore}
     * @param option the option to validate
     * @param optionValue the validated value
     * @param forGlobalOption if we are creating or modifying a global option
     * @throws InvalidInputException if the validation fails
     */
    void validate(OptionValueStore optionValueStore, Option<T> option, T optionValue,
        boolean forGlobalOption);

}
