/*
 * Provisions the MySQL schemas and localhost users the application needs: it creates, drops and
 * resets a fixed set of schemas named by the injected DatabasePlatform, runs the init SQL scripts
 * from the database files directory, checks that the server answers, and creates, drops and grants
 * privileges to users. Schema DDL always goes straight through the JDBC template built on
 * setupDataSource. User statements (create, drop, grants, existence check) go through the nested
 * SQLStatementExecutor, which on non-Windows hosts without a test flag writes each statement to a
 * temporary file and runs the mysql client under sudo. runInitScripts and isDatabaseServerUp
 * instead build their own templates on initDataSource, so they are the only public methods that do
 * not depend on setup() having built the executor.
 */
package com.soltevo.dfm.persist.setup;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.MsgKey;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.SQLScriptExecutor;
import com.zaxxer.hikari.HikariDataSource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.commons.io.IOUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Creates and drops the DFM databases and database users.
 */
public class DatabaseSetupManager {

    private static final SystemLogger logger = SystemLogger.getLogger(DatabaseSetupManager.class);

    /**
     * Name of a system property read with Boolean.getBoolean; when it is "true" (any case) on a
     * non-Windows host, SQLStatementExecutor sends statements through JDBC instead of the sudo
     * mysql client.
     */
    public static final String DBTEST_RUN_FLAG = "dbtest";
    /**
     * Second system property with the same effect as DBTEST_RUN_FLAG; either one set to "true" is
     * enough to choose the JDBC route.
     */
    public static final String SCHEMA_DOC_RESET_RUN_FLAG = "schemadoc.reset.ocum";

    /**
     * Schema name dropped by deleteTestDatabaseIfExists, and the same literal name gets a DROP
     * grant in setOcumUserPrivileges.
     */
    public static final String TEST_DB = "test";
    /**
     * Matched case-insensitively against file names in runInitScripts; a file with this name is
     * skipped once the default inventory schema exists, so creation scripts do not run twice.
     */
    public static final String CREATE_DB_SQL_SCRIPT = "createDB.sql";

    @Inject
    private DatabasePlatform dbPlatform;

    /**
     * Backs the executor's template, so every schema drop and create runs against this pool, and
     * its JDBC URL is what those steps log.
     */
    @Inject
    @Named("setupDataSource")
    private HikariDataSource setupDataSource;

    /**
     * Used only by the short-lived templates in runInitScripts and isDatabaseServerUp, keeping
     * script runs and the reachability probe off the setup pool.
     */
    @Inject
    @Named("initDataSource")
    private HikariDataSource initDataSource;

    /**
     * Resolved once in setup(), so the executor holds a single ShellExecutor for the lifetime of
     * this manager.
     */
    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    /**
     * Stays null until setup() runs; every schema and user method dereferences it.
     */
    private SQLStatementExecutor sqlStatementExecutor;

    /**
     * Runs after injection, because both the data source and the provider must already be set to
     * build the executor.
     */
    @PostConstruct
    public void setup() {
        sqlStatementExecutor = new SQLStatementExecutor(new JDBCTemplate(setupDataSource),
                shellExecutorProvider.get());
    }

    /**
     * Hands out the template bound to setupDataSource, the same one the schema create and drop
     * steps use, so callers share its pool and connection settings.
     */
    public JDBCTemplate getJdbcTemplate() {
        return sqlStatementExecutor.getJdbcTemplate();
    }

