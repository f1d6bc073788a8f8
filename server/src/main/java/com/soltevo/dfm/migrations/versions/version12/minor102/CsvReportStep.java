/*
 * Database migration step that seeds the csvreport table with a fixed catalogue of CSV report
 * definitions, one row per report name and object type. migrate gets an id sequence from the
 * injected identity manager and passes it to a private helper, which builds and runs one INSERT
 * per call through the injected JDBC template. Rows receive ids in the order the calls appear, and
 * every row starts with no time range and an export count of zero.
 */
package com.soltevo.dfm.migrations.versions.version12.minor102;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class CsvReportStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    /**
     * Template filled by String.format: %d takes the next sequence id, and the two %s slots take
     * the report name and object type, which end up inside single quotes in the SQL text; the last
     * two columns are always written as null and 0.
     */
    private static final String INSERT_CSVREPORT_QUERY = "INSERT INTO csvreport (id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount) VALUES (%d, '%s', '%s', null, 0)";

    private void insertIntoCsvreport(IdentitySequence csvReportIdSequence, String reportName, String objectType)
    {
        // Each call advances the shared sequence by one, so the id a row gets depends on how many
        // rows were inserted before it in the same run.
        jdbcTemplate.update(String.format(INSERT_CSVREPORT_QUERY, csvReportIdSequence.next(), reportName, objectType));
    }

    @Override
    @Transactional
    public void migrate()
    {
        // One sequence is created for the whole run and reused for all 27 inserts below, so their
        // ids come from a single series in call order.
        IdentitySequence csvReportIdSequence = identityManager.createIdSequence("platform.report.CsvReport", 1);
        insertIntoCsvreport(csvReportIdSequence, "clusters-storage-summary", "cluster");
        insertIntoCsvreport(csvReportIdSequence, "volumes-capacity-utilization", "volume");
        insertIntoCsvreport(csvReportIdSequence, "aggregates-capacity-utilization", "aggregate");
        insertIntoCsvreport(csvReportIdSequence, "volume-relationships-transfer-status-historical", "volume-relationship");
        insertIntoCsvreport(csvReportIdSequence, "volume-relationships-transfer-rate-historical", "volume-relationship");
        insertIntoCsvreport(csvReportIdSequence, "events-inventory", "event");
        insertIntoCsvreport(csvReportIdSequence, "volumes-relationships-inventory", "volume-relationship");
        insertIntoCsvreport(csvReportIdSequence, "clusters-health-inventory", "cluster");
        insertIntoCsvreport(csvReportIdSequence, "clusters-performance-inventory", "cluster");
        insertIntoCsvreport(csvReportIdSequence, "nodes-health-inventory", "node");
        insertIntoCsvreport(csvReportIdSequence, "nodes-performance-inventory", "node");
        insertIntoCsvreport(csvReportIdSequence, "aggregates-health-inventory", "aggregate");
        insertIntoCsvreport(csvReportIdSequence, "aggregates-performance-inventory", "aggregate");
        insertIntoCsvreport(csvReportIdSequence, "svms-health-inventory", "svm");
        insertIntoCsvreport(csvReportIdSequence, "svms-performance-inventory", "svm");
        insertIntoCsvreport(csvReportIdSequence, "volumes-health-inventory", "volume");
        insertIntoCsvreport(csvReportIdSequence, "volumes-performance-inventory", "volume");
        insertIntoCsvreport(csvReportIdSequence, "ports-performance-inventory", "port");
        insertIntoCsvreport(csvReportIdSequence, "luns-performance-inventory", "lun");
        insertIntoCsvreport(csvReportIdSequence, "lifs-performance-inventory", "lif");
        insertIntoCsvreport(csvReportIdSequence, "namespaces-inventory", "namespace");
        insertIntoCsvreport(csvReportIdSequence, "svm-nfs-inventory", "nfs");
        insertIntoCsvreport(csvReportIdSequence, "cluster-nfs-inventory", "nfs");
        insertIntoCsvreport(csvReportIdSequence, "all-clusters-nfs-inventory", "nfs");
        insertIntoCsvreport(csvReportIdSequence, "svm-qtree-inventory", "qtree");
        insertIntoCsvreport(csvReportIdSequence, "cluster-qtree-inventory", "qtree");
        insertIntoCsvreport(csvReportIdSequence, "all-clusters-qtree-inventory", "qtree");
    }
}
