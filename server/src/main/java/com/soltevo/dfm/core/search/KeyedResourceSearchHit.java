/*
 * Carries one search match, built by IndexManager.search from a Lucene document's stored fields;
 * every value is set once in the constructor and only read back through the getters.
 */
package com.soltevo.dfm.core.search;

import com.soltevo.dfm.api.ResourceKey;

/**
 * Represents a single hit for a search of the index.
 */
public class KeyedResourceSearchHit {

    private long id;
    private ResourceKey resourceKey;
    /**
     * Lucene returns the first stored content value, so this is the first name given when the
     * resource was indexed, not necessarily the name that matched.
     */
    private String name;
    private long clusterId;
    private String jsonBlob;

    public KeyedResourceSearchHit(long id, ResourceKey resourceKey, String name, long clusterId,
            String jsonBlob) {
        this.id = id;
        this.resourceKey = resourceKey;
        this.name = name;
        this.clusterId = clusterId;
        this.jsonBlob = jsonBlob;
    }

    public long getId() {
        return id;
    }

    public ResourceKey getResourceKey() {
        return resourceKey;
    }

    public String getName() {
        return name;
    }

    public long getClusterId() {
        return clusterId;
    }

    public String getJsonBlob() {
        return jsonBlob;
    }
}
