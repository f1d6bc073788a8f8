/*
 * Handles volume deletions by passing the delete records to CifsShareUtils together with the
 * cifsShare column that holds the last known volume id. Shares tied to the deleted volumes are
 * unindexed and updated inside the transaction declared on onDelete.
 */
package com.soltevo.dfm.impl.storage.cifs;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class VolumeInventoryDeleteListener implements InventoryDeleteListener {
    private static final String QUERY_COLUMN = "lastKnownVolumeId"; // Field name in cifsShare table
    @Inject
    private CifsShareUtils cifsShareUtils;

    @Transactional
    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        cifsShareUtils.updateCifsShare(inventoryDeleteRecords, QUERY_COLUMN);
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        // Only VOLUME is accepted, and every other resource type is declined.
        return resourceType == ResourceType.VOLUME;
    }
    
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Returns true here, whereas the qtree listener returns false.
        return true;
    }
}
