/*
 * Keeps the search index in step with SnapMirror relationship inventory. Inserted and updated
 * relationships whose protection source type is "CG" are written with their resource key, object
 * id, owning cluster's object id, an empty string and their source and destination CG names, while
 * relationships of other types are skipped. Deletes remove each record's object id from the index.
 * Only the SNAP_MIRROR resource type is accepted, and records with deleted ancestors are accepted
 * as well.
 */
package com.soltevo.dfm.impl.storage.snapmirror;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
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
public class SnapmirrorSearchIndexer implements InventoryChangeListener<SnapMirrorRelationship>, InventoryDeleteListener
{
    @Inject
    private IndexManager indexManager;

    private static final SystemLogger logger = SystemLogger.getLogger(SnapmirrorSearchIndexer.class);

    @Override
    public void onInsert(final ClusterPayload clusterPayload, final Set<SnapMirrorRelationship> entities, final boolean isInitialClusterDiscovery)
    {
        for (SnapMirrorRelationship snapmirror : entities)
        {
            // Exact, case-sensitive match, so a relationship of any other source type never
            // reaches the index.
            if(snapmirror.getProtectionSourceType().equals("CG")){
                indexManager.add(snapmirror.getResourceKey(), snapmirror.getObjectId(), snapmirror.getCluster().getObjectId(), "",
                        new String[]{
                                snapmirror.getSourceCgName(), // source cgname
                                snapmirror.getDestinationCgName() // destination cg name
                        });
            }
        }
    }

    @Override
    public void onUpdate(final ClusterPayload clusterPayload, final Set<SnapMirrorRelationship> entities,
                         final InventoryAttributeChanges inventoryAttributeChanges)
    {
        for (SnapMirrorRelationship snapmirror : entities)
        {
            // The attribute changes argument is not consulted, so every CG relationship in the set
            // is re-sent in full whatever attribute changed.
            if(snapmirror.getProtectionSourceType().equals("CG")) {
                indexManager.update(snapmirror.getResourceKey(), snapmirror.getObjectId(), snapmirror.getCluster().getObjectId(),
                        "",
                        new String[]{
                                snapmirror.getSourceCgName(), // source cgname
                                snapmirror.getDestinationCgName() // destination cg name
                        });
            }
        }
    }

    @Override
    public void onDelete(final ResourceType resourceType, final Set<InventoryDeleteRecord> inventoryDeleteRecords)
    {
        logger.info("onDelete SnapmirrorSearchIndexer");
        for (InventoryDeleteRecord inventoryDeleteRecord : inventoryDeleteRecords)
        {
            // Removal goes by object id alone with no CG check, so a delete for a relationship
            // that was never indexed still calls the index manager.
            indexManager.delete(inventoryDeleteRecord.getObjectId());
        }
    }

    @Override
    public boolean acceptsResourceType(final ResourceType resourceType)
    {
        return resourceType == ResourceType.SNAP_MIRROR;
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors()
    {
        // Returning true lets onDelete receive records even when their ancestors have been deleted
        // too.
        return true;
    }
}
