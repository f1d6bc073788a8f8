package com.soltevo.dfm.migrations.versions.version16.minor024;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.InventoryViewFormat;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Migration step that creates inventory view reports for the<br>
 * cifs-shares-health-inventory report type<br>
 * hardware-inventory-report report type<br>
 */
public class InventoryViewReportStep implements MigrationStep {

    /**
     * Values are spliced in with String.format, not bound as parameters, so report names and
     * object types must not contain a single quote. The time range is always null and the export
     * count always starts at 0.
     */
    private static final String INSERT_INVENTORYVIEW_REPORT_QUERY = "INSERT INTO inventoryviewReport (id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) VALUES (%d, '%s', '%s', null, 0, '%s')";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    /**
     * Insert into inventoryviewReport
     * @param inventoryViewReportIdSequence - the IdentitySequence
     * @param reportName - the Report Name
     * @param objectType - Report Object Type
     * @param inventoryViewFormat - the InventoryView Format(csv, pdf)
     */
    private void insertIntoInventoryViewReport(IdentitySequence inventoryViewReportIdSequence, String reportName, String objectType, InventoryViewFormat inventoryViewFormat) {
        // Each call takes the next id from the shared sequence, so every row, including the CSV
        // and PDF rows for the same report, gets its own id.
        jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY, inventoryViewReportIdSequence.next(), reportName, objectType, inventoryViewFormat.name()));
    }

    /**
     * @see MigrationStep#migrate()
     */
    @Override
    @Transactional
    public void migrate() {
        // One sequence serves all three inserts; since migrate runs in one transaction, a failed
        // insert rolls back the rows before it.
        final IdentitySequence inventoryViewReportIdSequence;

        /*
         * Get Id Sequence of Inventory View Report.
         */
        inventoryViewReportIdSequence = identityManager.createIdSequence("platform.report.CsvReport", 1);

        /*
         * Report for CIFS
         */
        //CSV
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "cifs-shares-health-inventory",
                "cifsshares", InventoryViewFormat.CSV);
        //PDF
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "cifs-shares-health-inventory",
                "cifsshares", InventoryViewFormat.PDF);

        /*
         * Report for HW Inventory
         */
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "hardware-inventory-report", "node", InventoryViewFormat.CSV);
    }
}
