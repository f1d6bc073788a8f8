package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

/**
 * Dao class to retrieve LUN related details - associated volume, snapshot, qtree, lun map
 *
 */
public interface ILunRelationshipInventoryDao extends IFetchDao {
	// Currently no methods needed
}
