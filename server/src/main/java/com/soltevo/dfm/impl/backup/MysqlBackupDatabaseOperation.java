/*
 * Finds the MySQL connection holding a shared BACKUP LOCK by joining performance_schema threads to
 * metadata_locks, then issues KILL on its process-list id. Data-access errors from both the lookup
 * and the kill are logged and swallowed, so callers see neither.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.dao.DataAccessException;

/**
 * Provides database operations for mysql backup.
 *
 */
@Lazy
@Named("mysqlBackupDatabaseOperation")
@Scope("prototype")
public class MysqlBackupDatabaseOperation {

    private static final SystemLogger logger = SystemLogger.getLogger(MysqlBackupDatabaseOperation.class);

    /**
     * Lazy injection defers resolving the template until its first use.
     */
    @Lazy @Inject
    private JDBCTemplate jdbcTemplate;


    /*
     * Kill the MySQL thread which is holding BACKUP LOCK in SHARED mode.
     */
    public void killMySQLThreadHoldingGlobalBackupLock() {
        try {
            Integer mysqlThreadId = getMySQLThreadIdHoldingBackupLock();

            // Null means either no holder row was returned or the lookup failed; nothing is killed
            // then.
            if(mysqlThreadId != null) {
                logger.info(String.format("MySQL thread id holding Backup Lock: %d.", mysqlThreadId));

                // PROCESSLIST_ID is the id that KILL expects, not the performance_schema thread id
                // used in the join.
                String sql = String.format("KILL %d", mysqlThreadId);
                logger.info("Killing mysql thread id: %d", mysqlThreadId);

                this.jdbcTemplate.execute(sql);
                logger.info("Successfully killed mysql thread id: %d", mysqlThreadId);
            }
        }catch (DataAccessException dataAccessException) {
            logger.info("Exception in killing mysql thread holding Backup Lock. Exception message: %s",dataAccessException.getMessage());
        }
    }

    private Integer getMySQLThreadIdHoldingBackupLock() {
        try {
            String sql = String.format("SELECT threads.PROCESSLIST_ID AS mysqlThreadId FROM performance_schema.threads threads " +
                    "JOIN performance_schema.metadata_locks locks ON locks.owner_thread_id = threads.thread_id " +
                    "WHERE locks.object_type='BACKUP LOCK' and locks.lock_type='SHARED' LIMIT 1 ");
            // LIMIT 1 returns a single holder, so at most one connection is killed per call even
            // when several hold the lock.
            return this.jdbcTemplate.queryForObject(sql, Integer.class);
        } catch (DataAccessException dataAccessException) {
            logger.info("Couldn't fetch mysql thread id holding backup lock. Exception: %s", dataAccessException.getMessage());
        }
        return null;
    }
}
