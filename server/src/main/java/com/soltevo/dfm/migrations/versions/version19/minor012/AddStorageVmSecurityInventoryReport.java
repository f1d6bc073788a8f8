/*
 * Adds three inventory-view report rows for the report "svms-security-inventory" on object type
 * "svm", one for each export format: EXCEL, CSV and PDF. Each row takes its id from an identity
 * sequence and is written by formatting the insert statement and running it through the JDBC
 * template.
 */
package com.soltevo.dfm.migrations.versions.version19.minor012;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class AddStorageVmSecurityInventoryReport implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    /**
     * Fills the id with %d and fills report name, object type and format name with %s inside
     * quotes. The time range is always null and the export count always 0.
     */
    private static final String INSERT_INVENTORYVIEW_REPORT_QUERY = "INSERT INTO inventoryviewReport (id, " +
            "reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) VALUES " +
            "(%d, '%s', '%s', null, 0, '%s')";

    private void insertIntoInventoryViewReport(IdentitySequence inventoryViewReportIdSequence, String reportName,
                                               String objectType, Version19EventConstants.InventoryViewFormat inventoryViewFormat) {
        // next() is called once per row, so each insert takes a new id. The format is stored by
        // its enum name, for example "EXCEL".
        jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY, inventoryViewReportIdSequence.next(),
                reportName, objectType, inventoryViewFormat.name()));
    }

    @Override
    @Transactional
    public void migrate() {
        // One sequence is shared by all three inserts so they draw distinct ids, assigned in call
        // order with EXCEL first.
        IdentitySequence inventoryViewReportIdSequence = identityManager.createIdSequence("platform.report.CsvReport",
                1);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence,"svms-security-inventory","svm",
                Version19EventConstants.InventoryViewFormat.EXCEL);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence,"svms-security-inventory","svm",
                Version19EventConstants.InventoryViewFormat.CSV);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence,"svms-security-inventory","svm",
                Version19EventConstants.InventoryViewFormat.PDF);

    }
}
