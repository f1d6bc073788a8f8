/*
 * Seeds the inventoryviewReport table with the default inventory view reports during migration.
 * migrate creates one identity sequence and calls insertIntoInventoryViewReport once per report.
 * Each call takes the next id from that sequence and issues a formatted INSERT through
 * jdbcTemplate. The 27 rows fall into storage, health, performance, capacity and protection
 * groups. Several report names appear twice, once as CSV and once as PDF. Both injected fields
 * must be set before migrate runs.
 */
package com.soltevo.dfm.migrations.versions.version15.minor011;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.InventoryViewFormat;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Creates default inventory view reports
 */
public class InventoryViewReportStep implements MigrationStep {

    /**
     * Executes the fully formatted INSERT strings; no bind parameters are used.
     */
    @Inject
    private JDBCTemplate                  jdbcTemplate;
    /**
     * Supplies the id sequence that gives each inserted row its primary key.
     */
    @Inject
    private IdentityManager               identityManager;

    /**
     * The %d takes the id, and the three %s fill quoted name, object type and format values;
     * reportTimeRangeInHours is always null and reportExportCount always 0. Because values are
     * pasted between single quotes, none may contain a quote. Example: id 5,
     * "nodes-health-inventory", "node", PDF gives VALUES (5, 'nodes-health-inventory', 'node',
     * null, 0, 'PDF').
     */
    private final static String           INSERT_INVENTORYVIEW_REPORT_QUERY="INSERT INTO inventoryviewReport (id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) VALUES (%d, '%s', '%s', null, 0, '%s')";

    /**
     * Method to insert report into the inventoryviewReport table
     * @param inventoryViewReportIdSequence id Sequence for the inventoryviewReport
     * @param reportName Name of the report to be inserted
     * @param objectType Object type to(eg cluster, node)
     * @param inventoryViewFormat Report TYpe(PDF/CSV)
     */
    private void insertIntoInventoryViewReport(
            IdentitySequence inventoryViewReportIdSequence, String reportName,
            String objectType, InventoryViewFormat inventoryViewFormat) {
        // next() is called once per row, so ids are handed out in the order migrate makes its
        // calls; the format is stored by enum name, e.g. "CSV".
        jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY,inventoryViewReportIdSequence.next(), reportName, objectType, inventoryViewFormat.name()));

    }

    /**
     * When invoked through a Spring proxy, all inserts share one transaction, so a runtime failure
     * on a later row rolls back the earlier ones.
     */
    @Override
    @Transactional
    public void migrate(){
        // All rows, PDF and CSV alike, draw ids from this one sequence created under the name
        // "platform.report.CsvReport".
        IdentitySequence inventoryViewReportIdSequence = identityManager.createIdSequence("platform.report.CsvReport", 1);
        // Storage Inventory
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qospolicygroups-inventory", "qosPolicyGroup", InventoryViewFormat.CSV);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qtree-capacity-inventory", "qtree", InventoryViewFormat.CSV);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nfs-exports-health-inventory", "nfs_export", InventoryViewFormat.CSV);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-relationships-inventory", "volume-relationship", InventoryViewFormat.CSV);

        // Health Inventory
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-health-inventory", "svm", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-health-inventory", "cluster", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nodes-health-inventory", "node", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-health-inventory", "aggregate", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-health-inventory", "volume", InventoryViewFormat.PDF);
        // Same name and object type as the CSV row in the storage group; the two rows differ only
        // in reportType.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nfs-exports-health-inventory", "nfs_export", InventoryViewFormat.PDF);

        // Performance Inventory
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-performance-inventory", "cluster", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nodes-performance-inventory", "node", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-performance-inventory", "aggregate", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-performance-inventory", "volume", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "ports-performance-inventory", "port", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-performance-inventory", "svm", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "luns-performance-inventory", "lun", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "lifs-performance-inventory", "lif", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "namespaces-inventory", "namespace", InventoryViewFormat.PDF);
        // PDF counterpart of the CSV qospolicygroups-inventory row in the storage group.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qospolicygroups-inventory", "qosPolicyGroup", InventoryViewFormat.PDF);

        // Capacity Inventory
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-capacity-utilization", "volume", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-capacity-utilization", "aggregate", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-storage-summary", "cluster", InventoryViewFormat.PDF);
        // PDF counterpart of the CSV qtree-capacity-inventory row in the storage group.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qtree-capacity-inventory", "qtree", InventoryViewFormat.PDF);

        // Protection Inventory
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volume-relationships-transfer-status-historical", "volume-relationship", InventoryViewFormat.PDF);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volume-relationships-transfer-rate-historical", "volume-relationship", InventoryViewFormat.PDF);
        // PDF counterpart of the CSV volumes-relationships-inventory row in the storage group,
        // which makes it the last id taken from the sequence.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-relationships-inventory", "volume-relationship", InventoryViewFormat.PDF);
    }

}