    /**
     * Runs the SQL scripts found in the database files directory.
     */
    public void runInitScripts() {
        // A missing property means no scripts are configured, and the method returns silently,
        // unlike the two error-logged exits below.
        String dbDirPath = DfmEnvironmentProperties.getDatabaseFilesDir();

        if (dbDirPath == null) {
            return;
        }
        File dbDir = new File(dbDirPath);

        if (!dbDir.isDirectory()) {
            logger.error(MsgKey.INIT_ERROR_DATABASE_DIR);
            return;
        }

        // listFiles returns null when the directory cannot be read, which is why the null check
        // follows.
        File[] dbFiles = dbDir.listFiles();

        if (dbFiles == null) {
            logger.error(MsgKey.INIT_ERROR_DATABASE_SCRIPTS);
            return;
        }

        SQLScriptExecutor scriptExecutor = new SQLScriptExecutor();
        JDBCTemplate jdbcTemplate = new JDBCTemplate(initDataSource);
        // Scripts are run in file name order.
        Arrays.sort(dbFiles);
        // File.compareTo orders path names character by character, so "10_b.sql" runs before
        // "2_a.sql" because '1' sorts before '2'; zero-padded prefixes keep numeric order.
        for (File file : dbFiles) {
            // Subdirectories and other entries that are not regular files are passed over.
            if (file.isFile()) {
                Reader reader = null;
                try {
                    // For the creation script, a lookup in INFORMATION_SCHEMA decides whether to
                    // run it: a returned row skips the file through continue, and the finally
                    // still closes the reader, which is null at that point.
                    if (file.getName().equalsIgnoreCase(CREATE_DB_SQL_SCRIPT)) {
                        try {
                            String result = jdbcTemplate.queryForObject(
                                    String.format(
                                            "SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME='%s'",
                                            dbPlatform.getDefaultInventorySchema()), String.class);
                            if (result != null) {
                                logger.info(MsgKey.INIT_NOT_CREATING_SCHEMAS);
                                continue;
                            }
                        } catch (EmptyResultDataAccessException emptyException) {
                            logger.info(MsgKey.INIT_CREATING_SCHEMAS);
                        } catch (DataAccessException dae) {
                            // Any other lookup failure is only logged, and execution still
                            // continues to run the creation script.
                            logger.error(MsgKey.INIT_ERROR_EXISTING_SCHEMA, dae);
                        }
                    }
                    // The reader is opened on the canonical path as UTF-8 and is closed in the
                    // finally whether the script succeeds or fails.
                    reader = new InputStreamReader(new FileInputStream(file.getCanonicalPath()), StandardCharsets.UTF_8);
                    logger.info(MsgKey.INIT_EXECUTING_SCRIPT, file.getName());
                    // All scripts share one SQLScriptExecutor and one template; only IOException
                    // is caught here, so a runtime exception thrown while executing a script
                    // leaves the loop and the remaining files are not run.
                    scriptExecutor.execute(reader, jdbcTemplate);
                } catch (IOException e) {
                    // An I/O problem with one file is logged and the loop moves on to the next
                    // file.
                    logger.error(MsgKey.INIT_ERROR_PROCESSING, e);
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }
        }
    }

    /**
     * Reports the server as up when a query on mysql.user runs without throwing; the rows are
     * discarded, so an empty result (the root user not found) still counts as up, while any
     * exception returns false.
     */
    public boolean isDatabaseServerUp() {
        JDBCTemplate jdbcTemplate = new JDBCTemplate(initDataSource);
        try {
            jdbcTemplate.queryForList(
                    String.format("SELECT user FROM mysql.user WHERE user = '%s'", DfmEnvironmentProperties.getOnCommandMysqlRootUser()),
                    String.class);
        } catch (Exception se) {
            logger.debug("Failed to connect to database server", se);
            return false;
        }
        logger.info("Successfully connected to database server");
        return true;
    }

    /**
     * Turns off foreign key checks first, then drops the eight platform schemas with IF EXISTS, so
     * schemas that are already missing cause no error.
     */
    public void dropDatabases() {
        logger.debug("Dropping Databases - platform[%s] username[%s] url[%s]",
                dbPlatform.getDefinition(), setupDataSource.getUsername(), setupDataSource.getJdbcUrl());

        preSchemaDrop();

        dropSchema(dbPlatform.getOpmSchemaName());
        dropSchema(dbPlatform.getSchemaName());
        dropSchema(dbPlatform.getViewSchemaName());
        dropSchema(dbPlatform.getReportSchemaName());
        dropSchema(dbPlatform.getReportBirtSchemaName());
        dropSchema(dbPlatform.getDataCollectorSchemaName());
        dropSchema(dbPlatform.getScaleMonitorSchemaName());
        dropSchema(dbPlatform.getSolutionsSchemaName());
    }

    /**
     * Creates the same eight schemas as dropDatabases with IF NOT EXISTS, so existing schemas and
     * their data are left untouched and repeated calls are harmless.
     */
    public void createDatabasesIfNecessary() {
        logger.debug("Creating Databases - platform[%s] username[%s] url[%s]",
                dbPlatform.getDefinition(), setupDataSource.getUsername(), setupDataSource.getJdbcUrl());

        createSchemaIfNecessary(dbPlatform.getSchemaName());
        createSchemaIfNecessary(dbPlatform.getViewSchemaName());
        createSchemaIfNecessary(dbPlatform.getReportSchemaName());
        createSchemaIfNecessary(dbPlatform.getReportBirtSchemaName());
        createSchemaIfNecessary(dbPlatform.getDataCollectorSchemaName());
        createSchemaIfNecessary(dbPlatform.getOpmSchemaName());
        createSchemaIfNecessary(dbPlatform.getScaleMonitorSchemaName());
        createSchemaIfNecessary(dbPlatform.getSolutionsSchemaName());
    }

    /**
     * Uses the same foreign-key-check step as the other drops before removing the fixed test
     * schema.
     */
    public void deleteTestDatabaseIfExists() {
        preSchemaDrop();
        dropSchema(TEST_DB);
    }

    /**
     * Drop followed by create leaves the schema empty; the name is inserted into the SQL as it is,
     * so it must be a plain schema identifier.
     */
    public void resetSingleSchema(String schemaName) {
        logger.debug("Reset schema[%s]", schemaName);

        preSchemaDrop();
        dropSchema(schemaName);
        createSchemaIfNecessary(schemaName);
    }

    /**
     * Dropping before creating is what makes this a reset: creation alone would keep existing
     * schemas because of IF NOT EXISTS.
     */
    public void resetDatabases() {
        dropDatabases();
        createDatabasesIfNecessary();
    }

    /**
     * Runs through the template directly rather than the executor, so it always goes over JDBC,
     * whatever the OS or flags.
     */
    private void preSchemaDrop() {
        sqlStatementExecutor.getJdbcTemplate().execute("SET FOREIGN_KEY_CHECKS = 0;");
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void dropSchema(String schemaName) {
        logger.info(MsgKey.SETUP_DROPPING_DATABASE_MYSQL, schemaName,
                ((HikariDataSource) sqlStatementExecutor.getJdbcTemplate().getDataSource()).getJdbcUrl());
        sqlStatementExecutor.getJdbcTemplate().execute(String.format("DROP DATABASE IF EXISTS %s;", schemaName));
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void createSchemaIfNecessary(String schemaName) {
        logger.info(MsgKey.SETUP_CREATING_DATABASE_MYSQL, schemaName,
                ((HikariDataSource) sqlStatementExecutor.getJdbcTemplate().getDataSource()).getJdbcUrl());
        sqlStatementExecutor.getJdbcTemplate().execute(String
                .format("CREATE DATABASE IF NOT EXISTS %s CHARACTER SET utf8 COLLATE utf8_bin;", schemaName));
    }

    /**
     * Drops any existing localhost account first so that the account is recreated with the current
     * default password; on Windows the drop still happens but nothing is created.
     */
    public void createUser(String userName) {
        dropUser(userName);
        logger.info(MsgKey.SETUP_CREATING_USER_MYSQL, userName);

        // The user is not created on Windows.
        if (!DfmEnvironmentProperties.isWindowsOS()) {
            sqlStatementExecutor.update(String.format("CREATE USER %s@'localhost' IDENTIFIED BY '%s';", userName,
                    DfmEnvironmentDefaults.getJBossDatabaseUserPassword()));
        }
    }

    /**
     * Grants run one at a time through the executor; on the shell route a failing grant throws and
     * the remaining grants are skipped. Most statements write the account as name@'localhost' and
     * the last five as 'name'@'localhost', so userName must be a plain identifier for both forms
     * to name the same account.
     */
    public void setOcumUserPrivileges(String userName) {
        String schema = dbPlatform.getSchemaName();
        String viewSchema = dbPlatform.getViewSchemaName();
        String reportSchema = dbPlatform.getReportSchemaName();
        String opmSchema = dbPlatform.getOpmSchemaName();
        String scaleMonitorSchema = dbPlatform.getScaleMonitorSchemaName();
        String solutionsSchema = dbPlatform.getSolutionsSchemaName();

        logger.info("Setting up %s privileges for %s", BrandApplicationConstants.getApplicationFullName(), userName);

        // Global CREATE USER plus read access to the mysql system schema.
        sqlStatementExecutor.update(String.format("GRANT CREATE USER ON *.* TO %s@'localhost'", userName));
        sqlStatementExecutor.update(String.format("GRANT SELECT ON mysql.* TO %s@'localhost'", userName));

        // The main schema gets data and table privileges here and routine, view and DROP
        // privileges in the next statement; together they make up its full set.
        sqlStatementExecutor.update(
                "GRANT SELECT, ALTER, CREATE, INDEX, INSERT, UPDATE, DELETE, TRIGGER, EXECUTE, LOCK TABLES, CREATE TEMPORARY TABLES ON "
                        + schema +
                        String.format(".* TO %s@'localhost'", userName));

        sqlStatementExecutor.update("GRANT CREATE ROUTINE, ALTER ROUTINE, EXECUTE, CREATE VIEW, SHOW VIEW, DROP ON "
                + schema + String.format(".* TO %s@'localhost'", userName));

        // The view, report and report BIRT schemas get read and view-creation rights WITH GRANT
        // OPTION, which lets the user pass these privileges on to other accounts.
        sqlStatementExecutor.update("GRANT SELECT, SHOW VIEW, CREATE VIEW, DROP ON " + viewSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // The inventory schema constant gets SELECT and SHOW VIEW with grant option, and UPDATE in
        // the next statement without it.
        sqlStatementExecutor.update(
                String.format("GRANT SELECT, SHOW VIEW ON " + DatabasePlatform.INVENTORY_SCHEMA +
                        ".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor.update(
                String.format("GRANT UPDATE ON " + DatabasePlatform.INVENTORY_SCHEMA + ".* TO %s@'localhost'", userName));

        sqlStatementExecutor
                .update("GRANT SELECT, SHOW VIEW, CREATE VIEW, DROP ON " + reportSchema +
                        String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor
                .update("GRANT SELECT, SHOW VIEW, CREATE VIEW, DROP ON " + dbPlatform.getReportBirtSchemaName() +
                        String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // The data collector schema gets data and DDL privileges, including DROP, with grant
        // option.
        sqlStatementExecutor
                .update("GRANT SELECT, ALTER, CREATE, INSERT, UPDATE, DELETE, EXECUTE, CREATE TEMPORARY TABLES, DROP ON "
                        + dbPlatform.getDataCollectorSchemaName() +
                        String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // The OPM, scale monitor and solutions schemas get ALL PRIVILEGES with grant option.
        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + opmSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));
        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + scaleMonitorSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));
        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + solutionsSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // Only DROP on the literal scrub and test schemas; the test name matches TEST_DB.
        sqlStatementExecutor
                .update("GRANT DROP ON scrub" +
                        String.format(".* TO '%s'@'localhost'", userName));
        sqlStatementExecutor
                .update("GRANT DROP ON test" +
                        String.format(".* TO '%s'@'localhost'", userName));

        // Server-wide administrative privileges: SUPER, RELOAD and REPLICATION SLAVE.
        sqlStatementExecutor.update(
                String.format("GRANT SUPER ON *.* TO '%s'@'localhost'", userName));
        sqlStatementExecutor.update(
                String.format("GRANT RELOAD ON *.* TO '%s'@'localhost'", userName));
        sqlStatementExecutor.update(
                String.format("GRANT REPLICATION SLAVE ON *.* TO '%s'@'localhost'", userName));
    }

    /**
     * Development accounts get broad DDL and DML on every platform schema. Grant option is given
     * on the main schema, the OPM, scale monitor and solutions schemas and the raw inventory and
     * VMware schemas, but not on the view, report, mock or data collector schemas.
     */
    public void setOcumDevUserPrivileges(String userName) {
        String schema = dbPlatform.getSchemaName();
        String viewSchema = dbPlatform.getViewSchemaName();
        String opmSchema = dbPlatform.getOpmSchemaName();
        String scaleMonitorSchema = dbPlatform.getScaleMonitorSchemaName();
        String solutionsSchema = dbPlatform.getSolutionsSchemaName();

        logger.info("Setting up %s development privileges for %s", BrandApplicationConstants.getApplicationFullName(),
                userName);
        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + schema
                        +
                        String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + viewSchema +
                        String.format(".* TO %s@'localhost'", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getReportSchemaName() +
                        String.format(".* TO %s@'localhost'", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getReportBirtSchemaName() +
                        String.format(".* TO %s@'localhost'", userName));

        // The schema name is built by putting mock_ in front of the INVENTORY_SCHEMA constant.
        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON mock_"
                        +
                        DatabasePlatform.INVENTORY_SCHEMA +
                        String.format(".* TO %s@'localhost'", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getDataCollectorSchemaName()
                        + String.format(".* TO %s@'localhost'", userName));

        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + opmSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));
        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + scaleMonitorSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));
        sqlStatementExecutor.update("GRANT ALL PRIVILEGES ON " + solutionsSchema +
                String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // The raw inventory and the three VMware schemas come from DatabasePlatform getters and
        // get the same privilege list with grant option.
        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getDefaultRawInventorySchema()
                        + String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getVmwareInventorySchema()
                        + String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getVmwareRawInventorySchema()
                        + String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        sqlStatementExecutor.update(
                "GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES, SELECT, REFERENCES, UPDATE ON "
                        + dbPlatform.getVmwarePerformanceSchemaName()
                        + String.format(".* TO %s@'localhost' WITH GRANT OPTION", userName));

        // Read access to sys and performance_schema, global PROCESS and EXECUTE on sys, for server
        // diagnostics.
        sqlStatementExecutor.update(
                String.format("GRANT SELECT ON sys.* TO '%s'@'localhost'", userName));

        sqlStatementExecutor.update(
                String.format("GRANT SELECT ON performance_schema.* TO '%s'@'localhost'", userName));

        sqlStatementExecutor.update(
                String.format("GRANT PROCESS ON *.* TO '%s'@'localhost'", userName));

        sqlStatementExecutor.update(
                String.format("GRANT EXECUTE ON sys.* TO '%s'@'localhost'", userName));
    }

    /**
     * Unlike the other privilege methods, nearly all schema names here are fixed literals, not
     * DatabasePlatform values; only the inventory grant uses a platform constant.
     */
    public void setOcieUserPrivileges(String userName) {
        logger.info("Setting up ocie privileges for %s", userName);
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, REFERENCES, INDEX, INSERT, "
                        + "LOCK TABLES, SELECT, UPDATE ON acquisition.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, REFERENCES, INDEX, INSERT,"
                        + " LOCK TABLES, SELECT, UPDATE ON management.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format(
                        "GRANT ALTER, ALTER ROUTINE, CREATE, CREATE ROUTINE, CREATE TEMPORARY TABLES, "
                                + "DELETE, DROP, REFERENCES, EXECUTE, INDEX, INSERT, LOCK TABLES, SELECT, UPDATE, CREATE VIEW, SHOW VIEW "
                                + "ON netapp_model.* TO %s@'localhost' WITH GRANT OPTION",
                        userName));
        sqlStatementExecutor.update(
                String.format(
                        "GRANT ALTER, ALTER ROUTINE, CREATE, CREATE ROUTINE, CREATE TEMPORARY TABLES, "
                                + "DELETE, DROP, REFERENCES, EXECUTE, INDEX, INSERT, LOCK TABLES, SELECT, UPDATE, CREATE VIEW, SHOW VIEW "
                                + "ON vmware_model.* TO %s@'localhost' WITH GRANT OPTION",
                        userName));
        // The inventory schema gets only CREATE, CREATE VIEW, DROP and SELECT for this user, with
        // no data-changing privileges.
        sqlStatementExecutor.update(
                String.format("GRANT CREATE, CREATE VIEW, DROP, SELECT ON " + DatabasePlatform.INVENTORY_SCHEMA +
                        ".* TO %s@'localhost'", userName));
        sqlStatementExecutor.update(
                String.format(
                        "GRANT ALTER, ALTER ROUTINE, CREATE, CREATE ROUTINE, CREATE TEMPORARY TABLES, "
                                + "DELETE, DROP, REFERENCES, EXECUTE, INDEX, INSERT, LOCK TABLES, SELECT, "
                                + "UPDATE, CREATE VIEW, SHOW VIEW ON netapp_performance.* TO %s@'localhost' WITH GRANT OPTION",
                        userName));
        sqlStatementExecutor.update(
                String.format(
                        "GRANT ALTER, ALTER ROUTINE, CREATE, CREATE ROUTINE, CREATE TEMPORARY TABLES, "
                                + "DELETE, DROP, REFERENCES, EXECUTE, INDEX, INSERT, LOCK TABLES, SELECT, "
                                + "UPDATE, CREATE VIEW, SHOW VIEW ON vmware_performance.* TO %s@'localhost' WITH GRANT OPTION",
                        userName));
        sqlStatementExecutor.update(
                String.format(
                        "GRANT ALTER, ALTER ROUTINE, CREATE, CREATE ROUTINE, CREATE TEMPORARY TABLES, "
                                + "DELETE, DROP, REFERENCES, EXECUTE, INDEX, INSERT, LOCK TABLES, SELECT, "
                                + "UPDATE, CREATE VIEW, SHOW VIEW ON vmware_model_view.* TO %s@'localhost' WITH GRANT OPTION",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT CREATE, CREATE VIEW, DROP, SELECT ON netapp_performance_view.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, "
                        + "LOCK TABLES, SELECT, UPDATE ON performance.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, REFERENCES, "
                        + "INDEX, INSERT, LOCK TABLES, SELECT, UPDATE ON sanscreen.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, INSERT, LOCK TABLES,"
                        + " SELECT, UPDATE ON serviceassurance.* TO %s@'localhost'",
                        userName));
        sqlStatementExecutor.update(
                String.format("GRANT ALTER, CREATE, CREATE TEMPORARY TABLES, DELETE, DROP, INDEX, "
                        + "INSERT, LOCK TABLES, SELECT, UPDATE ON workbench.* TO %s@'localhost'",
                        userName));
        // The final grant lists privileges already included in the earlier vmware_model_view
        // grant.
        sqlStatementExecutor
                .update(String.format("GRANT CREATE, CREATE VIEW, DROP, SELECT, UPDATE ON vmware_model_view.* TO %s@'localhost'",
                        userName));
    }

