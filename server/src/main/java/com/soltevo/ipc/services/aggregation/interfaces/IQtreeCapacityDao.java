/*
 * Declares no members of its own, so a qtree capacity DAO offers exactly IFetchDao's operations.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

public interface IQtreeCapacityDao extends IFetchDao
{

}
