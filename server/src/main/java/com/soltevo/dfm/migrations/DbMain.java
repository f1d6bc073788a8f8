/*
 * Command-line tool that runs one database setup command. main maps the arguments to a DbCommand
 * class, and executeCommand builds a Spring context from spring/database-setup-context.xml, takes
 * that class's bean from it and runs it with the user argument. When the
 * UM_DB_OPERATION_RESULT_FILE system property is set, executeCommand also writes SUCCESS or FAILED
 * to that file. The reset, reset-schema and update commands share one order of work: prepare the
 * databases through DatabaseSetupManager, run MigrationsManager.migrate(), then refresh the
 * built-in categories closure table. Bad syntax, any failure and a failed connectivity check end
 * the process with exit code 1.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.util.FileUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.setup.DatabaseSetupManager;
import com.zaxxer.hikari.HikariDataSource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Scope;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.CannotGetJdbcConnectionException;

public class DbMain
{
    private static final SystemLogger logger = SystemLogger.getLogger(DbMain.class);
    private static final String UM_DB_OPERATION_SUCCESS = "SUCCESS";
    private static final String UM_DB_OPERATION_FAILED = "FAILED";
    /**
     * Read once when the class loads; when the property is not set it is null, and no result file
     * is written either way.
     */
    private static final String UM_DB_OPERATION_RESULT_FILE = System.getProperty("UM_DB_OPERATION_RESULT_FILE");

    /**
     * Each command receives the second command-line argument as usr, or null for the one-argument
     * commands.
     */
    private static interface DbCommand
    {
        void execute(String usr);
    }

    /**
     * Prototype scope gives every getBean call a new instance with its own injected fields.
     */
    @Named
    @RequestScoped
    @Scope("prototype")
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Not part of webapp")
    private static class CheckCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        /**
         * Polls the server and ends the process itself: exit 0 as soon as isDatabaseServerUp() is
         * true, exit 1 once every attempt has failed. With a retry count of 3 and a delay of 5,
         * the loop tests the counter at 3, 2 and 1, so it checks three times and sleeps 5 seconds
         * after each failed check, including the last, before exiting.
         */
        @Override
        public void execute(String usr)
        {
            int retryCount = DfmEnvironmentProperties.getDatabaseConnectRetryCount();
            int delaySeconds = DfmEnvironmentProperties.getDatabaseConnectDelaySeconds();

            logger.info("Checking connectivity to database server for %d times or less", retryCount);

            // Loop for retryCount times to connect to the database
            while (retryCount-- != 0)
            {
                if (databaseSetupManager.isDatabaseServerUp())
                {
                    logger.info("Connection to database server is established");
                    System.exit(0);
                }
                else
                {
                    // Connection failed. Wait before retrying.
                    logger.info("Waiting %d seconds before trying to reconnect to database", delaySeconds);
                    try
                    {
                        Thread.sleep(delaySeconds * 1000);
                    }
                    catch (InterruptedException e)
                    {
                        logger.info("Checking connectivity to database server is interrupted", e);
                        // An interrupt returns without exiting, so executeCommand carries on as
                        // after any normal return and writes SUCCESS when a result file is
                        // configured.
                        return;
                    }
                }
            }

            System.exit(1);
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class InitCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        @Override
        public void execute(String usr)
        {
            databaseSetupManager.runInitScripts();
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class ResetSchemaCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        @Inject
        private MigrationsManager migrationsManager;

        @Inject
        private RefreshBuiltInCategoriesClosureTable categoriesClosureTable;

        /**
         * Rebuilds from nothing without touching users: the test database is removed, the
         * databases are dropped and created again, all migrations run and the closure table is
         * refreshed. It is reached only through the one-argument form, so username is null.
         */
        @Override
        public void execute(String username)
        {
            databaseSetupManager.deleteTestDatabaseIfExists();
            databaseSetupManager.dropDatabases();
            databaseSetupManager.createDatabasesIfNecessary();
            migrationsManager.migrate();
            categoriesClosureTable.refresh();
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class ResetCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        @Inject
        private MigrationsManager migrationsManager;

        @Inject
        private RefreshBuiltInCategoriesClosureTable categoriesClosureTable;

        @Override
        public void execute(String usr)
        {
            // When the product is not installed, the user is created and given its privilege sets;
            // setOcumUserPrivileges runs in that case and also on Windows when the product is
            // installed.
            if (!DfmEnvironmentDefaults.isInstalled())
            {
                databaseSetupManager.createUser(usr);
                databaseSetupManager.setOcumDevUserPrivileges(usr);
                databaseSetupManager.setOcieUserPrivileges(usr);
            }

            if (!DfmEnvironmentDefaults.isInstalled() || DfmEnvironmentProperties.isWindowsOS())
            {
                databaseSetupManager.setOcumUserPrivileges(usr);
            }

            // Unlike update, reset drops the existing databases before recreating and migrating
            // them, so their data is lost.
            databaseSetupManager.dropDatabases();
            databaseSetupManager.deleteTestDatabaseIfExists();
            databaseSetupManager.createDatabasesIfNecessary();
            migrationsManager.migrate();
            categoriesClosureTable.refresh();
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class DropCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        @Override
        public void execute(String usr)
        {
            // The databases are dropped before the user named by usr.
            databaseSetupManager.dropDatabases();
            databaseSetupManager.dropUser(usr);
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class ShowCommand implements DbCommand
    {
        @Inject
        private DatabasePlatform dbPlatform;

        @Inject
        @Named("setupDataSource")
        private HikariDataSource setupDataSource;

        @Inject
        private MigrationsManager migrationsManager;

        @Override
        public void execute(String usr)
        {
            // Prints the platform and JDBC URL for any platform, but the remaining details only
            // for MySQL; any other platform raises DfmServerException, which executeCommand
            // reports as a failure with exit code 1.
            System.out.println("Platform: " + dbPlatform.getDefinition());
            System.out.println("Base URL: " + setupDataSource.getJdbcUrl());

            if (dbPlatform.isPlatformMySQL())
            {
                System.out.println("Database: " + dbPlatform.getSchemaName());
                System.out.println("User:     " + setupDataSource.getUsername());
                try
                {
                    Float schemaMigrationVersion = migrationsManager.getCurrentSchemaMigrationVersion();
                    System.out.println("Version:  " + schemaMigrationVersion);
                }
                catch (CannotGetJdbcConnectionException e)
                {
                    System.out.println("Version:  Unknown (does not exist?)");
                }
            }
            else
            {
                throw new DfmServerException(ErrorEnum.EINTERNALERROR, "Unknown database platform");
            }
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class UpdateCommand implements DbCommand
    {
        @Inject
        private DatabaseSetupManager databaseSetupManager;

        @Inject
        private MigrationsManager migrationsManager;

        @Inject
        private RefreshBuiltInCategoriesClosureTable categoriesClosureTable;

        @Override
        public void execute(String usr)
        {
            if (!DfmEnvironmentDefaults.isInstalled())
            {
                databaseSetupManager.createUser(usr);
                databaseSetupManager.setOcumDevUserPrivileges(usr);
                databaseSetupManager.setOcieUserPrivileges(usr);
            }

            if (!DfmEnvironmentDefaults.isInstalled() || DfmEnvironmentProperties.isWindowsOS())
            {
                databaseSetupManager.setOcumUserPrivileges(usr);
            }

            // Existing databases are not dropped here; only the test database is removed and
            // missing ones are created, then migrate() runs against what remains.
            databaseSetupManager.deleteTestDatabaseIfExists();
            databaseSetupManager.createDatabasesIfNecessary();
            migrationsManager.migrate();
            categoriesClosureTable.refresh();
        }
    }

    @Named
    @RequestScoped
    @Scope("prototype")
    private static class ViewRefreshCommand implements DbCommand
    {
        @Inject
        private ViewRefresher viewRefresher;

        @Override
        public void execute(String usr)
        {
            // Refreshes the views on their own, outside the update flow.
            viewRefresher.refreshViews();
        }
    }

    private DbMain()
    {
        // Utility classes should not have a public or default constructor.
    }

    /**
     * Chooses the command by argument count first: reset-schema, i/init and c/check take exactly
     * one argument, while r/reset, d/drop, u/update, s/show and v/view-refresh take a command and
     * a user. A known command with the wrong count is rejected, so 'update' alone or 'check admin'
     * prints the syntax and exits with 1.
     */
    public static void main(String[] args)
    {
        Class<? extends DbCommand> commandClass = null;
        String depUsername = null;

        if (args.length == 1)
        {
            if ("reset-schema".equals(args[0]))
            {
                commandClass = ResetSchemaCommand.class;
            }
            else if ("i".equals(args[0]) || "init".equals(args[0]))
            {
                commandClass = InitCommand.class;
            }
            else if ("c".equals(args[0]) || "check".equals(args[0]))
            {
                commandClass = CheckCommand.class;
            }
        }
        else if (args.length == 2)
        {
            // The user is taken from the second argument before the command is matched; it only
            // matters once a command class is found.
            depUsername = args[1];
            if ("r".equals(args[0]) || "reset".equals(args[0]))
            {
                commandClass = ResetCommand.class;
            }
            else if ("d".equals(args[0]) || "drop".equals(args[0]))
            {
                commandClass = DropCommand.class;
            }
            else if ("u".equals(args[0]) || "update".equals(args[0]))
            {
                commandClass = UpdateCommand.class;
            }
            else if ("s".equals(args[0]) || "show".equals(args[0]))
            {
                commandClass = ShowCommand.class;
            }
            else if ("v".equals(args[0]) || "view-refresh".equals(args[0]))
            {
                commandClass = ViewRefreshCommand.class;
            }
        }

        // System.exit does not return, so executeCommand is never reached with a null class.
        if (commandClass == null)
        {
            printSyntax();
            System.exit(1);
        }

        executeCommand(commandClass, depUsername);
    }

    /**
     * Each call builds its own context and closes it in finally on the normal path; System.exit(1)
     * in the catch, or in a command such as check, ends the process before finally runs. A failure
     * to write the result file is ignored. Any Throwable from building the context or running the
     * command, Errors included, is logged, recorded as FAILED and ends with exit 1.
     */
    public static void executeCommand(Class<? extends DbCommand> commandClass, String depUsername)
    {
        ApplicationContext context = null;
        try
        {
            context = new ClassPathXmlApplicationContext("spring/database-setup-context.xml");
            // Looked up by type, so the context supplies the command with its injected fields.
            DbCommand command = (DbCommand) context.getBean(commandClass);
            command.execute(depUsername);

            if (UM_DB_OPERATION_RESULT_FILE != null)
            {
                try
                {
                    FileUtils.echo(
                            new File(UM_DB_OPERATION_RESULT_FILE), 
                            new String[]
                            {
                                UM_DB_OPERATION_SUCCESS
                            }
                    );
                }
                catch (IOException e)
                {
                }
            }
        }
        catch (Throwable t)
        {
            // Falls back to toString() when the throwable has no localized message, so the log
            // line still has text.
            logger.error(com.soltevo.dfm.persist.MsgKey.DATABASE_UNEXPECTED_ERROR, (t.getLocalizedMessage() != null) ? t
                    .getLocalizedMessage() : t.toString());

            logger.debug("Database setup error", t);

            if (UM_DB_OPERATION_RESULT_FILE != null)
            {
                try
                {
                    FileUtils.echo(
                            new File(UM_DB_OPERATION_RESULT_FILE), 
                            new String[]
                            {
                                UM_DB_OPERATION_FAILED
                            }
                    );
                }
                catch (IOException e)
                {
                }
            }

            // Extra SQL details are logged only at debug level, after the result file is written.
            logSQLExceptions(t);

            System.exit(1);
        }
        finally
        {
            if (context != null)
            {
                ((AbstractApplicationContext) context).close();
            }
        }
    }

    /**
     * Walks the cause chain recursively until the cause is null; for each SQLException found, it
     * also follows the getNextException() chain and logs each linked exception at debug level.
     */
    private static void logSQLExceptions(Throwable t)
    {
        if (t instanceof SQLException)
        {
            SQLException sqlException = (SQLException) t;

            while (sqlException != null)
            {
                sqlException = sqlException.getNextException();

                logger.debug("SQLException.next", sqlException);
            }
        }
        if (t != null)
        {
            logSQLExceptions(t.getCause());
        }
    }

    /**
     * Usage text goes to standard error; main prints it just before exiting with code 1.
     */
    private static void printSyntax()
    {
        System.err.println("DESCRIPTION: Manages the currently configured database.");
        System.err.println();
        System.err.println("SYNTAX:      db <command> <user>");
        System.err.println();
        System.err.println("COMMANDS:");
        System.err.println("             c, check");
        System.err.println("                   Checks if database server is up.");
        System.err.println("                   It needs env ONCOMMAND_MYSQL_ROOT_USER set to username to connect to database. Default is root");
        System.err.println("                   It needs env ONCOMMAND_MYSQL_ROOT_PASSWORD set to password of the ONCOMMAND_MYSQL_ROOT_USER. Default is \"\" (no password)");
        System.err.println();
        System.err.println("             i, init");
        System.err.println("                   Initializes the database. Runs the *.sql files available in dir specified by JVM ARG('jboss.ocum.dbdir'). The scripts are run in alphabetical order.");
        System.err.println("                   It needs env ONCOMMAND_MYSQL_ROOT_USER set to username to connect to database. Default is root");
        System.err.println("                   It needs env ONCOMMAND_MYSQL_ROOT_PASSWORD set to password of the ONCOMMAND_MYSQL_ROOT_USER. Default is \"\" (no password)");
        System.err.println();
        System.err.println("             d, drop");
        System.err.println("                   Drops the database and db user.");
        System.err.println();
        System.err.println("             u, update");
        System.err.println("                   Updates the database to the latest revision");
        System.err.println("                   (creating the database and db user if necessary)");
        System.err.println();
        System.err.println("             r, reset");
        System.err.println("                   Resets the database and db user (drop then create)");
        System.err.println();
        System.err.println("             s, show");
        System.err.println("                   Shows information about the currently configured database");
        System.err.println();
        System.err.println("             v, view-refresh");
        System.err.println("                   Refreshes database views.");
        System.err.println("                   This is for ad hoc use only as the views are automatically");
        System.err.println("                   refreshed each time the server starts.");
    }
}
