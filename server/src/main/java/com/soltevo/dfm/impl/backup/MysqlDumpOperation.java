package com.soltevo.dfm.impl.backup;

import com.soltevo.common.execution.EnvironmentVariable;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.ipc.lock.BackupInstanceLock;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

/**
 * Provides mysqldump operation.
 *
 */
@Lazy
@Scope(value = "prototype")
@Named(value = "mysqlDumpOperation")
@RequestScoped
public class MysqlDumpOperation {

    private static final SystemLogger logger = SystemLogger.getLogger(MysqlDumpOperation.class);

    /*
     * Login file passed to mysqldump through this environment variable.
     */
    private static final String MYSQL_TEST_LOGIN_FILE_ENV_KEY = "MYSQL_TEST_LOGIN_FILE";
    private static final String MYSQL_TEST_LOGIN_FILE_ENV_VAL = DfmEnvironmentProperties.MYLOGIN_CNF_FILE;

    /*
     * Lock acquired through `LOCK INSTANCE FOR BACKUP` sql while mysqldump is running.
     */
    private static final String LOCK_INSTANCE_FOR_BACKUP = "LOCK INSTANCE FOR BACKUP";
    private static final String UNLOCK_INSTANCE = "UNLOCK INSTANCE";

    /*
     * Purging all the binary logs after the backup.
     */
    private static final String MYSQL_PURGE_BINARY_LOGS = "PURGE BINARY LOGS BEFORE NOW()";

    /*
     * Tells whether a mysql backup is in progress.
     */
    public static AtomicBoolean mysqlBackupInProgess = new AtomicBoolean();

    /*
     * jdbcTemplate is lazy proxy.
     */
    @Lazy @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private MySqlBackupProperties mysqlbackupProperties;

    /**
     * Runs mysqldump with the given command while the instance is locked for backup,
     * and purges the binary logs afterwards.
     *
     * A new connection is opened so that the wait_timeout can be set for this particular connection.
     * And the connection is closed once done with all operations.
     *
     * @throws SQLException
     */
    public void takeMysqlbackup(
            final List<String> commandSequence,
            final Provider<ShellExecutor> shellExecutorProvider,
            final File mysqldump) throws SQLException {

        StopWatch stopWatchForFullDump = new StopWatch()
                .withCategory("um.ScheduledBackup")
                .start();

        stopWatchForFullDump.withTag("fullDump.filename:%s", mysqldump.getName());

        logger.info("Starting mysql full dump process");
        // The dedicated connection carries the session-scoped instance lock and wait_timeout, and
        // closing it at the end of try-with-resources also releases the lock.
        try (Connection connection = this.getConnection()) {
            //Mark Mysql Backup in progress.
            MysqlDumpOperation.mysqlBackupInProgess.set(true);

            // Taken after the in-progress flag is set; the finally block below unlocks it and then
            // clears the flag. If getConnection throws, neither step is reached.
            BackupInstanceLock.REENTRANT_READ_WRITE_LOCK.writeLock()
                    .lock();
            if (DfmEnvironmentProperties.isWindowsOS()) {

                try {
                    this.lockInstanceForBackup(connection);
                    logger.info(String.format("Running command: %s", getCommandAsString(commandSequence)));
                    MySqlDumpBackupManager.runWindowsCommand(commandSequence, null);
                }catch(Exception exception){
                    MySqlDumpBackupManager.checkForSpaceFullError(exception.getMessage());

                    logger.error("Error occured while taking mysql dump: Exception:");
                    logger.error(exception.getMessage());
                    throw new BackupCreationException(MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize(), exception);
                } finally {
                    // Unlock runs even when the dump fails, but purge runs only on success,
                    // because a thrown exception skips the purge call.
                    this.unlockInstanceForBackup(connection);
                }
                // Purging is skipped when the dump throws, so logs remain available if no new dump
                // was made.
                this.purgeBinaryLogs(connection);
            } else {
                //On Linux/UNIX machine

                try {
                    this.lockInstanceForBackup(connection);
                    final ShellCommand shellCommand = new ShellCommand(commandSequence);
                    logger.info(String.format("Running command %s by user %s", shellCommand.getCommandString(), shellExecutorProvider.get()
                            .getUser()));
                    final ShellExecutor shellExecuter =  shellExecutorProvider.get();
                    // mysqldump reads its credentials from the login file named by this variable,
                    // so none appear on the command line.
                    shellExecuter.setEnvironmentVariable(new EnvironmentVariable(MYSQL_TEST_LOGIN_FILE_ENV_KEY, MYSQL_TEST_LOGIN_FILE_ENV_VAL));
                    final ShellResult result = shellExecuter.execute(shellCommand)
                            .waitFor();
                    // A failed exit is first checked for a disk-full condition, which may raise
                    // its own error before the generic one.
                    if (result.isNonZeroExitCode()) {
                        MySqlDumpBackupManager.checkForSpaceFullError(result.allOutAsString());

                        logger.error("Error occured while taking mysql dump. Error message:");
                        logger.error(result.allOutAsString());
                        throw new BackupCreationException(MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize());
                    }
                } finally {
                    this.unlockInstanceForBackup(connection);
                }
                this.purgeBinaryLogs(connection);
            }
        }finally {

            // If lock() above was never reached, this unlock would throw
            // IllegalMonitorStateException.
            BackupInstanceLock.REENTRANT_READ_WRITE_LOCK.writeLock()
                    .unlock();

            MysqlDumpOperation.mysqlBackupInProgess.set(false);
        }

        stopWatchForFullDump.stopAndLog();
        long backupElapsedTimeMilliSeconds = stopWatchForFullDump.getElapsedTime();

        logger.info(String.format("Completed mysql full dump in SECONDS: %d OR MILLISECONDS %d", TimeUnit.MILLISECONDS.toSeconds(backupElapsedTimeMilliSeconds),
                backupElapsedTimeMilliSeconds));
    }


