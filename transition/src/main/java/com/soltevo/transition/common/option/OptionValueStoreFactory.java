package com.soltevo.transition.common.option;

import com.soltevo.transition.common.util.Validator;

import java.io.File;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.springframework.core.convert.ConversionService;

/**
 * Builds option stores over a properties file.
 */
public final class OptionValueStoreFactory {

    private OptionValueStoreFactory() {
    }

    /**
     * @param conversionService converts configured text to the options' types
     * @param validator checks each value read
     * @param overrides values that win over every other source; may be null
     * @param systemPropertyPrefix the prefix of the system properties that set options
     * @param fileName the properties file; a file that does not exist leaves only the other sources
     * @param defaultsKeyPrefix keys of the file under this prefix (and a dot) give defaults for the
     *            keys without it
     * @return the store
     * @throws ConfigurationException if the file exists but cannot be read
     */
    public static OptionValueStore create(final ConversionService conversionService, final Validator validator,
            final Map<String, String> overrides, final String systemPropertyPrefix, final String fileName,
            final String defaultsKeyPrefix) throws ConfigurationException {
        final PropertiesConfiguration configuration = new PropertiesConfiguration();
        configuration.setDelimiterParsingDisabled(true);
        final File file = new File(fileName);
        if (file.isFile()) {
            configuration.load(file);
        }
        if (defaultsKeyPrefix != null) {
            final PropertiesConfiguration defaults = new PropertiesConfiguration();
            defaults.setDelimiterParsingDisabled(true);
            for (final java.util.Iterator<String> keys = configuration.getKeys(defaultsKeyPrefix); keys.hasNext();) {
                final String key = keys.next();
                final String name = key.substring(defaultsKeyPrefix.length() + 1);
                if (!configuration.containsKey(name)) {
                    defaults.setProperty(name, configuration.getString(key));
                }
            }
            configuration.append(defaults);
        }
        return new OptionValueStore(conversionService, validator, overrides, systemPropertyPrefix, configuration);
    }
}
