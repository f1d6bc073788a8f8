package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.util.concurrent.TimeUnit;

/**
 * MYSQL_TAG
 *
 * Scheduled job that takes a full MySQL backup.
 */
public class MySqlFullBackupScheduleJob implements Runnable {



    private static SystemLogger logger = SystemLogger.getLogger(MySqlFullBackupScheduleJob.class);

    /**
     * Time to hold the permit after a backup when others are waiting, giving at least 30 minutes
     * between back-to-back backups.
     */
    private static final long WAIT_TIME_IN_MINUTES =  30l;


    @Inject
    private BackupProperties backupProperties;


    @Inject
    private BackupManager backupManager;


    @Override
    public void run() {

        boolean jobNotDone = false;
        logger.info("Full Backup Job triggered.");



        /*
        Exceptions are caught here so that they don't propagate to the caller.
        */


        backupProperties.getBackupPermit();
        // The permit is taken before the try, so the finally block releases it only once it is
        // held.
        try{

            logger.info("Full Backup Job got permit and started.");
            //Take backup
            backupManager.createMySqlFullBackup(true); //It throws exception to caller if any.

            /*
             * If other threads are waiting for backup permit,
             * then goes to sleep for sometime
             * before releasing permit.
             */
            if (backupProperties.otherThreadsWaitingForPermit()) {
                logger.debug("Full Backup Job going to sleep.");
                TimeUnit.MINUTES.sleep(WAIT_TIME_IN_MINUTES);
            }

        }catch(InterruptedException e){
            // An interruption during the sleep does not mark the job as failed, since the backup
            // itself had already finished.
            logger.info("Full Backup Job interrupted during sleep:", e);

        }catch(Exception e){
            jobNotDone = true;
            logger.error("Error occurred in Full Backup Job:", e);

        }finally{
            // Released on every path, including failure, so waiting jobs are not blocked forever.
            backupProperties.releaseBackupPermit();
            logger.info("Full Backup Job has ended after releasing permit.");
        }


        if(jobNotDone){
            logger.error("Full Backup Schedule Job didn't complete successfully due to internal error.");
        }
    }



}
