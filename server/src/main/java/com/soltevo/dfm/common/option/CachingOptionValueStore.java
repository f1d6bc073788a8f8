package com.soltevo.dfm.common.option;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.convert.ConversionService;

/**
 * An {@code MutableOptionValueStore} that caches raw values.
 * 
 */
public class CachingOptionValueStore implements MutableOptionValueStore {

    private final MutableOptionValueStore delegate;
    /**
     * Holds only non-null values, because ConcurrentHashMap rejects null keys and values; a
     * missing key means the option is unset.
     */
    private final Map<String, String> cache = new ConcurrentHashMap<String, String>();

    public CachingOptionValueStore(MutableOptionValueStore delegate) {
        this.delegate = delegate;

        populate();
    }

    /**
     * Runs once from the constructor, so later writes made directly to the delegate stay invisible
     * to this cache.
     */
    private void populate() {
        for (Map.Entry<String, String> e : delegate.toMap().entrySet()) {
            if (e.getValue() != null) {
                cache.put(e.getKey(), e.getValue());
            }
        }
    }

    @Override
    public ConversionService getConversionService() {
        return delegate.getConversionService();
    }

    @Override
    public EncryptionProvider getEncryptionProvider() {
        return delegate.getEncryptionProvider();
    }

    @Override
    public Validator getValidator() {
        return delegate.getValidator();
    }

    @Override
    public String getOptionRawValue(String optionName) {
        return cache.get(optionName);
    }

    @Override
    public String setOptionRawValue(String optionName, String value) {
        // The cache is updated after the delegate, so if the delegate throws, the cache keeps
        // the old value.
        String result = delegate.setOptionRawValue(optionName, value);

        if (value != null) {
            cache.put(optionName, value);
        } else {
            cache.remove(optionName);
        }

        return result;
    }

    @Override
    public OptionValueStore getDefaultValueStore() {
        return delegate.getDefaultValueStore();
    }

    @Override
    public Map<String, String> toMap() {
        // Returns a snapshot copy, so later cache changes never show through the returned map.
        return ImmutableMap.copyOf(cache);
    }

    /**
     * Update the cache value for an option.
     * <p>
     * Note: This will not trigger any notification of an update.
     * 
     * @param <T> the type of the value
     * @param option option to update
     * @param newValue new value
     */
    public <T> void updateCachedValue(Option<T> option, T newValue) {
        // The value goes through both conversions so the cache holds the same stored form the
        // delegate would; a null result removes the entry.
        String newStoredValue = option.convertRawValueToStoredValue(
                delegate,
                option.convertValueToRawValue(delegate, newValue));

        if (newStoredValue != null) {
            cache.put(option.getName(), newStoredValue);
        } else {
            cache.remove(option.getName());
        }
    }
}
