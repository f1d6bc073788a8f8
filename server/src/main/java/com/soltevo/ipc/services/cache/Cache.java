package com.soltevo.ipc.services.cache;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Interface representing a Map cache.
 *
 * @param <K> the key type of the cache.
 * @param <V> the value type of the cache.
 */
public interface Cache<K, V> {

    /**
     * Removes every entry; size() afterwards reports zero.
     */
    void clear();

    V get(K key);

    Set<K> keys();

    /**
     * Returns the value previously held under the key, or null if there was none.
     */
    V put(K key, V value);

    V remove(K key);

    int size();

    Collection<V> values();

    @Override
    String toString();

    Set<Map.Entry<K, V>> entries();
}
