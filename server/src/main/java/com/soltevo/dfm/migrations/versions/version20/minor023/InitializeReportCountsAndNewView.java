/*
 * Migrates the database so a metrocluster relationship inventory view exists, along with report
 * counter rows for it. migrate runs three steps in order. It first inserts one inventoryviewReport
 * row per export format, with ids from an identity sequence. It then widens the category enum of
 * ocum.inventoryview to accept METROCLUSTER_RELATIONSHIP. Last, it inserts the canned view row in
 * that category. The view insert depends on the ALTER before it, because its category value
 * appears in the column type only after that change.
 */
package com.soltevo.dfm.migrations.versions.version20.minor023;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

public class InitializeReportCountsAndNewView implements MigrationStep {
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    /**
     * The placeholders take the id, report name, object type and format in that order, while the
     * time range starts null and the export count starts at zero. An id of 7 with CSV yields
     * VALUES (7, 'metrocluster-relationships-inventory', 'metrocluster-relationship', null, 0,
     * 'CSV').
     */
    private static final String INSERT_INVENTORYVIEW_REPORT_QUERY = "INSERT INTO inventoryviewReport (id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) "
            + "VALUES (%d, '%s', '%s', null, 0, '%s')";
    private static final String METROCLUSTER_RELATIONSHIP_REPORT_NAME = "metrocluster-relationships-inventory";
    private static final String OBJECT_TYPE = "metrocluster-relationship";

    private void insertIntoInventoryViewReport(final IdentitySequence inventoryViewReportIdSequence,
            final String reportName, final String objectType, final String format) {
        // Each call advances the sequence, so every inserted row takes its own next() value as its
        // id.
        jdbcTemplate.update(
                String.format(INSERT_INVENTORYVIEW_REPORT_QUERY, inventoryViewReportIdSequence.next(),
                reportName, objectType, format));
    }

    @Override
    public void migrate() {
        initializeReportCounts();
        initializeNewViewCategory();
        createNewView();
    }

    private void initializeReportCounts() {
        // The three inserts below share this one sequence. They differ only in their format:
        // EXCEL, PDF, then CSV.
        final IdentitySequence inventoryViewReportIdSequence = identityManager
                .createIdSequence("platform.report.CsvReport", 1);
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, METROCLUSTER_RELATIONSHIP_REPORT_NAME, OBJECT_TYPE,
                "EXCEL");
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, METROCLUSTER_RELATIONSHIP_REPORT_NAME, OBJECT_TYPE,
                "PDF");
        insertIntoInventoryViewReport(inventoryViewReportIdSequence, METROCLUSTER_RELATIONSHIP_REPORT_NAME, OBJECT_TYPE,
                "CSV");
    }

    private void initializeNewViewCategory() {
        // MODIFY COLUMN replaces the whole value list, so every existing category is repeated here
        // and the new one is appended at the end.
        jdbcTemplate.execute("ALTER TABLE ocum.inventoryview MODIFY COLUMN category "
                + "ENUM('CAPACITY','HEALTH','PERFORMANCE','RELATIONSHIP','RELATIONSHIP_TRANSFER_RATE','RELATIONSHIP_TRANSFER_STATUS','EVENTS','SECURITY','SECURITY_ANTI_RANSOMWARE','PROTECTION','METROCLUSTER_RELATIONSHIP')");
    }

    private void createNewView() {
        // The view row has object snapmirror, style CANNED, empty filter and column arrays, sort
        // 'status~dsc', and the current time as its creation timestamp.
        jdbcTemplate.execute("INSERT INTO ocum.inventoryView (name,object,category,style,filters,search,sort,columns,createdTimestamp,createdBy) "
                + "VALUES ('METROCLUSTER_RELATIONSHIP_INVENTORY','snapmirror','METROCLUSTER_RELATIONSHIP','CANNED','[]','','status~dsc','[]',now(),'')");
    }
}
