package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

/**
 * Dao class to retrieve cluster health details
 *
 */
public interface IClusterHealthDao extends IFetchDao {
	// Currently no methods are needed
}
