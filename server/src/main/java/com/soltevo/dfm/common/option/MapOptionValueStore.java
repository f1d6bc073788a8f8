/*
 * Option store backed by a plain string map, exposed both as a Map through Guava's ForwardingMap
 * and as a MutableOptionValueStore whose raw reads and writes are ordinary get and put calls. The
 * conversion service, validator and default value store are fixed at construction, and no
 * encryption provider is ever supplied. Every constructor chains to the Map-taking one; the
 * no-argument form uses Spring's DefaultConversionService and the default Bean Validation
 * validator.
 */
package com.soltevo.dfm.common.option;

import com.google.common.collect.ForwardingMap;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import jakarta.validation.Validation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.Assert;

public class MapOptionValueStore extends ForwardingMap<String, String> implements MutableOptionValueStore {

    private final Map<String, String> delegate;
    private final ConversionService conversionService;
    private final Validator validator;
    private final OptionValueStore defaultValueStore;

    public MapOptionValueStore() {
        this(
                new DefaultConversionService(),
                new Validator(Validation.buildDefaultValidatorFactory().getValidator()));
    }

    public MapOptionValueStore(ConversionService conversionService, Validator validator) {
        this(conversionService, validator, null);
    }

    public MapOptionValueStore(ConversionService conversionService, Validator validator, OptionValueStore defaultValueStore) {
        this(conversionService, validator, defaultValueStore, new HashMap<String, String>());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public MapOptionValueStore(ConversionService conversionService, Validator validator, OptionValueStore defaultValueStore, Properties delegate) {
        // The raw cast uses the Properties object itself as the backing map, with no copying.
        // Lookups go through Map.get, so the Properties' own defaults are not consulted.
        this(conversionService, validator, defaultValueStore, (Map) delegate);
    }

    public MapOptionValueStore(ConversionService conversionService, Validator validator, OptionValueStore defaultValueStore, Map<String, String> delegate) {
        // Only the conversion service is checked; the validator and default store may be null.
        Assert.notNull(conversionService, "ConversionService object null");

        this.conversionService = conversionService;
        // Each single call is synchronized through the wrapper, but the caller's map stays the
        // backing store, so direct writes to it bypass that lock.
        this.delegate = Collections.synchronizedMap(delegate);
        this.validator = validator;
        this.defaultValueStore = defaultValueStore;
    }

    @Override
    protected Map<String, String> delegate() {
        return delegate;
    }

    @Override
    public String getOptionRawValue(String optionName) {
        return get(optionName);
    }

    @Override
    public String setOptionRawValue(String optionName, String value) {
        // Returns the previous value, as Map.put does. A null value is stored as a key mapped to
        // null rather than removed, and reads then return null.
        return put(optionName, value);
    }

    /**
     * Returns this store so that several values can be set in one chained expression.
     */
    public MapOptionValueStore withOptionRawValue(String optionName, String value) {
        put(optionName, value);
        return this;
    }

    @Override
    public ConversionService getConversionService() {
        return conversionService;
    }

    @Override
    public EncryptionProvider getEncryptionProvider() {
        return null;
    }

    @Override
    public Validator getValidator() {
        return validator;
    }

    @Override
    public OptionValueStore getDefaultValueStore() {
        return defaultValueStore;
    }

    @Override
    public Map<String, String> toMap() {
        // A read-only live view rather than a copy, so later writes show through it.
        return Collections.unmodifiableMap(delegate);
    }
}
