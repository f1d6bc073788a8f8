package com.soltevo.dfm.provision.rest.util;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.provision.MsgKey;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The options provider for data placement APIs.
 *
 */
@Service
public class DataPlacementApiOptionProvider implements OptionProvider {

    /**
     * The option is off by default and hidden; being dynamic, the value is read from the store on
     * each call rather than cached here.
     */
    private static final Option<Boolean> ENABLE_DATA_PLACEMENT_API_OPTION =
            Option.booleanOption(OptionName.ENABLE_DATA_PLACEMENT_API, MsgKey.ENABLE_DATA_PLACEMENT_API).defaultValue(Boolean.FALSE).hidden().dynamic();

    @Autowired
    private OptionValueStore optionValueStore;

    /**
     * Checks if the data placement API option is enabled.
     * @return true if the data placement API option is enabled.
     */
    public boolean isDataPlacementApiEnabled() {
        return ENABLE_DATA_PLACEMENT_API_OPTION.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Only this one option is exposed by the provider.
        return ImmutableSet.of(ENABLE_DATA_PLACEMENT_API_OPTION);
    }
}
