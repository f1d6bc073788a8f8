package com.soltevo.dfm.core.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class LRUCacheTest {

    @Test
    void theEntryUsedLeastRecentlyGoesFirst() {
        LRUCache<String, Integer> cache = new LRUCache<String, Integer>(2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.find("a");
        cache.put("c", 3);

        assertNull(cache.find("b"));
        assertEquals(1, cache.find("a"));
        assertEquals(3, cache.find("c"));
    }

    @Test
    void updateChangesOnlyAKeyTheCacheHolds() {
        LRUCache<String, Integer> cache = new LRUCache<String, Integer>(2);
        cache.put("a", 1);

        assertNull(cache.update("b", 2));
        assertNull(cache.find("b"));
        assertEquals(1, cache.update("a", 5));
        assertEquals(5, cache.delete("a"));
        assertNull(cache.find("a"));
    }
}
