/*
 * Handles qtree deletions by passing the delete records to CifsShareUtils together with the
 * cifsShare column that holds the last known qtree id. Shares tied to the deleted qtrees are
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
public class QtreeInventoryDeleteListener implements InventoryDeleteListener {
    private static final String QUERY_COLUMN = "lastKnownQtreeId"; // Field name in cifsShare table
    @Inject
    private CifsShareUtils cifsShareUtils;

    @Transactional
    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        cifsShareUtils.updateCifsShare(inventoryDeleteRecords, QUERY_COLUMN);
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        // Only QTREE is accepted, and every other resource type is declined.
        return resourceType == ResourceType.QTREE;
    }
    
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Returns false here, whereas the volume listener in this package returns true.
        return false;
    }
}
