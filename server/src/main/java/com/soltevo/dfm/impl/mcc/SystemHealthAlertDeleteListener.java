/*
 * On deletion of system health alert records, finds the OntapAlerts built from those alerts,
 * including ones already marked deleted, and passes them with their cluster to
 * OntapAlertDeleteListener. It accepts only the SYSTEM_HEALTH_ALERT resource type and no records
 * with deleted ancestors.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Collections2;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class SystemHealthAlertDeleteListener implements InventoryDeleteListener {

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;
    
    @Inject
    OntapAlertDeleteListener ontapAlertDeleteListener;
    
    @Transactional
    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        // The cluster ID comes from the first record only, so every record in one call must belong
        // to the same cluster. The set must be non-empty, because iterator().next() on an empty
        // set throws NoSuchElementException.
        Set<OntapAlert> ontapAlerts = ontapAlertEntityManager.findOntapAlertBySystemHealthAlertIdsAndClusterIncludeDeleted(
                    Collections2.transform(inventoryDeleteRecords, InventoryDeleteRecord.RECORD_TO_OBJECT_ID),
                    inventoryDeleteRecords.iterator().next().getClusterId());
        
        if(!ontapAlerts.isEmpty()){
            // The lookup was limited to one cluster ID, so the first alert's cluster stands for
            // all of them.
            Cluster cluster = ontapAlerts.iterator().next().getCluster();
            ontapAlertDeleteListener.onAlertDeleteInCollectionCompletion(ontapAlerts, cluster);
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.SYSTEM_HEALTH_ALERT;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return false;
    }
}
