package com.soltevo.ipc.services.prune.dao;

import java.util.Date;
import java.util.List;

/**
 * The implementation has no time column, so prune(Date) always throws IllegalArgumentException.
 */
public interface IThresholdPruningDao {
	/**
	 * Prunes expired rows from the table.
	 * 
	 * @param time
	 *            not used
	 *
	 * @throws IllegalArgumentException
	 *             When the table has no time column
	 * @throws DataAccessException
	 */
	public void prune(Date time);

	/**
	 * Prunes the table based on the list of ids given.
	 *
	 * @param ids
	 * @throws DataAccessException
	 */
	public void prune(List<Long> ids);

}
