/*
 * Manages MySQL database accounts for outside users: it creates and drops them, grants and revokes
 * schema read access, checks whether the expected grants are in place, and tests a login. The
 * public methods first check the user name: it must be non-empty and at most 16 characters. They
 * then look the user up in mysql.user and send CREATE USER, DROP USER, GRANT and REVOKE statements
 * through the injected JDBCTemplate. The RbacRole picks between two privilege sets: REPORT_SCHEMA
 * gets the report schemas, and any other role gets the inventory, view, performance, OPM and data
 * collector schemas. Database failures are mostly wrapped as APIException with EDATABASEERROR.
 */
package com.soltevo.dfm.da.database;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.zaxxer.hikari.HikariDataSource;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DatabaseUserManager {

    /**
     * Longer names are rejected with IllegalArgumentException before any SQL is sent.
     */
    public final static int MAX_USERNAME_LENGTH = 16;

    private static final SystemLogger logger = SystemLogger.getLogger(DatabaseUserManager.class);
    
    /**
     * This table and the one below are left out when a report user is granted access to the main
     * schema table by table.
     */
    private static final String OCUM_AUTHORIZATION_UNIT_TABLE_NAME = "authorizationunit";
    
    private static final String OCUM_PERSISTENT_PROPERTY_TABLE_NAME = "persistentproperty";
    
    /**
     * Starts true and is only read here. While true, report grants and revokes also walk the main
     * schema's tables one by one.
     */
    private boolean isAnyTableExcludedForReportingFromOcumSchema = true;
    
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * A null or empty name fails the first check, which has no message, so length() is never
     * called on null. A 17-character name fails the second check with the localized too-long
     * message.
     */
    private void preconditionsCheckUsername(String username) {
        Preconditions.checkArgument(StringUtils.isNotEmpty(username));
        Preconditions.checkArgument(username.length() <= MAX_USERNAME_LENGTH,
                MsgKey.DATABASE_USERNAME_TOO_LONG.localize());
    }

    /**
     * Checks for an existing user first, so a duplicate raises ObjectExistsException instead of a
     * database error. After that it creates the account and grants the role's privileges.
     */
    @Transactional
    public synchronized void createPublicUser(String username, String password, RbacRole rbacRole) {
        preconditionsCheckUsername(username);
        boolean existingDatabaseUser = isExistingPlatformDatabaseUser(username);

        if (existingDatabaseUser) {
            throw new ObjectExistsException(
                    MsgKey.DATABASE_USER_ALREADY_EXISTS.localize(username));
        }

        try {
            createDatabaseUser(username, password);
            try {
                // CREATE USER is not undone by the surrounding transaction, so a failed grant is
                // cleaned up by an explicit DROP USER.
                grantUserPrivileges(username, rbacRole);
            } catch (DataAccessException e) {
                // undo creating a database user if there are any issues with granting privileges
                dropDatabaseUser(username);
                // Rethrown so the outer catch wraps it. If the DROP itself fails, that exception
                // reaches the outer catch instead.
                throw e;
            }

        } catch (DataAccessException e) {
            // Failures of both the create and the grant step end up here as the same add-user
            // error.
            logger.debug(String.format("createPublicUser: %s", e.getMessage()));
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    MsgKey.DATABASE_FAILED_TO_ADD_USER.localize(username), e);
        }
    }

    /**
     * Throws ObjectNotFoundException when the user is absent, before any change is made.
     */
    @Transactional
    public synchronized void deletePublicUser(String username, RbacRole rbacRole) {
        verifyExistingUser(username);

        try {
            // Revokes only when the full expected grant set is present. A user with partial grants
            // skips the revoke and is simply dropped.
            if (publicUserHasAccess(username, rbacRole)) {
                revokeUserPrivileges(username, rbacRole);
            }
        } catch (DataAccessException e) {
            // A failed revoke is only logged, because DROP USER below removes the account together
            // with its grants.
            logger.debug("Error revoking user privileges prior to deleting database user %s. Ignoring, since the database user will be deleted.", e, username);
        }

        try {
            dropDatabaseUser(username);
        } catch (DataAccessException e) {
            logger.debug(String.format("deletePublicUser: %s", e.getMessage()));
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    MsgKey.DATABASE_FAILED_TO_DELETE_USER.localize(username), e);
        }
    }

    /**
     * Opens a short-lived connection pool to the view schema with the given credentials and runs
     * SELECT 1. Bad credentials surface as whatever exception the pool or template throws.
     * Try-with-resources closes the pool either way.
     */
    public void validateDatabaseUserCredential(String username, String password) {
        try (HikariDataSource dataSource = new HikariDataSource()) {
            dataSource.setJdbcUrl(databasePlatform.getConnectionURL(databasePlatform.getViewSchemaName(), true));
            dataSource.setUsername(username);
            dataSource.setPassword(password);
            JDBCTemplate template = new JDBCTemplate(dataSource);
            template.execute("SELECT 1");
        }
    }

    /**
     * Does nothing when the current state already matches the request. Example: isEnabled=false
     * with a user lacking the full grant set returns at once, even if some grants remain.
     */
    @Transactional
    public synchronized void setPublicUserAccess(String username, boolean isEnabled, RbacRole rbacRole) {
        verifyExistingUser(username);
        boolean hasAccess = publicUserHasAccess(username, rbacRole);
        if (isEnabled == hasAccess) {
            return;
        }

        try {
            if (isEnabled) {
                grantUserPrivileges(username, rbacRole);
            } else {
                revokeUserPrivileges(username, rbacRole);
            }
        } catch (DataAccessException e) {
            logger.debug(String.format("setPublicUserAccess: %s", e.getMessage()));
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    MsgKey.DATABASE_FAILED_TO_UPDATE_ACCESS_DETAIL.localize(username), e);
        }
    }

    /**
     * Reads the user's SHOW GRANTS lines and checks that each expected grant appears. Any
     * DataAccessException, such as an unknown user, is reported as no access.
     */
    @Transactional(readOnly = true)
    public synchronized boolean publicUserHasAccess(String username, RbacRole rbacRole) {
        preconditionsCheckUsername(username);
        
        List<String> grants = null;
        try {
            grants = jdbcTemplate.queryForList("SHOW GRANTS FOR ?", String.class, username);
        } catch (DataAccessException e) {
            // user doesn't exist
            return false;
        }

        // Each pattern maps to a found-flag. The ImmutableMap is copied into a HashMap because
        // entry.setValue below needs a mutable map.
        Map<Pattern, Boolean> expectedGrantPatterns = null;
        
        if (RbacRole.REPORT_SCHEMA.equals(rbacRole)) {
             // For the report role two lines are expected: the USAGE line with a hashed password
             // starting with '*', and SELECT, SHOW VIEW on the report schema. '%%' becomes the
             // literal host '%'. For user bob and report schema r, the second pattern matches
             // "GRANT SELECT, SHOW VIEW ON `r`.* TO 'bob'@'%'" in any letter case.
             expectedGrantPatterns = Maps.newHashMap(ImmutableMap.of(
            Pattern.compile(String.format("GRANT USAGE ON \\*\\.\\* TO '%s'@'%%' IDENTIFIED BY PASSWORD '\\*.+'", username), Pattern.CASE_INSENSITIVE), false,
            Pattern.compile(String.format("GRANT SELECT, SHOW VIEW ON `%s`\\.\\* TO '%s'@'%%'", databasePlatform.getReportSchemaName(), username), Pattern.CASE_INSENSITIVE), false));
        } else {
             // Other roles expect four lines: USAGE, inventory, view and data collector. The
             // performance and OPM grants made by grantUserPrivileges are not checked.
             expectedGrantPatterns = Maps.newHashMap(ImmutableMap.of(
            Pattern.compile(String.format("GRANT USAGE ON \\*\\.\\* TO '%s'@'%%' IDENTIFIED BY PASSWORD '\\*.+'", username), Pattern.CASE_INSENSITIVE), false,
            Pattern.compile(String.format("GRANT SELECT, SHOW VIEW ON `%s`\\.\\* TO '%s'@'%%'", DatabasePlatform.INVENTORY_SCHEMA, username), Pattern.CASE_INSENSITIVE), false,
            Pattern.compile(String.format("GRANT SELECT, SHOW VIEW ON `%s`\\.\\* TO '%s'@'%%'", databasePlatform.getViewSchemaName(), username), Pattern.CASE_INSENSITIVE), false,
            Pattern.compile(String.format("GRANT SELECT ON `%s`\\.\\* TO '%s'@'%%'", databasePlatform.getDataCollectorSchemaName(), username), Pattern.CASE_INSENSITIVE), false));
        }
        
        // Every line is tested against every pattern, so order does not matter and one line may
        // set several flags.
        for (String grant : grants) {
            for (Map.Entry<Pattern, Boolean> grantPattern : expectedGrantPatterns.entrySet()) {
                if (grantPattern.getKey().matcher(grant).matches()) {
                    grantPattern.setValue(true);
                }
            }
        }

        // Combines the flags with AND, so a single unmatched pattern yields false.
        boolean allPatternsMatch = true;
        for (boolean grantPatternMatches : expectedGrantPatterns.values()) {
            allPatternsMatch &= grantPatternMatches;
        }

        // True only when every expected pattern matched at least one grant line; further grant
        // lines the user holds are allowed.
        return grants.size() >= expectedGrantPatterns.size() && allPatternsMatch;
    }

    /**
     * Changes the password by dropping the account, creating it again and reissuing the role's
     * grants. DataAccessException from these steps propagates unwrapped, unlike in the other
     * public methods.
     */
    @Transactional
    public synchronized void changePublicUserPassword(String username, String password, RbacRole rbacRole) {
        verifyExistingUser(username);
        dropDatabaseUser(username);
        createDatabaseUser(username, password);
        grantUserPrivileges(username, rbacRole);
    }

    /**
     * mysql.user holds one row per user and host, so a name can appear more than once.
     */
    @VisibleForTesting
    List<String> listExistingPlatformDatabaseUsers() {
        try {
            return jdbcTemplate.queryForList("SELECT user FROM mysql.user", String.class);
        } catch (DataAccessException e) {
            logger.debug(String.format("listExistingPlatformDatabaseUsers: %s", e.getMessage()));
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    "Error retrieving user list", e);
        }
    }

    /**
     * A match on any host counts as existing. Query errors are not caught here and propagate as
     * they are.
     */
    @VisibleForTesting
    boolean isExistingPlatformDatabaseUser(String username) {
        return !jdbcTemplate.queryForList("SELECT user FROM mysql.user WHERE user = ?", username).isEmpty();
    }

    /**
     * The user name is a bound parameter, while schema names are formatted into the SQL text
     * unquoted. The account created by createDatabaseUser has host '%', which is the form the
     * access patterns expect.
     */
    private void grantUserPrivileges(String username, RbacRole rbacRole) {
        if (RbacRole.REPORT_SCHEMA.equals(rbacRole)) {
            grantReportUserPrivileges(username);
        } else {
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", DatabasePlatform.INVENTORY_SCHEMA), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getViewSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getPerformanceSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getOpmSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getDataCollectorSchemaName()), username);
        }
        
    }

    /**
     * Mirrors grantUserPrivileges statement for statement. A failing REVOKE stops the sequence, so
     * the schemas after it keep their grants.
     */
    private void revokeUserPrivileges(String username, RbacRole rbacRole) {
        if (RbacRole.REPORT_SCHEMA.equals(rbacRole)) {
            revokeReportUserPrivileges(username);
        } else {
                jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", DatabasePlatform.INVENTORY_SCHEMA), username);
                jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getViewSchemaName()), username);
                jdbcTemplate.update(String.format("REVOKE SELECT ON %s.* FROM ?", databasePlatform.getPerformanceSchemaName()), username);
                jdbcTemplate.update(String.format("REVOKE SELECT ON %s.* FROM ?", databasePlatform.getOpmSchemaName()), username);
                jdbcTemplate.update(String.format("REVOKE SELECT ON %s.* FROM ?", databasePlatform.getDataCollectorSchemaName()), username);
        }
        
    }
    
    /**
     * Grants ten schema-wide privileges, then the per-table grants on the main schema, then FLUSH
     * PRIVILEGES. Any exception is logged at error level and rethrown unchanged for the caller to
     * wrap.
     */
    private void grantReportUserPrivileges(String username) {
        try
        {
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getDefaultInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getDefaultRawInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getPerformanceSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getReportSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getReportBirtSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getOpmSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getScaleMonitorSchemaName()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getVmwareInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.* TO ?", databasePlatform.getVmwareRawInventorySchema()), username);
            jdbcTemplate.update(String.format("GRANT SELECT ON %s.* TO ?", databasePlatform.getVmwarePerformanceSchemaName()), username);
            // A schema-wide grant cannot leave tables out, so the main schema is granted per
            // table. Tables created later are not covered until the grants are issued again.
            if (isAnyTableExcludedForReportingFromOcumSchema) {
                grantSelectivePrivilegesToTablesInSchemaForReporting(databasePlatform.getSchemaName(), username, getOcumTableNamesToExcludeForReporting());
            }
            jdbcTemplate.update("FLUSH PRIVILEGES");
        }
        catch(Exception ex) {
            logger.error("Exception occured while granting report user privileges : {}",ex.getMessage());
            throw ex;
        }
    }
    
    /**
     * Returns the fixed two table names that report users must not read.
     */
    private List<String> getOcumTableNamesToExcludeForReporting() {
        return Arrays.asList(OCUM_AUTHORIZATION_UNIT_TABLE_NAME, OCUM_PERSISTENT_PROPERTY_TABLE_NAME);
    }
    
    /**
     * Every table returned by the listing gets its own GRANT statement.
     */
    private void grantSelectivePrivilegesToTablesInSchemaForReporting(String schemaName, String username, List<String> excludedTables) {
        
        // grants on each table of the schema, skipping the excluded tables
        List<String> tableNames = listSchemaTablesExcluding(schemaName, excludedTables);
        
        // execute query for grant privilege to db user
        for (String tableName : tableNames) {
            // The table name is backtick-quoted here, but the schema name is not.
            jdbcTemplate.update(String.format("GRANT SELECT, SHOW VIEW ON %s.%s TO ?", schemaName, quoteIdentifier(tableName)), username);
        }
    }
    
    /**
     * Builds one placeholder per excluded name so that the argument order matches. With the two
     * default names the query ends "AND TABLE_NAME NOT IN (?, ?)" and the arguments are [schema,
     * authorizationunit, persistentproperty]. An empty list adds no clause and binds only the
     * schema.
     */
    private List<String> listSchemaTablesExcluding(String schemaName, List<String> excludedTables) {
        List<Object> args = new ArrayList<Object>();
        args.add(schemaName);
        args.addAll(excludedTables);
        String query = "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ?";
        if (!excludedTables.isEmpty()) {
            query += " AND TABLE_NAME NOT IN (" + StringUtils.join(Collections.nCopies(excludedTables.size(), "?"), ", ") + ")";
        }
        logger.debug(String.format("Table list query : %s", query));
        return jdbcTemplate.queryForList(query, String.class, args.toArray());
    }
    
    /**
     * Doubles any embedded backtick, so a`b becomes `a``b`.
     */
    private static String quoteIdentifier(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }
    
    /**
     * Undoes grantReportUserPrivileges in the same order, including the per-table revokes, and
     * then flushes privileges.
     */
    private void revokeReportUserPrivileges(String username) {
        try
        {
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getDefaultInventorySchema()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getDefaultRawInventorySchema()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT ON %s.* FROM ?", databasePlatform.getPerformanceSchemaName()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getReportSchemaName()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getReportBirtSchemaName()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getOpmSchemaName()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getScaleMonitorSchemaName()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getVmwareInventorySchema()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.* FROM ?", databasePlatform.getVmwareRawInventorySchema()), username);
            jdbcTemplate.update(String.format("REVOKE SELECT ON %s.* FROM ?", databasePlatform.getVmwarePerformanceSchemaName()), username);
            
            if (isAnyTableExcludedForReportingFromOcumSchema) {
                revokeSelectivePrivilegesToTablesInSchemaForReporting(databasePlatform.getSchemaName(), username, getOcumTableNamesToExcludeForReporting());
            }
            jdbcTemplate.update("FLUSH PRIVILEGES");
            
        }
        catch(Exception ex) {
            logger.error("Exception occured while revoking report user privileges : {}",ex.getMessage());
            throw ex;
        }
    }
    
    /**
     * Lists the tables again at revoke time, so the set revoked follows the tables that exist now,
     * not the set that was granted.
     */
    private void revokeSelectivePrivilegesToTablesInSchemaForReporting(String schemaName, String username, List<String> excludedTables) {
        
        // revokes on each table of the schema, skipping the excluded tables
        List<String> tableNames = listSchemaTablesExcluding(schemaName, excludedTables);
        
        // execute query to revoke privilege of db user
        for (String tableName : tableNames) {
            jdbcTemplate.update(String.format("REVOKE SELECT, SHOW VIEW ON %s.%s FROM ?", schemaName, quoteIdentifier(tableName)), username);
        }
    }


    /**
     * The name and password are bound as parameters. With no host given, the account is created as
     * name@'%'.
     */
    private void createDatabaseUser(String username, String password) {
        jdbcTemplate.update("CREATE USER ? IDENTIFIED BY ?", username, password);
    }

    /**
     * Removes the account together with all of its grants.
     */
    private void dropDatabaseUser(String username) {
        jdbcTemplate.update("DROP USER ?", username);
    }

    /**
     * Marks the transaction for rollback when the not-found exception leaves this method.
     */
    @Transactional(rollbackForClassName = "ObjectNotFoundException")
    public synchronized void verifyExistingUser(String username) {
        preconditionsCheckUsername(username);
        if (!isExistingPlatformDatabaseUser(username)) {
            throw new ObjectNotFoundException(
                    MsgKey.DATABASE_USER_DOES_NOT_EXIST.localize(username));
        }
    }

}
