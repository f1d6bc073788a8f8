package com.soltevo.ipc.services.prune.dao;

import java.util.Date;
import java.util.List;

/**
 * A null time or an empty id list deletes nothing. Neither case throws.
 */
public interface IEventParticipantStatsPruningDao {
	/**
	 * Prunes the table based on the time argument.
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
