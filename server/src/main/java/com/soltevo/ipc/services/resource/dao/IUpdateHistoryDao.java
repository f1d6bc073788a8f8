package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.PerformanceUpdateHistory;

/**
 * Declares one query for a model's latest performance update history.
 */
public interface IUpdateHistoryDao {

	public PerformanceUpdateHistory getLatestupdateHistory(Long pfoModelId);

}
