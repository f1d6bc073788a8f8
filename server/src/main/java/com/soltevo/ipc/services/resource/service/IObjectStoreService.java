/*
 * Contract for object stores by id or aggregate, and for filtering aggregate ids by license id.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ObjectStore;

import java.util.List;
import java.util.Set;

public interface IObjectStoreService {

    ObjectStore getObjectStore(long objectStoreId);

    public Set<ObjectStore> getObjectStoreByAggregateId(Long aggregateId);

    List<Long> getAggregatesOnLicensedStorage(List<Long> aggregateIds, long licenseId);

}