    /**
     * Drop the user - if it exists.
     *
     * @param userName the user name
     */
    public void dropUser(String userName) {
        // Checking first turns a missing account into a no-op, because a plain DROP USER fails in
        // MySQL when the account does not exist.
        if (doesUserExist(userName)) {
            logger.info(MsgKey.SETUP_DROPPING_USER_MYSQL, userName);
            sqlStatementExecutor.update(String.format("DROP USER %s@'localhost';", userName));
        }
    }

    /**
     * Counts only accounts whose host is 'localhost'; an account that exists only as user@'%'
     * gives 0, so dropUser leaves it in place. On the shell route the count is parsed from the
     * client's output.
     */
    private boolean doesUserExist(String userName) {
        return sqlStatementExecutor.queryForInt(
                String.format("SELECT COUNT(*) FROM mysql.user WHERE user = '%s' AND host = 'localhost';", userName))
                != 0;
    }

    /**
     * Executes a SQL statement either through JDBC or through a ShellExecutor, depending on the
     * operating system and the test run flags.
     */
    private static class SQLStatementExecutor {
        private JDBCTemplate  jdbcTemplate;
        private ShellExecutor shellExecutor;

        SQLStatementExecutor(JDBCTemplate jdbcTemplate, ShellExecutor shellExecutor) {
            this.jdbcTemplate = jdbcTemplate;
            this.shellExecutor = shellExecutor;
        }

