/*
 * Contributes a single option, OIDC_ENABLED, which is hidden and false unless configured, through
 * the OptionProvider contract.
 */
package com.soltevo.dfm.core.mfa;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@RequestScoped
@Named
@SuppressWarnings("PMD.ServiceOrDaoClassShouldEndWithImplRule")
public class OidcOptionProvider implements OptionProvider {

    /**
     * The option is private, unlike the public constants in MfaOptionProvider, so outside code
     * does not get this field directly and only sees it through getOptions.
     */
    private static final Option<Boolean> OIDC_ENABLED = Option.booleanOption(OptionName.OIDC_ENABLED,
                                                                             MsgKey.OPTION_OIDC_ENABLED)
                                                        .defaultValue(false)
                                                        .hidden();

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(OIDC_ENABLED);
    }

}
