package com.soltevo.ipc.services.prune.dao;

import java.util.Date;
import java.util.List;

/**
 * Rows are deleted by endTime or by id. A null or empty input is a no-op.
 */
public interface IThresholdPolicyMappingPruningDao {
	/**
	 * Prunes expired rows from the table.
	 *
	 * @param time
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
