package com.soltevo.dfm.common.option;

import java.util.Arrays;
import java.util.List;

/**
 * A composite {@link OptionValueStore} that has multiple underlying {@link OptionValueStore}s
 * 
 * <p>Priority is based on the order of the store in the supplied chain. The first has the highest priority,
 * and the last the lowest.</p>
 * 
 */
public class CompositeMutableOptionValueStore extends CompositeOptionValueStore implements MutableOptionValueStore {
    private final MutableOptionValueStore mutableOptionValueStore;

    public CompositeMutableOptionValueStore(
            MutableOptionValueStore mutableOptionValueStore,
            OptionValueStore... optionValueStores) {
        this(mutableOptionValueStore, Arrays.asList(optionValueStores));
    }

    /**
     * Constructor.
     * 
     * @param mutableOptionValueStore the MutableOptionValueStore used for updates
     * @param optionValueStores list of option value stores - ordered from highest priority to lowest
     */
    public CompositeMutableOptionValueStore(
            MutableOptionValueStore mutableOptionValueStore,
            List<? extends OptionValueStore> optionValueStores) {
        super(optionValueStores);
        this.mutableOptionValueStore = mutableOptionValueStore;

        // The update target must also be one of the read stores, otherwise a value set here could
        // never be read back. List.contains uses equals, so an equal but distinct store also
        // passes.
        if (!optionValueStores.contains(mutableOptionValueStore)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String setOptionRawValue(String optionName, String value) {
        // Writes go only to the single mutable store; a higher-priority store holding the same
        // option still wins on reads.
        return mutableOptionValueStore.setOptionRawValue(optionName, value);
    }
}
