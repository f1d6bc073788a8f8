package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Implements table reconciliation for SnapMirror relationships.
 * <p/>
 * In addition to the default behavior of reconciling the SnapMirror relationships table, this reconciler updates the
 * isSnapMirrorDestination field in the volume table.
 */
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
class SnapMirrorTableReconciler extends InventoryTableReconciler {
  private ReconciliationConfiguration reconciliationConfiguration;

  SnapMirrorTableReconciler(String collectorTableName, String bardTableName, ResourceType resourceType,
                            ReconciliationConfiguration reconciliationConfiguration) {
    super(collectorTableName, bardTableName, resourceType);
    this.reconciliationConfiguration = reconciliationConfiguration;
  }

  @Override
  protected ReconciliationResult doReconcileAgainstChangeLog(NamedResourceReference<Cluster> clusterRef, long updateTime) {
    // reconcile changes
    ReconciliationResult result = super.doReconcileAgainstChangeLog(clusterRef, updateTime);
    // This runs after the base reconciliation has written its changes, so the relationship table
    // is up to date before the volumes are marked.
    performUpdate(result, clusterRef);
    return result;
  }

  @Override
  protected ReconciliationResult doReconcileAgainstCollectorTables(NamedResourceReference<Cluster> clusterRef) {
    // reconcile changes
    ReconciliationResult result = super.doReconcileAgainstCollectorTables(clusterRef);
    performUpdate(result, clusterRef);
    return result;
  }

  private void performUpdate(ReconciliationResult result, NamedResourceReference<Cluster> clusterRef) {
    // only update the volumes if any inserts, updates or deletes were detected
    if (!result.getInsertedIds().isEmpty() || !result.getUpdatedIds().isEmpty() || !result.getDeleteRecords().isEmpty()) {
      /* mark each volume of the cluster as isSnapMirrorDestination if a SnapMirror relationship
       references it as destination volume, and unmark it otherwise */

      // the volume/relationship pairs are written to a temporary table first
      String tempTable = getTempTableName("SnapMirrorReconcilerTempData", clusterRef.getObjectId());
      try {
        // The LEFT OUTER JOIN keeps every volume of the cluster. A volume with no relationship
        // gets a NULL snapMirrorId, and the update below then clears its flag. A volume that is
        // the destination of several relationships produces several rows.
        jdbcTemplate.update(String.format("CREATE TEMPORARY TABLE %1$s ENGINE = INNODB " +
            "SELECT %2$s.id AS volId, %3$s.objId AS snapMirrorId " +
            "FROM %2$s LEFT OUTER JOIN %3$s ON %3$s.destinationVolumeId = %2$s.id " +
            "WHERE %2$s.cluster_id = ?",
            tempTable,
            reconciliationConfiguration.volumeReconciler().getBardTableName(),
            getFullCollectorTableName()),
            clusterRef.getObjectId());

        // The index on volId keeps the join in the following UPDATE from scanning the whole
        // temporary table.
        addIndexForTemporaryTable(tempTable, "volId");

        // Every volume of the cluster is rewritten. The flag is true exactly when some
        // relationship names the volume as its destination.
        jdbcTemplate.update(String.format("UPDATE %1$s INNER JOIN %2$s ON %2$s.volId = %1$s.id " +
            "SET %1$s.isSnapMirrorDestination = (%2$s.snapMirrorId IS NOT NULL)",
            reconciliationConfiguration.volumeReconciler().getBardTableName(),
            tempTable
        ));
      } finally {
        // drop the temporary table
        jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTable);
      }
    }
  }
}
