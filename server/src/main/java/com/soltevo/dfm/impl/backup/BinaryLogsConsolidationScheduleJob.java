/*
 * Runnable job that, when binary log consolidation is enabled, takes the shared backup permit,
 * rotates the MySQL binary log with FLUSH LOGS and hands consolidation to MySqlDumpBackupManager.
 * If other threads are waiting for the permit, it first holds the permit thirty more minutes. Once
 * taken, the permit is released in finally.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.util.concurrent.TimeUnit;

import org.springframework.transaction.annotation.Transactional;

public class BinaryLogsConsolidationScheduleJob implements Runnable {
    private static SystemLogger logger = SystemLogger.getLogger(BinaryLogsConsolidationScheduleJob.class);
    private static final long WAIT_TIME_IN_MINUTES = 30L;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private MySqlDumpBackupManager mySqlDumpBackupManager;

    @Inject
    private BackupProperties backupProperties;

    @Inject
    private MySqlBinaryLogProperties mySqlBinaryLogProperties;

    @Override
    @Transactional
    public void run() {
        if (!mySqlBinaryLogProperties.isBinaryLogConsolidationEnabled()) {
            logger.info("Binary log consolidation is not enabled. Skipping Binary Log Consolidation Job.");
            return;
        }
        // Set only by non-interrupt exceptions; an interrupted sleep ends the job without marking
        // it failed.
        boolean jobNotDone = false;
        logger.info("Binary Log Consolidation Job triggered.");
        // Taken before the try, so the finally releases the permit only after it was actually
        // obtained.
        backupProperties.getBackupPermit();
        try {
            logger.info("Binary Logs Consolidation Job got permit and started.");
            jdbcTemplate.execute("FLUSH LOGS");
            mySqlDumpBackupManager.consolidateBinaryLogs();
            if (backupProperties.otherThreadsWaitingForPermit()) {
                logger.debug("Binary Logs Consolidation Job going to sleep.");
                TimeUnit.MINUTES.sleep(WAIT_TIME_IN_MINUTES);
            }
        } catch (InterruptedException e) {
            logger.info("Binary Log Consolidation Job interrupted during sleep: ", e);
        } catch (Exception e) {
            jobNotDone = true;
            logger.error("Error occurred in Binary Log Consolidation Job:", e);
        } finally {
            backupProperties.releaseBackupPermit();
            logger.info("Binary Logs Consolidation Job has ended after releasing permit.");
        }

        if (jobNotDone) {
            logger.error("Binary Logs Consolidation Job didn't complete successfully due to internal error.");
        }
    }
}
