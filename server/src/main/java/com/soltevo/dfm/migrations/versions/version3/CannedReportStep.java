/*
 * Seeds the Report table with twelve CANNED reports through plain SQL inserts in one migrate call.
 * Each row takes its id from an identity sequence for "platform.report.Report". It also gets a
 * name and a description string, a category (CAPACITY, OPERATIONAL, INVENTORY or DATAPROTECTION)
 * and a report design file name. Every row has objVersion 0, a null baseReport_id and
 * isScheduledOnly false.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Inserts run in source order, and each takes the next id, so the position of a report in this
 * list decides its id.
 */
public class CannedReportStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager idSequenceManager;

    @Override
    @Transactional
    public void migrate() {

        // Each next() call below gives the id of one row, in the order of the inserts.
        IdentitySequence reportIdSequence = idSequenceManager.createIdSequence("platform.report.Report", 4);
        // Only the id is built into the SQL text at run time; every other column is a literal
        // written into the string. Column order: id, name, objVersion, reportType, category,
        // description, design file, base report, scheduled-only.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.storageSummary', 0, 'CANNED', 'CAPACITY', 'report.desc.storageSummary','storage-summary.rptdesign', null, false)");
        // Events report, the only one in the OPERATIONAL category.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.events', 0, 'CANNED', 'OPERATIONAL', 'report.desc.events','events.rptdesign', null, false)");
        // First of three CAPACITY utilization reports, for aggregate, volume and qtree, each with
        // its own design file.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.aggregateCapacity', 0, 'CANNED', 'CAPACITY', 'report.desc.aggregateCapacity','aggregate-capacity-utilization.rptdesign', null, false)");
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.volumeCapacity', 0, 'CANNED', 'CAPACITY', 'report.desc.volumeCapacity','volume-capacity-utilization.rptdesign', null, false)");
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.qtreeCapacity', 0, 'CANNED', 'CAPACITY', 'report.desc.qtreeCapacity','qtree-capacity-utilization.rptdesign', null, false)");
        // Start of the three INVENTORY reports: cluster, NFS export and SVM.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.clusterInventory', 0, 'CANNED', 'INVENTORY', 'report.desc.clusterInventory','cluster-inventory.rptdesign', null, false)");
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.nfsExport', 0, 'CANNED', 'INVENTORY', 'report.desc.nfsExport','nfs-export.rptdesign', null, false)");
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.svmInventory', 0, 'CANNED', 'INVENTORY', 'report.desc.svmInventory','svm-inventory.rptdesign', null, false)");
        // Start of the four DATAPROTECTION reports, beginning with unprotected volumes.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.unprotectedvolume', 0, 'CANNED', 'DATAPROTECTION', 'report.desc.unprotectedvolume','unprotected-volume.rptdesign', null, false)");
        // Volume relationships inventory; the two periodical variants follow it.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.volumerelationshipsinventory', 0, 'CANNED', 'DATAPROTECTION', 'report.desc.volumerelationshipsinventory','volume-relationships-inventory.rptdesign', null, false)");
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.volumerelationshipsperiodical', 0, 'CANNED', 'DATAPROTECTION', 'report.desc.volumerelationshipsperiodical','volume-relationships-periodical.rptdesign', null, false)");
        // The hourly periodical report uses stacked.rptdesign, a design file not named after the
        // report, unlike the other eleven rows.
        jdbcTemplate
                .update("INSERT INTO Report (id, name, objVersion,reportType,category,description,reportDesignFileName,baseReport_id,isScheduledOnly) VALUES ( "
                        + reportIdSequence.next()
                        + ", 'report.name.volumerelationshipsperiodicalhour', 0, 'CANNED', 'DATAPROTECTION', 'report.desc.volumerelationshipsperiodicalhour','stacked.rptdesign', null, false)");
    }

}
