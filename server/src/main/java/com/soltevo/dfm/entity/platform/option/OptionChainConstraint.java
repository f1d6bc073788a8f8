package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * Represent a constraint which is applied before the option value is set to the specific value.
 * 
 * @param <T>
 *            - class of the OptionChain value
 */
public interface OptionChainConstraint<T>
{
    /**
     * Validates the new value.
     * 
     * @param domainObject
     *            - the object for which the option value will be stored
     * @param optionChain
     *            - OptionChain to which this constraint is applied
     * @param optionChainValueStore
     *            - value store
     * @param newValue
     *            - value to be set
     */
    void validate(DomainObject domainObject, OptionChain<T> optionChain, MutableOptionChainValueStore optionChainValueStore, T newValue);
}
