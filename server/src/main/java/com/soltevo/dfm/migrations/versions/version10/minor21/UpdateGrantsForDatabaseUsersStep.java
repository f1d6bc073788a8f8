/*
 * Gives every account name returned by the authorization-unit query read access to all tables in
 * the opm and netapp_performance schemas, then reloads the server's privilege tables.
 */
package com.soltevo.dfm.migrations.versions.version10.minor21;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.util.List;

public class UpdateGrantsForDatabaseUsersStep implements MigrationStep {

    /**
     * Returns one name per matching authorization unit, and each name is used directly as a MySQL
     * account name in the grants below.
     */
    private static final String DATABASE_USERS_MYSQL = "SELECT name FROM ocum.authorizationunit "
            + " LEFT JOIN role ON role.id = authorizationunit.role_id "
            + " WHERE role.objectName = ''";

    /**
     * The account name is bound through the placeholder and paired with host '%', so the grant
     * covers connections from any host.
     */
    private static final String GRANT_OPM_SQL = "GRANT SELECT ON `opm`.* TO ?@'%' ";
    private static final String GRANT_NETAPP_PERFORMANCE_SQL = "GRANT SELECT ON `netapp_performance`.* TO ?@'%'";
    private static final String FLUSH_PRIVILEGES_SQL = "FLUSH PRIVILEGES";

    // Database access
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        List<String> databaseUsers = jdbcTemplate.queryForList(DATABASE_USERS_MYSQL, String.class);

        for (String databaseUser : databaseUsers) {
            jdbcTemplate.update(GRANT_OPM_SQL, databaseUser);
            jdbcTemplate.update(GRANT_NETAPP_PERFORMANCE_SQL, databaseUser);
        }
        // Runs once after the loop, even when the query found no users.
        jdbcTemplate.update(FLUSH_PRIVILEGES_SQL);
    }
}
