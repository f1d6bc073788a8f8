/*
 * Runs one scheduled backup while holding the shared backup permit from BackupProperties, so it
 * does not overlap another permit holder. After the backup, if other threads are queued for the
 * permit, it sleeps for WAIT_TIME_IN_MINUTES before the finally block releases the permit.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.util.concurrent.TimeUnit;

public class BackupScheduleJob implements Runnable {

    private static SystemLogger logger = SystemLogger.getLogger(BackupScheduleJob.class);
    private static final long WAIT_TIME_IN_MINUTES = 30;

    @Inject
    private BackupProperties backupProperties;

    @Inject
    private BackupManager backupManager;

    @Override
    public void run() {
        boolean jobNotDone = false;

        logger.info("Regular Backup Job triggered.");

        // Acquired before the try so the finally only releases a permit this thread actually
        // holds.
        this.backupProperties.getBackupPermit();
        try {
            logger.info("Regular Backup Job got permit and started.");

            this.backupManager.createBackup(true);

            if (this.backupProperties.otherThreadsWaitingForPermit()) {
                // sleeping for 30 mins so that other jobs can take the lock
                logger.debug("Regular Backup Job going to sleep.");
                TimeUnit.MINUTES.sleep(WAIT_TIME_IN_MINUTES);
            }
        } catch (InterruptedException e) {
            // an interrupted sleep is not an error; the permit is still released below
            logger.info("Regular backup Job interrupted during sleep: ", e);
        } catch (Exception e) {
            // Only non-interrupt failures set this flag; an interrupted sleep still counts as a
            // completed job.
            jobNotDone = true;
            logger.error("Error occurred in Regular Backup Job:", e);
        } finally {
            this.backupProperties.releaseBackupPermit();
            logger.info("Regular Backup Job has ended after releasing permit.");
        }

        if (jobNotDone) {
            logger.error("Regular Backup Job didn't complete successfully due to internal error.");
        }
    }
}
