package com.soltevo.dfm.common.concurrent;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.MsgKey;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Request scoped, so each request gets its own instance, but every read and write goes through the
 * shared option store.
 */
@Named
@RequestScoped
public class ConcurrentUserSessionConfiguration implements OptionProvider {

    // Option for maximum concurrent session per a user.
    private static final Option<Integer> MAXIMUM_CONCURRENT_SESSION_PER_USER = Option.intOption(
            OptionName.MAXIMUM_CONCURRENT_SESSION_PER_USER, MsgKey.MAXIMUM_CONCURRENT_SESSION_PER_USER)
            .defaultValue(100).hidden()
            .withConstraint(Constraints.rangeOneAndThousand());

    // Option value store used to set values of options
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Constructor.
     */
    private ConcurrentUserSessionConfiguration() {
    }

    /**
     * Set maximum concurrent session per a user to allow.
     * 
     * @param maxConcurrentSession The maximum concurrent session per user.
     */
    public void setMaximumConcurrentSessionPerUser(int maxConcurrentSession) {
        // The cast fails with a ClassCastException unless the injected store is mutable; the range
        // constraint allows only 1 to 1000.
        MAXIMUM_CONCURRENT_SESSION_PER_USER.set((MutableOptionValueStore) optionValueStore, maxConcurrentSession);
    }

    /**
     * Get the maximum number of concurrent sessions each user is allowed.
     * 
     * @return The maximum concurrent session each user is allowed.
     */
    public int getMaximumConcurrentSessionPerUser() {
        // Gives 100 when the option has never been set.
        return MAXIMUM_CONCURRENT_SESSION_PER_USER.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Registers the hidden option so the option framework knows about it.
        return ImmutableSet.of(MAXIMUM_CONCURRENT_SESSION_PER_USER);
    }
}
