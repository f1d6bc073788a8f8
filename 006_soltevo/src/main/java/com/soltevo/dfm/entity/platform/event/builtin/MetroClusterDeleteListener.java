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
   * Only the first record is used, so the set is taken to hold one cluster, and an empty set
   * throws.
   */
  @Override
  public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
    // Indicating that there is one cluster which has been deleted.
    InventoryDeleteRecord deletedCluster = inventoryDeleteRecords.iterator().next();
    // Passing true also removes the MetroCluster relationships tied to the deleted cluster.
    metroClusterDeleteUtils.handleMccClusterDelete(deletedCluster.getObjectId(), true);
  }

  @Override
  public boolean acceptsResourceType(ResourceType resourceType) {
    return resourceType == ResourceType.CLUSTER;
  }

  /**
   * Returning true means records still arrive when the cluster's ancestors were deleted too.
   */
  @Override
  public boolean acceptsRecordsWithDeletedAncestors() {
    return true;
  }
}