        JDBCTemplate getJdbcTemplate() {
            return jdbcTemplate;
        }

        /**
         * Picks one of three routes: Windows always uses JDBC; elsewhere either run flag set to
         * "true" uses JDBC; otherwise the statement goes to the sudo mysql client. The flags are
         * read on each call, so a property change applies from the next statement.
         */
        void execute(String sql) {
            if (DfmEnvironmentProperties.isWindowsOS()) {
                jdbcTemplate.execute(sql);
            } else {
                if (Boolean.getBoolean(DBTEST_RUN_FLAG) || Boolean.getBoolean(SCHEMA_DOC_RESET_RUN_FLAG)) {
                    jdbcTemplate.execute(sql);
                } else {
                    executeSqlStatement(sql);
                }
            }
        }

        /**
         * Same routing as execute; on the JDBC route the affected-row count is discarded.
         */
        void update(String sql) {
            if (DfmEnvironmentProperties.isWindowsOS()) {
                jdbcTemplate.update(sql);
            } else {
                if (Boolean.getBoolean(DBTEST_RUN_FLAG) || Boolean.getBoolean(SCHEMA_DOC_RESET_RUN_FLAG)) {
                    jdbcTemplate.update(sql);
                } else {
                    executeSqlStatement(sql);
                }
            }
        }

