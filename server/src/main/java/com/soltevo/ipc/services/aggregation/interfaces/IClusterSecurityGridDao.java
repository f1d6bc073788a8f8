package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

/**
 * This interface has methods to support cluster security grid APIs.
 */
public interface IClusterSecurityGridDao extends IFetchDao {

}
