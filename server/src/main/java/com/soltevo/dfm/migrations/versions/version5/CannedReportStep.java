/*
 * Makes sure four canned data-protection report rows exist in the Report table, and renames the
 * design file of rows that already exist from an older file name to the current one. migrate()
 * reserves a block of report ids up front, then handles each report name in turn:
 * reportRecordDoesNotExist counts rows with that name, an absent report is inserted with the next
 * id from the block, and a present one triggers an UPDATE keyed on the old design file name. The
 * volumerelationshipsinventory report has no rename branch, so an existing row for it is left
 * unchanged. The method is marked @Transactional so the checks and writes can run as one
 * transaction.
 */
package com.soltevo.dfm.migrations.versions.version5;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * A specific {@link MigrationStep} to upgrade canned reports.
 *
 */
public class CannedReportStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private IdentityManager idSequenceManager;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.migrations.MigrationStep#migrate()
     */
    @Override
    @Transactional
    public void migrate() {
        // The count of 4 matches the four insert blocks below, each of which takes one id with
        // next(); adding another canned report means raising it.
        IdentitySequence reportIdSequence = idSequenceManager.createIdSequence("platform.report.Report", 4);
        
        // New rows get objVersion 0, type CANNED, category DATAPROTECTION, no base report and
        // isScheduledOnly false. When the row already exists, it may still point at the older
        // design file. The UPDATE matches on the file name rather than the report name, so it
        // changes every row that uses the old file.
        if (reportRecordDoesNotExist("report.name.unprotectedvolume")) {
            jdbcTemplate.update("INSERT INTO Report (id, name, objVersion," +
                    "reportType,category,description," +
                    "reportDesignFileName,baseReport_id," +
                    "isScheduledOnly)" +
                    " VALUES ( " + reportIdSequence.next() + ", " +
                    "'report.name.unprotectedvolume', 0, " +
                    "'CANNED', 'DATAPROTECTION', " +
                    "'report.desc.unprotectedvolume'," +
                    "'volume-data-configuration-protection.rptdesign', null, false)"); 
        }
        else {
            //Update the report design file name
            jdbcTemplate.update("UPDATE Report SET reportDesignFileName = ? WHERE reportDesignFileName = ?", 
                    new Object[] { "volume-data-configuration-protection.rptdesign", "unprotected-volume.rptdesign" });
        }
        
        // Unlike the other three reports, this one has no else branch, so an existing inventory
        // row keeps its current design file.
        if (reportRecordDoesNotExist("report.name.volumerelationshipsinventory")) {
            jdbcTemplate.update("INSERT INTO Report (id, name, objVersion," +
                    "reportType,category,description," +
                    "reportDesignFileName,baseReport_id," +
                    "isScheduledOnly)" +
                    " VALUES ( " + reportIdSequence.next() + ", " +
                    "'report.name.volumerelationshipsinventory', 0, " +
                    "'CANNED', 'DATAPROTECTION', " +
                    "'report.desc.volumerelationshipsinventory'," +
                    "'volume-relationships-inventory.rptdesign', null, false)");
            
            
        }
        // Same insert-or-rename pattern as above: existing rows that still use
        // volume-relationships-periodical.rptdesign are switched to
        // volume-transfer-status.rptdesign.
        if (reportRecordDoesNotExist("report.name.volumerelationshipsperiodical")) {
            jdbcTemplate.update("INSERT INTO Report (id, name, objVersion," +
                    "reportType,category,description," +
                    "reportDesignFileName,baseReport_id," +
                    "isScheduledOnly)" +
                    " VALUES ( " + reportIdSequence.next() + ", " +
                    "'report.name.volumerelationshipsperiodical', 0, " +
                    "'CANNED', 'DATAPROTECTION', " +
                    "'report.desc.volumerelationshipsperiodical'," +
                    "'volume-transfer-status.rptdesign', null, false)");
        }
        else {
            //Update report design file name
            jdbcTemplate.update("UPDATE Report SET reportDesignFileName = ? WHERE reportDesignFileName = ?", 
                    new Object[] { "volume-transfer-status.rptdesign", "volume-relationships-periodical.rptdesign" });

        }
        
        // Existing rows that still use stacked.rptdesign are switched to
        // volume-transfer-rate.rptdesign, again matched by file name only.
        if (reportRecordDoesNotExist("report.name.volumerelationshipsperiodicalhour")) {
            jdbcTemplate.update("INSERT INTO Report (id, name, objVersion," +
                    "reportType,category,description," +
                    "reportDesignFileName,baseReport_id," +
                    "isScheduledOnly)" +
                    " VALUES ( " + reportIdSequence.next() + ", " +
                    "'report.name.volumerelationshipsperiodicalhour', 0, " +
                    "'CANNED', 'DATAPROTECTION', " +
                    "'report.desc.volumerelationshipsperiodicalhour'," +
                    "'volume-transfer-rate.rptdesign', null, false)");
        }
        else {
            //Update report design file name
            jdbcTemplate.update("UPDATE Report SET reportDesignFileName = ? WHERE reportDesignFileName = ?", 
                    new Object[] { "volume-transfer-rate.rptdesign", "stacked.rptdesign" });

        }
    }

    /**
     * Check if a report record exists in the database for a particular report name.
     * @param reportName the report name.
     * @return <code>true</code> if the record does not exist, <code>false</code> otherwise.
     */
    private boolean reportRecordDoesNotExist(String reportName) {
        // COUNT(1) counts every row with exactly this name, so duplicate rows also count as
        // existing and suppress the insert.
        Integer recordCount = jdbcTemplate.queryForIntReturnDefault("SELECT COUNT(1) FROM Report WHERE name = ?", 
                new Object[] { reportName });
        return (recordCount == 0);
    }
}
