package com.soltevo.dfm.common.option;

import java.util.Properties;

/**
 * A factory to create a {@link Properties} record from an {@link OptionValueStore} for JDK/API compatibility.
 *
 */
public class OptionValueStorePropertiesAdapterFactory
{

    private OptionValueStorePropertiesAdapterFactory()
    {

    }

    /**
     * Create a {@link Properties} instance from an {@link OptionValueStore}, including all of its default values.
     *
     * 
     * @param optionValueStore which contain all of the properties key/value pairs being requested
     *
     * @return an instance of a Java-native {@link Properties} record, not backed by the {@code OptionValueStore}.
     *         all values are fully saved into the Properties object memory
     *
     * @see com.soltevo.dfm.common.option.PropertiesFileOptionValueStore#toMap()
     */
    public static Properties createPropertiesFromOptionValueStore(
        final OptionValueStore optionValueStore)
    {
        Properties properties = new Properties();

        // Defaults go in first so that the store's own entries overwrite them when putAll is
        // called again. Only one level of default store is copied.
        if (optionValueStore.getDefaultValueStore() != null)
        {
            properties
                .putAll(optionValueStore.getDefaultValueStore()
                    .toMap());
        }

        properties.putAll(optionValueStore.toMap());
        return (properties);
    }
}
