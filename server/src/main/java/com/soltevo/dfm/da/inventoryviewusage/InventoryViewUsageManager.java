/*
 * Keeps per-report usage counters in a customviewUsage table inside the platform's schema, one
 * counter for uploads and one for custom views. Each method turns its template into a
 * parameterized statement and runs it. The first call for a report inserts a row with count 1, and
 * every later call that hits an existing key adds one.
 */
package com.soltevo.dfm.da.inventoryviewusage;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class InventoryViewUsageManager {
	
    /**
     * The quoted '%s' must be swapped for a bind marker before String.format runs, so that format
     * fills only the remaining %s, which is the schema.
     */
    public static final String INCREMENT_UPLOAD_COUNT = "INSERT INTO %s.customviewUsage(reportName,reportUploadCount) VALUES('%s',1) ON DUPLICATE KEY UPDATE reportUploadCount = reportUploadCount+1";
    
    public static final String INCREMENT_CUSTOM_VIEW_COUNT = "INSERT INTO %s.customviewUsage(reportName,reportCustomViewCount) VALUES('%s',1) ON DUPLICATE KEY UPDATE reportCustomViewCount = reportCustomViewCount+1";
	
    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private DatabasePlatform databasePlatform;

    public void incrementExcelUploadCount(String reportName) {
        // report name is bound as a parameter, only the schema is formatted in
        jdbcTemplate.update(String.format(INCREMENT_UPLOAD_COUNT.replace("'%s'", "?"), databasePlatform.getSchemaName()),
                new Object[]{reportName});
    }
    
    public void incrementCustomViewCount(String reportName) {
        // Works the same way as the upload counter but on reportCustomViewCount.
        jdbcTemplate.update(String.format(INCREMENT_CUSTOM_VIEW_COUNT.replace("'%s'", "?"), databasePlatform.getSchemaName()),
                new Object[]{reportName});
    }


}
