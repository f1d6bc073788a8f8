/*
 * Registers one hidden integer option, with a default of 2000, and reads its current value for
 * callers. LocalUserPasswords passes that value to Thread.sleep when a reset is asked for an
 * unknown username, so the number is a pause in milliseconds.
 */
package com.soltevo.dfm.impl.rbac;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * the option provider to provide an option named {@link OptionName#DELAY_RESET_PASSWORD}
 */
@Named
@RequestScoped
public class DelayResetPasswordOptionProvider implements OptionProvider {
    @Inject
    private OptionValueStore optionValueStore;
    /**
     * Default 2000 means a two-second pause per unknown-username reset request.
     */
    public static final Option<Integer> DELAY_RESET_PASSWORD = Option.intOption(
            OptionName.DELAY_RESET_PASSWORD,
            MsgKey.OPTION_DELAY_RESET_PASSWORD)
            .defaultValue(2000)
            .dynamic()
            .hidden();

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(DELAY_RESET_PASSWORD);
    }

    public int getDelay() {
        // Read through the value store on each call rather than cached, so a changed value applies
        // to the next request.
        return DELAY_RESET_PASSWORD.get(optionValueStore);
    }
}
