package com.soltevo.dfm.core.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most a given number of entries; when a new entry would exceed it, the entry used
 * least recently goes. Safe for use by several threads.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class LRUCache<K, V> {

    private final Map<K, V> entries;

    public LRUCache(final int capacity) {
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > capacity;
            }
        };
    }

    /**
     * The value under the key (which counts as a use), or null.
     */
    public synchronized V find(K key) {
        return entries.get(key);
    }

    public synchronized void put(K key, V value) {
        entries.put(key, value);
    }

    /**
     * Replaces the value of a key the cache holds.
     *
     * @return the value replaced, or null when the cache holds no entry for the key (nothing is added then)
     */
    public synchronized V update(K key, V value) {
        if (!entries.containsKey(key)) {
            return null;
        }
        return entries.put(key, value);
    }

    /**
     * @return the value removed, or null when the cache held none for the key
     */
    public synchronized V delete(K key) {
        return entries.remove(key);
    }
}
