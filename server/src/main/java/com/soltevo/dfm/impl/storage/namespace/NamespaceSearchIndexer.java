/*
 * Keeps the search index in step with Namespace inventory. Inserts and updates pass the resource
 * key, object id, cluster id, an empty JSON blob and the namespace path to IndexManager. Delete
 * records are removed by object id.
 */
package com.soltevo.dfm.impl.storage.namespace;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.inventory.ontap.san.Namespace;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class NamespaceSearchIndexer implements InventoryChangeListener<Namespace>, InventoryDeleteListener{
    
    @Inject
    private IndexManager indexManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Namespace> entities, boolean isInitialClusterDiscovery) {
        for (Namespace namespace : entities) {
            // Unlike the LUN indexer, this builds no JSON blob of related objects. An empty string
            // goes in that slot, and only the path follows as extra text.
            indexManager.add(namespace.getResourceKey(), namespace.getObjectId(), namespace.getCluster().getObjectId(), "", namespace.getPath());
        }
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Namespace> entities, 
            InventoryAttributeChanges inventoryAttributeChanges) {
        for (Namespace namespace : entities) {
            // Uses the same arguments as onInsert, so inserts and updates index a namespace the
            // same way.
            indexManager.update(namespace.getResourceKey(), namespace.getObjectId(), namespace.getCluster().getObjectId(), "", namespace.getPath());
        }
    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        for (InventoryDeleteRecord inventoryDeleteRecord : inventoryDeleteRecords) {
            // Removal goes by object id alone, and an empty set deletes nothing.
            indexManager.delete(inventoryDeleteRecord.getObjectId());
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        // Only NAMESPACE is accepted, and every other resource type is declined.
        return resourceType == ResourceType.NAMESPACE;
    }
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return true;
    }
}
