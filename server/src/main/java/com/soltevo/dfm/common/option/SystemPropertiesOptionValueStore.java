/*
 * Serves option values straight from JVM system properties whose names start with a fixed prefix,
 * so option "x" is looked up as the prefix followed by "x". The conversion service, validator and
 * default store are only held here and handed back to callers of the OptionValueStore contract.
 * toMap gives the reverse view by stripping the prefix from every matching property. No encryption
 * provider is offered.
 */
package com.soltevo.dfm.common.option;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.util.Collections;
import java.util.Map;

import org.springframework.core.convert.ConversionService;
import org.springframework.util.Assert;

/**
 * {@link OptionValueStore} implementation which loads option data from Java
 * system properties.
 * 
 */
public class SystemPropertiesOptionValueStore implements OptionValueStore {

    private final String systemPropertyPrefix;

    private final ConversionService conversionService;

    private final Validator validator;

    private final OptionValueStore defaultValueStore;

    /**
     * Constructs {@link SystemPropertiesOptionValueStore}.
     * 
     * @param conversionService
     * @param validator
     * @param defaultValueStore
     * @param systemPropertyPrefix
     */
    public SystemPropertiesOptionValueStore(final ConversionService conversionService,
                                            final Validator validator,
                                            final OptionValueStore defaultValueStore,
                                            final String  systemPropertyPrefix) {

        // The conversion service and validator are required up front, while the default store and
        // prefix are stored without any check.
        Assert.notNull(conversionService, "ConversionService object null");
        this.conversionService = conversionService;

        Assert.notNull(validator, "Validator object null");
        this.validator = validator;

        this.defaultValueStore = defaultValueStore;

        this.systemPropertyPrefix = systemPropertyPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getOptionRawValue(final String optionName) {
        // The lookup reads the live property on each call: with prefix "dfm." the option "port"
        // reads property "dfm.port", and null comes back when it is unset.
        return System.getProperty(systemPropertyPrefix + optionName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConversionService getConversionService() {
        return this.conversionService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EncryptionProvider getEncryptionProvider() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Validator getValidator() {
        return this.validator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OptionValueStore getDefaultValueStore() {
        return this.defaultValueStore;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> toMap() {
        final Map<String, String> prefixRemovedMap = Maps.newHashMap();
        final int prefixLength = systemPropertyPrefix.length();
        // System properties are typed as a Map of Object keys and values, and the raw cast lets
        // the loop read them as String entries.
        final Map<String, String> properties = (Map) System.getProperties();

        for (Map.Entry<String, String> propertyEntry : properties.entrySet()) {
            if ((propertyEntry.getKey() != null) && (propertyEntry.getKey().startsWith(systemPropertyPrefix))) {
                // Keeps only the part after the prefix, so "dfm.port"=8080 becomes "port"=8080 and
                // "java.version" is skipped.
                prefixRemovedMap.put(propertyEntry.getKey().substring(prefixLength), propertyEntry.getValue());
            }
        }
        // The result is a read-only snapshot, and properties set after this call do not appear in
        // it.
        return Collections.unmodifiableMap(prefixRemovedMap);
    }

}
