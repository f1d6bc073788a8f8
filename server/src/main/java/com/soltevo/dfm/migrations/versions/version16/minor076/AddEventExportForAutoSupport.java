/*
 * Registers export support for events: it adds one PDF report row for the "event" object type and
 * two usage counters, one for PDF exports and one for CSV exports. migrate runs in one transaction
 * and takes the report id from an IdentitySequence created at its start.
 */
package com.soltevo.dfm.migrations.versions.version16.minor076;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class AddEventExportForAutoSupport implements MigrationStep {
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    private static final String INSERT_INVENTORYVIEW_REPORT_QUERY = "INSERT INTO inventoryviewReport (id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) VALUES (%d, '%s', '%s', null, 0, '%s')";

    /**
     * ON DUPLICATE KEY UPDATE value=value leaves an existing counter unchanged. If the name is
     * already present, the insert neither fails nor resets the counter to 0.
     */
    private static final String INSERT_CUSTOMER_USAGE_QUERY = "INSERT INTO customer_usage (name, value, version) VALUES  ('%s', 0, NULL) ON DUPLICATE KEY UPDATE value=value";

    private void insertIntoInventoryViewReport(IdentitySequence inventoryViewReportIdSequence, String reportName,
            String objectType, Version16EventConstants.InventoryViewFormat inventoryViewFormat) {
        // Each call consumes the next id from the sequence. The format name, such as "PDF", is
        // stored as reportType.
        jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY, inventoryViewReportIdSequence.next(),
                reportName, objectType, inventoryViewFormat.name()));
    }

    @Transactional
    @Override
    public void migrate() {
        // A single sequence serves every report insert made in this run.
        IdentitySequence inventoryViewReportIdSequence = identityManager.createIdSequence(
                "platform.report.CsvReport", 1);

        insertIntoInventoryViewReport(inventoryViewReportIdSequence, "events-inventory", "event",
                Version16EventConstants.InventoryViewFormat.PDF);

        jdbcTemplate.update(String.format(INSERT_CUSTOMER_USAGE_QUERY,
                "NUMBER_OF_EVENT_EXPORTS_PDF"));
        jdbcTemplate.update(String.format(INSERT_CUSTOMER_USAGE_QUERY,
                "NUMBER_OF_EVENT_EXPORTS_CSV"));
    }
}
