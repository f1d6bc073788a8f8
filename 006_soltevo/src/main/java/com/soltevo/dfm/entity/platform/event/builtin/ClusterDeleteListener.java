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
        // Only the first record in the set is handled; with a set of several clusters the rest are
        // not cleaned up, and an empty set throws.
        InventoryDeleteRecord deletedCluster = inventoryDeleteRecords.iterator().next();
        ontapAlertEntityManager.cleanupOntapAlertsOnClusterDelete(deletedCluster.getObjectId());
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.CLUSTER;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return true;
    }
}
