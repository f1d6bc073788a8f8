package com.soltevo.dfm.persist.infinispan;

import org.infinispan.Cache;
import org.infinispan.configuration.cache.Configuration;
import org.infinispan.manager.EmbeddedCacheManager;

/**
 * Abstracts the cache manager retrieval process.
 */
public interface InfinispanCacheManager {

    /**
     * Returns an Infinispan {@link EmbeddedCacheManager} instance.
     */
    EmbeddedCacheManager getEmbeddedCacheManager();

    /**
     * Fetch and return a named Infinispan cache instance.
     */
    <K, V> Cache<K, V> initCache(String cacheName);

    /**
     * Fetch and return a named Infinispan cache instance with a specified configuration.
     * 
     * @param cacheName
     *            Name of cache
     * @param configuration
     *            The configuration to define for the cache.
     */
    <K, V> Cache<K, V> initCache(String cacheName, Configuration configuration);
}
