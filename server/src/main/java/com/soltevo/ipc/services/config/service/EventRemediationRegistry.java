/*
 * Caches remediation configurations by event unique name and serves lookups from that cache. The
 * map is loaded from IRemediationRegistryDao on first access under a lock and then kept unchanged
 * for the life of this request-scoped instance. The class also registers a hidden, dynamic string
 * option for the remediation script directory. That option's value is read from the option store
 * on every call, and the precheck service uses it both for running scripts and in stored action
 * plans.
 */
package com.soltevo.ipc.services.config.service;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.services.config.dao.IRemediationRegistryDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Manages the registry for the Event Remediation functions
 *
 */
@RequestScoped
@Named
public class EventRemediationRegistry implements OptionProvider {

    // Directory containing event remediation files
    private static final Option<String> SCRIPT_REMEDIATION_PATH = Option.stringOption(
            OptionName.SCRIPT_REMEDIATION_FILE_LOCATION,
            new MessageKey() {

                @Override
                public String getPropertyName() {
                    return "script.remediation.file.dir";
                }

                @Override
                public String localize(final Object... arg0) {
                    // Ignores the arguments and returns the fixed display text from name().
                    return this.name();
                }

                @Override
                public String name() {
                    return "Directory with remediation scripts";
                }
            }).defaultValue(DfmEnvironmentDefaults.getRemediationScriptDirPath()).dynamic().hidden();
    // Event remediation registry configuration
    private Map<String, RemediationConfiguration> configRegistry;
    @Inject
    private MutableOptionValueStore optionValueStore;
    @Inject
    IRemediationRegistryDao remediationRegistryDao;

    @Override
    public Iterable<Option<?>> getOptions() {
        // Returns an immutable set holding only the script-directory option.
        return ImmutableSet.<Option<?>> of(SCRIPT_REMEDIATION_PATH);
    }

    public String getRemediationScriptsDirPath() {
        // Read from the store on each call rather than cached, so a changed option value shows on
        // the next call.
        return SCRIPT_REMEDIATION_PATH.get(optionValueStore);
    }

    /**
     * Returns the configInfo if present else return null
     * also ensures registry is loaded
     * @param eventTypeName
     * @return the remediation configuration, or null
     */
    public RemediationConfiguration getRemediationConfig(String eventTypeName) {
        // Null means either no entry for the type or an empty or unloaded registry; callers cannot
        // tell these apart.
        Map<String, RemediationConfiguration> registry = getconfigRegistry();
        if (null != registry && !registry.isEmpty()) {
            return registry.get(eventTypeName);
        }
        return null; //NOPMD
    }

    /**
     * Return true if event type is in our registry
     *
     * @param eventTypeName
     * @return true if a configuration exists for the event type
     */
    public boolean haveConfigFor(String eventTypeName) {
        Map<String, RemediationConfiguration> registry = getconfigRegistry();
        if (null != registry && !registry.isEmpty()) {
            return registry.containsKey(eventTypeName);
        }
        return false;
    }

    /**
     * A null list from the DAO returns null, which leaves the cached field null so the next access
     * queries the DAO again. An empty list yields an empty map, and that map is cached. Duplicate
     * event unique names keep the last entry.
     */
    private Map<String, RemediationConfiguration> populateconfigRegisty() {
        Map<String, RemediationConfiguration> result = new HashMap<>();
        List<RemediationConfiguration> configList =
                remediationRegistryDao.getRemediationScriptConfig();
        if (null == configList) {
            return null; //NOPMD
        }
        for (RemediationConfiguration config : configList) {
            result.put(config.getEventUniqueName(), config);
        }
        return result;
    }

    /**
     * Loads once; after a non-null map is stored, later DAO changes are not seen by this instance.
     */
    private synchronized Map<String, RemediationConfiguration> getconfigRegistry() {
        if (null == configRegistry) {
            configRegistry = populateconfigRegisty();
        }
        return configRegistry;
    }

    /**
     * Returns a new list each call holding only configs that name a script, or an empty list when
     * nothing loaded.
     */
    public List<RemediationConfiguration> getScriptBasedRemediationConfigs() {
        List<RemediationConfiguration> remediationConfigurationList = new ArrayList<>();
        Map<String, RemediationConfiguration> remediationConfigs = getconfigRegistry();
        if (null != remediationConfigs) {
            Stream<RemediationConfiguration> remConfigStream =
                    remediationConfigs.values().stream();
            remediationConfigurationList = remConfigStream
                    .filter(elem -> elem.getScriptName() != null).collect(Collectors.toList());
        }
        return remediationConfigurationList;
    }
}
