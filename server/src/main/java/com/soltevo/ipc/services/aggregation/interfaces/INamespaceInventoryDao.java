package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;

import java.util.List;
import java.util.Set;

/**
 * DAO for namespace inventory, adding namespace-scoped aggregation and shadow-table reads to the
 * base inventory DAO.
 */
public interface INamespaceInventoryDao extends IInventoryDao
{
	// Fetch an aggregated inventory data corresponding to the passed
	// namespaces in between specified time-range.
	List<NamespaceInventoryData> fetchNamespaceInventoryStats(Set<Long> namespaceIds, long startTime, long endTime);
	
	// Fetch non-unique records from Namespace inventory table
	List<NamespaceInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> filterCriteria,
            String searchKey, List<GridColumnSort> sortCriteria, Integer offset, Integer limit);
}
