/*
 * Serves per-object option chain values from an in-memory Infinispan cache and writes them through
 * to the database. init creates the cache, and populateCache then loads every stored value through
 * OptionChainValueEntityManager. After that, reads consult only the cache and never the database.
 * setOptionChainRawValue changes the cache entry first and then persists through the same entity
 * manager. The next store in the chain is the injected group store, which getOptionChainValueStore
 * returns.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.persist.infinispan.InfinispanCacheManager;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.List;

import org.infinispan.Cache;
import org.infinispan.configuration.cache.Configuration;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.eviction.EvictionStrategy;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * A facade for managing option chain values on domain objects.  Writes update the Infinispan cache and are then
 * saved to the underlying store.
 */
@Named
@RequestScoped
class CachingOptionChainValueStore implements MutableOptionChainValueStore {

    private static final SystemLogger logger = SystemLogger.getLogger(CachingOptionChainValueStore.class);

    static final String OPTION_CHAIN_VALUE_CACHE_NAME = "optionChainValue";

    // Loads option chain values at startup and persists written values
    @Inject
    private OptionChainValueEntityManager optionChainValueEntityManager;

    /**
     * Only handed out by getOptionChainValueStore as the next store; this class never reads from
     * it.
     */
    @Inject
    private OptionChainValueStore groupOptionChainValueStore;

    @Inject
    private InfinispanCacheManager cacheManager;

    /**
     * Created by init. A missing key means no value is set for that option on that object.
     */
    private Cache<CacheKey, String> cache;

    // Key that allows simple lookup in the Infinispan cache of an option
    // value for a domain object with the specified type and object id
    static class CacheKey implements Serializable {

        private final String optionName;
        private final long domainObjectId;
        private final String domainObjectType;

        /**
         * Both public constructors must give the same type string for the same object, via
         * DomainObjectUtils.getTypeName here and the reference's getObjectType below. Otherwise,
         * values loaded at startup will never match lookups made from live objects.
         */
        CacheKey(String optionName, DomainObject domainObject) {
            this(optionName, domainObject.getObjectId(), DomainObjectUtils.getTypeName(domainObject));
        }

        CacheKey(String optionName, DomainObjectReference<?> domainObjectReference) {
            this(optionName, domainObjectReference.getObjectId(), domainObjectReference.getObjectType());
        }

        /**
         * Takes a primitive long, so the public constructors unbox the object id, and callers
         * check for a null id before building a key. A null name or type fails here with
         * IllegalArgumentException, which lets equals and hashCode skip null checks.
         */
        private CacheKey(String optionName, long domainObjectId, String domainObjectType) {
            Assert.notNull(optionName, "optionName cannot be null");
            Assert.notNull(domainObjectType, "domainObjectType cannot be null");
            this.optionName = optionName;
            this.domainObjectId = domainObjectId;
            this.domainObjectType = domainObjectType;
        }

        @Override
        public boolean equals(Object obj) {

            if (!(obj instanceof CacheKey)) {
                return false;
            }

            CacheKey that = (CacheKey) obj;
            return this.domainObjectId == that.domainObjectId &&
                   this.optionName.equals(that.optionName) &&
                   this.domainObjectType.equals(that.domainObjectType);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier mix of the same three fields that equals compares. For
            // example, id 5 with name hash n and type hash t gives 31*(31*(31*7+5)+n)+t.
            int hash = 7;
            hash = 31 * hash + Long.valueOf(domainObjectId).hashCode();
            hash = 31 * hash + optionName.hashCode();
            hash = 31 * hash + domainObjectType.hashCode();
            return hash;
        }
    }

    @PostConstruct
    void init() {
        // Unbounded cache with no eviction and no lock striping
        final Configuration configurationOverride = new ConfigurationBuilder()
            .memory().evictionStrategy(EvictionStrategy.NONE).size(-1)
            .locking().useLockStriping(false)
            .build();
        // The override keeps every entry in the cache, because a miss is returned as null by
        // getOptionChainRawValue.
        cache = cacheManager.initCache(OPTION_CHAIN_VALUE_CACHE_NAME, configurationOverride);
    }

    @OnStartup
    void populateCache() {

        // Needs init to have created the cache first. Every stored value is put in, so reads never
        // need the database.
        List<OptionChainValue> optionChainValues = optionChainValueEntityManager.findAll();
        for (OptionChainValue optionChainValue : optionChainValues) {
            cache.put(new CacheKey(optionChainValue.getName(), optionChainValue.getDomainObjectReference()),
                    optionChainValue.getValue());
        }

        logger.debug("Loaded %d option chain values into cache", optionChainValues.size());
    }

    @Override
    @Transactional(readOnly = true)
    public String getOptionChainRawValue(String optionName, DomainObject domainObject) {
        // An object without an id has never been saved, so no value can exist for it. Returning
        // early also avoids unboxing a null id into the key.
        if (domainObject.getObjectId() == null) {
            return null;
        }
        return cache.get(new CacheKey(optionName, domainObject));
    }

    @Override
    @Transactional
    public String setOptionChainRawValue(String optionName, DomainObject domainObject, String value) {

        // A null id would fail when the key unboxes it, so it is rejected up front with a clear
        // message.
        Assert.notNull(domainObject.getObjectId(), "domainObject.id cannot be null");

        CacheKey cacheKey = new CacheKey(optionName, domainObject);
        // A null value means unset. The entry is removed so readers get null, and the null is
        // still passed on to update storage.
        if (value == null) {
            cache.remove(cacheKey);
        } else {
            cache.put(cacheKey, value);
        }

        return optionChainValueEntityManager.saveOptionChainValue(optionName, domainObject, value);
    }

    @Override
    public OptionValueStore getOptionValueStore() {
        // Always throws, so this store cannot supply an OptionValueStore.
        throw new UnsupportedOperationException("After object level option value check, " +
                "UM need to checkf for Group option");
    }

    @Override
    public OptionChainValueStore getOptionChainValueStore() {
        return groupOptionChainValueStore;
    }

}
