/*
 * Marks domain objects that carry a ResourceKey and supplies a shared Guava function for pulling
 * that key out, such as when transforming collections.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceKey;

/**
 * Implemented by {@link DomainObject}'s that have a {@link ResourceKey}.
 */
public interface KeyedResource extends DomainObject {

    ResourceKey getResourceKey();

    /**
     * Stateless, so one instance serves every caller; a null input throws NullPointerException.
     */
    static final Function<KeyedResource, ResourceKey> KEY_SELECTOR = new Function<KeyedResource, ResourceKey>() {

        @Override
        public ResourceKey apply(KeyedResource input) {
            return input.getResourceKey();
        }

    };
}
