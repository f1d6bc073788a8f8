/*
 * Finds the MySQL connection that holds a global shared metadata lock by querying
 * performance_schema through snapshotJdbcTemplate, then issues KILL on that connection's id. The
 * public method runs the private lookup first and kills only when an id comes back. Both steps
 * catch DataAccessException and just log it, so callers never see a database failure from here.
 * The bean is lazy and prototype-scoped, so each injection point gets its own instance.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.dao.DataAccessException;

@Lazy
@Named("snapshotBackupDatabaseOperation")
@Scope(value="prototype")
public class SnapshotBackupDatabaseOperation {
	private static final SystemLogger logger = SystemLogger
			.getLogger(SnapshotBackupDatabaseOperation.class);
	
	/**
	 * Lookup and KILL both go through this template, so the lock query and the KILL run against
	 * whatever database it is wired to.
	 */
	@Inject
	@Lazy
	@Qualifier("snapshotJdbcTemplate")
	private JDBCTemplate snapshotJdbcTemplate;
	
	/**
	 * Ends the session holding the global read lock, if there is one; a null id from the lookup
	 * makes this a no-op.
	 */
	public void killMySQLThreadHoldingGlobalReadLock() {
		try {
			Integer mysqlThreadId = getMySQLThreadIdHoldingGlobalReadLock();
			if(mysqlThreadId != null){
				logger.info(String.format("MySQL thread id holding Read Lock: %d.", mysqlThreadId));
				// The id is an Integer formatted with %d, so the statement can only ever be KILL
				// followed by digits.
				String sql = String.format("KILL %d", mysqlThreadId);
				logger.info("Killing mysql thread id: %d", mysqlThreadId);
				snapshotJdbcTemplate.execute(sql);
				logger.info("Successfully killed mysql thread id: %d", mysqlThreadId);
			}
		} catch (DataAccessException dataAccessException) {
			logger.info("Exception in killing mysql thread holding Global Read Lock. Exception message: %s", dataAccessException.getMessage());
		}
	}
	
	private Integer getMySQLThreadIdHoldingGlobalReadLock() {
		try {
			// Joins lock owners to threads and keeps rows whose lock is GLOBAL and SHARED; LIMIT 1
			// means at most one holder is returned even if several exist.
			String sql = String.format("SELECT threads.PROCESSLIST_ID AS mysqlThreadId FROM performance_schema.threads threads JOIN performance_schema.metadata_locks locks ON locks.owner_thread_id = threads.thread_id WHERE locks.object_type='GLOBAL' and locks.lock_type='SHARED' LIMIT 1 ");
			return snapshotJdbcTemplate.queryForObject(sql, Integer.class);
		} catch(DataAccessException dataAccessException){
			logger.info("Couldn't fetch mysql thread id holding global read lock. Exception: %s", dataAccessException.getMessage());
			// Null tells the caller there is nothing to kill, so a failed lookup skips the KILL
			// step.
			return null;
		}
	}
}
