/*
 * Reacts to cluster deletions from inventory by removing the MetroCluster objects tied to each
 * deleted cluster. The listener accepts only the CLUSTER resource type, and it also takes records
 * whose ancestors were already deleted. For each record it calls MetroClusterDeleteUtils with
 * relationship handling on, so MetroCluster relationships are removed as well.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class MetroClusterDeleteListener implements InventoryDeleteListener {
  @Inject
  private MetroClusterDeleteUtils metroClusterDeleteUtils;

  /**
   * Every record in the set is handled, one deleted cluster each.
   */
  @Override
  public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
    for (InventoryDeleteRecord deletedCluster : inventoryDeleteRecords) {
      // Passing true makes the utility also delete MetroCluster relationships referencing this
      // cluster as own or peer cluster.
      metroClusterDeleteUtils.handleMccClusterDelete(deletedCluster.getObjectId(), true);
    }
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
