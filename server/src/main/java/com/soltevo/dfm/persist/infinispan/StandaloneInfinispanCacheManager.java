/*
 * Wraps one Infinispan DefaultCacheManager built from the given global configuration, and creates
 * a cache named localCache from the supplied configuration during construction. Named caches are
 * then fetched through initCache, optionally after registering a configuration under that name
 * first, and the most recently constructed instance is exposed through a static accessor.
 */
package com.soltevo.dfm.persist.infinispan;

import org.infinispan.Cache;
import org.infinispan.configuration.cache.Configuration;
import org.infinispan.configuration.global.GlobalConfiguration;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.manager.EmbeddedCacheManager;

public class StandaloneInfinispanCacheManager implements InfinispanCacheManager {

    /**
     * Overwritten by each constructor call and null until the first one, so getInstance returns
     * whichever instance was built last.
     */
    private static StandaloneInfinispanCacheManager cacheInstance;

    private EmbeddedCacheManager embeddedCacheManager;

    StandaloneInfinispanCacheManager(GlobalConfiguration globalConfiguration,
            Configuration defaultConfiguration) {

        embeddedCacheManager = new DefaultCacheManager(globalConfiguration);
        embeddedCacheManager.createCache("localCache", defaultConfiguration);
        cacheInstance = this;
    }

    public static StandaloneInfinispanCacheManager getInstance() {
        return cacheInstance;
    }

    @Override
    public EmbeddedCacheManager getEmbeddedCacheManager() {
        return embeddedCacheManager;
    }

    @Override
    public <K, V> Cache<K, V> initCache(String cacheName) {
        return embeddedCacheManager.getCache(cacheName);
    }

    @Override
    public <K, V> Cache<K, V> initCache(String cacheName, Configuration configuration) {
        embeddedCacheManager.defineConfiguration(cacheName, configuration);
        return embeddedCacheManager.getCache(cacheName);
    }
}
