/*
 * Reconciles the cluster table like any other inventory table, then writes a monitoring status row
 * for a newly inserted cluster. The incremental (change log) and full (collector tables) overrides
 * both call the superclass first and pass its result to performUpdate. That means the extra row
 * depends only on whether the result reports inserted ids.
 */
package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

class ClusterTableReconciler extends InventoryTableReconciler {
    private static final String OCUM_MONITORING_STATUS_TABLE = "OcumMonitoringStatus";

    ClusterTableReconciler(final String commonTableName) {
        super(commonTableName);
    }

    @Override
    protected ReconciliationResult doReconcileAgainstChangeLog(
            final NamedResourceReference<Cluster> clusterRef,
            long updateTime
    ) {
        final ReconciliationResult result = super.doReconcileAgainstChangeLog(clusterRef, updateTime);
        // Runs after the base reconcile so the inserted ids are already known.
        performUpdate(result, clusterRef);
        return result;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef) {
        final ReconciliationResult result = super.doReconcileAgainstCollectorTables(clusterRef);
        performUpdate(result, clusterRef);
        return result;
    }

    /**
     * The status is formatted into the SQL as the UNINITIALIZED ordinal. The cluster_id is bound
     * from clusterRef rather than taken from the inserted ids.
     */
    private void performUpdate(final ReconciliationResult result, final NamedResourceReference<Cluster> clusterRef) {
        // add a row to the OcumMonitoringStatus table when the cluster was inserted
        if (!result.getInsertedIds().isEmpty()) {
            jdbcTemplate.update(
                    String.format(
                            "INSERT INTO %1$s(cluster_id, metroClusterMonitorStatus) VALUES(?, %2$d)",
                            OCUM_MONITORING_STATUS_TABLE,
                            MetroClusterMonitorStatus.UNINITIALIZED.ordinal()
                    ),
                    clusterRef.getObjectId()
            );
        }
    }
}
