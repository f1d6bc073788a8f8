/*
 * Thin named wrapper that forwards every Cache operation straight to the map passed in. The class
 * adds no locking, so thread safety and ordering are whatever that map provides.
 */
package com.soltevo.ipc.services.cache;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A named {@link Cache} over a map. The map is used as given, not copied.
 */
public class MapCache<K, V> implements Cache<K, V> {

    /**
     * The caches held by the topology and threshold policy services.
     */
    public enum CacheName {
        AGGR_ID_TO_AGGR,
        AGGR_ID_TO_IS_ALL_FLASH,
        CONFORMANCE_POLICY,
        LUN_TO_QOS_LUN,
        LUN_TO_VOL,
        NODE_ID_TO_NODE,
        NODE_RK_TO_NODE,
        OBJ_KEY_TO_POLICY_ID,
        POLICY_ID_TO_OBJ_KEY,
        POLICY_ID_TO_POLICY,
        QOS_LUN_TO_LUN,
        QOS_POLICY_GROUP_ID_TO_IS_SHARED,
        QOS_POLICY_GROUP_ID_TO_LUN_IDS,
        QOS_POLICY_GROUP_ID_TO_VOL_IDS,
        QOS_VOL_TO_VOL,
        TCI_POLICY,
        VOL_ID_TO_VOL_OBJ,
        VOL_TO_AGGR,
        VOL_TO_NODE,
        VOL_TO_QOS_VOL
    }

    /**
     * Set once at construction and used only to identify the cache through getName and toString.
     */
    private final CacheName name;
    private final Map<K, V> map;

    public MapCache(CacheName name, Map<K, V> map) {
        this.name = name;
        this.map = map;
    }

    public CacheName getName() {
        return name;
    }

    @Override
    public void clear() {
        // Clears the wrapped map itself, so any other holder of that map also sees it emptied.
        map.clear();
    }

    @Override
    public V get(K key) {
        return map.get(key);
    }

    @Override
    public Set<K> keys() {
        // keys, values and entries return live views of the map. Removing through a view removes
        // from the cache, and later puts appear in views already handed out.
        return map.keySet();
    }

    @Override
    public V put(K key, V value) {
        // Follows Map.put and returns the previous value for the key, or null when there was none.
        return map.put(key, value);
    }

    @Override
    public V remove(K key) {
        return map.remove(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Collection<V> values() {
        return map.values();
    }

    @Override
    public Set<Map.Entry<K, V>> entries() {
        return map.entrySet();
    }

    @Override
    public String toString() {
        // The size is read at call time, so two calls can report different counts.
        return name + " (" + map.size() + " entries)";
    }
}