    public static String getCommandAsString(List<String> commandSequence){

        StringBuilder commandBuilder = new StringBuilder();

        for(String cmd:commandSequence){
            // Each part is followed by a space, so the result has a trailing space; it is used
            // only for logging.
            commandBuilder.append(cmd).append(" ");
        }

        return commandBuilder.toString();
    }

    /**
     * Purging all the binary logs after the mysql backup.
     * @param connection - mysql database connection object
     *
     */
    private void purgeBinaryLogs(Connection connection) throws SQLException {
        logger.info("Purging all the binary logs after backup.");
        try (Statement stmt = connection.createStatement()) {
            // Removes every binary log up to the current time, so consolidation must not rely on
            // logs older than this dump.
            stmt.execute(MYSQL_PURGE_BINARY_LOGS);
        } catch (SQLException e) {
            logger.error("Exception has occured while purging binary logs. ", e);
            // It is safe to eat up the exception and carry on since binary logs will be cleaned up in next purge operation.
        }
        logger.info("Purging all the binary logs completed successfully.");
    }

    private void unlockInstanceForBackup(Connection connection) throws SQLException {
        logger.info("Unlocking the instance for backup");
        try (Statement stmt = connection.createStatement()) {
            stmt.execute(UNLOCK_INSTANCE);
        } catch (SQLException e) {
            logger.error("Exception has occured while unlocking the backup instance. ", e);
            // It is safe to eat up this exception because the mysql jdbc connection is closed explicitly
            // and the lock will go as it is acquired on the session.
        }
        logger.info("Instance is unlocked");
    }

    /*
     * Locks instance for the backup.
     * If lock statement fails with an exception then the mysqldump couldn't be taken.
     */
    private void lockInstanceForBackup(Connection connection) throws SQLException {
        logger.info("Locking the instance for backup");
        try (Statement stmt = connection.createStatement()) {
            stmt.execute(LOCK_INSTANCE_FOR_BACKUP);
        } catch (SQLException e) {
            logger.error("Exception has occured while locking the backup instance. ", e);
            // Rethrown so no dump is taken without the instance lock.
            throw e;
        }
        logger.info("Instance is locked");
    }

    protected Connection getConnection() throws SQLException {
        final int mysqlConnectionWaitTimeout = this.mysqlbackupProperties.getMysqlWaitTimeoutForBackup();
        Connection connection = null;
        Statement stmt = null;
        try {
            connection = this.jdbcTemplate.getDataSource()
                    .getConnection();
            stmt = connection.createStatement();
            // The value is concatenated into the SQL and applies only to this session, so the
            // pooled default is not changed.
            stmt.execute("SET SESSION wait_timeout=" +  mysqlConnectionWaitTimeout);
        } catch (SQLException e) {
            // The connection is closed on failure, so it is not handed back open without its
            // timeout.
            if (connection != null) {
                connection.close();
            }
            logger.error("Couldn't get the jdbc connection to apply global backup lock for mysql backup", e);
            throw e;
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                logger.error("Error while closing Statement {}", e.getMessage());
            }
        }
        return connection;
    }
}
