/*
 * When clusters are deleted from inventory, this listener cleans up the ONTAP alerts of each
 * deleted cluster by its object id. It accepts only the CLUSTER resource type, and it still
 * receives records whose ancestors were deleted as well.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class ClusterDeleteListener implements InventoryDeleteListener  {
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // Every record in the set is handled, so each deleted cluster has its alerts cleaned up.
        for (InventoryDeleteRecord deletedCluster : inventoryDeleteRecords) {
            // The record's object id is taken as the cluster id for the alert cleanup.
            ontapAlertEntityManager.cleanupOntapAlertsOnClusterDelete(deletedCluster.getObjectId());
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.CLUSTER;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Without this, deletions that also removed a parent would skip alert cleanup.
        return true;
    }
}
