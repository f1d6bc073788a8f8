/*
 * Runs a one-time sync between the backup file table and the backup directory, five seconds after
 * the first Spring context refresh. The sync first empties the backup file table, then asks the
 * dump backup manager to validate the configured backup directory, apply it as the current path
 * and delete old backups left from an upgrade. The table step and the directory steps are guarded
 * separately, so a failed truncate does not stop the directory work. Errors from either step are
 * logged, not thrown. The timer field, guarded by the instance lock, makes sure later refreshes
 * schedule nothing more.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Timer;
import java.util.TimerTask;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DeleteOldBackups implements ApplicationListener<ContextRefreshedEvent> {

    private static SystemLogger logger = SystemLogger.getLogger(DeleteOldBackups.class);

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private MySqlDumpBackupManager mySqlDumpBackupManager;

    @Inject
    private MySqlBackupProperties mysqlbackupProperties;

    @Inject
    private DatabasePlatform databasePlatform;

    private Timer timer;

    /**
     * Filled with the schema name and then the table name, so a schema s gives "TRUNCATE TABLE
     * s.backupfileinfo".
     */
    private static final String TRUNCATE_TABLE_SQL = "TRUNCATE TABLE %s.%s";

    private static final String BACKUP_TABLE = "backupfileinfo";

    /**
     * Brings the backup table and the backup directory back in sync:
     * clears the backup table, validates the configured backup directory path,
     * handles the path through the backup manager and deletes old backups left
     * over from an upgrade.
     */
    @Transactional
    public void ensureBackupFilesAndGridInSync() {

        logger.debug("ensureBackupFilesAndGridInSync initiated.");
        try {
            // The schema comes from the database platform, so the truncate hits the backup table
            // in the schema this server uses.
            String backupQuery = String.format(TRUNCATE_TABLE_SQL, databasePlatform.getSchemaName(), BACKUP_TABLE);
            try {
                jdbcTemplate.update(backupQuery);
            } catch (DataAccessException e) {
                logger.error("Error occured while clearing Backup table", e);
            }
            try {
                // The three manager calls run in order. If any of them throws DfmServerException,
                // the rest are skipped and the error is logged.
                mySqlDumpBackupManager.checkIfPathIsValid(mysqlbackupProperties.getBackupDirectoryPath());
                logger.debug("Handle path change calling with path: %s", mysqlbackupProperties.getBackupDirectoryPath());
                mySqlDumpBackupManager.handlePathChange(mysqlbackupProperties.getBackupDirectoryPath());
                mySqlDumpBackupManager.deleteOldBackupsOnUpgrade();
            } catch (DfmServerException exception) {
                logger.error("Error occured while syncing backup directory with server :", exception);
            }
        } catch (Exception exception) {
            logger.error("Error while ensuring backups are in sync with grid :", exception);
        }
    }

    /**
     * Runs the backup sync once, five seconds after the first context refresh.
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // Locking on the instance keeps two concurrent refresh events from both seeing a null
        // timer and scheduling the sync twice.
        synchronized (this) {
            // The timer is never reset to null, not even after cancel, so each bean instance runs
            // the sync at most once however often the context refreshes.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        DeleteOldBackups.this.ensureBackupFilesAndGridInSync();
                        // Cancelling after the single run ends the timer's background thread. The
                        // field stays non-null so the guard above still holds.
                        DeleteOldBackups.this.timer.cancel();
                    }
                }, 5000L);
            }
        }
    }

}
