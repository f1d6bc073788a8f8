/*
 * Runs a scheduled database backup as a job task. doExecute takes the shared backup permit from
 * BackupProperties and waits if the last successful backup is newer than the buffer. It then asks
 * BackupManager to create the backup, and keeps holding the permit for thirty more minutes when
 * other threads are waiting for it. Once the try is entered, the finally always releases the
 * permit, and a caught exception is rethrown as an unchecked one afterwards. minutesFromLastBackup
 * reads the last backup from the entity manager that matches the configured backup method.
 */
package com.soltevo.ocf.rest.core.services.tasks;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfoEntityManager;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfoEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.backup.BackupManager;
import com.soltevo.dfm.impl.backup.BackupProperties;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;

import jakarta.inject.Inject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

@SpecifiesTaskType(TaskType.BACKUP_CREATE)
public class CreateBackupTask implements Task {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static SystemLogger logger = SystemLogger.getLogger(CreateBackupTask.class);
    /**
     * Length of the extra sleep after a backup when other threads wait for the permit; the permit
     * stays held during this sleep.
     */
    private static final long WAIT_TIME_IN_MINUTES = 30;
    // This value is considered as buffer in minutes
    private static final long BACKUP_BUFFER_IN_MINUTES = 1;

    @Inject
    private transient BackupProperties backupProperties;

    @Inject
    private transient BackupManager backupManager;

    @Inject
    private transient BackupFileInfoEntityManager backupFileInfoEntityManager;

    @Inject
    private transient SnapshotBackupFileInfoEntityManager snapshotBackupFileInfoEntityManager;

    @Override
    public String getName() {
        return TaskType.BACKUP_CREATE.name();
    }

    @Override
    public String getDescription() {
        return "Create a databsase backup";
    }

    @Override
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        boolean jobNotDone = false;
        String jobError = "";

        logger.info("Regular Backup Job triggered.");

        // PERMIT TO OBTAIN LOCK ON BACKUP OPS
        backupProperties.getBackupPermit();

        // The permit is taken before the try, so the finally releases it only after it was
        // actually obtained.
        try {

            // Avoid back to back backups: wait until the buffer has passed since the last backup
            long timeElapsedSinceLastBackup = minutesFromLastBackup();
            // Example: a last backup 0 minutes old gives 1 - 0 = 1 minute of sleep; with no
            // previous backup minutesFromLastBackup returns 1, equal to the buffer, so there is no
            // wait.
            if (timeElapsedSinceLastBackup < BACKUP_BUFFER_IN_MINUTES) {
                long timeToWait = BACKUP_BUFFER_IN_MINUTES - timeElapsedSinceLastBackup;
                logger.info(String.format("Backup waiting for %d minutes", timeToWait));
                TimeUnit.MINUTES.sleep(timeToWait);
            }

            logger.info("Regular Backup Job got permit and started.");
            backupManager.createBackup(false);

            // sleep if another thread is waiting for permit
            if (backupProperties.otherThreadsWaitingForPermit()) {
                logger.debug("Regular Backup Job going to sleep.");
                TimeUnit.MINUTES.sleep(WAIT_TIME_IN_MINUTES);
            }
        } catch (Exception e) {
            // Catches interruption of either sleep as well as backup failures; the error is kept
            // and thrown only after the finally has released the permit.
            jobNotDone = true;
            jobError = "Error occurred in Regular Backup Job:" + e;
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("Backup Job unsuccessful with job error: %s", e.getMessage()));
            logger.info(jobError);

        } finally {
            backupProperties.releaseBackupPermit();
            logger.info("Regular Backup Job has ended after releasing permit.");
        }

        if (jobNotDone) {
            logger.error("Regular Backup Job didn't complete successfully due to internal error.");
            throw new RuntimeException(jobError);
        }
    }

    /**
     * Returns whole minutes since the last successful backup was created, or 1 when there is none.
     * minutesBetween truncates, so a backup 59 seconds old counts as 0, and a creation time ahead
     * of the clock gives a negative count that lengthens the wait in doExecute.
     */
    public long minutesFromLastBackup() {
        DateTime lastBackupCreationTime = null;
        // Only a method value equal to the mysqldump status, ignoring case, reads dump records;
        // any other value reads snapshot records.
        if (backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus())) {
            BackupFileInfo lastMySQLBackup = backupFileInfoEntityManager.getLastSuccessfulBackup();
            if (Objects.nonNull(lastMySQLBackup)) {
                lastBackupCreationTime = lastMySQLBackup.getCreationTime();
            }
        } else {
            SnapshotBackupFileInfo lastSnapshotBackup = snapshotBackupFileInfoEntityManager
                    .getLastSuccessfulSnapshotBackup();
            if (Objects.nonNull(lastSnapshotBackup)) {
                lastBackupCreationTime = lastSnapshotBackup.getCreationTime();
            }
        }

        if (Objects.nonNull(lastBackupCreationTime)) {
            Minutes timeElapsed = Minutes.minutesBetween(lastBackupCreationTime, DateTime.now());
            logger.info(String.format("Minutes elapsed since last backup : %d", timeElapsed.getMinutes()));
            return timeElapsed.getMinutes();
        }

        // perform backup
        return 1;
    }

}
