package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;

/**
 * Marker DAO for NFS exports; all of its behaviour comes from IFetchDao.
 */
public interface INFSDao extends IFetchDao {
}
