package com.soltevo.ipc.services.prune.dao;

import java.util.List;

/**
 * A null or empty list deletes nothing.
 */
public interface IEventParticipantPruningDao {
	/**
	 * Prunes the table based on the list of ids given.
	 *
	 * @param ids
	 * @throws DataAccessException
	 */
	public void prune(List<Long> ids);
}
