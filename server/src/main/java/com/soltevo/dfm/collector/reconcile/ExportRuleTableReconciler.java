/*
 * Reconciles the export rule table, then recomputes each export policy's accessProtocols in the
 * Bard export policy table from the cluster's collector export rules. Both reconcile overrides
 * call the superclass first and run the refresh when the result has any inserted, updated or
 * deleted ids. The refresh builds a temporary table of distinct protocols per policy, indexes it,
 * and left-joins it into the policy table, then drops it. The policy table name comes from the
 * ReconciliationConfiguration given to the constructor.
 */
package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class ExportRuleTableReconciler extends InventoryTableReconciler {
    /**
     * Used only to look up the Bard table name of the export policy reconciler.
     */
    private ReconciliationConfiguration reconciliationConfiguration;

    ExportRuleTableReconciler(
            final String exportRuleTableName,
            final String bardTableName,
            final ResourceType resourceType,
            final ReconciliationConfiguration reconciliationConfiguration
    ) {
        super(exportRuleTableName, bardTableName, resourceType);
        this.reconciliationConfiguration = reconciliationConfiguration;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstChangeLog(
            final NamedResourceReference<Cluster> clusterRef,
            final long updateTime
    ) {
        final ReconciliationResult result = super.doReconcileAgainstChangeLog(clusterRef, updateTime);
        performUpdate(clusterRef, result);
        return result;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef) {
        final ReconciliationResult result = super.doReconcileAgainstCollectorTables(clusterRef);
        performUpdate(clusterRef, result);
        return result;
    }

    private void performUpdate(final NamedResourceReference<Cluster> clusterRef, final ReconciliationResult result) {
        // refresh the access protocols of the export policies from their export rules
        if (!result.getInsertedIds().isEmpty()
                || !result.getUpdatedIds().isEmpty()
                || !result.getDeleteRecords().isEmpty()){

            // Built from a fixed prefix and the cluster id.
            final String tempTable = getTempTableName("ExportRuleReconcilerTempData", clusterRef.getObjectId());
            try {
                // GROUP_CONCAT(DISTINCT ...) folds a policy's rules into one row. For example,
                // rules nfs, nfs and cifs for policy 7 give a single row for 7 that lists nfs and
                // cifs once each. Only rows with the bound cluster id are read.
                this.jdbcTemplate.update(
                        String.format("CREATE TEMPORARY TABLE %1$s ENGINE = INNODB SELECT %2$s.exportPolicyId, GROUP_CONCAT(DISTINCT accessProtocol) AS accessProtocols FROM %2$s " +
                                " WHERE %2$s.clusterId = ? GROUP BY %2$s.exportPolicyId", tempTable, getFullCollectorTableName()), clusterRef.getObjectId());
                addIndexForTemporaryTable(tempTable, "exportPolicyId");

                // Left join over the cluster's policies: a policy whose rules are all gone has no row
                // in the temporary table, so its accessProtocols value is cleared.
                this.jdbcTemplate.update(
                        String.format("UPDATE %1$s LEFT JOIN %2$s ON %2$s.exportPolicyId = %1$s.id SET %1$s.accessProtocols = %2$s.accessProtocols WHERE %1$s.cluster_id = ?", reconciliationConfiguration.exportPolicyReconciler().getBardTableName(), tempTable), clusterRef.getObjectId());
            } finally {
                // Runs in finally, so the temporary table is removed even when the create or
                // update fails.
                this.jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTable);
            }
        }
    }
}
