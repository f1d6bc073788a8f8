package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.util.Set;

/**
 * Default implementation for {@link InventoryChangeListener}.
 *
 * @param <T> the entity type handled by this listener
 */
public abstract class AbstractInventoryChangeListener<T extends DomainObject>
        implements InventoryChangeListener<T> {
    /**
     * Subclasses override only the callbacks they need. Both defaults ignore their arguments.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<T> entities, boolean isInitialClusterDiscovery) {
        // NoOp
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<T> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // NoOp
    }
}
