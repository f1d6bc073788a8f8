/*
 * Finds every user name tied to the 'Report Schema' role and grants each one read access across
 * several reporting-related schemas, then table-by-table access to the main schema minus two
 * tables. Per-user failures are logged and swallowed, so a failed grant stops only the remaining
 * grants for that user, not the migration or the other users.
 */
package com.soltevo.dfm.migrations.versions.version11.minor3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ReportUserGrantPrivilegeAddStep implements MigrationStep {
    private static final SystemLogger logger = SystemLogger.getLogger(ReportUserGrantPrivilegeAddStep.class);
    
    /**
     * Role objectName that marks report users in the lookup query.
     */
    private static final String REPORT_SCHEMA = "Report Schema";
    private static final String AUTHORIZATION_UNIT = "authorizationunit";
    private static final String PERSISTENT_PROPERTY = "persistentproperty";

    /**
     * Never changed in the shown code, so the per-table grant on the main schema always runs.
     */
    private boolean isOcumTablesExclude = true;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;
    
    @Override
    public void migrate() {        
        String schemaName = databasePlatform.getSchemaName();
        // The schema name is placed into the text twice, once per table, and the role name is
        // inlined as a quoted literal; the query yields one authorizationunit.name per matching
        // row.
        String reportUsersSqlQuery = String.format(
                "SELECT authorizationunit.name FROM %s.authorizationunit " +
                " JOIN %s.role ON role.id = authorizationunit.role_id " +
                " WHERE role.objectName = '%s';", schemaName, schemaName, REPORT_SCHEMA);
        
        List<String> reportUsers = jdbcTemplate.queryForList(reportUsersSqlQuery, String.class);
        
        for (String reportUser : reportUsers) {
            grantReportUserPrivileges(reportUser);
        }        
    }
        
    private void grantReportUserPrivileges(String username) {
        try {
            // The user name goes in as a bound parameter, while schema names are formatted into
            // the text because identifiers cannot be bound; a failure here skips all later grants
            // for this user.
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getDefaultInventorySchema()), 
                    new Object[] { username });
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getPerformanceSchemaName()),
                    new Object[] { username });
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getReportSchemaName()),
                    new Object[] { username });
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getReportBirtSchemaName()),
                    new Object[] { username });
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getOpmSchemaName()),
                    new Object[] { username });
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getScaleMonitorSchemaName()),
                    new Object[] { username });
            
            // The main schema gets no schema-wide grant; instead each table except the excluded
            // ones is granted one by one.
            if (isOcumTablesExclude) {
                grantPrivilegesToSelectedTablesForReporting(databasePlatform.getSchemaName(), username, getOcumTablesToExclude());
            }
        } catch (Exception ex) {
            // Don't stop the migration just because report user privileges could not be granted
            logger.error("Exception occured while granting report user privileges : {}", ex.getMessage());
        }
    }

    private List<String> getOcumTablesToExclude() {
        return Arrays.asList(AUTHORIZATION_UNIT, PERSISTENT_PROPERTY);
    }

    private void grantPrivilegesToSelectedTablesForReporting(String schemaName, String username, List<String> tables) {
        // For the two excluded names this builds "authorizationunit", "persistentproperty", which
        // is dropped into the NOT IN list below.
        String tablesToExclude = "\"" + StringUtils.join(tables, "\", \"") + "\"";

        String query = String.format(
                        "SELECT TABLE_NAME "
                        + "FROM INFORMATION_SCHEMA.TABLES "
                        + "WHERE TABLE_SCHEMA = '%s' AND TABLE_NAME NOT IN (%s);",
                        schemaName, tablesToExclude);

        // Only tables present in INFORMATION_SCHEMA when the step runs are granted; tables created
        // later in this schema get nothing from this step.
        List<String> tableNames = jdbcTemplate.queryForList(query, String.class);
        for (String tableName : tableNames) {
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.%s TO ?", schemaName, tableName),
                    new Object[] { username });
        }
    }
}
