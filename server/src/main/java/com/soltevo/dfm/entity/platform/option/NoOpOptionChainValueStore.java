/*
 * Option chain store that holds nothing: reads return null, writes are dropped and return null as
 * the previous value, and there is no next chain store. Only getOptionValueStore returns a real
 * store, the injected one.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.inject.Inject;

public class NoOpOptionChainValueStore implements MutableOptionChainValueStore{

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public String getOptionChainRawValue(String optionName, DomainObject domainObject) {
        return null;
    }

    @Override
    public String setOptionChainRawValue(String optionName, DomainObject domainObject, String value) {
        return null;
    }

    @Override
    public OptionValueStore getOptionValueStore() {
        return optionValueStore;
    }

    @Override
    public OptionChainValueStore getOptionChainValueStore() {
        return null;
    }
    
}
