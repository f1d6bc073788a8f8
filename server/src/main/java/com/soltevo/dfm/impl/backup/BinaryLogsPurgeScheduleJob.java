/*
 * Runnable job that deletes older MySQL binary logs, skipping the run while a dump backup is in
 * progress.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class BinaryLogsPurgeScheduleJob implements Runnable {
    private static SystemLogger logger = SystemLogger.getLogger(BinaryLogsPurgeScheduleJob.class);

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private MySqlDumpBackupManager backupRestoreManager;

    @Override
    @Transactional
    public void run() {
        if (backupRestoreManager.isBackupInProgress()) {
            logger.info("Backup in progress. Not purging logs now");
            return;
        }
        // Rotating first lets the log just being written become eligible for the purge that
        // follows.
        jdbcTemplate.execute("FLUSH LOGS");
        jdbcTemplate.execute("PURGE BINARY LOGS BEFORE NOW()");
    }

}
