package com.soltevo.dfm.impl.setup;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Whether the initial setup of the server has been completed: the hidden option
 * "initialSetupComplete", false on a new installation until the setup sets it.
 */
@Named
public class InitialSetupStatus implements OptionProvider {

    private static final Option<Boolean> INITIAL_SETUP_COMPLETE = Option.booleanOption(OptionName.INITIAL_SETUP_COMPLETE,
            MsgKey.OPTION_INITIAL_SETUP_COMPLETE).defaultValue(false).hidden().dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    public boolean isInitialSetupComplete() {
        return INITIAL_SETUP_COMPLETE.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(INITIAL_SETUP_COMPLETE);
    }
}
