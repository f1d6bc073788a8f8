package com.soltevo.ipc.services.prune.dao;

import java.util.Date;

/**
 * The implementation ignores the argument and uses a fixed 30-day cutoff.
 */
public interface ICapacityTierAnalysisPruningDao {
	/**
	 * Prunes expired rows from the table.
	 *
	 * @param time
	 * @throws DataAccessException
	 */
	public void prune(Date time);
}
