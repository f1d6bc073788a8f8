/*
 * Answers each read by asking an ordered list of stores in turn and taking the first non-null
 * result, so earlier stores override later ones. Raw values, the conversion service, the
 * encryption provider, the validator and the default value store are each resolved this way on
 * their own, so they may come from different stores. toMap merges every store's map with the same
 * precedence. The list is copied once at construction and never changed afterwards.
 */
package com.soltevo.dfm.common.option;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.springframework.core.convert.ConversionService;

/**
 * An Immutable {@link OptionValueStore} that has multiple underlying {@link OptionValueStore}s
 * 
 * <p>Priority is based on the order of the store in the supplied chain. The first has the highest priority,
 * and the last the lowest.</p>
 * 
 */
public class CompositeOptionValueStore implements OptionValueStore {
    private final List<? extends OptionValueStore> optionValueStores;

    public CompositeOptionValueStore(OptionValueStore... optionValueStores) {
        this(Arrays.asList(optionValueStores));
    }

    public CompositeOptionValueStore(List<? extends OptionValueStore> optionValueStores) {
        // The copy keeps lookup order fixed even if the caller later changes its list; Guava's
        // copyOf also rejects null elements with a NullPointerException.
        this.optionValueStores = ImmutableList.copyOf(optionValueStores);
    }

    @Override
    public String getOptionRawValue(String optionName) {
        for (OptionValueStore optionValueStore : optionValueStores) {
            String optionRawValue = optionValueStore.getOptionRawValue(optionName);
            // A store without the option returns null, so the search moves on to the next store.
            // For stores [A, B] where A lacks "x" and B maps "x" to "5", the result is "5"; null
            // comes back only when no store has a value.
            if (optionRawValue != null) {
                return optionRawValue;
            }
        }

        return null;
    }

    @Override
    public ConversionService getConversionService() {
        for (OptionValueStore optionValueStore : optionValueStores) {
            ConversionService conversionService = optionValueStore.getConversionService();
            if (conversionService != null) {
                return conversionService;
            }
        }

        return null;
    }

    @Override
    public EncryptionProvider getEncryptionProvider() {
        for (OptionValueStore optionValueStore : optionValueStores) {
            EncryptionProvider encryptionProvider = optionValueStore.getEncryptionProvider();
            if (encryptionProvider != null) {
                return encryptionProvider;
            }
        }

        return null;
    }

    @Override
    public Validator getValidator() {
        for ( OptionValueStore optionValueStore : optionValueStores ) {
            Validator validator = optionValueStore.getValidator();
            if ( validator != null ) {
                return validator;
            }
        }
        return null;
    }

    @Override
    public OptionValueStore getDefaultValueStore() {
        // The first store that reports a default store wins, even when a later store reports a
        // different one.
        for (OptionValueStore optionValueStore : optionValueStores) {
            OptionValueStore defaultValueStore = optionValueStore.getDefaultValueStore();
            if (defaultValueStore != null) {
                return defaultValueStore;
            }
        }

        return null;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        // Walks from the last (lowest priority) store back to the first, so higher-priority maps
        // are applied later and overwrite. If A maps x to 1 and B maps x to 2, the result holds
        // x=1.
        ListIterator<? extends OptionValueStore> i = optionValueStores.listIterator(optionValueStores.size());
        while (i.hasPrevious()) {
            map.putAll(i.previous().toMap());
        }
        return map;
    }
}
