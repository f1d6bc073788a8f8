package com.soltevo.ipc.services.prune.dao;

import java.util.Date;
import java.util.List;

/**
 * Deleting policies by id also removes their mappings and thresholds first.
 */
public interface IThresholdPolicyPruningDao {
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
	 * Prunes the table based on the list of ids given.
	 *
	 * @param ids
	 * @throws DataAccessException
	 */
	public void prune(List<Long> ids);

}
