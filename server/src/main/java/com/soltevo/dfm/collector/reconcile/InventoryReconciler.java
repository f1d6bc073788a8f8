package com.soltevo.dfm.collector.reconcile;

import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs every registered table reconciler for one cluster, either over all Collector rows or over
 * the change records of one update time.
 */
@Named
@RequestScoped
public class InventoryReconciler {
    private static final SystemLogger logger = SystemLogger.getLogger(InventoryReconciler.class);

    /**
     * Joda-Time formatter for times in milliseconds.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("HH:mm:ss.SSS");

    /**
     * Name of the temporary change table, created for each DFM Cluster.
     */
    private static final String TEMP_CHANGE_TABLE_NAME = "InventoryReconcilerTempChangeRecord";

    /**
     * Object type for any change to Collector tree_quota table.
     */
    private static final String QTREE_QUOTA_CHANGE_OBJECT_TYPE = "tree_quota";

    /**
     * Kind of change recorded for an object in the change log.
     */
    enum ChangeType {
        ADDED, UPDATED, DELETED
    }

    /**
     * SQL for creation of the temporary change table, a simple view of change
     * record that includes object type, change type, and object id.
     * <p>
     * This statement assumes the following variables in order:
     * <ol>
     * <li>Table name</li>
     * </ol>
     */
    private static final String CREATE_TEMP_CHANGE_TABLE = "CREATE TEMPORARY TABLE %s ("
            + " objectType VARCHAR(255),"
            + " changeType VARCHAR(255),"
            + " objId BIGINT,"
            + " KEY (objectType, changeType)"
            + " ) ENGINE = INNODB "
            + "SELECT "
            // Change qtree_quota records to qtree, map qtree IDs
            + "CASE WHEN change_record.objectType = '" + QTREE_QUOTA_CHANGE_OBJECT_TYPE + "' THEN '"
            + ResourceType.QTREE.toCanonicalForm() + "' ELSE change_record.objectType END AS objectType, "
            // Assume qtree_quota records are updates to qtrees
            + "CASE WHEN change_record.objectType = '" + QTREE_QUOTA_CHANGE_OBJECT_TYPE + "' THEN '"
            + ChangeType.UPDATED.name() + "' ELSE change_record.changeType END AS changeType, "
            // In order care about updates qtree_quota, fetch the current DFM qtree ID via left outer joins
            + "COALESCE(QTree.id, qtree_quota.qtreeId, change_record.objId) AS objId "
            + "FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".change_record "
            + "LEFT OUTER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".qtree_quota ON "
            + "qtree_quota.objId = change_record.objId AND change_record.objectType = '"
            + QTREE_QUOTA_CHANGE_OBJECT_TYPE + "' "
            + "LEFT OUTER JOIN " + "QTree ON "
            + "QTree.quota_id = change_record.objId AND change_record.objectType = '"
            + QTREE_QUOTA_CHANGE_OBJECT_TYPE + "' "
            + "WHERE (change_record.clusterId = ?) AND (change_record.updateTime = ?)";

    @Inject
    private Set<InventoryTableReconciler> reconcilers;

    @Inject
    protected JDBCTemplate jdbcTemplate;

    /**
     * Reconciles any object currently in the Collector inventory that is
     * missing from the Bard inventory. This is a full reconcile (also called
     * a baseline reconcile).
     *
     * @param clusterRef
     *         a reference to the cluster being reconciled.
     *
     * @return _ReconciliationResult, a result object that contains information
     * about all the objects that were reconciled
     */
    @Transactional
    public ReconciliationResult reconcileAgainstCollectorTables(
            final NamedResourceReference<Cluster> clusterRef
    ) {
        NDC.push("reconcile");
        final StopWatch stopWatch =
                new StopWatch().withCategory("inventory.changeProcessing")
                        .withTag("inventory.%s.reconcile.baseline",
                                clusterRef.getFullName()).start();
        logger.info("Starting table-based reconciliation of inventory items for cluster %s.", clusterRef);

        try {
            final ReconciliationResult reconciliationResult = new ReconciliationResult(clusterRef);
            // The set gives no order between reconcilers, so no reconciler may rely on another
            // running first.
            for (final InventoryTableReconciler reconciler : reconcilers) {
                reconciliationResult.append(reconciler.reconcileAgainstCollectorTables(clusterRef));
            }
            reconciliationResult.logSummary();
            return reconciliationResult;
        }
        finally {
            stopWatch.stopAndLog();
            logger.info("Table-based reconciliation of inventory items for cluster %s complete in %s.", clusterRef,
                    stopWatch.getElapsedTimeHMS());
            NDC.pop();
        }
    }

    /**
     * Reconciles any object currently in the Collector inventory that is
     * missing from the Bard inventory. This is an incremental reconcile.
     *
     * @param clusterRef
     *         a reference to the cluster being reconciled.
     * @param updateTime
     *         the Collector update time to reconcile
     *
     * @return _ReconciliationResult, a result object that contains information
     * about all the objects that were reconciled
     */
    @Transactional
    public ReconciliationResult reconcileAgainstChangeLog(
            final NamedResourceReference<Cluster> clusterRef,
            final long updateTime
    ) {
        NDC.push("reconcile");
        final StopWatch stopWatch =
                new StopWatch().withCategory("inventory.changeProcessing")
                        .withTag("inventory.%s.reconcile.incremental",
                                clusterRef.getFullName()).start();
        logger.info(
                "Starting changelog-based reconciliation of inventory items for cluster %s and update time %s.",
                clusterRef, DATE_FORMATTER.print(updateTime)
        );

        final ReconciliationResult reconciliationResult = new ReconciliationResult(clusterRef);

        try {
            // The temporary table holds only the change records of this cluster and update time;
            // the reconcilers read from it under the same name.
            jdbcTemplate.update(
                    String.format(
                            CREATE_TEMP_CHANGE_TABLE,
                            getTempChangeTableName(clusterRef.getObjectId())
                    ),
                    clusterRef.getObjectId(),
                    updateTime
            );

            // Reconcilers whose canonical type has no change records are skipped entirely.
            final List<String> updatedResourceTypes =
                    jdbcTemplate.queryForList(
                            String.format(
                                    "SELECT DISTINCT objectType FROM %s",
                                    getTempChangeTableName(clusterRef.getObjectId())
                            ), String.class
                    );

            for (final InventoryTableReconciler reconciler : reconcilers) {
                // The match is on exact canonical form; quota changes match only as qtree changes.
                if (updatedResourceTypes.contains(reconciler.getResourceTypeCanonicalForm())) {
                    reconciliationResult.append(reconciler.reconcileAgainstChangeLog(clusterRef, updateTime));
                }
            }

            reconciliationResult.logObjects();
        }
        finally {
            // Always dropped, even on failure, because a second run on the same connection would
            // fail to create the table if it still existed.
            jdbcTemplate.execute(String.format("DROP TEMPORARY TABLE IF EXISTS %s", getTempChangeTableName(clusterRef.getObjectId())));
            stopWatch.stopAndLog();
            logger.info(
                    "Changelog-based reconciliation of inventory items for cluster %s and update time %s complete in %s.",
                    clusterRef, DATE_FORMATTER.print(updateTime), stopWatch.getElapsedTimeHMS()
            );
            NDC.pop();
        }

        return reconciliationResult;
    }

    /**
     * Cluster 42 gives InventoryReconcilerTempChangeRecord_42.
     */
    static String getTempChangeTableName(final long clusterId) {
        return String.format("%s_%d", TEMP_CHANGE_TABLE_NAME, clusterId);
    }
}
