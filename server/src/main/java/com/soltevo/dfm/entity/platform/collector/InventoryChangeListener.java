package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.common.util.Consumer;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.util.Set;

/**
 * Callback interface to handle changes to a resource type.
 *
 * The changes are broken up into 2 categories inserts and updates.
 * <p>
 *
 * @param <T> Generic indicating the entity handled by this listener.
 * @see InventoryAttributeChanges
 */
public interface InventoryChangeListener<T extends DomainObject> extends Consumer<T> {

    /**
     * Callback for inserted entities.
     * <p>
     *
     * @param clusterPayload Details of the cluster where these entities belong to
     * @param entities List of new entities.
     * @param isInitialClusterDiscovery Whether this is the initial discovery of the cluster.
     * @see #onUpdate(ClusterPayload, Set, InventoryAttributeChanges)
     *
     */
    void onInsert(ClusterPayload clusterPayload, Set<T> entities, boolean isInitialClusterDiscovery);

    /**
     * The entities provided have fields that changed.  <code>inventoryAttributeChanges</code> contains the records for the changed.
     * <p>
     *
     * @param clusterPayload Details of the cluster where these entities belong to
     * @param entities List of updated entities.
     * @param inventoryAttributeChanges Attribute change records keyed by object ID and attribute name.
     * @see #onInsert(ClusterPayload, Set, boolean)
     */
    void onUpdate(ClusterPayload clusterPayload, Set<T> entities, InventoryAttributeChanges inventoryAttributeChanges);
}
