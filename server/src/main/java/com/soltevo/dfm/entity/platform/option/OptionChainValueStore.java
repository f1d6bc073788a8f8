package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * Store for raw string option chain values.
 *
 */
public interface OptionChainValueStore
{
    /**
     * Returns the raw value for the specified option.
     *
     * @param name
     *            the name of the option
     * @param object
     *            the object whose value is requested
     * @return the raw option value
     */
    String getOptionChainRawValue(String name, DomainObject object);

    /**
     * Returns the option chain value store for the base level.
     *
     * @return the option chain value store for the base level
     */
    OptionChainValueStore getOptionChainValueStore();

    /**
     * Returns the backing store of option values.
     *
     * @return the backing store of option values
     */
    OptionValueStore getOptionValueStore();
}
