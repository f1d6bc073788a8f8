package com.soltevo.ipc.services.prune.dao;

import java.util.Date;

/**
 * A null time deletes nothing.
 */
public interface IForecastPruningDao {
	/**
	 * Prunes expired rows from the table.
	 *
	 * @param time
	 * @throws DataAccessException
	 */
	public void prune(Date time);
}
