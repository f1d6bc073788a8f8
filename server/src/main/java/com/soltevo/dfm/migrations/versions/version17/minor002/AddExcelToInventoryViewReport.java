/*
 * Lets inventoryviewschedule's format column accept EXCEL, then adds an Excel report row to
 * inventoryviewReport for each of a fixed list of inventory view reports. One IdentitySequence is
 * created for all the rows and passed to every insert, so each new row draws its id from that
 * sequence. The insert helper builds the SQL from the next id, the report name, the object type
 * and the format's name(). migrate runs the ALTER first and then the inserts, always in the same
 * order.
 */
package com.soltevo.dfm.migrations.versions.version17.minor002;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Migration to add EXCEL to the inventory view schedule format enum
 * and insert Excel report entries for all the views
 */
public class AddExcelToInventoryViewReport implements MigrationStep {

    /**
     * Runs both the ALTER statement and every formatted insert.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Supplies the sequence that provides ids for the new report rows.
     */
    @Inject
    private IdentityManager identityManager;

    //Template string to insert row into the table.
    private static final String INSERT_INVENTORYVIEW_REPORT_QUERY =
            "INSERT INTO inventoryviewReport "
                    + "(id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) "
                    + "VALUES (%d, '%s', '%s', null, 0, '%s')";

    /**
     * The new enum definition keeps CSV and PDF alongside EXCEL. The query contains no % sign, so
     * passing it through String.format with no arguments leaves it unchanged.
     */
    private static final String ALTER_INVENTORYVIEW_SCHEDULE_QUERY = "ALTER table inventoryviewschedule MODIFY column "
            + "format enum('CSV','PDF','EXCEL')";

    /*
     * Inserts a row given following information:
     * -inventoryViewReportIdSequence:
     *                      Identity sequence generator for 'id' field.
     * -reportName      :   Name of the report in Excel format
     * -objectType      :   Type of the object for which this report is related.
     * -inventoryViewFormat
     *                  :   What format the report is for.
     */
    private void insertIntoInventoryViewReport(
            IdentitySequence inventoryViewReportIdSequence,
            String reportName, String objectType,
            Version17EventConstants.InventoryViewFormat inventoryViewFormat) {
        // Takes one id from the given sequence on each call. Names and types go into quoted '%s'
        // slots without escaping, so they must not contain a single quote, which holds for every
        // value passed in migrate. reportTimeRangeInHours is null and reportExportCount is 0 for
        // every row.
        jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY,
            inventoryViewReportIdSequence.next(),
            reportName,
            objectType,
            inventoryViewFormat.name()
        ));
    }

    @Override
    @Transactional
    public void migrate() {

        // Alter statement for inventoryviewschedule table to support Excel in the enum format.
        jdbcTemplate.update(String.format(ALTER_INVENTORYVIEW_SCHEDULE_QUERY));

        // Creates the sequence once under the "platform.report.CsvReport" name, and every insert
        // below draws its id from it.
        final IdentitySequence inventoryViewReportIdSequence =
                this.identityManager.createIdSequence("platform.report.CsvReport", 1);

        // Object types are written exactly as given, in mixed styles such as "nfs_export",
        // "qosPolicyGroup", "volume-relationship" and "cifsshares".
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-health-inventory",
                "svm", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-health-inventory",
                "cluster", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nodes-health-inventory",
                "node", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-health-inventory",
                "aggregate", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-health-inventory",
                "volume", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nfs-exports-health-inventory",
                "nfs_export", Version17EventConstants.InventoryViewFormat.EXCEL);

        // Health and performance reports for the same object get separate rows with the same
        // object type, for example "cluster" here and in the clusters health row above.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-performance-inventory",
                "cluster", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "nodes-performance-inventory",
                "node", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-performance-inventory",
                "aggregate", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-performance-inventory",
                "volume", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "ports-performance-inventory",
                "port", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-performance-inventory",
                "svm", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "luns-performance-inventory",
                "lun", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "lifs-performance-inventory",
                "lif", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "namespaces-inventory",
                "namespace", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qospolicygroups-inventory",
                "qosPolicyGroup", Version17EventConstants.InventoryViewFormat.EXCEL);

        // The capacity and storage rows reuse object types from the health and performance rows,
        // so "volume", "aggregate" and "cluster" each appear three times.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-capacity-utilization",
                "volume", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "aggregates-capacity-utilization",
                "aggregate", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "clusters-storage-summary",
                "cluster", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "qtree-capacity-inventory",
                "qtree", Version17EventConstants.InventoryViewFormat.EXCEL);

        // Three volume relationship reports share the object type "volume-relationship" and differ
        // only by report name.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence,
                "volume-relationships-transfer-status-historical",
                "volume-relationship", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence,
                "volume-relationships-transfer-rate-historical",
                "volume-relationship", Version17EventConstants.InventoryViewFormat.EXCEL);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "volumes-relationships-inventory",
                "volume-relationship", Version17EventConstants.InventoryViewFormat.EXCEL);

        // This is the final row, and migrate ends after it with no checks on the inserted rows.
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "cifs-shares-health-inventory",
                "cifsshares", Version17EventConstants.InventoryViewFormat.EXCEL);
    }
}
