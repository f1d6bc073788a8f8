/*
 * Reads object stores by id or by aggregate, and filters aggregate ids against licensed storage
 * within one cluster. Every method is a direct call to the object store DAO, which Spring injects
 * through the setter.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ObjectStore;
import com.soltevo.ipc.services.resource.dao.IObjectStoreDao;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ObjectStoreService implements IObjectStoreService {

	private IObjectStoreDao objectStoreDao;
	
	@Autowired
	public void setObjectStoreDao(IObjectStoreDao objectStoreDao) {
		this.objectStoreDao = objectStoreDao;
	}
	
	@Override
	public ObjectStore getObjectStore(final long objId) {
		return objectStoreDao.getObjectStoreById(objId);
	}

	@Override
	public Set<ObjectStore> getObjectStoreByAggregateId(Long aggrId) {
		return objectStoreDao.getObjectStoresForAggregate(aggrId);
	}

	@Override
	public List<Long> getAggregatesOnLicensedStorage(
	    List<Long> aggregateIds, long clusterId) {
		// The list of aggregate ids and the cluster id go to the DAO unchanged; this layer adds no
		// filtering of its own.
		return objectStoreDao.getAggregatesOnLicensedStorage(aggregateIds, clusterId);
	}
}
