/*
 * Recomputes vserver size columns in the bard table after every reconciliation of a cluster,
 * whether or not rows changed. performUpdate builds a per-cluster temporary table that joins the
 * bard vserver rows with the collector vserver rows. It also joins the vserver's infinite volume
 * and its system storage class, which are read through the volume and storage class reconcilers
 * obtained from the configuration. A single update then chooses, for each vserver, either its own
 * collector sizes or sizes derived from the infinite volume. The temporary table is always
 * dropped.
 */
package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

/**
 * Reconciler for Vserver Table
 *
 */
public class VserverTableReconciler extends InventoryTableReconciler {

    /**
     * Gives access to the sibling reconcilers whose collector tables supply infinite volume and
     * storage class sizes.
     */
    private ReconciliationConfiguration reconciliationConfiguration;

    VserverTableReconciler(String commonTableName, ReconciliationConfiguration reconciliationConfiguration) {
        super(commonTableName);
        this.reconciliationConfiguration = reconciliationConfiguration;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstChangeLog(NamedResourceReference<Cluster> clusterRef, long updateTime) {
        ReconciliationResult result = super.doReconcileAgainstChangeLog(clusterRef, updateTime);
        // Unlike the volume reconciler, the size update runs regardless of what the result
        // contains.
        performUpdate(clusterRef);
        return result;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstCollectorTables(NamedResourceReference<Cluster> clusterRef) {
        ReconciliationResult result = super.doReconcileAgainstCollectorTables(clusterRef);
        performUpdate(clusterRef);
        return result;
    }

    private void performUpdate(NamedResourceReference<Cluster> clusterRef) {
        // Get the internal name of the temporary table name specific to this cluster - reuse it through this call.
        String tempTable = getTempTableName("VserverReconcilerTempData", clusterRef.getObjectId());
        try {
            // COALESCE turns a missing infinite volume or system storage class into zeros.
            // infiniteVolId stays NULL when there is none, and the update below tests that NULL to
            // pick the plain vserver sizes.
            jdbcTemplate.update(String.format("CREATE TEMPORARY TABLE %1$s " +
                            "ENGINE = INNODB " +
                            "SELECT %3$s.objId AS vserverId, %4$s.objId AS infiniteVolId, %3$s.volumeBytesTotal AS vserverTotal, " +
                            "%3$s.volumeBytesUsed AS vserverUsed, %3$s.volumeBytesAvail AS vserverAvail, " +
                            "COALESCE(%4$s.sizeTotal, 0) AS infiniteVolTotal, COALESCE(%4$s.sizeUsed, 0) AS " +
                            "infiniteVolUsed, COALESCE(%4$s.sizeAvail, 0) AS infiniteVolAvail, " +
                            "COALESCE(%5$s.sizeTotal, 0) AS systemTotal, COALESCE(%5$s.sizeUsed, 0) AS " +
                            "systemUsed "+
                            "FROM %2$s " +
                            "INNER JOIN %3$s ON %3$s.objId = %2$s.id " +
                            "LEFT JOIN %4$s ON %4$s.vserverId = %3$s.objid AND %4$s.derivedStyle = '%6$s' " +
                            "LEFT JOIN %5$s ON %5$s.vserverId = %3$s.objid AND %5$s.storageServiceIdentifier = %7$d " +
                            "WHERE %2$s.cluster_id = ?",
                    // arguments to format the above SQL
                    tempTable,
                    getBardTableName(),
                    getFullCollectorTableName(),
                    reconciliationConfiguration.volumeReconciler().getFullCollectorTableName(),
                    reconciliationConfiguration.storageClassReconciler().getFullCollectorTableName(),
                    VolumeStyle.INFINIVOL.toOntapValue(),
                    StorageClass.SYSTEM_STORAGE_CLASS_IDENTIFIER),
                    // query parameters
                    clusterRef.getObjectId());

            // Vservers without an infinite volume keep their collector totals. Otherwise total is
            // the infinite volume total minus the system total, used is the infinite volume used
            // minus the system used, and avail is (infinite volume total − infinite volume used) −
            // (system total − system used). For example, an infinite volume of 1000 total and 400
            // used with a system class of 100 total and 30 used gives total 900, used 370 and
            // avail 530.
            addIndexForTemporaryTable(tempTable, "vserverId");

            // Update the Vserver sizes for InfiniteVolume
            jdbcTemplate.update(String.format("UPDATE %1$s INNER JOIN %2$s " +
                            "ON %2$s.vserverId = %1$s.id SET %1$s.volumeBytesTotal = " +
                            "CASE WHEN %2$s.infiniteVolId IS NULL THEN %2$s.vserverTotal " +
                            "ELSE %2$s.infiniteVolTotal - %2$s.systemTotal END, " +
                            "%1$s.volumeBytesUsed = CASE WHEN %2$s.infiniteVolId IS NULL THEN " +
                            "%2$s.vserverUsed ELSE %2$s.infiniteVolUsed - %2$s.systemUsed END, " +
                            "%1$s.volumeBytesAvail = CASE WHEN %2$s.infiniteVolId IS NULL THEN " +
                            "%2$s.vserverAvail ELSE (%2$s.infiniteVolTotal - %2$s.infiniteVolUsed) " +
                            "- (%2$s.systemTotal - %2$s.systemUsed) END",
                    getBardTableName(),
                    tempTable));
        } finally {
            // Runs even if the create or update fails, so the session does not keep the table.
            jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTable);
        }

    }
}
