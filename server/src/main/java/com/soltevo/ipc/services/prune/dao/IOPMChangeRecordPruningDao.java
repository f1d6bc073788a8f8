package com.soltevo.ipc.services.prune.dao;

import java.util.Date;

/**
 * Rows are compared on updateTime. There is no id-based pruning.
 */
public interface IOPMChangeRecordPruningDao {
	/**
	 * Prunes expired rows from the table.
	 * 
	 * @param time
	 * @throws DataAccessException
	 */
	public void prune(Date time);
}
