/*
 * Declares object store lookups by id or by aggregate, and reduces a list of aggregate ids within
 * one cluster.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ObjectStore;

import java.util.List;
import java.util.Set;

public interface IObjectStoreDao {

    ObjectStore getObjectStoreById(long id);
    Set<ObjectStore> getObjectStoresForAggregate(long aggrId);
    List<Long> getAggregatesOnLicensedStorage (List<Long> aggrIds, long clusterId);
}
