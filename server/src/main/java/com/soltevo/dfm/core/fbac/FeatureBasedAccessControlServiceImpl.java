/*
 * Blocks access to a feature unless its boolean option is enabled. checkAccess looks up the option
 * by name through OptionManager and reads its current value from OptionValueStore. It throws
 * FeatureBasedAccessDeniedException with a localized feature label when the option is absent or
 * off. OPTION_TO_UI_NAMES supplies those labels for three feature options.
 */
package com.soltevo.dfm.core.fbac;

import com.soltevo.dfm.app.common.fbac.FeatureBasedAccessControlService;
import com.soltevo.dfm.app.common.fbac.FeatureBasedAccessDeniedException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
@Named
public class FeatureBasedAccessControlServiceImpl implements FeatureBasedAccessControlService
{
    private static final Logger LOG = LoggerFactory.getLogger(FeatureBasedAccessControlServiceImpl.class);

    /**
     * Filled once when the class loads, so each label is localized at that moment; an option name
     * that is not in this map yields a null label in the exception and in the log.
     */
    private static final Map<String, String> OPTION_TO_UI_NAMES = new HashMap<String, String>()
    {
        {
            put(OptionName.API_GATEWAY_ENABLED.getName(), MsgKey.FEATURE_API_GATEWAY.localize());
            put(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED.getName(), MsgKey.FEATURE_POLICY_BASED_STORAGE_MANAGEMENT.localize());
            put(OptionName.AIQ_EVENTS_ENABLED.getName(), MsgKey.FEATURE_AIQ_EVENTS.localize());
        }
    };

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public void checkAccess(OptionName optionName)
    {
        // A null or blank name returns without throwing, so the caller is allowed through and only
        // a warning is logged.
        if ((null == optionName) || (StringUtils.isBlank(optionName.getName())))
        {
            LOG.warn("optionName is blank");
            return;
        }

        final String optionUIName = OPTION_TO_UI_NAMES.get(optionName.getName());
        final Option<Boolean> option = optionManager.getOption(optionName.getName());
        if (null == option)
        {
            LOG.warn("optionManager.getOption({}) returned null", optionUIName);
            throw new FeatureBasedAccessDeniedException(optionUIName);
        }

        // A null stored value unboxes to false, so an unset feature is denied rather than allowed.
        boolean isEnabled = Unboxer.unbox(option.get(optionValueStore), false);
        if (!isEnabled)
        {
            throw new FeatureBasedAccessDeniedException(optionUIName);
        }
    }

}
