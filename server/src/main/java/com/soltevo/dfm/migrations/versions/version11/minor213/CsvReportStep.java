/*
 * Seeds the csvreport table with sixteen rows: four report names, two for node objects and two for
 * aggregate objects, each paired with the same four time ranges of 1, 24, 72 and 168 hours. All
 * ids come from one identity sequence, drawn one at a time as each INSERT string is built, and
 * every row starts with an export count of 0.
 */
package com.soltevo.dfm.migrations.versions.version11.minor213;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/*
 * This class is responsible for inserting predefined default interval values for perf reports
 * 
 */

public class CsvReportStep implements MigrationStep {

    /**
     * Executes the literal SQL strings built in migrate; each update call sends exactly one
     * INSERT.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;
    
    /**
     * Source of the id sequence; migrate asks it for a sequence keyed by the CsvReport name rather
     * than computing ids itself.
     */
    @Inject
    private IdentityManager idSequenceManager;
    
    /**
     * The annotation asks Spring to run all sixteen inserts in one transaction, so that a failure
     * part way through rolls back the rows already added instead of leaving a partial set.
     */
    @Transactional
    @Override
    public void migrate() {
        // Create 4 default rows for top-10-node-perf-capacity-used report
        IdentitySequence csvReportIdSequence = idSequenceManager.createIdSequence("platform.report.CsvReport", 1);
        
        // The id is concatenated into the SQL text, so next() is evaluated here, once per row, and
        // ids follow statement order: the first value drawn goes to this row and the sixteenth to
        // the last insert. The column list must stay in the same order as the VALUES: id, name,
        // object type, range in hours, export count.
        String sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-node-perf-capacity-used', 'node', 1, 0)";
        
        jdbcTemplate.update(sql);
        
        // Ranges step up as 1 hour, 24 hours (one day), 72 hours (3 days) and 168 hours (7 days),
        // and the same four values repeat for every report below.
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-node-perf-capacity-used', 'node', 24, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-node-perf-capacity-used', 'node', 72, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-node-perf-capacity-used', 'node', 168, 0)";
        
        jdbcTemplate.update(sql);
        
        // Create 4 default rows for all-clusters-top-10-node-perf-capacity-used report
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-node-perf-capacity-used', 'node', 1, 0)";
        
        // Same 'node' object type as the first report; only the report name tells the two node
        // reports apart.
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-node-perf-capacity-used', 'node', 24, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-node-perf-capacity-used', 'node', 72, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-node-perf-capacity-used', 'node', 168, 0)";
        
        jdbcTemplate.update(sql);
        
        // Create 4 default rows for top-10-aggregate-perf-capacity-used Report
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-aggregate-perf-capacity-used', 'aggregate', 1, 0)";
        
        jdbcTemplate.update(sql);
        
        // Object type is 'aggregate' for both aggregate reports, while the hours and export count
        // follow the same pattern as the node reports.
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-aggregate-perf-capacity-used', 'aggregate', 24, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-aggregate-perf-capacity-used', 'aggregate', 72, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'top-10-aggregate-perf-capacity-used', 'aggregate', 168, 0)";
        
        jdbcTemplate.update(sql);
        
        // Create 4 default rows for all-clusters-top-10-aggregate-perf-capacity-used Report
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-aggregate-perf-capacity-used', 'aggregate', 1, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-aggregate-perf-capacity-used', 'aggregate', 24, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-aggregate-perf-capacity-used', 'aggregate', 72, 0)";
        
        jdbcTemplate.update(sql);
        
        sql = "INSERT INTO csvreport (id, reportName, reportObjectType,reportTimeRangeInHours,reportExportCount) VALUES ( "
                + csvReportIdSequence.next() + ", 'all-clusters-top-10-aggregate-perf-capacity-used', 'aggregate', 168, 0)";
        
        // Last of the sixteen inserts; a new report or range would need its own INSERT and its own
        // next() call, since each row takes exactly one id.
        jdbcTemplate.update(sql);
    }

}
