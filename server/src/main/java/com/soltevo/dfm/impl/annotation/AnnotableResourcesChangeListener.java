/*
 * Registers a request-scoped, named inventory change listener for Annotable resources whose insert
 * and update callbacks both do nothing, so these change notifications are accepted and dropped.
 */
package com.soltevo.dfm.impl.annotation;

import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

/**
 * A listener to receive change related to Annotable resources.
 */
@Named
@RequestScoped
public class AnnotableResourcesChangeListener implements InventoryChangeListener<Annotable> {
    /**
     * Ignores the payload, the inserted resources and the initial-discovery flag alike.
     */
    @Override
    public void onInsert(final ClusterPayload clusterPayload, final Set<Annotable> annotatableResources,
                         final boolean isInitialClusterDiscovery) {
        // do nothing
    }

    /**
     * Ignores the updated resources and the attribute changes, so no annotation table is touched
     * on update.
     */
    @Override
    public void onUpdate(final ClusterPayload clusterPayload, final Set<Annotable> annotatableResources,
                         final InventoryAttributeChanges inventoryAttributeChanges) {
        // do nothing
    }
}
