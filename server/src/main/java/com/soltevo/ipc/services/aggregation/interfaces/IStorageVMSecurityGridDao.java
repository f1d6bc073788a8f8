/*
 * Declares no members of its own, so this storage VM security grid DAO offers exactly IFetchDao's
 * operations.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

public interface IStorageVMSecurityGridDao extends IFetchDao
{

}
