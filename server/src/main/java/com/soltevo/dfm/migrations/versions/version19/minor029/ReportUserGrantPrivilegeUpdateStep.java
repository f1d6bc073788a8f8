/*
 * Finds every authorization unit whose role objectName is "Report Schema" in the main schema, then
 * grants each one read access on four further schemas. migrate runs the lookup once and calls the
 * grant helper per user name. A failure for one user is logged, and the loop moves on to the next
 * user, so the step itself does not throw for grant errors.
 */
package com.soltevo.dfm.migrations.versions.version19.minor029;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.util.List;

/**
 * This Migration Step takes care of granting read privileges to report users
 * on the raw inventory, VMware inventory and VMware performance schemas.
 */
public class ReportUserGrantPrivilegeUpdateStep implements MigrationStep {
    private static final SystemLogger logger =
            SystemLogger.getLogger(ReportUserGrantPrivilegeUpdateStep.class);

    private static final String REPORT_SCHEMA = "Report Schema";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    @Override
    public void migrate() {
        String schemaName = databasePlatform.getOcumSchemaName();
        // The main schema name qualifies both joined tables, and the role name is the class
        // constant.
        String reportUsersSqlQuery = String.format("SELECT authorizationunit.name FROM %s.authorizationunit " +
                " JOIN %s.role ON role.id = authorizationunit.role_id " +
                " WHERE role.objectName = '%s';", schemaName, schemaName, REPORT_SCHEMA);
        List<String> reportUsers = jdbcTemplate.queryForList(reportUsersSqlQuery, String.class);
        // An empty result leaves all privileges unchanged.
        for (String reportUser : reportUsers) {
            updateGrantReportUserPrivileges(reportUser);
        }
    }

    private void updateGrantReportUserPrivileges(String username) {
        // Grant reporting user privileges on the raw inventory and VMware schemas
        try {
            // Schema names are formatted into the statement text because they cannot be bind
            // parameters, while the grantee is bound through "?". All four grants share one try
            // block, so if one throws, the remaining grants for that user are skipped and only the
            // exception message is logged.
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getDefaultRawInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getVmwareRawInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getVmwareInventorySchema()), username);
            // The performance schema gets SELECT only, without SHOW VIEW.
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getVmwarePerformanceSchema()), username);
        } catch (Exception ex) {
            //Catch the exception and continue
            logger.error("Exception occured while granting report user privileges : {}", ex.getMessage());
        }
    }
}
