package com.soltevo.ipc.services.prune.dao;

import java.util.Date;

/**
 * The first method also thins month-old rows to one per cluster and hour. The second only deletes
 * by time.
 */
public interface IAcquisitionInfoPruningDao {
	/**
	 * Prunes expired rows from the table.
	 *
	 * @param time
	 * @throws IllegalArgumentException
	 *             When argument is null
	 * @throws DataAccessException
	 */
	public void prune(Date time);

	/**
	 * Prunes rows with timestamp older than the given time.
	 *
	 * @param time
	 * @throws IllegalArgumentException
	 *             if argument is null
	 * @throws DataAccessException
	 */
	public void pruneForDataRetention(Date time);
}
