/*
 * Exposes one option that names the data collector settings path, with the absolute path of the
 * environment's data collector directory as its default, and makes sure that directory exists when
 * the bean is constructed.
 */
package com.soltevo.dfm.impl.data.collector;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dfm Data Collector related settings.
 */
@Named
@RequestScoped
public class DataCollectorSettings implements OptionProvider {
    /**
     * The default is resolved once, when the class loads, from the directory's absolute path.
     */
    public static final Option<String> DATA_COLLECTOR_SETTINGS_PATH = Option.stringOption(OptionName.DATA_COLLECTOR_SETTINGS_PATH,
            MsgKey.OPTION_DATA_COLLECTOR_SETTINGS_PATH)
            .defaultValue(DfmEnvironmentProperties.DATA_COLLECTOR_DIR.getAbsolutePath());

    @Inject
    private OptionValueStore optionValueStore;

    private static Logger logger = LoggerFactory.getLogger(DataCollectorSettings.class);

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(DATA_COLLECTOR_SETTINGS_PATH);
    }

    public String getDataCollectorSettingsPath() {
        // Returns the stored option value, which can point somewhere other than the directory
        // created below.
        return DATA_COLLECTOR_SETTINGS_PATH.get(optionValueStore);
    }

    @PostConstruct
    public void createDataCollectorDirectory() {

        try {

            if (!DfmEnvironmentProperties.DATA_COLLECTOR_DIR.exists()) {
                // mkdir creates only the last path segment, so it returns false when a parent
                // directory is missing; that failure is only logged at debug level and
                // construction goes on.
                if (!DfmEnvironmentProperties.DATA_COLLECTOR_DIR.mkdir()) {
                    logger.debug("DataCollector: Failed to create directory {}", DfmEnvironmentProperties.DATA_COLLECTOR_DIR
                            .getAbsolutePath());
                }
            }

        } catch (SecurityException e) {
            // A security manager that denies access is also only logged, so problems with this
            // directory never stop the bean from being constructed.
            logger.debug("DataCollector: Failed to create directory {}. Exception : {}",
                    DfmEnvironmentProperties.DATA_COLLECTOR_DIR.getAbsolutePath(), e);
        }

    }
}