        @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
        int queryForInt(String sql) {
            if (DfmEnvironmentProperties.isWindowsOS()) {
                return jdbcTemplate.queryForObject(sql, Integer.class);
            } else {
                if (Boolean.getBoolean(DBTEST_RUN_FLAG) || Boolean.getBoolean(SCHEMA_DOC_RESET_RUN_FLAG)) {
                    return jdbcTemplate.queryForObject(sql, Integer.class);
                } else {
                    ShellResult result = executeSqlStatement(sql);

                    // Parse the result
                    return result.getStdOut().isEmpty() ? 0 : Integer.parseInt(result.getStdOut().get(0));
                }
            }
        }

        private ShellResult executeSqlStatement(String sql) {
            // The statement is written to a temporary file readable only by its owner and handed
            // to the mysql client under sudo on its standard input, so the statement text is
            // neither part of the command line nor interpreted by a shell, and a failed statement
            // still gives a non-zero exit.
            Path sqlFile;
            try {
                // The file is created in the default temporary directory with a dfmsetup prefix
                // and .sql suffix; a creation failure is rethrown unchecked, before any cleanup is
                // needed.
                sqlFile = Files.createTempFile("dfmsetup", ".sql");
            } catch (IOException e) {
                throw new RuntimeException("Error while creating SQL statement file", e);
            }
            // From here on the outer finally deletes the file on every exit, including a write
            // failure, a non-zero exit and a successful return.
            try {
                try {
                    Files.write(sqlFile, sql.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new RuntimeException("Error while writing SQL statement file", e);
                }
                // The file path replaces %s, so a file /tmp/dfmsetup42.sql gives "sudo <mysql
                // path> --skip-column-names < /tmp/dfmsetup42.sql".
                String sqlStatementShellCommand = "sudo " + DfmEnvironmentProperties.getMysqlPath() +
                        " --skip-column-names < %s";
                ShellCommand shellCommand = new ShellCommand(String.format(sqlStatementShellCommand, sqlFile));

                // waitFor blocks until the client exits, so the statement has finished before the
                // next one is sent.
                ShellResult result = shellExecutor.execute(shellCommand).waitFor();

                // A non-zero exit becomes a RuntimeException carrying both output streams, which
                // stops any remaining statements in the calling method.
                if (!result.isZeroExitCode()) {
                    throw new RuntimeException(
                            String.format("Error while executing command %s. STDOUT: (%s) STDERR: (%s)",
                                    maskPassword(shellCommand.getCommandString()), result.stdOutAsString(),
                                    result.stdErrAsString()));
                }
                // The success message records which user the shell executor ran as.
                logger.debug(String.format("Successfully executed command %s by user %s",
                        maskPassword(shellCommand.getCommandString()), shellExecutor.getUser()));
                return result;
            } finally {
                try {
                    // A failure to delete only reaches the debug log and does not hide the result
                    // or an earlier exception.
                    Files.deleteIfExists(sqlFile);
                } catch (IOException e) {
                    logger.debug("Failed to delete SQL statement file", e);
                }
            }
        }

        // Hides the password of CREATE USER statements in messages.
        private static String maskPassword(String command) {
            if (command == null) {
                return null;
            }
            // The pattern stops at the first closing quote, so "IDENTIFIED BY 'abc';" becomes
            // "IDENTIFIED BY '****';" and the rest of the text is kept; a null command returns
            // null.
            return command.replaceAll("IDENTIFIED BY '[^']*'", "IDENTIFIED BY '****'");
        }
    }

}
