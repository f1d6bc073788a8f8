/*
 * Declares a single hidden boolean option that controls whether the NAS protocol is blocked for
 * clusters configured as all-SAN arrays, and reads its current value within a request. getOptions
 * exposes the option for registration, and isNasBlockedForAllSanArrayClusters resolves it by name
 * through OptionManager before evaluating it against the injected OptionValueStore.
 */
package com.soltevo.dfm.core.san;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@RequestScoped
@Named
public class AllSanArrayOptionProvider implements OptionProvider {
    
    /**
     * With the default of true, NAS is reported as blocked until a stored value says otherwise.
     */
    public static final Option<Boolean> BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS = Option.booleanOption(
            OptionName.BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS,
            MsgKey.OPTION_BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS
    ).defaultValue(true).dynamic().hidden();
    
    @Inject
    private OptionManager optionManager;
    
    @Inject
    private OptionValueStore optionValueStore;
    
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS);
    }
    
    public boolean isNasBlockedForAllSanArrayClusters() {
        // The option is looked up by name in the manager instead of through the constant, so the
        // result follows whatever definition the manager holds for that name.
        final Option<Boolean> blockNasForAllSanArrayOption = optionManager.getOption(
                OptionName.BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS.getName());
        return blockNasForAllSanArrayOption.get(optionValueStore);
    }
}
