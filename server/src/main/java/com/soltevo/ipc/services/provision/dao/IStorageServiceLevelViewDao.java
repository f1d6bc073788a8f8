/*
 * Declares lookups of StorageServiceLevel records: a full list, the system-defined ones, single
 * lookups by long id, uuid string or name, a batch lookup by a set of ids, and a filtered, sorted
 * and paged grid query.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IStorageServiceLevelViewDao {

	List<StorageServiceLevel> getAllStoarageServiceLevels();
	
    /**
     * Get All System Defined SSLs including imported ones
     *
     * @return list of SSLS
     */
    List<StorageServiceLevel> getAllSystemDefinedSSLs();

    StorageServiceLevel getStoarageServiceLevelById(long id);
    
    /**
     * Results come back keyed by the Long id, so callers look each requested id up in the map
     * instead of relying on any list order.
     */
    Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(Set<Long> sslIds);

    StorageServiceLevel getStoarageServiceLevelByUuid(String uuid);
    
    StorageServiceLevel getStoarageServiceLevelByName(String name);

	/**
	 * Overloads the no-argument list method, adding filter criteria, column sorts and boxed
	 * Integer page and pageSize, and wraps the matching rows in PaginatedGridData.
	 */
	PaginatedGridData<StorageServiceLevel> getAllStoarageServiceLevels(List<FilterCriterion> filters, List<GridColumnSort> sorts,
			Integer page, Integer pageSize);
    
}
