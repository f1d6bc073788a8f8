package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

/**
 * Dao class to retrieve aggregate health details
 *
 */
public interface IAggregateHealthDao extends IFetchDao {
	// Currently no methods needed
}
