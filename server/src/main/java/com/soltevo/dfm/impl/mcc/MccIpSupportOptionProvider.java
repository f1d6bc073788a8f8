/*
 * Declares a hidden, dynamic boolean option that turns MetroCluster IP support on, with a default
 * of true, and reads its current value. getOptions exposes the option for registration.
 * isMccIpSupportEnabled looks the option up by name through OptionManager and reads it from
 * OptionValueStore on every call, so a changed value takes effect at once.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class MccIpSupportOptionProvider implements OptionProvider {

    public final static Option<Boolean> MCC_IP_SUPPORT_ENABLED =
            Option.booleanOption(OptionName.MCC_IP_SUPPORT_ENABLED, MsgKey.OPTION_MCC_IP_SUPPORT_ENABLED).defaultValue(true).dynamic().hidden();

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(MCC_IP_SUPPORT_ENABLED);
    }

    public boolean isMccIpSupportEnabled() {
        Option<Boolean> mccIpSupportEnabledOption = optionManager.getOption(OptionName.MCC_IP_SUPPORT_ENABLED.getName());
        return mccIpSupportEnabledOption.get(optionValueStore);
    }
}
